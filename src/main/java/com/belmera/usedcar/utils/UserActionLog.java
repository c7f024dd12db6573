/*
 * Uploads the statistics records stored on disk when the network is up. SendLog checks
 * connectivity, and SendAllLog reads the records through FileHelper and stops on a null or empty
 * list. It then deletes the log file and queues one UserActionLogApi request carrying the list,
 * but only if the delete reports success. A lazily created shared instance and a bare Fragment
 * handed to each request are the only state.
 */
package com.belmera.usedcar.utils;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.APIHelper;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.VelvimexApplication;
import com.belmera.usedcar.api.UserActionLogApi;
import com.belmera.usedcar.bean.Statistics;

import java.util.ArrayList;

/**
 * 从文件中获取统计数据并调用接口进行统计 public void SendLog, 发送统计信息，在网络可用的情况下统计 private
 * void SendAllLog, 统计所有日志 private ArrayList<Statistics> readUserAction,
 * 从文件中读取统计数据 public boolean DeleteLog, 删除文件中统计的数据
 */
public class UserActionLog {

	private static UserActionLog mInstance;

	ArrayList<Statistics> mStatisticses;

	private Fragment mUserActionFragment;

	public static int USER_ACTION_LOG_COUNT = 10;

	public static UserActionLog getInstance() {
		if (mInstance == null) {
			mInstance = new UserActionLog();
		}
		return mInstance;
	}

	public UserActionLog() {
		if (mUserActionFragment == null) {
			mUserActionFragment = new Fragment();
		}
	}

	/***
	 * 发送统计信息，网络可用的情况
	 */
	public void SendLog() {
		if (NetUtil.isConnnected(VelvimexApplication.getAppContext())) {
			SendAllLog();
		} else {
			L.i("----无网络，不统计----");
		}
	}

	/***
	 * 发送所有统计数据
	 */
	private void SendAllLog() {

		// 读取文件
		mStatisticses = readUserAction();

		if (mStatisticses == null || mStatisticses.size() < 1) {
			L.i("没有数据，不发送统计");
			return;
		}

		// 删除统计日志
		if (DeleteLog()) {
			// The list was read into memory before the delete, so the request still carries every
			// record; if the delete fails, nothing is sent and the file stays for a later call.
			APIHelper.getInstance().putNewAPI(new UserActionLogApi(mUserActionFragment, mStatisticses, 0));
		}

	}

	/****
	 * 从文件中读取统计数据
	 * 
	 * @return
	 */
	private ArrayList<Statistics> readUserAction() {
		ArrayList<Statistics> statisticses = FileHelper.readFile();
		return statisticses;
	}

	/***
	 * 删除统计数据文件
	 * 
	 * @return
	 */
	public boolean DeleteLog() {

		return FileHelper.deleteFile(FileHelper.getCountRootPath(), "temp");

	}

}
