/*
 * A vertical LinearLayout that inflates contact_service_view into itself, binds its views, and
 * shows a hint formatted with the hotline number from DictConfig. Tapping btn_service copies that
 * number to the clipboard. The number is read once, during construction, so a later change to the
 * DictConfig value does not show until a new view is built.
 */
package cn.renravex.szjob.ui.points.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renravex.lib_common.util.ClipboardUtil;
import cn.renravex.szjob.R;

import cn.renravex.lib_common.util.StringUtils;

import app.glide.DictConfig;

/**
 * 描述：联系客服
 *
 */

public class ContactServiceView extends LinearLayout {

    @BindView(R.id.tv_contact_service_hint)
    public TextView mTvHint;

    public String servicePhone;

    public ContactServiceView(Context context) {
        // The constructors chain to the three-argument one, so initView runs exactly once
        // whichever path creates the view.
        this(context, null);
    }

    public ContactServiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactServiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context ctx) {
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's children directly. ButterKnife.bind
        // must come after this step because it finds ids inside this view.
        LayoutInflater.from(ctx).inflate(R.layout.contact_service_view, this);
        ButterKnife.bind(this, this);
        servicePhone = DictConfig.getHotline();
        // The hotline fills the format argument of the string resource, so the hint text depends
        // on servicePhone being read first.
        String hint = ctx.getString(R.string.have_any_questions_call_customer_service, servicePhone);
        mTvHint.setText(hint);
    }

    @OnClick(R.id.btn_service)
    public void onContactServiceClick() {
        // The StringUtils.isNotEmpty guard means nothing is copied when no hotline is known.
        if (StringUtils.isNotEmpty(servicePhone)) {
            ClipboardUtil.copyText(getContext(), servicePhone);
        }
    }
}
