/*
 * Search bar with a back icon, an input field, a clear icon and a search button, inflated and
 * bound through ButterKnife. A search starts from the keyboard search action or the search button
 * and goes through performSearch, which passes the trimmed keyword to searchListener. The clear
 * icon empties the field and reports an empty keyword to clearListener. The clear icon shows only
 * while the field has text, and the back icon only while a back listener is set.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;

import androidx.annotation.Nullable;

import cn.renravex.lib_common.util.StringUtils;

/**
 * Description: 业务模块顶部搜索框
 */
public class BusinessTopSearchView extends RelativeLayout {

    /**
     * The three views are assigned by ButterKnife.bind in initView and are null before it.
     */
    @BindView(R.id.et_search_input)
    public EditText mEtSearchInput;
    @BindView(R.id.iv_search_input)
    public ImageView mIvSearchInput;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;

    /**
     * Receives keywords from performSearch. While it is null, searches do nothing, not even the
     * length toast.
     */
    public OnSearchListener searchListener;

    /**
     * Gets onSearch with an empty string when the clear icon is tapped.
     */
    public OnSearchListener clearListener;

    /**
     * Set through setOnBackClickListener, which also controls the back icon's visibility.
     */
    public OnClickListener backClickListener;

    public BusinessTopSearchView(Context context) {
        this(context, null);
    }

    public BusinessTopSearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BusinessTopSearchView(Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.business_top_search_view, this);
        ButterKnife.bind(this, this);
    }

    /**
     * The keyword is trimmed first, so "  a " becomes "a". Its length is 1, so it shows the
     * at-least-two toast instead of searching, while "ab" is passed on.
     */
    public final void performSearch() {
        if (searchListener != null) {
            String keyword = mEtSearchInput.getText().toString().trim();
            if (keyword.length() <= 1) {
                ToastUtil.makeFromRes(R.string.search_type_least_two_words).show();
                return;
            }
            searchListener.onSearch(keyword);
        }
    }

    /**
     * Enables focus in both modes before requesting it, so the request works even if the layout
     * made the field unfocusable.
     */
    public void requestInputFocus() {
        mEtSearchInput.setFocusable(true);
        mEtSearchInput.setFocusableInTouchMode(true);
        mEtSearchInput.requestFocus();
    }

    /**
     * Returns the same trimmed text performSearch sends, but without the length check.
     */
    public String getSearchKeyword() {
        return mEtSearchInput.getText().toString().trim();
    }

    @OnClick(R.id.iv_back)
    public void onBackClick(View view) {
        if (backClickListener != null) {
            backClickListener.onClick(view);
        }
    }

    @OnEditorAction(R.id.et_search_input)
    public void onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other keyboard actions are ignored here, though the binding still reports them as
        // handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
        }
    }

    @OnClick(R.id.tv_search)
    public void onSearchClick(View view) {
        performSearch();
    }

    @OnClick(R.id.iv_search_input)
    public void onSearchInputClearClick(View view) {
        // Setting empty text also triggers onSearchTextChanged, which hides this clear icon.
        mEtSearchInput.setText("");
        if (clearListener != null) {
            clearListener.onSearch("");
        }
    }

    @OnTextChanged(value = R.id.et_search_input,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchTextChanged(Editable editable) {
        // Runs after every edit: empty text makes the clear icon GONE, and any text makes it
        // VISIBLE.
        if (StringUtils.isEmpty(editable.toString())) {
            mIvSearchInput.setVisibility(GONE);
        } else {
            mIvSearchInput.setVisibility(VISIBLE);
        }
    }

    public void setBackVisible(boolean visible) {
        mIvBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        // Passing null hides the back icon and removes the listener.
        setBackVisible(listener != null);
        backClickListener = listener;
    }

    public void setOnClearSearchListener(OnSearchListener listener) {
        clearListener = listener;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        searchListener = listener;
    }

    public void setSearchHint(String hint) {
        mEtSearchInput.setHint(hint);
    }

    public void setSearchKeyword(String keyword) {
        // Null becomes empty, and the selection puts the cursor after the last character.
        String key = StringUtils.nullToEmpty(keyword);
        mEtSearchInput.setText(key);
        mEtSearchInput.setSelection(key.length());
    }

    public interface OnSearchListener {
        /**
         * 搜索回调
         *
         * @param keyword 关键字 可能会为空字符串""
         */
        void onSearch(String keyword);
    }

}
