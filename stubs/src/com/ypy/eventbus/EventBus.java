/*
 * Stand-in for the event bus the app imports as com.ypy.eventbus.EventBus, which no registry serves.
 * It hands every call on to the served de.greenrobot:eventbus 2.4 (same onEvent* naming).
 */
package com.ypy.eventbus;

public class EventBus {
    private static EventBus sDefault;
    private final de.greenrobot.event.EventBus mBus;

    private EventBus(de.greenrobot.event.EventBus bus) {
        this.mBus = bus;
    }

    public static synchronized EventBus getDefault() {
        if (sDefault == null) {
            sDefault = new EventBus(de.greenrobot.event.EventBus.getDefault());
        }
        return sDefault;
    }

    public void register(Object subscriber) {
        mBus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        mBus.unregister(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return mBus.isRegistered(subscriber);
    }

    public void post(Object event) {
        mBus.post(event);
    }
}
