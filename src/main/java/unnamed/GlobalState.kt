/*
 * Holds process-wide mutable session flags and a token in one shared singleton.
 */
package unnamed

object GlobalState {
    var currentToken: String = STLaon.STLapc(-2142746556, 1832183439, ByteArray(0), false)
    var debugMode = false
    var secureMode = false
    var autoLogin = false
}
