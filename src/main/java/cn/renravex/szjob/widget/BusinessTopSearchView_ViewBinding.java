/*
 * Wires BusinessTopSearchView to its layout. It finds the input, the clear icon, the back icon and
 * the search button in source. It assigns the first three to the view's fields and forwards editor
 * actions, text changes and clicks to the view's handler methods. Each view that carries a
 * listener, and the TextWatcher, is kept in a field so unbind can detach them and null the view's
 * fields. unbind may run only once.
 */
package cn.renravex.szjob.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessTopSearchView_ViewBinding implements Unbinder {
    public BusinessTopSearchView target;

    /**
     * These references exist only so unbind can detach their listeners.
     */
    public View ivBackView;
    public View etSearchInputView;
    /**
     * Kept so unbind can remove this exact watcher instance.
     */
    public TextWatcher etSearchInputTextWatcher;
    public View ivSearchInputView;
    public View tvSearchView;

    @UiThread
    public BusinessTopSearchView_ViewBinding(BusinessTopSearchView target) {
        // Searches the target's own view tree.
        this(target, target);
    }

    @UiThread
    public BusinessTopSearchView_ViewBinding(final BusinessTopSearchView target, View source) {
        this.target = target;

        View view;
        // One lookup serves the field and both callbacks; the description string names all three
        // in the error thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.et_search_input, "field 'mEtSearchInput', method 'onEditorAction', and method 'onSearchTextChanged'");
        // castView throws if the found view is not an EditText.
        target.mEtSearchInput = Utils.castView(view, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
        etSearchInputView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                target.onEditorAction(v, actionId, event);
                // Returning true marks every editor action as handled, including the ones
                // onEditorAction ignores.
                return true;
            }
        });
        // Only afterTextChanged forwards to the view; the other two callbacks are empty.
        etSearchInputTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onSearchTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(etSearchInputTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_search_input, "field 'mIvSearchInput' and method 'onSearchInputClearClick'");
        target.mIvSearchInput = Utils.castView(view, R.id.iv_search_input, "field 'mIvSearchInput'", ImageView.class);
        ivSearchInputView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchInputClearClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onBackClick'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // The search button has no field in the view, only a click handler.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onSearchClick'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessTopSearchView target = this.target;
        // A second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The view's fields are nulled first. The listener-bearing views are held by this binding,
        // so the detaching below still works.
        target.mEtSearchInput = null;
        target.mIvSearchInput = null;
        target.mIvBack = null;

        ((TextView) etSearchInputView).setOnEditorActionListener(null);
        ((TextView) etSearchInputView).removeTextChangedListener(etSearchInputTextWatcher);
        etSearchInputTextWatcher = null;
        etSearchInputView = null;
        ivSearchInputView.setOnClickListener(null);
        ivSearchInputView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
