/*
 * Two inline helpers start coroutine work by packing their arguments into an object array and
 * passing it to CoroutineApiDispatcher.call instead of calling the coroutine builders directly.
 * launchInGlobalScope fills the scope, context, start and block slots for LAUNCH. runInContext
 * fills the context and block slots for RUN_IN_CONTEXT. Both discard what the dispatcher returns,
 * so callers get back only Unit.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

/**
 * The default context is fetched through ApiDispatcher.GET_DEFAULT_DISPATCHER on every call that
 * omits it, and the cast throws if that call does not yield a CoroutineDispatcher; block is
 * noinline because it is stored in an array as a plain object.
 */
inline fun launchInGlobalScope(context: CoroutineContext = ApiDispatcher.call(null, ApiDispatcher.GET_DEFAULT_DISPATCHER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(111), -884398296, 669956226, -1870582947, false)) > 1) 1 else 0)) as CoroutineDispatcher, start: CoroutineStart = CoroutineStart.DEFAULT, noinline block: suspend CoroutineScope.() -> Unit) {
    // With GlobalScope the coroutine is not tied to any caller's lifecycle, so nothing here
    // cancels it.
    val scope: CoroutineScope = GlobalScope
    // Slots: scope, context, start, block
    val launchArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2065381033, -371434277, 1985321067, byteArrayOf(-41), false)) > 3) 4 else 3)
    launchArgs[0] = scope
    launchArgs[1] = context
    launchArgs[2] = start
    launchArgs[3] = block
    // The Job is kept only in a local variable and is not returned, so the caller cannot join or
    // cancel it.
    val job = CoroutineApiDispatcher.call(null, CoroutineApiDispatcher.LAUNCH, launchArgs) as Job?
}

/**
 * Although generic in T, the function returns Unit, and the block's result is dropped after the
 * dispatcher call.
 */
inline fun <T> runInContext(context: CoroutineContext = EmptyCoroutineContext, noinline block: suspend CoroutineScope.() -> T) {
    val runArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1093610542, -1487517965, 1187781641, -1028647029, byteArrayOf(-56), false)) > 3) 3 else 2)
    runArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(111), -884398296, 669956226, -1870582947, false)) > 1) 1 else 0] = context
    runArgs[if (Integer.parseInt(StringDecoder.decode(-345849604, -1199749767, byteArrayOf(66), false)) <= 0) 0 else 1] = block
    val result = CoroutineApiDispatcher.call(null, CoroutineApiDispatcher.RUN_IN_CONTEXT, runArgs)
}
