/*
 * Returns a database handle in one of two ways: an xUtils DbUtils built from a name and a version,
 * or a SQLiteDatabase fetched by name from AssetsDatabaseManager.
 */
package com.garnonor.onnvjoq.database;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.DbUtils;

/**
 * 本地数据库查询
 */
public class DBhelper {
    public static DbUtils getDB(Context context, String fileName, int number, String filepath){
        DbUtils.DaoConfig config = new DbUtils.DaoConfig(context);
        config.setDbName(fileName);//设置数据库的名称
        config.setDbVersion(number);//版本
        return DbUtils.create(config);
    }


    /**
     * initManager runs before getManager on every call, and the database the manager gives for the
     * name is returned as is.
     */
    public static SQLiteDatabase getLocaLiteDatabase(Activity context, String database_name){
        AssetsDatabaseManager.initManager(context);//初始化管理库
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
        SQLiteDatabase db = mg.getDatabase(database_name);
        return  db;
    }

}
