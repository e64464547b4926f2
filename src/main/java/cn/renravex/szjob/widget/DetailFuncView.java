/*
 * Shows a white, vertical action bar for a detail screen. It inflates a layout holding collect,
 * dial, share, report and chat controls and passes their clicks to one DetailFuncListener.
 * ButterKnife.bind in initView fills the bound fields and wires the click handlers, so the setters
 * work only once construction has finished. Collect, share, report and chat clicks are dropped
 * when ClickFilter reports a rapid click. The setters change only view state (selection,
 * visibility, dial text) and never call the listener.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renravex.lib_common.util.ClickFilter;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ext.FormatExtKt;
import cn.renravex.szjob.ext.StringExtKt;
import cn.renravex.szjob.ui.common.bean.DialInfoProvider;

public class DetailFuncView extends LinearLayout {
    @BindView(R.id.flCollect)
    public FrameLayout mFlCollect;
    @BindView(R.id.tvDial)
    public TextView mTvDial;
    @BindView(R.id.flShare)
    public FrameLayout mFlShare;
    @BindView(R.id.flReport)
    public FrameLayout mFlReport;
    @BindView(R.id.flChat)
    public FrameLayout mFlChat;

    /**
     * Holds one listener at a time, and each setOnFuncClickListener call replaces it; while it is
     * null, clicks are ignored.
     */
    public DetailFuncListener listener;

    public DetailFuncView(Context context) {
        this(context, null);
    }

    public DetailFuncView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailFuncView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Inflating with this view as root attaches the layout's children directly to it, which
        // the bind call needs in order to find flCollect, tvDial and the rest; binding before
        // inflating would not find the required views.
        LayoutInflater.from(context).inflate(R.layout.detail_func_view, this);
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.flCollect)
    public void onCollectClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (listener != null) {
            // Passes the selected state the bar already holds, as last set by
            // setCollectionChecked; the click does not flip it, so selection changes only through
            // that setter.
            listener.onCollect(mFlCollect.isSelected());
        }
    }

    @OnClick(R.id.flShare)
    public void onShareClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (listener != null) {
            listener.onShare();
        }
    }

    @OnClick(R.id.flReport)
    public void onReportClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (listener != null) {
            listener.onReport();
        }
    }

    @OnClick(R.id.flChat)
    public void onChatClick(View view) {
        if (ClickFilter.isRapidClick(view)) {
            return;
        }
        if (listener != null) {
            listener.onChat();
        }
    }

    @OnClick(R.id.flDial)
    public void onCallClick(View view) {
        // This is the one handler without a ClickFilter check, so only the binding's debouncing
        // limits repeated dial clicks.
        if (listener != null) {
            listener.onCall();
        }
    }

    /**
     * Stores only the state that onCollectClick later reports, and does not notify the listener.
     */
    public void setCollectionChecked(boolean isCollected) {
        mFlCollect.setSelected(isCollected);
    }

    public void setShareVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the bar; the report and
        // chat setters below work the same way.
        mFlShare.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setReportVisible(boolean visible) {
        mFlReport.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setChatVisible(boolean visible) {
        mFlChat.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows the text exactly as given; setPhoneNumber is the variant that formats digits.
     */
    public void setPhoneText(String phone) {
        mTvDial.setText(phone);
    }

    public void setPhoneNumber(String number) {
        // Only strings that isNumeric accepts go through formatPhone; any other text, such as a
        // label, is shown unchanged.
        String phone = StringExtKt.isNumeric(number) ? FormatExtKt.formatPhone(number) : number;
        mTvDial.setText(phone);
    }

    public void setPhoneText(DialInfoProvider info) {
        // A null provider leaves whatever text is already shown.
        if(info == null){
            return;
        }
        // Privacy type 3 is checked first, so it wins over any business type; otherwise business
        // type 2 picks the worker label and every other value picks the boss label.
        if (info.getPrivacyTypeId() == 3) {
            mTvDial.setText(getContext().getString(R.string.contact_free));
        } else {
            if (info.getBusinessType() == 2) {
                mTvDial.setText(R.string.contact_worker);
            } else {
                mTvDial.setText(getContext().getString(R.string.contact_boss));
            }
        }
    }

    public void setOnFuncClickListener(DetailFuncListener listener) {
        this.listener = listener;
    }

    /**
     * onCollect receives the selected state as it was before the click.
     */
    public interface DetailFuncListener {
        void onCollect(boolean isCollected);

        void onShare();

        void onReport();

        void onChat();

        void onCall();
    }
}
