/*
 * Stand-in for OkGo 3.0.x (com.lzy.okgo.model.Progress): bytes transferred so far and the total
 * (-1 when the server gives no length).
 */
package com.lzy.okgo.model;

public class Progress {

    public long currentSize;
    public long totalSize;
}
