/*
 * Parses a raw JSON reply with Gson into the subclass's ResponseData type and routes it to exactly
 * one of onSuccess or onError.
 */
package com.velvimex.android.base.api;

import com.velvimex.android.base.log.L;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public abstract class AbsAPIResponse<T extends ResponseData> {

    public abstract void onSuccess(T response);

    public abstract void onError(int code, String msg);

    public abstract Class<T> getClazz();

    public void setResponse(String response) {
        try {
            T APIResponse = new Gson().fromJson(response, getClazz());
            // Gson yields null for an empty body, so that case is reported as a parse error with
            // code -1 and the raw text appended.
            if (APIResponse == null) {
                onError(-1, "数据解析异常" + response);
            } else if (APIResponse.errorCode != 0) {
                onError(APIResponse.errorCode, APIResponse.msg);
            } else {
                onSuccess(APIResponse);
            }
        } catch (JsonSyntaxException e) {
            L.e("--------------------------------------------------------");
            e.printStackTrace();
            onError(-1, "数据解析异常" + response);
            L.e("--------------------------------------------------------");
        }
    }

    protected T beforeOnSuccess(T response) {
        return response;
    }
}
