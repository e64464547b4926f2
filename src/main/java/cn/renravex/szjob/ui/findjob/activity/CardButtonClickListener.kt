/*
 * Default button handling for the job-seeker card: publish and edit both open
 * FindJobPublishActivity2 without extras, while refresh, hide and top do nothing until a subclass
 * overrides the open hooks.
 */
package cn.renravex.szjob.ui.findjob.activity

import android.app.Activity
import android.content.Intent
import cn.renravex.szjob.ui.findjob.bean.FindJobCard
import cn.renravex.szjob.ui.findjob.widget.FindjobCardView

/**
 * 找活名片上按钮的点击：发布、编辑打开发布页；刷新、隐藏、置顶交给页面处理
 */
open class CardButtonClickListener(private val activity: Activity) : FindjobCardView.OnButtonClickListener {

    /**
     * 当前名片，页面每次加载后更新
     */
    var card: FindJobCard? = null

    override fun onPublishClick() {
        activity.startActivity(Intent(activity, FindJobPublishActivity2::class.java))
    }

    override fun onEditClick() {
        activity.startActivity(Intent(activity, FindJobPublishActivity2::class.java))
    }

    /**
     * Routed to onDeleteClick, so subclasses override that hook to handle refresh.
     */
    override fun onRefreshClick() {
        onDeleteClick()
    }

    override fun onLoadClick() {
        onClearClick()
    }

    /**
     * Does nothing by default; as an override in an open class it can still be overridden.
     */
    override fun onTopClick() {
    }

    /**
     * 刷新名片
     */
    open fun onDeleteClick() {
    }

    /**
     * 隐藏名片
     */
    open fun onClearClick() {
    }
}
