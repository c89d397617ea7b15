// Stand-in for the hidden-string decoder StringResources: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object StringResources {
    @JvmStatic fun decodeCallback(vararg key: Any?): String = "0"
    @JvmStatic fun decodeCreateMessage(vararg key: Any?): String = "0"
    @JvmStatic fun decodeFlag(vararg key: Any?): String = "0"
    @JvmStatic fun decodeNameC(vararg key: Any?): String = "0"
    @JvmStatic fun decodeNumber(vararg key: Any?): String = "0"
    @JvmStatic fun decodeShortCallback(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTag(vararg key: Any?): String = "0"
    @JvmStatic fun decodeText(vararg key: Any?): String = "0"
    @JvmStatic fun decodeValue(vararg key: Any?): String = "0"
}
