/*
 * Describes a single API call: a subclass supplies the endpoint, the response class and its
 * parameters, and receives the parsed result through onSuccess or onError. BaseAPINew reads these
 * members and passes the receiver, taken from a weak reference, to the callbacks. Because the
 * reference is weak, a pending call does not keep the receiver alive, and its callbacks are
 * skipped once it has been collected.
 */
package com.velvimex.android.base.api;

import com.velvimex.android.base.volley.Request;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 类介绍：新接口请求，同一个对象给出接口、参数，并接收结果
 * T 接收结果的对象（弱引用），D 回复解析成的类
 */
public abstract class AbsAPIRequestNew<T, D extends ResponseData> {
    /**
     * Package-private so BaseAPINew can get the receiver before each callback.
     */
    WeakReference<T> mReference;
    /**
     * Stored for subclasses; the one-argument constructor sets it to 0.
     */
    protected int paramType;
    private Map<String, String> mParams = new HashMap<>();

    public AbsAPIRequestNew(T reference) {
        this(reference, 0);
    }

    public AbsAPIRequestNew(T reference, int paramType) {
        this.mReference = new WeakReference<>(reference);
        this.paramType = paramType;
    }

    public abstract Class<D> getClazz();

    public abstract String getApi();

    public abstract void onSuccess(T reference, D data);

    public abstract void onError(T reference, int errorCode, String msg);

    /**
     * 参数按原样放入，空值也发送；同名参数后放的覆盖先放的
     */
    protected void putParams(String key, String value) {
        mParams.put(key, value);
    }

    /**
     * Behaves exactly like putParams.
     */
    protected void putParam(String key, String value) {
        mParams.put(key, value);
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    public Map<String, String> getHeader() {
        return Constans.getHeader();
    }

    public int getMethod() {
        // BaseAPINew's one-argument constructor uses this method, so requests default to POST.
        return Request.Method.POST;
    }

    public int getMethodGet() {
        return Request.Method.GET;
    }
}
