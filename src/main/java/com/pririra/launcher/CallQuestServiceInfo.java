// Stand-in for hidden-string data that did not come with the code: decodes nothing and answers "0".
package com.pririra.launcher;

public class CallQuestServiceInfo {
    public static String decode(Object... key) {
        return "0";
    }
}
