package app.launcher;

/** Blank check, the same as StringUtil2. */
public class StringUtil extends StringUtil2 {
}
