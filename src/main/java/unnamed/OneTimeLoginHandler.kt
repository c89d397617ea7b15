/*
 * OneTimeLoginHandler keeps the view host passed to attach and logs lifecycle events. Its
 * startOneTimeLogin method builds a coroutine through three ApiDispatcher calls in a fixed order.
 * It gets a dispatcher, wraps it in a scope, and then launches an empty block in that scope with a
 * six-slot argument array. Array sizes and slot positions come from integers parsed at runtime,
 * and Integer.parseInt throws NumberFormatException on non-numeric text. The Job returned by the
 * last call is the only handle the caller gets on the launched coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class OneTimeLoginHandler : ViewHostContracts.ScopedViewHost {
    @JvmField
    var listener: ViewHostContracts.ViewHost? = null

    /**
     * The tag is computed once, when the handler is constructed.
     */
    @JvmField
    val tag: String = StringDecoder.decode(-763693167, 2017744451, -1706809654, byteArrayOf(), -214180770, false)

    /**
     * @param lc the view host to remember as listener
     */
    override fun attach(lc: ViewHostContracts.ViewHost) {
        LogHelper.log(this, StringDecoder.decode(291124845, -199674145, byteArrayOf(), -1651770201, false))
        // A later attach replaces the stored host rather than adding a second one.
        listener = lc
    }

    /**
     * This only logs; it neither clears listener nor cancels any Job started earlier.
     */
    override fun onFinished() {
        LogHelper.log(this, StringDecoder.decode(1640703603, byteArrayOf(), -1725115809, 208808415, -554646140, false))
    }

    override fun startOneTimeLogin(): Job {
        // The cast is nullable, so a null dispatcher is passed on into the scope arguments without
        // error here.
        val context = ApiDispatcher.call(null, ApiDispatcher.GET_DISPATCHER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-591743881, 1778931961, -2144553612, byteArrayOf(), 275801402, false)) > 1) 1 else 0)) as CoroutineDispatcher?

        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1138791104, byteArrayOf(57), -764621186, -1935887885, false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decode(-591743881, 1778931961, -2144553612, byteArrayOf(), 275801402, false)) > 1) 1 else 0] = context
        // The scope must exist before the launch, because it fills one of the launch slots below.
        val scope = ApiDispatcher.call(null, ApiDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope?

        // The launched block does no work of its own
        val block: suspend CoroutineScope.() -> Unit = {}
        // The value is 4 when the parsed number exceeds 4 and 3 otherwise; a parsed 5 gives 4, and
        // a parsed 2 gives 3.
        val defaultsMask = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-44), 1262525828, -1965130991, false)) > 4) 4 else 3

        // Slots: scope, context, start, block, defaults mask, trailing marker
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-591743881, 1778931961, -2144553612, byteArrayOf(), 275801402, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decode(1138791104, byteArrayOf(57), -764621186, -1935887885, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-1776509919, 114044700, -1744810732, 492617542, byteArrayOf(-84), false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-44), 1262525828, -1965130991, false)) > 4) 4 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decode(-2133608863, 1446720072, byteArrayOf(), -1734293688, false)) > 3) 4 else 3] = defaultsMask
        launchArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-57), 811888005, 489120779, false)) > 4) 5 else 4] = null
        // The non-null cast throws if the dispatcher returns null, so a successful return always
        // yields a Job.
        return ApiDispatcher.call(null, ApiDispatcher.LAUNCH_WITH_DEFAULTS, launchArgs) as Job
    }

}
