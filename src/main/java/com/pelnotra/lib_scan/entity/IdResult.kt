/*
 * Holds one ID card recognition result and writes it to the IdResult table of ScanDatabase. id
 * starts at 0 and is filled in by the first save, so later saves update that same row.
 */
package com.pelnotra.lib_scan.entity

import android.content.ContentValues

/**
 * 身份证识别结果：正面的个人信息，反面的签发机关和有效期限。
 */
class IdResult {

    var id: Long = 0
    var name: String = ""
    var gender: String = ""
    var ethnic: String = ""
    var birthday: String = ""
    var address: String = ""
    var idNumber: String = ""
    var issueAuthority: String = ""
    var expiryDate: String = ""
    var frontImage: String = ""
    var backImage: String = ""
    var createDate: Long = 0

    /**
     * Gives one label and value per line, each line ending in a newline. The two image paths, id
     * and createDate are left out.
     */
    val stringFormat: String
        get() = "姓名:" + name + "\n" +
                "性别:" + gender + "\n" +
                "民族:" + ethnic + "\n" +
                "出生:" + birthday + "\n" +
                "住址:" + address + "\n" +
                "公民身份号码:" + idNumber + "\n" +
                "签发机关:" + issueAuthority + "\n" +
                "有效期限:" + expiryDate + "\n"

    /**
     * Each key must match a column of the IdResult table. Returns false when the insert fails,
     * because SQLiteDatabase.insert then returns -1, and that -1 becomes the stored id.
     */
    fun save(): Boolean {
        val values = ContentValues()
        values.put("name", name)
        values.put("gender", gender)
        values.put("ethnic", ethnic)
        values.put("birthday", birthday)
        values.put("address", address)
        values.put("idNumber", idNumber)
        values.put("issueAuthority", issueAuthority)
        values.put("expiryDate", expiryDate)
        values.put("frontImage", frontImage)
        values.put("backImage", backImage)
        values.put("createDate", createDate)
        id = ScanDatabase.save("IdResult", id, values)
        return id > 0
    }
}
