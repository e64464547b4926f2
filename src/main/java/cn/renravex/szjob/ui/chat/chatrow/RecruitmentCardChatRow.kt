/*
 * Shows a recruitment card that arrives as a custom chat message. The business_data JSON is parsed
 * into RecruitmentData, and its content, work address and creation time are set as text.
 */
package cn.renravex.szjob.ui.chat.chatrow

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.bean.RecruitmentData
import com.google.gson.Gson
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

/**
 * 招工卡片的聊天行：招工内容、工作地点和发布时间
 */
@SuppressLint("ViewConstructor")
class RecruitmentCardChatRow(context: Context, isSender: Boolean) : EaseChatRow(context, isSender) {

    private lateinit var tvContent: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvTime: TextView

    override fun onInflateView() {
        inflater.inflate(R.layout.chat_row_recruitment_card, this)
    }

    override fun onFindViewById() {
        tvContent = findViewById(R.id.tvContent)
        tvAddress = findViewById(R.id.tvAddress)
        tvTime = findViewById(R.id.tvTime)
    }

    override fun onSetUpView() {
        val json = (message.body as EMCustomMessageBody).params["business_data"]
        // A missing or empty business_data makes Gson return null, so the method returns without
        // touching the views.
        val data = Gson().fromJson(json, RecruitmentData::class.java) ?: return
        tvContent.text = data.content.orEmpty()
        tvAddress.text = data.workAddress.orEmpty()
        // createdAt is shown exactly as the string it arrived as, with no date formatting.
        tvTime.text = data.createdAt.orEmpty()
    }
}
