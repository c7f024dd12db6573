/*
 * Receives broadcasts whose extras carry an integer "action" code and branches on it. For code
 * 10001 the payload bytes become a string that is handed to CYPMsgService in the "message" extra;
 * that service does the JSON parsing and display. For code 10002 the client id is stored through
 * GlobalConfigHelper and logged. Any other code leaves no lasting effect.
 */
package com.belmera.usedcar.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velvimex.android.base.log.L;
import com.velvimex.android.base.modules.config.GlobalConfigHelper;

public class CYPMsgReceiver extends BroadcastReceiver {

    private Context mContext;

    public static StringBuilder payloadData = new StringBuilder();

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when "action" is absent, so such broadcasts fall through to
            // the default branch.
            switch (bundle.getInt("action")) {
                case 10001:
                    // 获取透传(payload)数据
                    byte[] payload = bundle.getByteArray("payload");
                    if (payload != null) {
                        // The bytes are decoded with the platform default charset, and the text is
                        // passed on unparsed.
                        String json = new String(payload);
                        Intent serviceIntent = new Intent(context, CYPMsgService.class);
                        serviceIntent.putExtra("message", json);
                        context.startService(serviceIntent);
                    }
                    break;
                case 10002:
                    // 获取ClientID(CID)
                    String cid = bundle.getString("clientid");
                    if (cid != null) {
                        // A null id is not stored, but the log line below still runs and prints
                        // "null".
                        write2Share(cid);
                    }
                    L.i("---MsgVisitReceiver--"+cid);
                    break;
                case 10006:
                    bundle.getString("appid");
                    bundle.getString("taskid");
                    bundle.getString("actionid");
                    bundle.getString("result");
                    bundle.getLong("timestamp");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores the id through the GlobalConfigHelper singleton rather than in this receiver, because
     * a receiver instance only lives for one onReceive call.
     */
    private void write2Share(String cid) {
        GlobalConfigHelper.getInstance().putPushcid(cid);
    }
}
