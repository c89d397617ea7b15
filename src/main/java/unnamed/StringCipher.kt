// Stand-in for the hidden-string decoder StringCipher: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object StringCipher {
    @JvmStatic fun decipher(vararg key: Any?): String = "0"
    @JvmStatic fun decipherString(vararg key: Any?): String = "0"
    @JvmStatic fun decode(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesFirst(vararg key: Any?): String = "0"
    @JvmStatic fun decodeKeyFirst(vararg key: Any?): String = "0"
    @JvmStatic fun decodeString(vararg key: Any?): String = "0"
    @JvmStatic fun decrypt(vararg key: Any?): String = "0"
    @JvmStatic fun decryptString(vararg key: Any?): String = "0"
    @JvmStatic fun expandString(vararg key: Any?): String = "0"
    @JvmStatic fun restoreString(vararg key: Any?): String = "0"
    @JvmStatic fun reveal(vararg key: Any?): String = "0"
    @JvmStatic fun revealString(vararg key: Any?): String = "0"
    @JvmStatic fun unmask(vararg key: Any?): String = "0"
    @JvmStatic fun unmaskString(vararg key: Any?): String = "0"
    @JvmStatic fun unpackString(vararg key: Any?): String = "0"
    @JvmStatic fun unscramble(vararg key: Any?): String = "0"
    @JvmStatic fun unscrambleString(vararg key: Any?): String = "0"
}
