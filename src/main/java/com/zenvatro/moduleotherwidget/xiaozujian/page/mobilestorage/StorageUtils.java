package com.zenvatro.moduleotherwidget.xiaozujian.page.mobilestorage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * The phone's storage figures, read from the data partition (where apps and their files live).
 * Sizes are in GB (1024^3 bytes).
 */
public class StorageUtils {
    private static final float GB = 1024f * 1024f * 1024f;

    private static StatFs statFs() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    /**
     * Space still free for apps, in GB.
     */
    public static Float getFreeSpace() {
        return statFs().getAvailableBytes() / GB;
    }

    /**
     * Size of the partition, in GB.
     */
    public static Float getTotalSpace() {
        return statFs().getTotalBytes() / GB;
    }

    /**
     * Free space as a whole percentage of the total, 0..100 (0 when the size is unknown).
     */
    public static int getMemory() {
        StatFs statFs = statFs();
        long total = statFs.getTotalBytes();
        if (total <= 0) {
            return 0;
        }
        return (int) (statFs.getAvailableBytes() * 100 / total);
    }

    /**
     * The same percentage as getMemory, as text ("42").
     */
    public static String getPercentageOfRemainingMemory(Context context) {
        return String.valueOf(getMemory());
    }
}
