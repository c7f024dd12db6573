/*
 * Builds a folder tree under the external storage root, but only when that storage is mounted, and
 * reads back the statistics file kept in it. getSDCardRoot feeds createRootPath, which feeds
 * createFilePath, which feeds createFile. Each step returns a path ending in a separator, so the
 * next step can append a name directly. A null anywhere in the chain means storage is missing or
 * creation failed, and that null reaches the public getters. readFile expects the count file to
 * hold one serialized Statistics list, the format FilePutUtils writes.
 */
package com.belmera.usedcar.utils;

import android.os.Environment;

import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.Statistics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;

public class FileHelper {
    /**
     * Folder created directly under the storage root; the log and count folders below sit inside
     * it, and COUNT_FILE_NAME is the file inside the count folder.
     */
    public final static String CHE_YI_PAI_ROOT = "velvimex";
    public final static String CHE_YI_PAI_ROOT_LOG = "logs";
    public final static String CHE_YI_PAI_ROOT_COUNT = "analyse";
    public final static String COUNT_FILE_NAME = "temp";

    /**
     * @return null代表SD卡不存在  非null代表SD卡存在
     */
    private static String createRootPath() {
        // getSDCardRoot ends with a separator, so the sum is "<storage root>/" followed by the
        // root folder name; storage state is checked again on the second call.
        if (getSDCardRoot() != null) {
            File rootFile = new File(getSDCardRoot() + FileHelper.CHE_YI_PAI_ROOT);
            if (!rootFile.exists()) {
                rootFile.mkdirs();
            }
            // A trailing separator is appended so callers can concatenate a folder name without
            // adding their own.
            return rootFile + File.separator;
        }
        L.i("SD卡不存在----创建根目录失败");
        return null;
    }

    private static String createFilePath(String filePath) {
        // createRootPath runs twice here, and each call re-checks storage and may call mkdirs, so
        // the result can be null only when storage is not mounted.
        if (createRootPath() != null) {
            File file = new File(createRootPath() + filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            return file + File.separator;
        }
        L.i("SD卡不存在----创建文件夹失败");
        return null;
    }

    /**
     * 创建新文件
     *
     * @param filePath 文件路径
     * @param fileName 文件名
     * @return 如果文件不存在，则创建文件，返回创建的文件，否则直接返回
     */
    private static File createFile(String filePath, String fileName) {
        // Null arrives here when createFilePath found no mounted storage.
        if (filePath == null || fileName == null) {
            L.i("创建文件时发生错误---->>>>文件路径或文件名为空");
            return null;
        }
        File file = new File(filePath + fileName);
        L.i("文件路径---->>>>" + filePath + fileName);
        // An existing file is returned untouched with its content; a newly created file has length
        // 0, which readers treat as "no records yet".
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                L.i("创建文件发生异常");
                return null;
            }
        }
        return file;
    }

    /**
     * 根据文件路径删除文件
     *
     * @param fileName 文件名
     * @param path     路径
     * @return true删除成功，false删除失败
     */
    public static boolean deleteFile(String path, String fileName) {
        // Joins the two parts with a separator, so deleteFile("a", "b") deletes "a/b".
        return delete(path + File.separator + fileName);
    }

    /**
     * Returns true when the file is already absent, false for a null path or a directory, and
     * otherwise whatever File.delete reports.
     */
    private static boolean delete(String filePath) {
        boolean result = false;
        if (filePath != null) {
            File file = new File(filePath);
            if (file == null || !file.exists()) {
                L.i("文件不存在，返回删除成功");
                result = true;
            } else {
                if (file.isDirectory()) {
                    L.i("路径为文件夹，删除文件失败");
                    result = false;
                } else {
                    result = file.delete();
                }
            }
        }
        return result;
    }

    /**
     * Creates the folders and the file if needed; returns null when storage is missing or
     * createNewFile throws.
     */
    public static File getCountFile() {
        return createFile(FileHelper.getCountRootPath(), FileHelper.COUNT_FILE_NAME);
    }

    public static String getLogRootPath() {
        return createFilePath(FileHelper.CHE_YI_PAI_ROOT_LOG);
    }

    public static String getCountRootPath() {
        return createFilePath(FileHelper.CHE_YI_PAI_ROOT_COUNT);
    }

    /**
     * Returns null when the file cannot be obtained, an empty list when the file is empty or
     * reading fails, and otherwise the deserialized list.
     */
    public static ArrayList<Statistics> readFile() {
        ObjectInputStream si;
        FileInputStream fi = null;
        ArrayList<Statistics> mList = new ArrayList<Statistics>();
        File file = FileHelper.getCountFile();
        if (file == null) {
            return null;
        }
        // An empty file is skipped because ObjectInputStream's constructor must read a stream
        // header and would fail on zero bytes.
        if (file.length() != 0) {
            try {
                fi = new FileInputStream(file);
                si = new ObjectInputStream(fi);
                // Unchecked cast: the file must hold exactly the list object FilePutUtils
                // serializes.
                mList = (ArrayList<Statistics>) si.readObject();
                fi.close();
                si.close();
                L.i("读文件成功--->>>>" + mList);
            } catch (Exception e) {
                e.printStackTrace();
                L.i("读文件异常---->>>>" + e.toString());
            } finally {
                if (fi != null) {
                    try {
                        fi.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return mList;
    }

    /**
     * 判断SD卡是否存在
     *
     * @return true存在  false不存在
     */
    private static boolean isSDCardExist() {
        // Only MEDIA_MOUNTED counts; read-only or other states are treated as no storage.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 判断SD是否准备就绪
     *
     * @return 返回SD根路径，没有返回null
     */
    private static String getSDCardRoot() {
        return isSDCardExist() ? Environment.getExternalStorageDirectory() + File.separator : null;
    }
}
