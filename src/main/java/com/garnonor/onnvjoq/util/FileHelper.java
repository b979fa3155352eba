/*
 * Lists the regular files directly inside a folder, sorted by name.
 */
package com.garnonor.onnvjoq.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileHelper {

    /**
     * 获取文件夹下的所有文件（不含子文件夹），按文件名排序；文件夹不存在时返回空列表
     */
    public static List<File> getFolderFile(String path) {
        List<File> list = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files == null) {
            return list;
        }
        // Sorting Files compares full paths, and all of these share one folder, so the files come
        // out in name order.
        Arrays.sort(files);
        for (File file : files) {
            if (file.isFile()) {
                list.add(file);
            }
        }
        return list;
    }
}
