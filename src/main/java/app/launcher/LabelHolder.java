// Stand-in for hidden-string data that did not come with the code: decodes nothing and answers "0".
package app.launcher;

public class LabelHolder {
    public static String unscrambleValue(Object... key) {
        return "0";
    }
}
