/*
 * Combines the BaseAPI calls in mAPIList into one POST to the batchExecute endpoint and splits the
 * JSON reply back to each call's response handler. ready builds the request from that list, so the
 * list must hold the calls before ready runs, and getBatAPIRequest returns null until then. The
 * reply is read as one JSON object whose keys are matched against mHashMapApi. Each matching value
 * is passed as text to that call's setResponse, and keys with no entry are skipped.
 */
package com.velvimex.android.base.api;

import com.velvimex.android.base.log.L;
import com.velvimex.android.base.volley.Response;
import com.velvimex.android.base.volley.VolleyError;
import com.velvimex.android.base.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BatAPI {
    private HashMap<String,BaseAPI> mHashMapApi = new HashMap<>();
    private StringRequest mStringRequest;

    private Response.Listener<String> listener = new Response.Listener<String>() {
        @Override
        public void onResponse(String response) {
            try {
                JSONObject object = new JSONObject(response);
                Iterator it = object.keys();
                while (it.hasNext()){
                    String key = it.next().toString();
                    // Only keys present in mHashMapApi are delivered. The nested value is handed
                    // over as its string form, so each AbsAPIResponse parses its own part.
                    BaseAPI api = mHashMapApi.get(key);
                    if (api != null){
                        String item = object.getString(key);
                        api.getAPIResponse().setResponse(item);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            L.i("Bat JsonObjectRequest response");
        }
    };
    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {

        }
    };


    private List<BaseAPI> mAPIList = new ArrayList<>();

    public void ready(){
        String url = Constans.BASE_URL.concat(getApi());
        StringBuffer data = new StringBuffer();
        Map<String,String>paramsMap = new HashMap<>();
        paramsMap.putAll(Constans.getParams());
        for (BaseAPI api:mAPIList){
            String key;
            Map<String,String> tempMap = api.getRequest().getParams();
            String actionName = api.getRequest().getApi();

            Set<String> keyTempSetMap = tempMap.keySet();
            Iterator<String> keyIterator = keyTempSetMap.iterator();
            while (keyIterator.hasNext()){
                key = keyIterator.next();
                StringBuffer sb = new StringBuffer();
                // Each call's parameters are namespaced by its action name. For example, key id of
                // action carDetail becomes params[carDetail][id], while the common parameters stay
                // unprefixed at the top level.
                sb.append("params").append("[").append(actionName)
                        .append("]").append("[").append(key).append("]");
                paramsMap.put(sb.toString(),tempMap.get(key));
            }
        }
        mStringRequest = new StringRequest(com.velvimex.android.base.volley.Request.Method.POST,url,
                Constans.getHeader(),paramsMap, listener, errorListener);
    }
    public StringRequest getBatAPIRequest(){
        return mStringRequest;
    }

    protected String getApi() {
        return "batchExecute";
    }
}
