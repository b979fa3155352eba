/*
 * Keeps scan results in the SQLite file lib_scan.db through a SQLiteOpenHelper that creates both
 * tables at version 1. Entities call save with their table name, their id and their column values.
 */
package com.pelnotra.lib_scan.entity

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.blankj.utilcode.util.Utils

/**
 * Keeps the saved scan results: one table per entity, a row per `save()`.
 */
object ScanDatabase {

    const val NAME = "lib_scan.db"

    /** Inserts the row, or updates it when the entity was saved before; returns the row id. */
    fun save(table: String, id: Long, values: ContentValues): Long {
        // A new helper is opened for each call. use closes it on either return inside the block,
        // since use is inline.
        Helper(Utils.getApp()).use {
            val db = it.writableDatabase
            // A positive id means the row already exists, so it is updated in place and the same
            // id is returned. Otherwise insert returns the new row id, or -1 if it fails.
            if (id > 0) {
                db.update(table, values, "id = ?", arrayOf(id.toString()))
                return id
            }
            return db.insert(table, null, values)
        }
    }

    /**
     * The columns here are the ContentValues keys that IdResult and OcrRecord put. onCreate runs
     * only when the database file does not exist yet.
     */
    private class Helper(context: Context) : SQLiteOpenHelper(context, NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IdResult (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, gender TEXT, " +
                        "ethnic TEXT, birthday TEXT, address TEXT, idNumber TEXT, issueAuthority TEXT, " +
                        "expiryDate TEXT, frontImage TEXT, backImage TEXT, createDate INTEGER)"
            )
            db.execSQL(
                "CREATE TABLE OcrRecord (id INTEGER PRIMARY KEY AUTOINCREMENT, createDate TEXT, " +
                        "type INTEGER, imgPath TEXT, imgPath2 TEXT, name TEXT)"
            )
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }
}
