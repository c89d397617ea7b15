// Stand-in for the hidden-string decoder LookupStrings: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object LookupStrings {
    @JvmStatic fun decode(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesFourKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesThreeKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesTwoKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeFourKeysBytes(vararg key: Any?): String = "0"
    @JvmStatic fun decodeKeyBytesKey(vararg key: Any?): String = "0"
    @JvmStatic fun decodeKeyBytesThreeKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeKeyBytesTwoKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeThreeKeysBytes(vararg key: Any?): String = "0"
    @JvmStatic fun decodeThreeKeysBytesKey(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTwoKeysBytes(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTwoKeysBytesKey(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTwoKeysBytesTwoKeys(vararg key: Any?): String = "0"
}
