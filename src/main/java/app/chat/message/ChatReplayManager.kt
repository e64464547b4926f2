/*
 * Holds an in-memory set of usernames that is loaded from MMKV on first access and written back
 * after a removal or a successful user fetch. addReplayUser adds the name at once but saves it
 * only when the fetch succeeds.
 */
package app.chat.message

import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MmkvUtil
import cn.renravex.lib_common.util.ToastUtil
import chat.ChatUserRepository

object ChatReplayManager {
    /**
     * This set is public and mutable, so editing it directly skips saving.
     */
    val replayUsernames = mutableSetOf<String>()
    const val REPLAY_KEY = "chat_contact_replay"

    /**
     * Runs once on first access, so stored names are present before any other call.
     */
    init {
        // Load from MMKV
        val saved = MmkvUtil.getInstance().getStringSet(REPLAY_KEY)
        if (saved != null) {
            replayUsernames.addAll(saved)
        }
    }

    fun addReplayUser(username: String) {
        replayUsernames.add(username)
        sendReplayRequest(username)
    }

    /**
     * Also deletes the stored key, so the cleared state lasts across restarts.
     */
    fun clearReplays() {
        replayUsernames.clear()
        MmkvUtil.getInstance().removeKey(REPLAY_KEY)
    }

    fun removeReplayUser(username: String) {
        replayUsernames.remove(username)
        saveReplays()
    }
    
    private fun saveReplays() {
         MmkvUtil.getInstance().putStringSet(REPLAY_KEY, replayUsernames)
    }

    fun isReplayUser(username: String): Boolean {
        return replayUsernames.contains(username)
    }

    private fun sendReplayRequest(username: String) {
        ChatUserRepository.fetchUserInfoByUsername(username)
            .compose(RxScheduler.flo_io_main())
            .subscribeWith(object : NetSubscriber<String>() {
                // The response is ignored. Success saves the whole current set, including any
                // later additions.
                override fun onSuccess(data: String?) {
                    // We just ensure the set is saved
                    saveReplays()
                }

                // A null exception shows no toast.
                override fun onFailure(e: HttpException?) {
                     e?.let {
                        ToastUtil.makeFromText(it.displayMessage).show()
                    }
                }
            })
    }
}
