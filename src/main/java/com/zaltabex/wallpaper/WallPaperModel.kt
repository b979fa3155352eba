/*
 * Holds three LiveData lists for the wallpaper screens, and nothing loads on construction. Each
 * method fetches its list once and posts it with postValue, so observers get the result on the
 * main thread even when the method is called from a worker thread.
 */
package com.zaltabex.wallpaper

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2
import com.zaltabex.room.FamousBean
import com.zaltabex.room.ListenCourseDatabase
import com.zaltabex.room.NewWallPaperBean

class WallPaperModel:BaseViewModel2() {

    val list :MutableLiveData<List<WallPaperBean>> = MutableLiveData()

    val newWallPaperList:MutableLiveData<List<NewWallPaperBean>> = MutableLiveData()

    val mingList :MutableLiveData<List<FamousBean>> = MutableLiveData()


    fun setWallpaperList(context: Context, wallpaperType: String){
        list.postValue(getWallPaperList(context,wallpaperType))
    }

    fun setMing(){
        mingList.postValue(ListenCourseDatabase.getInstance().listenerDao.one)
    }

    /**
     * 按分类获取壁纸数据
     */
    fun getNewWallPaper(type:String){
        // The classify query runs on the calling thread, and its result is posted only after it
        // returns.
        newWallPaperList.postValue(ListenCourseDatabase.getInstance().listenerDao.getWallPaperClassifyList(type))
    }
}
