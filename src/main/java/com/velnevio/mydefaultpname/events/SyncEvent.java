/*
 * Immutable event message that carries only an integer type code.
 */
package com.velnevio.mydefaultpname.events;

public class SyncEvent {

    private final int type;

    public SyncEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
