package com.cyvinix.simpleauth;

/**
 * Stand-in for the AppSuit simple-auth SDK's Core type; the app only declares fields of it.
 */
public class Core {
}
