package com.cyvinix.simpleauth;

/**
 * Stand-in for the AppSuit simple-auth SDK's SimpleAuth type; the app only declares fields of it.
 */
public class SimpleAuth {
}
