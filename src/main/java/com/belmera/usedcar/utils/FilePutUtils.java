/*
 * Records user actions as Statistics entries and appends them to the serialized list in the count
 * file from FileHelper, working on a pool thread. writeFile queues the work. writeFiles reads the
 * list, appends the new entry and rewrites the whole file. It falls back to write, which starts a
 * one-element list, when the file is empty or unreadable. Once the list holds 20 or more entries,
 * each append also calls UserActionLog's SendLog. writeFileList overwrites the file with a
 * caller-supplied list.
 */
package com.belmera.usedcar.utils;

import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;
import com.belmera.usedcar.bean.Statistics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class FilePutUtils {

    /**
     * @param user_opt 用户操作
     */
    public static void writeFile(final String user_opt) {
        // Returns at once; the entry, including its timestamp, is built later on the pool thread.
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                writeFiles(user_opt);
            }
        });
    }

    /**
     * Synchronized on the class so concurrent pool tasks run their read-append-rewrite cycles one
     * after another rather than overwriting each other's appends.
     */
    private synchronized static void writeFiles(final String user_opt) {
        Statistics statistics = bindStatistics(user_opt);
        List<Statistics> mList = null;
        File file = FileHelper.getCountFile();
        if (file == null) {
            return;
        }
        // A zero-length file, as from a fresh createNewFile, goes straight to write.
        if (file.length() != 0) {
            try (FileInputStream fi = new FileInputStream(file)) {
                ObjectInputStream si = new ObjectInputStream(fi);
                // If deserializing fails, mList stays null and the else branch below replaces the
                // file with only the new entry.
                mList = (List<Statistics>) si.readObject();
                fi.close();
                si.close();
            } catch (Exception e) {
                e.printStackTrace();
                L.i("logo:read异常---->>>>" + e.toString());
            }
            L.i("logo:statistics1:" + mList);
            if (mList != null) {
                mList.add(statistics);
                // FileOutputStream truncates the file, so the full list is rewritten on every
                // append.
                try (FileOutputStream fo = new FileOutputStream(file)) {
                    ObjectOutputStream so = new ObjectOutputStream(fo);
                    so.writeObject(mList);
                    L.i("writeFil statistics to file " + statistics);
                    fo.close();
                    so.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    L.i("logo:write异常---->>>>" + e.toString());
                }
                // Checked after the append: 19 stored entries plus 1 gives 20 and triggers
                // SendLog, which fires again on each later append while the size stays at 20 or
                // more.
                if (mList.size() >= 20) {
                    L.i("logo:统计超过20条啦！！！" + mList.size());
                    UserActionLog.getInstance().SendLog();
                }
            } else {
                write(statistics, file);
            }
        } else {
            write(statistics, file);
        }
    }

    /**
     * Overwrites the file with a new list holding just this entry.
     */
    private static void write(Statistics statistics, File file) {
        List<Statistics> mStatistics = new ArrayList<>();
        mStatistics.add(statistics);
        try {
            FileOutputStream fo = new FileOutputStream(file);
            ObjectOutputStream so = new ObjectOutputStream(fo);
            so.writeObject(mStatistics);
            L.i("writeFil statistics to file " + statistics);
            fo.close();
            so.close();
        } catch (Exception e) {
            e.printStackTrace();
            L.i("logo:write异常---->>>>" + e.toString());
        }
    }

    /**
     * If getCountFile returns null, the FileOutputStream constructor throws and the catch only
     * logs it.
     */
    public static void writeFileList(List<Statistics> mStatistics) {
        try {
            FileOutputStream fo = new FileOutputStream(FileHelper.getCountFile());
            ObjectOutputStream so = new ObjectOutputStream(fo);
            so.writeObject(mStatistics);
            fo.close();
            so.close();
            L.i("writeFileList statistics to file success ");
        } catch (Exception e) {
            e.printStackTrace();
            L.i("logo:writeFileList异常---->>>>" + e.toString());
        }
    }

    private static Statistics bindStatistics(String user_opt) {
        Statistics statistics = new Statistics();
        // The logged-in user's name from the global config is stored in the phone field.
        statistics.setUser_phone(GlobalConfigHelper.getInstance().getUserInfo().getUserName());
        statistics.setUser_opt(user_opt);
        statistics.setOpt_time(TimeUtils.getCurrentDateTime());
        return statistics;
    }

}
