/*
 * Holds one static, non-final storage path that any code may reassign.
 */
package com.garnonor.onnvjoq.database;

public class AppData {
    public static String FILEPATH = "/storage/emulated/0/excel/file";
}
