package com.cyvinix.product.appsuit.client.scram.support;

/**
 * The two round trips of the SCRAM exchange.
 */
public enum SCRAMStep {
    First, Second
}
