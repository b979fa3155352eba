/*
 * Copies each row of a table named by the caller into an ExcelBean, reading the oss_file, name and
 * lianjie columns.
 */
package com.garnonor.onnvjoq.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garnonor.onnvjoq.bean.ExcelBean;

import java.util.ArrayList;

public class QueryUtils {


    public static ArrayList<ExcelBean> queryJieqi(SQLiteDatabase db, String where) {
        ArrayList<ExcelBean> listData = new ArrayList<>();
        // A null database yields null, not an empty list, so callers must check for both.
        if (db == null) {
            return null;
        }
        // The argument is appended right after "select * from", so it names the table and may
        // carry further clauses.
        Cursor cursor = db.rawQuery("select * from " + where, null);
        try {
        while (cursor.moveToNext()) {
            String oss_file = cursor.getString(cursor.getColumnIndex("oss_file"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            String lianjie = cursor.getString(cursor.getColumnIndex("lianjie"));
            ExcelBean excelJieqi = new ExcelBean();
            excelJieqi.setOss_file(oss_file);
            excelJieqi.setName(name);
            excelJieqi.setLianjie(lianjie);
            listData.add(excelJieqi);
        }
        } finally {
            cursor.close();
        }
        return listData;
    }

}
