package com.zaltabex.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;

/**
 * The quotes and wallpapers the app ships with: the database is copied from the asset
 * listen_course.db on first use. Queries run on the caller's thread.
 */
@Database(entities = {FamousBean.class, NewWallPaperBean.class}, version = 1, exportSchema = false)
public abstract class ListenCourseDatabase extends RoomDatabase {
    private static final String DB_NAME = "listen_course.db";

    private static volatile ListenCourseDatabase instance;

    public abstract ListenerDao getListenerDao();

    public static ListenCourseDatabase getInstance() {
        if (instance == null) {
            synchronized (ListenCourseDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(Utils.getApp(), ListenCourseDatabase.class, DB_NAME)
                            .createFromAsset(DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
