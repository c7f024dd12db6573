/*
 * Base for request descriptions: subclasses supply the api path and parameters, while method
 * defaults to POST, headers to Constans.getHeader(), status to 0 and domain to null.
 */
package com.velvimex.android.base.api;

import java.util.Map;

public abstract class AbsAPIRequest {

    public abstract String getApi();

    public abstract Map<String, String> getParams();

    public int getMethod() {
        return com.velvimex.android.base.volley.Request.Method.POST;
    }

    public Map<String, String> getHeader() {
        return Constans.getHeader();
    }

    public int getStatus() {
        return 0;
    }

    protected String getDomain() {
        return null;
    }
}
