// Stand-in for the AppSuit simple-auth SDK's SimpleAuthReal type; the app only declares fields of it.
package com.cyvinix.simpleauth;

public class SimpleAuthReal {
}
