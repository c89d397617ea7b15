// Stand-in for the AppSuit simple-auth SDK's SimpleAuth type; the app only declares fields of it.
package com.cyvinix.simpleauth;

public class SimpleAuth {
}
