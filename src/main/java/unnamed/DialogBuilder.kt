/*
 * Wraps a BottomAlertDialog in a fluent builder. The dialog is created with the builder, the
 * button setters configure it and return the same builder for chaining, and showDialog displays it
 * and hands it back. Before a button is set on the dialog, each setter makes two ApiDispatcher
 * calls under ApiDispatcher.callId. The first passes the button text and the second passes the
 * click lambda, each alongside a decoded string.
 */
package unnamed

import android.content.Context

class DialogBuilder(context: Context) {
    /**
     * Created eagerly, so the Context is captured at construction and every setter acts on this
     * one instance.
     */
    val dialog: BottomAlertDialog = BottomAlertDialog(context)

    fun setPositiveButton(text: String, onClick: () -> Unit): DialogBuilder {
        val encoded = StringDecoder.decode(1725060486, 721065016, -336497954, byteArrayOf(), false)
        val callId = ApiDispatcher.callId
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1489353574, 573888241, -1654340411, byteArrayOf(15), 1537873080, false).toInt() > 1) 2 else 1
        )
        // Slots are picked by comparing decoded numbers, so which index gets the text and which
        // gets the string depends on those values.
        args[if (StringDecoder.decode(-592441084, 1484998478, -1870231612, byteArrayOf(), false).toInt() > 1) 1 else 0] = text
        args[if (StringDecoder.decode(byteArrayOf(), -1511019537, -1799803296, 342764015, 1186296634, false).toInt() > 0) 1 else 0] = encoded
        ApiDispatcher.call(null, callId, args)
        val encodedCallback = StringDecoder.decode(byteArrayOf(), 1367060590, -1408995366, 1365089027, -678999563, false)
        val callbackCallId = ApiDispatcher.callId
        val callbackArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1489353574, 573888241, -1654340411, byteArrayOf(15), 1537873080, false).toInt() > 1) 2 else 1
        )
        callbackArgs[if (StringDecoder.decode(-592441084, 1484998478, -1870231612, byteArrayOf(), false).toInt() > 1) 1 else 0] = onClick
        callbackArgs[if (StringDecoder.decode(byteArrayOf(), -1511019537, -1799803296, 342764015, 1186296634, false).toInt() > 0) 1 else 0] = encodedCallback
        ApiDispatcher.call(null, callbackCallId, callbackArgs)
        // The dialog receives the same text and lambda that were just passed to the dispatcher.
        dialog.setPositiveButton(text, onClick)
        return this
    }

    fun setNegativeButton(text: String, onClick: () -> Unit): DialogBuilder {
        val encoded = StringDecoder.decode(1725060486, 721065016, -336497954, byteArrayOf(), false)
        val callId = ApiDispatcher.callId
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1489353574, 573888241, -1654340411, byteArrayOf(15), 1537873080, false).toInt() <= 3) 2 else 3
        )
        args[if (StringDecoder.decode(-592441084, 1484998478, -1870231612, byteArrayOf(), false).toInt() > 1) 1 else 0] = text
        args[if (StringDecoder.decode(byteArrayOf(), -1511019537, -1799803296, 342764015, 1186296634, false).toInt() > 0) 1 else 0] = encoded
        ApiDispatcher.call(null, callId, args)
        val encodedCallback = StringDecoder.decode(-984819066, 129996106, byteArrayOf(), 1387355373, -550217471, false)
        val callbackCallId = ApiDispatcher.callId
        val callbackArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-1489353574, 573888241, -1654340411, byteArrayOf(15), 1537873080, false).toInt() > 1) 2 else 1
        )
        callbackArgs[if (StringDecoder.decode(-592441084, 1484998478, -1870231612, byteArrayOf(), false).toInt() > 1) 1 else 0] = onClick
        callbackArgs[if (StringDecoder.decode(byteArrayOf(), -1511019537, -1799803296, 342764015, 1186296634, false).toInt() > 0) 1 else 0] = encodedCallback
        ApiDispatcher.call(null, callbackCallId, callbackArgs)
        dialog.setNegativeButton(text, onClick)
        return this
    }

    /**
     * Returns the same dialog instance that the setters configured.
     */
    fun showDialog() : BottomAlertDialog{
        dialog.show()
        return dialog
    }
}
