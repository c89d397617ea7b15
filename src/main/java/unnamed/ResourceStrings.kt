/*
 * Looks up a string resource by its ID through the application context from SSLifeApp. It first
 * obtains that context's Resources via ContextCalls dispatch and then calls getString on them via
 * AndroidCalls dispatch.
 */
@file:JvmName("ResourceStrings")

package unnamed

import android.content.res.Resources
import com.galrira.SSLifeApp

fun getResourceString(resourceId: Int): String {
    val resources = ContextCalls.invoke(SSLifeApp.getAppContext(), ContextCalls.GET_RESOURCES,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2095219559, byteArrayOf(-81), -2134279195, -966990384, -974788574, false)) > 1) 1 else 0)) as Resources
    // The resource ID is placed in an argument array whose size and slot both come from decoded
    // numbers, and then it is passed to the dispatched getString call.
    val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(100), -231365274, 1985653417, 1640161261, false)) > 0) 1 else 0)
    args[if (Integer.parseInt(StringDecoder.decode(2095219559, byteArrayOf(-81), -2134279195, -966990384, -974788574, false)) > 1) 1 else 0] = resourceId
    val resourceString = AndroidCalls.invoke(resources, AndroidCalls.GET_STRING, args) as String
    return resourceString
}
