/*
 * Names two queue orders, first-in-first-out and first-in-last-out, each carrying its name as a
 * string.
 */
package com.renmerix.register.sdk.enums;

/**
 * Dispose model
 */
public enum EOrderQueueMode {

    /**
     * 先入先出
     **/
    FIFO("FIFO"),
    /**
     * 先入后出
     **/
    FILO("FILO");

    private String val;

    EOrderQueueMode(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }
}
