// Stand-in for hidden-string data that did not come with the code: decodes nothing and answers "0".
package app.launcher;

public class LabelDecoder {
    public static String decodeLabel(Object... key) {
        return "0";
    }
}
