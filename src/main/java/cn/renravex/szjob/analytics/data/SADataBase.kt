/*
 * Holds one Room database for EventEntity rows; init must run before getDatabase, which throws
 * while INSTANCE is still null.
 */
package cn.renravex.szjob.analytics.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import analytics.dao.EventEntityDao
import cn.renravex.szjob.analytics.entity.EventEntity

@Database(entities = [EventEntity::class], version = 2)
abstract class SADataBase : RoomDatabase() {


    abstract fun getEventDao(): EventEntityDao

    companion object{

        private var INSTANCE: SADataBase? = null

        @JvmStatic
        fun init(context: Context) {
            // Every call builds a new instance and replaces the stored one; without
            // allowMainThreadQueries, DAO calls must run off the main thread.
            this.INSTANCE = Room.databaseBuilder(context, SADataBase::class.java, "szjob-analytics-database")
                .build()
        }

        @JvmStatic
        fun getDatabase(): SADataBase {
            return INSTANCE!!
        }
    }
}
