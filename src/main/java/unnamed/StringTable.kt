// Stand-in for the hidden-string decoder StringTable: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object StringTable {
    @JvmStatic fun decode(vararg key: Any?): String = "0"
    @JvmStatic fun decodeAfterTwoKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesThenFourKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesThenThreeKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesThenTwoKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeEntry(vararg key: Any?): String = "0"
    @JvmStatic fun decodeKeyBytesKey(vararg key: Any?): String = "0"
    @JvmStatic fun decodeKeyBytesThreeKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeLiteral(vararg key: Any?): String = "0"
    @JvmStatic fun decodeName(vararg key: Any?): String = "0"
    @JvmStatic fun decodeString(vararg key: Any?): String = "0"
    @JvmStatic fun decodeText(vararg key: Any?): String = "0"
    @JvmStatic fun decodeThreeKeysBytes(vararg key: Any?): String = "0"
    @JvmStatic fun decodeThreeKeysBytesKey(vararg key: Any?): String = "0"
    @JvmStatic fun decodeToken(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTwoKeysBytes(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTwoKeysBytesKey(vararg key: Any?): String = "0"
    @JvmStatic fun decodeTwoKeysBytesTwoKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeValue(vararg key: Any?): String = "0"
    @JvmStatic fun decodeWithFourLeadingKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeWithMiddleData(vararg key: Any?): String = "0"
    @JvmStatic fun decodeWithThreeKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeWithThreeLeadingKeys(vararg key: Any?): String = "0"
    @JvmStatic fun decodeWithTwoLeadingKeys(vararg key: Any?): String = "0"
}
