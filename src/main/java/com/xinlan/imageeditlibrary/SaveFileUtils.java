/*
 * Builds timestamped JPEG paths inside a fixed folder under the external DCIM directory, creating
 * the folder, with any missing parents, before each path is returned.
 */
package com.xinlan.imageeditlibrary;

import android.os.Environment;

import java.io.File;

/**
 * 有关保存到本地文件
 */
public class SaveFileUtils {

    public static final String APP_DIR = "pic_image";// app文件夹名称

    /* 保存图片路径 */
    public static final String INFO_PATH = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + APP_DIR;


    /**
     * 获取最终选择图片路径
     */
    public static String getImageOutputPath() {
        initInfoPath();
        return INFO_PATH + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 初始化文件夹
     */
    public static void initInfoPath() {
        File dir = new File(INFO_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
