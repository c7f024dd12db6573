/*
 * Stand-in for the hub client's state (com.zsoft.SignalA.Transport.StateBase), which no registry serves.
 */
package com.zsoft.SignalA.Transport;

import com.zsoft.SignalA.ConnectionState;

public class StateBase {
    private final ConnectionState state;

    public StateBase(ConnectionState state) {
        this.state = state;
    }

    public ConnectionState getState() {
        return state;
    }
}
