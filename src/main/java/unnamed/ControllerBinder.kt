/*
 * Stores the one Listeners.Observer2 handed in through attach and logs a debug message on attach
 * and on onFinished; onFinished neither calls nor clears the stored observer.
 */
package unnamed

class ControllerBinder : Listeners.ObserverSource {

    /**
     * Null until attach runs; each later attach replaces it.
     */
    private var controller: Listeners.Observer2? = null
    private val logTag = STLaon.STLapd(
        byteArrayOf(),
        674521904,
        -1570089833,
        1761812990,
        false
    )


    override fun attach(observer: Listeners.Observer2) {
        LogHelper.logDebug(this, STLaon.STLapg(679433381, -1569959490, 1192795866, byteArrayOf(), false))
        controller = observer
    }

    override fun onFinished() {
        LogHelper.logDebug(this, STLaon.STLapg(-796572514, -995988219, -674565032, byteArrayOf(), false))
    }
}
