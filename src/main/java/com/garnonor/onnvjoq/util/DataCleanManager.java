/*
 * Measures and empties the app's cache folders: the internal one always, the external one only
 * while external storage is mounted. Sizes are summed recursively over all files and turned into a
 * short text with two decimals in KB, MB or GB. Emptying removes everything inside each cache
 * folder but keeps the folders themselves.
 */
package com.garnonor.onnvjoq.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存的计算与清理
 */
public class DataCleanManager {

    /**
     * 清除本应用内部缓存(/data/data/包名/cache)及外部缓存
     */
    public static void cleanInternalCache(Context context) {
        deleteDir(context.getCacheDir());
        // getExternalCacheDir can still return null here, which deleteDir ignores.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 缓存总大小，如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 删除文件夹里的内容，文件夹本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Sub-folders are emptied first, because a folder can only be deleted once it is
                // empty.
                deleteDir(child);
            }
            child.delete();
        }
    }

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            // listFiles is null for a plain file, so that file's own length is used instead.
            return file.length();
        }
        for (File f : fileList) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    public static String getFormatSize(double size) {
        // For example, 1310720 bytes is 1280 KB, then 1.25 MB, which gives "1.25MB"; anything
        // under 1024 bytes gives "0KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
