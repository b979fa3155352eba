/*
 * Connects the savings-plan screens to the Room DAO returned by AppDatabase.cunQianDao(). Read
 * methods turn the DAO's Flow queries into LiveData that is collected in this view model's own
 * coroutine context. Write methods run in coroutines launched on that same scope. They report
 * through messageLiveData, loadingLiveData and the two success flags, and they use postValue,
 * which works from any thread whatever dispatcher the base scope uses. calcDayList expands one
 * plan into dated CunQianDayEntity rows and inserts them in one batch; it reads cunQian.id, so the
 * plan must already carry its id.
 */
package com.er.city.bookkeeper.ui.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.blankj.utilcode.util.LogUtils
import com.er.city.bookkeeper.R
import com.er.city.bookkeeper.annotation.CunQianDingEType
import com.er.city.bookkeeper.annotation.CunQianType
import com.er.city.bookkeeper.base.BaseViewModel
import com.er.city.bookkeeper.db.AppDatabase
import com.er.city.bookkeeper.entity.CunQianAndDaysEntity
import com.er.city.bookkeeper.entity.CunQianDayEntity
import com.er.city.bookkeeper.entity.CunQianEntity
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

class HomeViewModel : BaseViewModel() {
    /**
     * Posted true only after a successful insert in saveCunQianEntity and never reset here, so
     * LiveData delivers that same true again to any observer that subscribes later.
     */
    val saveSucessLiveData:MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Follows the same one-way pattern as saveSucessLiveData, set only by
     * deleteCunQianAnDaysEntity on success.
     */
    val deleteSucessLiveData:MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun getAllCunQianEntity(
        db: AppDatabase
    ): LiveData<List<CunQianEntity>> {
        // asLiveData collects the DAO Flow in this scope's coroutineContext once the LiveData has
        // an active observer, and pushes each emitted list to it.
        return db.cunQianDao().loadAllCunQianEntity().asLiveData(coroutineContext)
    }
    fun getCunQianAndDays(
        db: AppDatabase
    ): LiveData<List<CunQianAndDaysEntity>> {
        return db.cunQianDao().getCunQianAndDays().asLiveData(coroutineContext)
    }
    fun getCunQianAndDayById(db: AppDatabase,cunQianId:Int):LiveData<CunQianAndDaysEntity>{
        // Emits a single CunQianAndDaysEntity for cunQianId, using the same Flow-to-LiveData
        // conversion as the list queries.
        return db.cunQianDao().getCunQianAndDayById(cunQianId).asLiveData(coroutineContext)
    }

    fun getCunQianAndDaysByType(
        db: AppDatabase,
        @CunQianType type: Int
    ): LiveData<List<CunQianAndDaysEntity>> {
        // type is expected to be one of the CunQianType constants, as the annotation marks, and
        // the DAO query does the filtering.
        return db.cunQianDao().getCunQianAndDaysByType(type).asLiveData(coroutineContext)
    }

    fun saveCunQianEntity(context:Context,db:AppDatabase,cunQianEntity: CunQianEntity) = launch {
        // Loading is raised before the insert and cleared after either outcome, so it brackets the
        // whole write.
        loadingLiveData.postValue(true)
        val result = db.cunQianDao().insertCunQianEntity(cunQianEntity)
        // An insert id of -1L is read as failure, and any other id counts as saved.
        if (result == -1L) {
            messageLiveData.postValue(context.getString(R.string.app_module_saving_failed))
        } else {
            messageLiveData.postValue(context.getString(R.string.app_module_saving_success))
            saveSucessLiveData.postValue(true)
        }
        loadingLiveData.postValue(false)
    }

    fun updateCunQianDayEntity(context:Context,db:AppDatabase,cunQianDayEntity: CunQianDayEntity) = launch {
        val result = db.cunQianDao().updateCunQianDayEntity(cunQianDayEntity)
        // A row count of 0 or less counts as failure. Any positive row count reports success.
        if (result <= 0) {
            messageLiveData.postValue(context.getString(R.string.app_module_update_failed))
        } else {
            messageLiveData.postValue(context.getString(R.string.app_module_update_success))
        }
    }

    fun updateCunQianEntity(context:Context,db:AppDatabase,cunQianEntity: CunQianEntity) = launch {
        val result = db.cunQianDao().updateCunQianEntity(cunQianEntity)
        // A result of 0, as when no row matched the entity, posts the failure text.
        if (result <= 0) {
            messageLiveData.postValue(context.getString(R.string.app_module_update_failed))
        } else {
            messageLiveData.postValue(context.getString(R.string.app_module_update_success))
        }
    }
    fun deleteCunQianAnDaysEntity(context:Context,db:AppDatabase,cunQianAndDaysEntity:CunQianAndDaysEntity)= launch {
        // The plan and its day list go to the DAO together in one call, and the delete counts as
        // failed only when the DAO returns exactly -1.
        val result = db.cunQianDao().deleteAllCunQianAndDayEntity(cunQianAndDaysEntity.cunQian,cunQianAndDaysEntity.cunQianDayList)
        if (result == -1) {
            messageLiveData.postValue(context.getString(R.string.app_module_delete_failed))
        } else {
            // Unlike saving, the success flag is posted before the message here.
            deleteSucessLiveData.postValue(true)
            messageLiveData.postValue(context.getString(R.string.app_module_delete_success))
        }
    }

    // Builds the saving schedule for the plan type and stores all its day entries
    fun calcDayList(db:AppDatabase,cunQian: CunQianEntity) = launch {
        val list = ArrayList<CunQianDayEntity>()
        // Each branch adds one entry per period to list. A type that matches no branch leaves list
        // empty, and that empty list is still passed to the batch insert.
        when(cunQian.cunQianType){
            CunQianType.CUNQIAN_ONE_YEAR -> {
                var count = 1
                var totalMoney = 0
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = cunQian.startTime
                while (count<=365){
                    // Setting DAY_OF_MONTH one past its value relies on Calendar's default lenient
                    // mode to roll over, so 31 January becomes 1 February. Each entry is dated one
                    // day after the last, and the first is one day after startTime.
                    calendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)+1)
                    // Day n saves n times oneSaveMoney. With oneSaveMoney 1, day 2 saves 2 and the
                    // total reaches 3, and day 365 saves 365 with a total of 66795.
                    totalMoney += cunQian.oneSaveMoney * count
                    // The !! throws if the plan has no id yet, which stops the coroutine before
                    // anything is inserted.
                    list.add(CunQianDayEntity(count * cunQian.oneSaveMoney,totalMoney,calendar.timeInMillis,cunQian.id!!))
                    count ++
                }
            }
            CunQianType.CUNQIAN_FIFTY_TWO_WEEKS -> {
                var count = 1
                var totalMoney = 0
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = cunQian.startTime
                while (count<=52){
                    calendar.add(Calendar.WEEK_OF_YEAR,1)
                    // With oneSaveMoney 10, week 1 saves 10 and week 52 saves 520, and the running
                    // total ends at 13780.
                    totalMoney += cunQian.oneSaveMoney * count
                    list.add(CunQianDayEntity(count * cunQian.oneSaveMoney,totalMoney,calendar.timeInMillis,cunQian.id!!))
                    count ++
                }
            }
            CunQianType.CUNQIAN_TWELVE_MONTH ->{
                var count = 1
                var totalMoney = 0
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = cunQian.startTime
                while (count<=12){
                    totalMoney += cunQian.oneSaveMoney
                    // add(MONTH) clamps the day to the month's length, so 31 January becomes 28
                    // February, and later months then stay on the 28th. Each month saves the same
                    // amount, for a total of 12 times oneSaveMoney.
                    calendar.add(Calendar.MONTH,1)
                    list.add(CunQianDayEntity(cunQian.oneSaveMoney,totalMoney,calendar.timeInMillis,cunQian.id!!))
                    count ++
                }
            }
            CunQianType.CUNQIAN_DINGE ->{
                // Fixed-amount plans take their period from dingEType, and an unmatched dingEType
                // adds no entries.
                when(cunQian.dingEType){
                    CunQianDingEType.DINGE_ONE_YEAR -> {
                        var count = 1
                        var totalMoney = 0
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = cunQian.startTime
                        while (count<=365){
                            calendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)+1)
                            // Every day saves the same amount, so the total after day n is n times
                            // oneSaveMoney.
                            totalMoney += cunQian.oneSaveMoney
                            list.add(CunQianDayEntity(cunQian.oneSaveMoney,totalMoney,calendar.timeInMillis,cunQian.id!!))
                            count ++
                        }
                    }
                    CunQianDingEType.DINGE_FIFTY_TWO_WEEKS -> {
                        var count = 1
                        var totalMoney = 0
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = cunQian.startTime
                        while (count<=52){
                            calendar.add(Calendar.WEEK_OF_YEAR,1)
                            totalMoney += cunQian.oneSaveMoney
                            list.add(CunQianDayEntity(cunQian.oneSaveMoney,totalMoney,calendar.timeInMillis,cunQian.id!!))
                            count ++
                        }
                    }
                    CunQianDingEType.DINGE_TWELVE_MONTH -> {
                        var count = 1
                        var totalMoney = 0
                        val calendar = Calendar.getInstance()
                        calendar.timeInMillis = cunQian.startTime
                        while (count<=12){
                            totalMoney += cunQian.oneSaveMoney
                            calendar.add(Calendar.MONTH,1)
                            list.add(CunQianDayEntity(cunQian.oneSaveMoney,totalMoney,calendar.timeInMillis,cunQian.id!!))
                            count ++
                        }
                    }
                    else ->{}
                }
            }
            CunQianType.CUNQIAN_FREE ->{
                var count = 1
                var totalMoney = 0
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = cunQian.startTime
                // saveDay sets how many daily entries are built, and a value of 0 or less builds
                // none.
                while (count<=cunQian.saveDay){
                    calendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)+1)
                    totalMoney += cunQian.oneSaveMoney
                    list.add(CunQianDayEntity(cunQian.oneSaveMoney,totalMoney,calendar.timeInMillis,cunQian.id!!))
                    count ++
                }
            }
            CunQianType.CUNQIAN_TANXING ->{
                var count = 1
                var totalMoney = 0
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = cunQian.startTime
                while (count<=cunQian.saveDay){
                    calendar.set(Calendar.DAY_OF_MONTH,calendar.get(Calendar.DAY_OF_MONTH)+1)
                    // The amount grows by xiShu each day. With oneSaveMoney 5 and xiShu 2, days 1
                    // to 3 save 5, 7 and 9, for a total of 21.
                    val tempMoney = cunQian.oneSaveMoney + cunQian.xiShu * (count-1)
                    totalMoney += tempMoney
                    list.add(CunQianDayEntity(tempMoney,totalMoney,calendar.timeInMillis,cunQian.id!!))
                    count ++
                }
            }

        }
        // The batch result is only logged, and neither a message nor a flag is posted for it.
        val result = db.cunQianDao().insertAllCunQianDayEntity(list)
        LogUtils.d("insertCunQianDayEntity--result:$result")
    }

}
