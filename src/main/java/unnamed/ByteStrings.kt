// Stand-in for the hidden-string decoder ByteStrings: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object ByteStrings {
    @JvmStatic fun decodeA(vararg key: Any?): String = "0"
    @JvmStatic fun decodeB(vararg key: Any?): String = "0"
    @JvmStatic fun decodeC(vararg key: Any?): String = "0"
    @JvmStatic fun decodeD(vararg key: Any?): String = "0"
    @JvmStatic fun decodeE(vararg key: Any?): String = "0"
    @JvmStatic fun decodeF(vararg key: Any?): String = "0"
    @JvmStatic fun decodeG(vararg key: Any?): String = "0"
    @JvmStatic fun decodeH(vararg key: Any?): String = "0"
    @JvmStatic fun decodeI(vararg key: Any?): String = "0"
    @JvmStatic fun decodeJ(vararg key: Any?): String = "0"
    @JvmStatic fun decodeK(vararg key: Any?): String = "0"
    @JvmStatic fun decodeL(vararg key: Any?): String = "0"
}
