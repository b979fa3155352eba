/*
 * Serves bookkeeping entries from the database as LiveData, either all entries or those within a
 * start–end range. It also saves a new entry in a coroutine, posting loading, message and success
 * state for the UI to observe.
 */
package com.er.city.bookkeeper.ui.left

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.base.BaseViewModel
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.entity.JiZhangEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LeftViewModel : BaseViewModel() {
    /**
     * Posted true after a successful insert and never reset to false in this class.
     */
    val saveSucessLiveData by lazy { MutableLiveData<Boolean>() }
    val deleteSucessLiveData by lazy { MutableLiveData<Boolean>() }

    fun getThisMonthJiZhang(
        db: AppDatabase,
        monthStart: Long,
        monthEnd: Long
    ): LiveData<List<JiZhangEntity>> {
        // The flow is collected in this view model's coroutineContext, and collection starts when
        // the LiveData gains an active observer.
        return db.jiZhangDao()
            .loadAllCunQianEntityByMonth(monthStart, monthEnd).asLiveData(coroutineContext)
    }

    fun getAllJiZhang(db: AppDatabase): LiveData<List<JiZhangEntity>> {
        return db.jiZhangDao().loadAllCunQianEntity().asLiveData(coroutineContext)
    }

    /**
     * Returns the launched Job so the caller can wait for or cancel the save.
     */
    fun savelJiZhangEntity(context: Context, db: AppDatabase, jiZhangEntity: JiZhangEntity): Job {
        return launch {
            loadingLiveData.postValue(true)
            val id = db.jiZhangDao().insertJiZhangEntity(jiZhangEntity)
            // A returned row id of -1 is treated as a failed insert, and only the failure message
            // is posted.
            if (id == -1L) {
                messageLiveData.postValue(context.getString(R.string.app_module_saving_failed))
            } else {
                messageLiveData.postValue(context.getString(R.string.app_module_saving_success))
                saveSucessLiveData.postValue(true)
            }
            // postValue is used so the update is safe off the main thread, and loading is cleared
            // after either branch.
            loadingLiveData.postValue(false)
        }
    }
}
