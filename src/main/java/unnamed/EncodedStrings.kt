// Stand-in for the hidden-string decoder EncodedStrings: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object EncodedStrings {
    @JvmStatic fun decode(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesFourInts(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesThreeInts(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesTwoInts(vararg key: Any?): String = "0"
    @JvmStatic fun decodeFourIntsBytes(vararg key: Any?): String = "0"
    @JvmStatic fun decodeIntBytesInt(vararg key: Any?): String = "0"
    @JvmStatic fun decodeIntBytesThreeInts(vararg key: Any?): String = "0"
    @JvmStatic fun decodeIntBytesTwoInts(vararg key: Any?): String = "0"
    @JvmStatic fun decodeThreeIntsBytes(vararg key: Any?): String = "0"
    @JvmStatic fun decodeThreeIntsBytesInt(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTwoIntsBytes(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTwoIntsBytesInt(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTwoIntsBytesTwoInts(vararg key: Any?): String = "0"
}
