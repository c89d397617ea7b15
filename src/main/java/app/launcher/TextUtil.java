package app.launcher;

/** Blank check, the same as StringUtil2. */
public class TextUtil extends StringUtil2 {
}
