// Stand-in for the hidden-string decoder ValueResolver: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object ValueResolver {
    @JvmStatic fun resolveCount(vararg key: Any?): String = "0"
    @JvmStatic fun resolveFirst(vararg key: Any?): String = "0"
    @JvmStatic fun resolveFlag(vararg key: Any?): String = "0"
    @JvmStatic fun resolveFourth(vararg key: Any?): String = "0"
    @JvmStatic fun resolveSecond(vararg key: Any?): String = "0"
    @JvmStatic fun resolveSeventh(vararg key: Any?): String = "0"
    @JvmStatic fun resolveSixth(vararg key: Any?): String = "0"
}
