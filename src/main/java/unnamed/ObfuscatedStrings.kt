// Stand-in for the hidden-string decoder ObfuscatedStrings: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object ObfuscatedStrings {
    @JvmStatic fun decrypt(vararg key: Any?): String = "0"
}
