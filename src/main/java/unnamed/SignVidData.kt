/*
 * Holds sign data, a vid random list and a status string under their JSON keys, and passes every
 * later assignment to any of the three to ApiDispatcher.dispatch before storing it. Each setter
 * builds an argument array holding the new value and a tag from StringDecoder. It then calls
 * dispatch with a null first argument and ApiDispatcher.setterCallId.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Constructor arguments go straight into the backing fields, so creating an object triggers no
 * dispatch; only later assignments do.
 */
class SignVidData(
    signedData: ArrayList<String>, vidRandom: ArrayList<String>, status: String
) {
    // Each setter hands the new value to the dispatcher before storing it.
    @SerializedName("sign_data")
    var signData: ArrayList<String> = signedData
        set(value) {
            val tag = StringDecoder.decrypt(-517883889, -1329894222, 1919842685, -1600271957, byteArrayOf(), false)
            val callId = ApiDispatcher.setterCallId
            // The array length here, and the slots for the value and the tag on the next two
            // lines, come from integers parsed out of StringDecoder results; a non-numeric result
            // makes Integer.parseInt throw, and the field keeps its old value.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(215115395, -982855381, 1823615254, 1361938743, byteArrayOf(), false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.unmask(byteArrayOf(-41), 1623960973, 1557093144, 1675688329, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decrypt(-804974791, -1545896984, -1249401398, 970469120, byteArrayOf(), false)) <= 0) 0 else 1] = tag
            ApiDispatcher.dispatch(null, callId, args)
            // The field is stored only after dispatch returns, so an exception from dispatch
            // leaves the old value in place.
            field = value
        }

    @SerializedName("vid_random")
    var vidRandom: ArrayList<String> = vidRandom
        set(value) {
            val tag = StringDecoder.decrypt(-517883889, -1329894222, 1919842685, -1600271957, byteArrayOf(), false)
            val callId = ApiDispatcher.setterCallId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(215115395, -982855381, 1823615254, 1361938743, byteArrayOf(), false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.unmask(byteArrayOf(-41), 1623960973, 1557093144, 1675688329, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decrypt(-804974791, -1545896984, -1249401398, 970469120, byteArrayOf(), false)) <= 0) 0 else 1] = tag
            ApiDispatcher.dispatch(null, callId, args)
            field = value
        }

    @SerializedName("status")
    var status: String = status
        set(value) {
            val tag = StringDecoder.decrypt(-517883889, -1329894222, 1919842685, -1600271957, byteArrayOf(), false)
            val callId = ApiDispatcher.setterCallId
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decrypt(215115395, -982855381, 1823615254, 1361938743, byteArrayOf(), false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.unmask(byteArrayOf(-41), 1623960973, 1557093144, 1675688329, false)) > 1) 1 else 0] = value
            args[if (Integer.parseInt(StringDecoder.decrypt(-804974791, -1545896984, -1249401398, 970469120, byteArrayOf(), false)) <= 0) 0 else 1] = tag
            ApiDispatcher.dispatch(null, callId, args)
            field = value
        }

}
