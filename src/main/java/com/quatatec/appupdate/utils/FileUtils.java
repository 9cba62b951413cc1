/*
 * File helpers that make sure a path exists on disk and report a file's size, creating an empty
 * file when it is missing.
 */
package com.quatatec.appupdate.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 获取文件夹大小
 */

public class FileUtils {
    /**
     * 获取指定文件大小，文件不存在时创建空文件
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                // available() on a fresh stream serves as the size; a missing file is created and
                // reports 0.
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            f.createNewFile();
        }
        return size;
    }
    /**
     * 判断文件夹是否存在,如果不存在则创建文件夹
     */
    public static String isExistDir(String filePath) throws IOException {

        File file = new File(filePath);
        // filePath needs a parent component, because getParentFile returns null otherwise.
        File dir = file.getParentFile();
        if (!dir.exists()) {//判断文件目录是否存在
            dir.mkdirs();
        }

        if (!file.exists()) {
            file.createNewFile();
        }
        return filePath;
    }

    /**
     * 文件夹或者文件路径
     */
     public static Long getAutoFileOrFilesSize(String file_path) {
        // Any exception, including a failed create, is printed and reported as size 0.
        File file = new File(file_path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSize(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blockSize;
    }
}
