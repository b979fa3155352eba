/*
 * Room database with three entity tables and Converters for non-primitive columns, reached through
 * one lazily built, process-wide instance.
 */
package com.er.city.bookkeeper.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.er.city.bookkeeper.entity.CunQianDayEntity
import com.er.city.bookkeeper.entity.CunQianEntity
import com.er.city.bookkeeper.entity.JiZhangEntity

@Database(entities = arrayOf(JiZhangEntity::class, CunQianEntity::class, CunQianDayEntity::class), version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
     abstract fun jiZhangDao(): JiZhangDao

     abstract fun cunQianDao(): CunQianDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * without locking.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // building two databases; the file name is the package name with "bookkeeper"
                // appended.
                instance ?: Room.databaseBuilder(context, AppDatabase::class.java, context.packageName + "bookkeeper").build().apply { instance = this }
            }
        }
    }
}
