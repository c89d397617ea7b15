package app.launcher;

/** Blank check, the same as BaseStringUtil. */
public class StringUtil extends BaseStringUtil {
}
