/*
 * Fills SignInWeekView's RecyclerView field from a source view and clears it again on unbind.
 * ButterKnife.bind finds this class by name and calls its constructor reflectively, which is why
 * the constructors carry @Keep against code shrinking.
 */
package cn.renravex.szjob.ui.points.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

import butterknife.internal.Utils;

public class SignInWeekView_ViewBinding implements Unbinder {

    public SignInWeekView target;

    @Keep
    public SignInWeekView_ViewBinding(SignInWeekView target) {
        this(target, target);
    }

    @Keep
    public SignInWeekView_ViewBinding(SignInWeekView target, View source) {
        this.target = target;

        target.mRvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points_sign_in, "field 'mRvPoints'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignInWeekView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the field is cleared, so a second unbind call hits the check
        // above and throws.
        this.target = null;

        target.mRvPoints = null;
    }
}
