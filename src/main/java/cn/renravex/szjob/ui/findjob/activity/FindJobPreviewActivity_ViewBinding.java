/*
 * Connects FindJobPreviewActivity to its layout. The constructor fills nineteen of the activity's
 * view fields by id from a source view, and unbind nulls the same nineteen fields. No listeners
 * are attached here, because the activity wires its own title-bar clicks in initTitleBar. unbind
 * may run only once, since it clears target and throws on a second call.
 */
package cn.renravex.szjob.ui.findjob.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

public class FindJobPreviewActivity_ViewBinding implements Unbinder {
    public FindJobPreviewActivity target;

    @UiThread
    public FindJobPreviewActivity_ViewBinding(FindJobPreviewActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindJobPreviewActivity_ViewBinding(FindJobPreviewActivity target, View source) {
        // Keeping the activity in target lets unbind tell a live binding from one already cleared.
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, so a layout change that drops one of these ids fails here at bind time.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.nestedScrollview = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollview'", NestedScrollView.class);
        target.llFindjobBaseinfo = Utils.findRequiredViewAsType(source, R.id.ll_findjob_baseinfo, "field 'llFindjobBaseinfo'", LinearLayout.class);
        target.ivPersonHead = Utils.findRequiredViewAsType(source, R.id.iv_person_head, "field 'ivPersonHead'", ImageView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tvPersonAuth = Utils.findRequiredViewAsType(source, R.id.tv_person_auth, "field 'tvPersonAuth'", TextView.class);
        target.tvPersonType = Utils.findRequiredViewAsType(source, R.id.tv_person_type, "field 'tvPersonType'", TextView.class);
        target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
        target.tvPersonAddress = Utils.findRequiredViewAsType(source, R.id.tv_person_address, "field 'tvPersonAddress'", TextView.class);
        target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
        target.tvPersonStatus = Utils.findRequiredViewAsType(source, R.id.tv_person_status, "field 'tvPersonStatus'", TextView.class);
        target.llFindjobIntention = Utils.findRequiredViewAsType(source, R.id.ll_findjob_intention, "field 'llFindjobIntention'", LinearLayout.class);
        target.tvIntentionWork = Utils.findRequiredViewAsType(source, R.id.tv_intention_work, "field 'tvIntentionWork'", TextView.class);
        target.tvIntentionAddress = Utils.findRequiredViewAsType(source, R.id.tv_intention_address, "field 'tvIntentionAddress'", TextView.class);
        target.tvIntentionType = Utils.findRequiredViewAsType(source, R.id.tv_intention_type, "field 'tvIntentionType'", TextView.class);
        target.tvIntentionGrade = Utils.findRequiredViewAsType(source, R.id.tv_intention_grade, "field 'tvIntentionGrade'", TextView.class);
        target.mTvFindjobPublishViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_findjob_summary_title, "field 'mTvFindjobPublishViewTitle'", TextView.class);
        target.mTvFindjobPublishViewContent = Utils.findRequiredViewAsType(source, R.id.tv_findjob_summary_content, "field 'mTvFindjobPublishViewContent'", TextView.class);
        // Bound as a plain ViewGroup because the activity only toggles its visibility.
        target.mLlFindjobSummary = Utils.findRequiredViewAsType(source, R.id.ll_findjob_summary, "field 'mLlFindjobSummary'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FindJobPreviewActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references means the activity no longer holds the layout's views once
        // unbinding is done.
        target.mTitleView = null;
        target.nestedScrollview = null;
        target.llFindjobBaseinfo = null;
        target.ivPersonHead = null;
        target.tvPersonName = null;
        target.tvPersonAuth = null;
        target.tvPersonType = null;
        target.tvPersonInfo = null;
        target.tvPersonAddress = null;
        target.tvPersonPhone = null;
        target.tvPersonStatus = null;
        target.llFindjobIntention = null;
        target.tvIntentionWork = null;
        target.tvIntentionAddress = null;
        target.tvIntentionType = null;
        target.tvIntentionGrade = null;
        target.mTvFindjobPublishViewTitle = null;
        target.mTvFindjobPublishViewContent = null;
        target.mLlFindjobSummary = null;
    }
}
