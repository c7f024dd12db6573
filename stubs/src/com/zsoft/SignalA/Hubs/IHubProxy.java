/*
 * Stand-in for the hub client's hub proxy (com.zsoft.SignalA.Hubs.IHubProxy), which no registry serves:
 * registers a callback for a method the hub calls on the client.
 */
package com.zsoft.SignalA.Hubs;

public interface IHubProxy {
    void On(String eventName, HubOnDataCallback callback);
}
