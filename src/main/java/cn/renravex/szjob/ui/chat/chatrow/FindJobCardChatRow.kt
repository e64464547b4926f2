/*
 * Shows a job-seeker card that arrives as a custom chat message. The JSON in its business_data
 * param is parsed into FindjobData and used to fill four text views.
 */
package cn.renravex.szjob.ui.chat.chatrow

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.bean.FindjobData
import com.google.gson.Gson
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.easeui.widget.chatrow.EaseChatRow

/**
 * 找活名片的聊天行：姓名、性别年龄、工种和期望地点
 */
@SuppressLint("ViewConstructor")
class FindJobCardChatRow(context: Context, isSender: Boolean) : EaseChatRow(context, isSender) {

    private lateinit var tvName: TextView
    private lateinit var tvInfo: TextView
    private lateinit var tvJobType: TextView
    private lateinit var tvAddress: TextView

    override fun onInflateView() {
        inflater.inflate(R.layout.chat_row_findjob_card, this)
    }

    override fun onFindViewById() {
        tvName = findViewById(R.id.tvName)
        tvInfo = findViewById(R.id.tvInfo)
        tvJobType = findViewById(R.id.tvJobType)
        tvAddress = findViewById(R.id.tvAddress)
    }

    override fun onSetUpView() {
        val json = (message.body as EMCustomMessageBody).params["business_data"]
        // Gson returns null for a null or empty JSON string. In that case the method returns early
        // and leaves the views untouched.
        val data = Gson().fromJson(json, FindjobData::class.java) ?: return
        tvName.text = data.name.orEmpty()
        // Null fields are dropped before joining. For example, gender "M", age null, city
        // "Shenzhen" and identity null give "M | Shenzhen".
        tvInfo.text = listOfNotNull(data.gender, data.age, data.cityName, data.workIdentityName)
            .joinToString(" | ")
        // Job types are joined with spaces, and a null list shows as an empty string.
        tvJobType.text = data.jobType?.joinToString(" ").orEmpty()
        tvAddress.text = data.workAddress.orEmpty()
    }
}
