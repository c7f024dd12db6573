/*
 * Stand-in for the hub client's connection (com.zsoft.SignalA.Hubs.HubConnection), which no registry
 * serves. Start connects to the hub at the given URL and long-polls it on a thread of its own until Stop
 * or an error; each message's arguments go to the callback registered for its hub and method. State
 * changes, errors and messages reach the code on the main thread.
 */
package com.zsoft.SignalA.Hubs;

import android.content.Context;
import android.content.OperationApplicationException;
import android.os.Handler;
import android.os.Looper;

import com.zsoft.SignalA.ConnectionState;
import com.zsoft.SignalA.Transport.Longpolling.LongPollingTransport;
import com.zsoft.SignalA.Transport.StateBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class HubConnection {
    private final String url;
    private final LongPollingTransport transport;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, HubProxy> proxies = new LinkedHashMap<>();
    private StateBase state = new StateBase(ConnectionState.Disconnected);
    private Thread worker;
    private String connectionId;

    public HubConnection(String url, Context context, LongPollingTransport transport) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        this.transport = transport;
    }

    public abstract void OnStateChanged(StateBase oldState, StateBase newState);

    public abstract void OnError(Exception e);

    public abstract void OnMessage(String message);

    public synchronized StateBase getCurrentState() {
        return state;
    }

    /**
     * Hubs are named to the server when connecting, so a proxy is made before Start.
     */
    public synchronized IHubProxy CreateHubProxy(String hubName) throws OperationApplicationException {
        if (state.getState() != ConnectionState.Disconnected) {
            throw new OperationApplicationException("a hub proxy must be created before Start");
        }
        String key = hubName.toLowerCase(Locale.ROOT);
        if (!proxies.containsKey(key)) {
            proxies.put(key, new HubProxy(hubName));
        }
        return proxies.get(key);
    }

    public synchronized void Start() {
        if (state.getState() != ConnectionState.Disconnected) {
            return;
        }
        setState(ConnectionState.Connecting);
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                listen(Thread.currentThread());
            }
        }, "hub-long-polling");
        worker.start();
    }

    public synchronized void Stop() {
        if (state.getState() == ConnectionState.Disconnected) {
            return;
        }
        worker = null;
        setState(ConnectionState.Disconnected);
        final String id = connectionId;
        connectionId = null;
        if (id != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        transport.disconnect(url, id);
                    } catch (IOException ignored) {
                        // the server forgets the connection on its own
                    }
                }
            }).start();
        }
    }

    private void listen(Thread self) {
        try {
            StringBuilder hubs = new StringBuilder();
            for (HubProxy proxy : proxies.values()) {
                hubs.append(hubs.length() > 0 ? "," : "").append(proxy.hubName);
            }
            String id = transport.connect(url, hubs.toString());
            if (!connected(self, id)) {
                transport.disconnect(url, id);
                return;
            }
            while (isCurrent(self)) {
                JSONArray messages = transport.poll(url, id);
                for (int i = 0; i < messages.length(); i++) {
                    deliver(self, messages.getJSONObject(i));
                }
            }
        } catch (final IOException | JSONException e) {
            synchronized (this) {
                if (worker != self) {
                    return;
                }
                worker = null;
                connectionId = null;
                setState(ConnectionState.Disconnected);
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    OnError(e);
                }
            });
        }
    }

    private synchronized boolean connected(Thread self, String id) {
        if (worker != self) {
            return false;
        }
        connectionId = id;
        setState(ConnectionState.Connected);
        return true;
    }

    private synchronized boolean isCurrent(Thread self) {
        return worker == self;
    }

    private void deliver(final Thread self, final JSONObject message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isCurrent(self)) {
                    return;
                }
                OnMessage(message.toString());
                HubProxy proxy = proxies.get(message.optString("hub").toLowerCase(Locale.ROOT));
                if (proxy != null) {
                    proxy.dispatch(message.optString("method"), message.optJSONArray("args"));
                }
            }
        });
    }

    private void setState(ConnectionState newState) {
        final StateBase oldState = state;
        final StateBase current = new StateBase(newState);
        state = current;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnStateChanged(oldState, current);
            }
        });
    }

    private static class HubProxy implements IHubProxy {
        private final String hubName;
        private final Map<String, HubOnDataCallback> callbacks = new HashMap<>();

        HubProxy(String hubName) {
            this.hubName = hubName;
        }

        @Override
        public void On(String eventName, HubOnDataCallback callback) {
            callbacks.put(eventName.toLowerCase(Locale.ROOT), callback);
        }

        void dispatch(String method, JSONArray args) {
            HubOnDataCallback callback = callbacks.get(method.toLowerCase(Locale.ROOT));
            if (callback != null) {
                callback.OnReceived(args != null ? args : new JSONArray());
            }
        }
    }
}
