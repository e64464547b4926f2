/*
 * Search header with a back button, a search field with a clear icon, and a search button. Back,
 * search and clearing the input are each forwarded to an optional listener. A search can be
 * started by the button, by the keyboard's search action or by calling search directly.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.glide.SimpleTextWatcher;
import app.ui.binding.WorktypeSearchBinding;

/**
 * Description: 工种选择页顶部的返回键和工种搜索框
 */
public class WorkTypeSearchView extends FrameLayout {

    public WorktypeSearchBinding binding;
    public OnBackListener backListener;
    public OnSearchListener searchListener;
    public OnClearInputListener clearInputListener;

    public WorkTypeSearchView(Context context) {
        this(context, null);
    }

    public WorkTypeSearchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = WorktypeSearchBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivBack.setOnClickListener(v -> {
            if (backListener != null) {
                backListener.onBack();
            }
        });
        binding.tvSearch.setOnClickListener(v -> search());
        // Every editor action is reported as handled, but only the search action runs a search.
        binding.etSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
            }
            return true;
        });
        // Setting empty text goes through the watcher below, which hides the icon and fires the
        // clear listener.
        binding.ivSearchInputClear.setOnClickListener(v -> binding.etSearchInput.setText(""));
        binding.etSearchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 输入框清空时，恢复全部工种
                boolean empty = s.toString().trim().isEmpty();
                binding.ivSearchInputClear.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty && clearInputListener != null) {
                    clearInputListener.onClearInput();
                }
            }
        });
    }

    public final void search() {
        if (searchListener != null) {
            // The keyword is trimmed, so whitespace-only input is sent as an empty string. Without
            // a listener, nothing happens.
            searchListener.onSearch(binding.etSearchInput.getText().toString().trim());
        }
    }

    public void setOnBackListener(OnBackListener listener) {
        this.backListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    public void setOnClearInputListener(OnClearInputListener listener) {
        this.clearInputListener = listener;
    }

    public interface OnBackListener {
        void onBack();
    }

    public interface OnSearchListener {
        void onSearch(String keyword);
    }

    public interface OnClearInputListener {
        void onClearInput();
    }
}
