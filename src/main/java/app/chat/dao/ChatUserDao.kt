/*
 * Room data-access interface for ChatUser rows. The insert reports completion through an RxJava
 * Completable, while both queries return their lists directly to the caller.
 */
package app.chat.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.renravex.szjob.ui.chat.bean.ChatUser
import io.reactivex.rxjava3.core.Completable

@Dao
interface ChatUserDao {

    /**
     * If a row with the same key already exists, it is overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertChatUsers(vararg chatUser: ChatUser): Completable

    @Query("SELECT * FROM ChatUser")
    fun getAllChatUsers(): MutableList<ChatUser>

    @Query("SELECT * FROM ChatUser WHERE username IN (:usernames)")
    fun getChatUsersByUsernames(vararg usernames: String): MutableList<ChatUser>
}
