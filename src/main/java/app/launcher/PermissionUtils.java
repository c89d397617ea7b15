// Stand-in for hidden-string data that did not come with the code: decodes nothing and answers "0".
package app.launcher;

public class PermissionUtils {
    public static String xorDecode(Object... key) {
        return "0";
    }
}
