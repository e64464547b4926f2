/*
 * Performs the ButterKnife binding for MultiLineEditText. It finds the input and count views in
 * the source hierarchy, assigns them to the target's fields and forwards afterTextChanged to
 * onInputTextChanged. unbind reverses each step and may run only once.
 */
package cn.renravex.szjob.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;

public class MultiLineEditText_ViewBinding implements Unbinder {
    public MultiLineEditText target;

    public View sourceView;
    public TextWatcher textWatcher;

    @UiThread
    public MultiLineEditText_ViewBinding(MultiLineEditText target) {
        this(target, target);
    }

    @UiThread
    public MultiLineEditText_ViewBinding(final MultiLineEditText target, View source) {
        this.target = target;

        View view;
        // The description string appears in the exception raised when the view is missing, naming
        // the field and method that need it.
        view = Utils.findRequiredView(source, R.id.et_recruitment_require_input, "field 'mEtInput' and method 'onInputTextChanged'");
        // castView requires the view to be a ListenEventEditText, since the target field has that
        // type.
        target.mEtInput = Utils.castView(view, R.id.et_recruitment_require_input, "field 'mEtInput'", ListenEventEditText.class);
        // The view and the watcher are kept so that unbind can later remove this exact listener.
        sourceView = view;
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.onInputTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(textWatcher);
        target.mTvWordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'mTvWordCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MultiLineEditText target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw instead of unbinding twice.
        this.target = null;

        target.mEtInput = null;
        target.mTvWordCount = null;

        ((TextView) sourceView).removeTextChangedListener(textWatcher);
        // The watcher is removed before the references are cleared, so later edits no longer reach
        // the released target.
        textWatcher = null;
        sourceView = null;
    }
}
