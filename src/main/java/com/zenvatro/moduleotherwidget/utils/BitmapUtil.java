package com.zenvatro.moduleotherwidget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the pictures the editors and widgets show: asset pictures by their asset path, photos by
 * their file path (scaled down to about the asked size).
 */
public class BitmapUtil {

    /**
     * @return the decoded asset picture, or null when it can't be read
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes a picture file with the largest power-of-two sample size that keeps it at least
     * reqWidth x reqHeight; null when it can't be read.
     */
    public static Bitmap decodeBitmapFromFilePath(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
