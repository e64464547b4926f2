/*
 * A WeChat customer-service panel that stays hidden until a number is fetched for a city. init
 * fills the hotline text and wires two rows: one opens a mini program, the other copies the
 * hotline. fetchWechatNumber hides the view for an empty city or when DictConfig.isDictOptionOne
 * is false, and otherwise requests the number. setupData then shows it, but only while
 * ChannelHelper.isNotOppoChannel holds.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.HomeWechatViewBinding
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import app.glide.ChannelHelper
import app.glide.DictConfig
import app.glide.WxMiniProgramHelper
import app.remote.ApiRepository

/**
 * 微信客服视图
 */
class WechatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val api = ApiRepository.getInstance()
    val binding = HomeWechatViewBinding.inflate(LayoutInflater.from(context), this, false)

    private var wechatNumber: String? = null
    /**
     * Read once at construction; a later hotline change does not reach this view.
     */
    private val servicePhone: String = DictConfig.getFormattedHotline()

    init {
        addView(binding.root)
        // Hidden by default so nothing appears before a successful fetch.
        visibility = GONE
        binding.tvService.text = context.getString(
            R.string.wechat_service, servicePhone
        )
        binding.clWechatJoin.setOnClickListener {
            WxMiniProgramHelper.launchMiniProgram(context, "/package_own/pages/weappKeFu/weappKeFu")
        }
        binding.clService.setOnClickListener {
            // An empty hotline is not copied.
            if (servicePhone.isNotEmpty()) {
                ClipboardUtil.copyText(context, servicePhone)
            }
        }
    }

    private fun setupData(data: String) {
        if (!isWechatEnabled()) {
            return
        }
        visibility = VISIBLE
        // An empty response falls back to a fixed default string, so the row is never blank.
        this.wechatNumber = if (data.isNotEmpty()) data else "example_wechat"
        binding.tvWechatNumber.text = wechatNumber
    }

    private fun isWechatEnabled(): Boolean = ChannelHelper.isNotOppoChannel

    fun fetchWechatNumber(city: String?) {
        if (city.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        if (!DictConfig.isDictOptionOne()) {
            visibility = GONE
            return
        }
        api.getWeChatNum(city).compose(RxScheduler.flo_io_main()).subscribe(object : NetSubscriber<String>() {
            // A null result leaves the view as it was.
            override fun onSuccess(result: String?) {
                result?.let { setupData(it) }
            }

            // Failure only shows a toast; visibility is unchanged, so a number shown earlier
            // stays.
            override fun onFailure(e: HttpException?) {
                e?.let { ToastUtil.makeFromText(e.displayMessage).show() }
            }
        })
    }

    fun setLayoutParamsHeight(height: Int) {
        // Reassigning layoutParams makes the view request a new layout, which changing the height
        // field alone would not.
        post {
            val params = layoutParams.apply {
                this.height = height
            }
            layoutParams = params
        }
    }
}
