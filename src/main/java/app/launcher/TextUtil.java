package app.launcher;

/** Blank check, the same as BaseStringUtil. */
public class TextUtil extends BaseStringUtil {
}
