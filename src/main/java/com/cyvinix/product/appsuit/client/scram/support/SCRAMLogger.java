/*
 * Logging sink the helpers use for message lines and caught exceptions.
 */
package com.cyvinix.product.appsuit.client.scram.support;

public interface SCRAMLogger {
    void onLogging(String log);
    void onLogging(Exception ex);
}
