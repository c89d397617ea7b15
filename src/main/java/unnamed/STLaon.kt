// Stand-in for the hidden-string decoder STLaon: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package unnamed

object STLaon {
    @JvmStatic fun STLapa(vararg key: Any?): String = "0"
    @JvmStatic fun STLapb(vararg key: Any?): String = "0"
    @JvmStatic fun STLapc(vararg key: Any?): String = "0"
    @JvmStatic fun STLapd(vararg key: Any?): String = "0"
    @JvmStatic fun STLape(vararg key: Any?): String = "0"
    @JvmStatic fun STLapf(vararg key: Any?): String = "0"
    @JvmStatic fun STLapg(vararg key: Any?): String = "0"
    @JvmStatic fun STLaph(vararg key: Any?): String = "0"
    @JvmStatic fun STLapi(vararg key: Any?): String = "0"
    @JvmStatic fun STLapj(vararg key: Any?): String = "0"
    @JvmStatic fun STLapk(vararg key: Any?): String = "0"
    @JvmStatic fun STLapl(vararg key: Any?): String = "0"
}
