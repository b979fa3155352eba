package com.zenvatro.moduleotherwidget.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the editors put the pictures they crop: a new file in the app's own picture folder.
 */
public class FileUtil {

    public static String getImageOutputPath(Context context) {
        File dir = new File(context.getFilesDir(), "widget_images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "crop_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
