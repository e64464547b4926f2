package cn.renravex.szjob.ui.chat.presenter

import app.galvivia.api.PersonApiClient
import app.base.DisposableCanceller
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.chat.activity.ChatActivity
import cn.renravex.szjob.ui.chat.bean.ChatWechatNumState
import chat.ChatUserRepository

class ChatPresenter(
    private val view: ChatPresenterListener.View,
) : DisposableCanceller(),
    ChatPresenterListener.Presenter {

    private val repository = ChatUserRepository
    private val wechatApi = PersonApiClient()

    override fun saveWechatNum(wechatNum: String, state: ChatWechatNumState) {
        val params = ApiParams().fluentPut("wechatNum", wechatNum)
        wechatApi.saveMember(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.getAutoDisposer())
            .subscribe(object : NetSubscriber<Any>() {
                override fun onFailure(e: HttpException?) {
                    view.showError(e)
                }

                override fun onSuccess(t: Any?) {
                    view.onWechatNumSaved(state)
                }
            })
    }

    override fun loadWechatNumState(otherMemberId: Long) {
        repository.fetchWechatNumState(otherMemberId)
            .compose(RxScheduler.flo_io_main())
            .to(view.getAutoDisposer())
            .subscribe(object : NetSubscriber<ChatWechatNumState>() {
                override fun onSuccess(state: ChatWechatNumState?) {
                    view.dismissLoading()
                    view.showWechatNumState(state ?: ChatWechatNumState())
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.showWechatNumStateError(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }

    override fun operateChatUser(username: String, operation: ChatActivity.Operation) {
        repository.loadChatUsers(listOf(username)) { users ->
            view.showOperation(users.firstOrNull(), operation)
        }
    }
}
