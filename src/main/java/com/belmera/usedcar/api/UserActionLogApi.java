/*
 * Uploads a batch of user-action statistics as one JSON string and keeps the batch locally if the
 * upload fails. The constructor serializes the list with Gson into the single param field and also
 * holds the list, so onError can write it out through FilePutUtils. Success only logs the server
 * message.
 */
package com.belmera.usedcar.api;

import android.support.v4.app.Fragment;

import com.velvimex.android.base.api.AbsAPIRequestNew;
import com.velvimex.android.base.api.ResponseData;
import com.velvimex.android.base.log.L;
import com.belmera.usedcar.bean.Statistics;
import com.belmera.usedcar.utils.FilePutUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户行为日志信息
 */
public class UserActionLogApi extends AbsAPIRequestNew<Fragment, ResponseData> {

    private static final String PLATFORM = "android";
    List<Statistics> mStatisticses;
    /**
     * Leaves mStatisticses null, so a failed request built this way passes null to writeFileList.
     */
    public UserActionLogApi(Fragment reference) {
        super(reference);
    }

    public UserActionLogApi(Fragment reference,ArrayList<Statistics> statisticses, int paramType) {
        super(reference,paramType);
        mStatisticses = statisticses;
        String str = new Gson().toJson(statisticses);
        putParams("param",str);
    }

    @Override
    public Class<ResponseData> getClazz() {
        return ResponseData.class;
    }

    @Override
    public String getApi() {
        // When the usedcar.server system property is set, sapi/dataMonitor is appended to it
        // directly, so the property must end with a slash. Otherwise a fixed default address is
        // used.
        return System.getProperty("usedcar.server") == null ? "http://uniapi.example/sapi/dataMonitor" : System.getProperty("usedcar.server") + "sapi/dataMonitor";
    }

    @Override
    public void onSuccess(Fragment fragment, ResponseData responseData) {
        L.i("-----msg--上传日志成功了:" + responseData.getMsg());
    }

    @Override
    public void onError(Fragment fragment, int errorCode, String msg) {
        L.i("-----msg--上传日志失败:" + msg);
        // keep the failed entries locally
        FilePutUtils.writeFileList(mStatisticses);
    }
}
