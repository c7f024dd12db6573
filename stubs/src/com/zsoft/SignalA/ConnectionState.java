/*
 * Stand-in for the hub client's connection states (com.zsoft.SignalA.ConnectionState), which no registry
 * serves.
 */
package com.zsoft.SignalA;

public enum ConnectionState {
    Connecting, Connected, Disconnected
}
