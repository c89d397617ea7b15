// Stand-in for the hidden-string decoder ConfigValues: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object ConfigValues {
    @JvmStatic fun decipherText(vararg key: Any?): String = "0"
    @JvmStatic fun decodeText(vararg key: Any?): String = "0"
    @JvmStatic fun expandText(vararg key: Any?): String = "0"
    @JvmStatic fun recoverText(vararg key: Any?): String = "0"
    @JvmStatic fun restoreText(vararg key: Any?): String = "0"
    @JvmStatic fun revealText(vararg key: Any?): String = "0"
    @JvmStatic fun unmaskText(vararg key: Any?): String = "0"
    @JvmStatic fun unscrambleText(vararg key: Any?): String = "0"
    @JvmStatic fun unsealText(vararg key: Any?): String = "0"
}
