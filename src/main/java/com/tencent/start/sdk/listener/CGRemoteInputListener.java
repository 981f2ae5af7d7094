/*
 * A single callback taking a port number, with no error path.
 */
package com.tencent.start.sdk.listener;

/**
 * Told the port once the LAN remote-input server has started.
 */
public interface CGRemoteInputListener {
    void onRemoteServiceStart(int port);
}
