/*
 * A centered popup that adds a member, or edits one when a MemberItem is passed in. onCreate wires
 * the cancel and confirm buttons and, in edit mode, changes the title and button text and fills
 * both fields from the member. Confirm checks the name, then submit sends the member id, project
 * id, name and phone to the repository on an IO thread and handles the result on the main thread.
 * Success closes the dialog and reports to the caller, while failure shows a toast and leaves the
 * dialog open. The request's Disposable is kept so onDestroy can cancel it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.hideKeyboard
import cn.renravex.szjob.ext.hideSoftKeyboard
import cn.renravex.szjob.ext.showWithBuilder
import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import com.lxj.xpopup.core.CenterPopupView
import io.reactivex.rxjava3.disposables.Disposable

/**
 * 添加成员弹窗
 */
@SuppressLint("ViewConstructor")
class AddMemberDialog(
    context: Context,
    private val member: MemberItem? = null,
    private val projectId: Long? = null,
    private val callback: (Boolean) -> Unit
) : CenterPopupView(context) {

    private lateinit var etMemberName: EditText
    private lateinit var etPhoneNumber: EditText
    private var isEdit: Boolean = false

    override fun getImplLayoutId(): Int = R.layout.add_member_dialog

    override fun onCreate() {
        super.onCreate()
        // Edit mode depends only on whether a member was given; without one, submit sends a null
        // id, so the same save call handles both adding and editing.
        isEdit = member != null
        etMemberName = findViewById(R.id.etMemberName)
        etPhoneNumber = findViewById(R.id.etPhone)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(::onCancelClick)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(::onConfirmClick)
        if (isEdit) {
            findViewById<TextView>(R.id.tvTitle).setText(R.string.modify_member)
            findViewById<TextView>(R.id.tvConfirm).setText(R.string.confirm_modify)
            etMemberName.setText(member?.memberName)
            // Puts the cursor after the prefilled name; a null name gives position 0.
            etMemberName.setSelection(member?.memberName?.length ?: 0)
            etPhoneNumber.setText(member?.contactNumber)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Only the name is required; an empty phone is sent unchanged.
        if (memberName.isEmpty()) {
            ToastUtil.makeFromText("请输入成员名称").show()
            return
        }
        submit()
    }

    /**
     * Read from the EditText on each access, so submit sends whatever the fields hold at that
     * moment.
     */
    private val memberName: String
        get() = etMemberName.text.toString()

    private val phone: String
        get() = etPhoneNumber.text.toString()

    private var disposable: Disposable? = null

    @SuppressLint("AutoDispose")
    fun submit() {
        // The returned Disposable is stored so onDestroy can cancel a request still in flight.
        disposable = GalvirexRepository2.saveMember(
            member?.id,
            projectId,
            memberName,
            phone,
        )
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<MemberItem>() {
                override fun onSuccess(item: MemberItem?) {
                    hideSoftKeyboard(this@AddMemberDialog)
                    dismiss()
                    // A successful response with a null body closes the dialog without invoking
                    // the callback.
                    if (item != null) {
                        callback(true)
                    }
                }

                // The dialog is not dismissed here, so the user can correct input and confirm
                // again; a null exception shows no message.
                override fun onFailure(e: HttpException?) {
                    hideSoftKeyboard(this@AddMemberDialog)
                    e?.let {
                        ToastUtil.makeFromText(it.displayMessage).show()
                    }
                }

                // Runs when the subscription begins, so the keyboard is hidden as soon as the
                // request starts.
                override fun onStart() {
                    super.onStart()
                    hideKeyboard(this@AddMemberDialog)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending save so its callbacks do not dismiss or toast on a destroyed popup.
        disposable?.dispose()
    }

    companion object {

        @JvmStatic
        fun show(
            context: Context,
            member: MemberItem? = null,
            projectId: Long? = null,
            callback: (Boolean) -> Unit
        ) {
            // The dialog is built with the given arguments and handed to showWithBuilder for
            // display.
            showWithBuilder(AddMemberDialog(context, member, projectId, callback))
        }
    }
}
