/*
 * Shows a banner with a contact number fetched for a city and a copy button. initView keeps the
 * banner hidden, inflates its layout and binds the hint field and the copy click through
 * ButterKnife, then after layout forces a match-parent width and a 68dp height. loadWechatByCity
 * decides visibility from DictConfig and asks ApiRepository for the number. setupData fills the
 * hint text and stores the number in wechatNumber, which onCopyClick later copies. A failed
 * request hides the banner again.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.ClipboardUtil;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;

import androidx.core.content.ContextCompat;

import app.glide.DictConfig;

import app.remote.ApiRepository;

import cn.renravex.lib_common.util.StringUtils;

/**
 * Description: 添加微信视图
 */
public class AddWechatView extends ConstraintLayout {

    /**
     * Filled by ButterKnife.bind in initView; null before that and after the binding is unbound.
     */
    @BindView(R.id.tv_add_wechat_hint1)
    public TextView mTvHint1;

    /**
     * Repository instance from ApiRepository.getInstance(), used only for the number request in
     * loadWechatByCity.
     */
    public ApiRepository apiService = ApiRepository.getInstance();

    /**
     * Holds the number last shown. It stays null until setupData runs, so the copy button does
     * nothing before a successful load.
     */
    public String wechatNumber;

    public AddWechatView(Context context) {
        this(context, null);
    }

    public AddWechatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs once per instance.
     */
    public AddWechatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Hidden from the start; only loadWechatByCity or setupData make it visible.
        setVisibility(GONE);
        setBackgroundColor(ContextCompat.getColor(context, R.color.add_wechat_background));
        // Posted, so it runs after the view is attached and has a parent. The new params replace
        // any from XML with match-parent width and a 68dp height.
        post(() -> applyLayoutParams(context));
        LayoutInflater.from(context).inflate(R.layout.add_wechat_view, this);
        // Binding must come after inflation, because the bound ids live in the inflated layout.
        ButterKnife.bind(this, this);
    }

    private void applyLayoutParams(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.dp2px(context, 68));
        setLayoutParams(layoutParams);
    }

    /**
     * Visibility is decided before the city is checked. When DictConfig.isDictOptionOne() is true,
     * the banner shows even for a null or empty city, just without a request. When it is false,
     * the banner is hidden and nothing is fetched.
     */
    public void loadWechatByCity(String city) {
        if (DictConfig.isDictOptionOne()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
            return;
        }
        if (StringUtils.isEmpty(city)) {
            return;
        }
        apiService.getWeChatNum(city)
                .compose(RxScheduler.flo_io_main())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        setupData(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // A failed request shows the exception's display message and hides the
                        // banner, even though it was made visible above.
                        ToastUtil.makeFromText(ex.getDisplayMessage()).show();
                        setVisibility(GONE);
                    }
                });
    }

    /**
     * Reached only on a successful response. A null or empty response is replaced by a fixed
     * fallback before it is formatted into the hint string and kept for copying.
     */
    private void setupData(String wechatNumber) {
        setVisibility(VISIBLE);
        if (StringUtils.isEmpty(wechatNumber)) {
            wechatNumber = "exampleapp";
        }
        this.mTvHint1.setText(getContext().getString(R.string.recruitment_add_wechat_hint1, wechatNumber));
        // Stores the value after the fallback, so wechatNumber is non-empty after any successful
        // load.
        this.wechatNumber = wechatNumber;
    }

    @OnClick(R.id.tv_add_wechat_copy)
    public void onCopyClick() {
        // Clicks that come before any successful load are ignored.
        if (StringUtils.isNotEmpty(wechatNumber)) {
            ClipboardUtil.copyToClipboard(wechatNumber);
            // The launch intent is started only when that package is installed, and the copied
            // toast appears either way.
            if (AppUtils.isPackageInstalled(getContext(), "com.tencent.mm")) {
                Intent intent = getContext().getPackageManager()
                        .getLaunchIntentForPackage("com.tencent.mm");
                getContext().startActivity(intent);
            }
            ToastUtil.makeFromRes(R.string.copied).show();
        }
    }

}
