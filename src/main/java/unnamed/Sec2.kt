// Stand-in for the hidden-string decoder Sec2: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object Sec2 {
    @JvmStatic fun decodeConstant(vararg key: Any?): String = "0"
    @JvmStatic fun decodeKey(vararg key: Any?): String = "0"
    @JvmStatic fun decodeLabel(vararg key: Any?): String = "0"
    @JvmStatic fun decodeLiteral(vararg key: Any?): String = "0"
    @JvmStatic fun decodeName(vararg key: Any?): String = "0"
    @JvmStatic fun decodeString(vararg key: Any?): String = "0"
    @JvmStatic fun decodeText(vararg key: Any?): String = "0"
    @JvmStatic fun decodeToken(vararg key: Any?): String = "0"
    @JvmStatic fun decodeValue(vararg key: Any?): String = "0"
}
