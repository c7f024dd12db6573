/*
 * Stand-in for the hub client's message callback (com.zsoft.SignalA.Hubs.HubOnDataCallback), which no
 * registry serves: it gets the arguments of one hub message.
 */
package com.zsoft.SignalA.Hubs;

import org.json.JSONArray;

public abstract class HubOnDataCallback {
    public abstract void OnReceived(JSONArray args);
}
