package analytics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import cn.renravex.szjob.analytics.entity.EventEntity
import io.reactivex.rxjava3.core.Completable

@Dao
interface EventEntityDao {

    /**
     * Each call adds every given entity in one insert.
     */
    @Insert
    fun insert(vararg args: EventEntity): Completable

    @Query("DELETE FROM EventEntity")
    fun deleteAll(): Int

    /**
     * Deletes the rows up to the given id, those of a batch read before, not the ones saved since.
     */
    @Query("DELETE FROM EventEntity WHERE id <= :maxId")
    fun deleteUpTo(maxId: Long): Int

    /**
     * Zero rows yield zero here.
     */
    @Query("SELECT count(*) FROM EventEntity")
    fun count(): Int

    @Query("SELECT * FROM EventEntity")
    fun getAll(): List<EventEntity>

}
