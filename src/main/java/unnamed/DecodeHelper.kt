// Stand-in for the hidden-string decoder DecodeHelper: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object DecodeHelper {
    @JvmStatic fun decodeBytesFirst(vararg key: Any?): String = "0"
    @JvmStatic fun decodeBytesLast(vararg key: Any?): String = "0"
}
