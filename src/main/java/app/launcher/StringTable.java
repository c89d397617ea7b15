// Stand-in for hidden-string data that did not come with the code: decodes nothing and answers "0".
package app.launcher;

public class StringTable {
    public static String get(Object... key) {
        return "0";
    }
}
