// Stand-in for the hidden-string decoder StringDecryptor: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object StringDecryptor {
    @JvmStatic fun decipherString(vararg key: Any?): String = "0"
    @JvmStatic fun decodeString(vararg key: Any?): String = "0"
    @JvmStatic fun decryptEmpty(vararg key: Any?): String = "0"
    @JvmStatic fun decryptKey(vararg key: Any?): String = "0"
    @JvmStatic fun decryptString(vararg key: Any?): String = "0"
    @JvmStatic fun deobfuscateString(vararg key: Any?): String = "0"
    @JvmStatic fun restoreString(vararg key: Any?): String = "0"
    @JvmStatic fun revealString(vararg key: Any?): String = "0"
    @JvmStatic fun unmaskString(vararg key: Any?): String = "0"
    @JvmStatic fun unscrambleString(vararg key: Any?): String = "0"
}
