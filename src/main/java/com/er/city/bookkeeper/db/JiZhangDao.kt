/*
 * Room access to bookkeeping records: insert returns the new row id, and both reads are Flows
 * ordered by createDate. BETWEEN includes both bounds, so a record at exactly endTime is kept.
 */
package com.er.city.bookkeeper.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.er.city.bookkeeper.entity.JiZhangEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface JiZhangDao {
    @Insert
    suspend fun insertJiZhangEntity(jiZhangEntity: JiZhangEntity): Long

    @Query("SELECT * FROM JiZhangEntity WHERE incomeExpenseTime BETWEEN :startTime AND :endTime ORDER BY createDate ASC")
    fun loadAllCunQianEntityByMonth(startTime: Long, endTime: Long): Flow<List<JiZhangEntity>>

    @Query("SELECT * FROM JiZhangEntity ORDER BY createDate ASC")
    fun loadAllCunQianEntity(): Flow<List<JiZhangEntity>>
}
