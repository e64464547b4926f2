/*
 * Holds one Room database for ChatUser rows; init must run before getDatabase, which throws while
 * INSTANCE is still null.
 */
package cn.renravex.szjob.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.chat.dao.ChatUserDao
import cn.renravex.szjob.ui.chat.bean.ChatUser

@Database(entities = [ChatUser::class], version = 1)
abstract class SzDataBase : RoomDatabase() {


    abstract fun getChatUserDao(): ChatUserDao

    companion object{

        private var INSTANCE: SzDataBase? = null

        @JvmStatic
        fun init(context: Context) {
            // allowMainThreadQueries lets ChatUserDao run on the UI thread; each init call
            // replaces the stored instance.
            this.INSTANCE = Room.databaseBuilder(context, SzDataBase::class.java, "szjob-common-database")
                .allowMainThreadQueries().build()
        }

        @JvmStatic
        fun getDatabase(): SzDataBase {
            return INSTANCE!!
        }
    }
}
