/*
 * Declares Room access to savings plans and their deposits: reads return Flows that emit again
 * when the watched tables change, and writes are suspend functions. The relation reads are marked
 * @Transaction so that each plan and its deposit list come from one consistent read.
 */
package com.er.city.bookkeeper.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.er.city.bookkeeper.entity.CunQianAndDaysEntity
import com.er.city.bookkeeper.entity.CunQianDayEntity
import com.er.city.bookkeeper.entity.CunQianEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CunQianDao {
    @Query("SELECT * FROM CunQianEntity ORDER BY createDate ASC")
    fun loadAllCunQianEntity(): Flow<List<CunQianEntity>>

    @Transaction
    @Query("SELECT * FROM CunQianEntity ORDER BY createDate ASC")
    fun getCunQianAndDays(): Flow<List<CunQianAndDaysEntity>>

    /** Emits null once the plan is gone. */
    @Transaction
    @Query("SELECT * FROM CunQianEntity WHERE id = :cunQianId")
    fun getCunQianAndDayById(cunQianId: Int): Flow<CunQianAndDaysEntity>

    @Transaction
    @Query("SELECT * FROM CunQianEntity WHERE cunQianType = :type ORDER BY createDate ASC")
    fun getCunQianAndDaysByType(type: Int): Flow<List<CunQianAndDaysEntity>>

    @Insert
    suspend fun insertCunQianEntity(cunQianEntity: CunQianEntity): Long

    @Insert
    suspend fun insertAllCunQianDayEntity(list: List<CunQianDayEntity>): List<Long>

    @Update
    suspend fun updateCunQianDayEntity(cunQianDayEntity: CunQianDayEntity): Int

    @Update
    suspend fun updateCunQianEntity(cunQianEntity: CunQianEntity): Int

    /**
     * Deletes the plan and exactly the deposits passed, together in one transaction; deposits left
     * out of the list stay in their table.
     */
    @Delete
    suspend fun deleteAllCunQianAndDayEntity(cunQian: CunQianEntity, cunQianDayList: List<CunQianDayEntity>): Int
}
