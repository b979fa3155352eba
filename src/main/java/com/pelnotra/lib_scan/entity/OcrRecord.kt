/*
 * One recognition record, written to the OcrRecord table of ScanDatabase, where createDate is
 * stored as text.
 */
package com.pelnotra.lib_scan.entity

import android.content.ContentValues

/**
 * 识别记录：图片路径和识别类型。
 */
class OcrRecord {

    var id: Long = 0
    var createDate: String = ""
    var type: Int = 0
    var imgPath: String = ""
    var imgPath2: String = ""
    var name: String = ""

    fun save(): Boolean {
        val values = ContentValues()
        values.put("createDate", createDate)
        values.put("type", type)
        values.put("imgPath", imgPath)
        values.put("imgPath2", imgPath2)
        values.put("name", name)
        // With id 0 a new row is inserted and its id kept. A failed insert stores -1 and returns
        // false.
        id = ScanDatabase.save("OcrRecord", id, values)
        return id > 0
    }
}
