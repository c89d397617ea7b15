/*
 * Holds the two strings of a request body whose Gson names are sign_data and vid_random. Every
 * assignment through either property's setter first passes the new value and a decoded string to
 * ApiDispatcher under callId, then stores the value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SignedVidRequest (signedData: String,vidRandom: String) {
    /**
     * Constructor values go through the property initializers, which write the backing fields
     * directly, so the setters' dispatcher call does not run on construction.
     */
    @SerializedName("sign_data")
    var signData: String = signedData
        set(value) {
            val encoded = StringDecoder.decode(byteArrayOf(),-2070742614, 2043368684,false)
            val callId = ApiDispatcher.callId
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(318211312, -949257627, 522775401, byteArrayOf(-36), 1288210389, false).toInt() <= 3) 2 else 3
            )
            args[if (StringDecoder.decode(byteArrayOf(86), 6369374, -381859812, -634150808, false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(875434068, byteArrayOf(-9), 1185476083, -371922732, false).toInt() > 0) 1 else 0] = encoded
            ApiDispatcher.call(null, callId, args)
            // The value is stored after the dispatcher call, so an exception thrown there leaves
            // the old value in place.
            field = value
        }

    @SerializedName("vid_random")
    var vidRandom: String = vidRandom
        set(value) {
            val encoded = StringDecoder.decode(
                byteArrayOf(),
                -2070742614,
                2043368684,
                false
            )
            val callId = ApiDispatcher.callId
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(318211312, -949257627, 522775401, byteArrayOf(-36), 1288210389, false).toInt() <= 3) 2 else 3
            )
            args[if (StringDecoder.decode(byteArrayOf(86), 6369374, -381859812, -634150808, false).toInt() > 1) 1 else 0] = value
            args[if (StringDecoder.decode(875434068, byteArrayOf(-9), 1185476083, -371922732, false).toInt() > 0) 1 else 0] = encoded
            ApiDispatcher.call(null, callId, args)
            field = value
        }
}
