// Stand-in for the hidden-string decoder Strings: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object Strings {
    @JvmStatic fun decode(vararg key: Any?): String = "0"
    @JvmStatic fun text5(vararg key: Any?): String = "0"
    @JvmStatic fun text6(vararg key: Any?): String = "0"
    @JvmStatic fun text7(vararg key: Any?): String = "0"
    @JvmStatic fun text8(vararg key: Any?): String = "0"
}
