package com.cyvinix.simpleauth;

/**
 * Stand-in for the AppSuit simple-auth SDK's SimpleAuthReal type; the app only declares fields of it.
 */
public class SimpleAuthReal {
}
