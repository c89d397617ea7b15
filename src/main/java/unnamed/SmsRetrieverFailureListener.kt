package unnamed

import com.google.android.gms.tasks.OnFailureListener

/**
 * Registered by startSmsRetriver as the retriever task's failure listener; every failure shows a
 * toast whose text and two extra arguments come from decoded strings, and the exception itself is
 * ignored.
 */
object SmsRetrieverFailureListener : OnFailureListener {

    override fun onFailure(e: Exception) {
        ToastUtil.show(StringDecoder.unmask(-98706753, -299890276, byteArrayOf(), false), Integer.parseInt(StringDecoder.expand(-178844882, 1159050882, -1840628565, byteArrayOf(10), -865007565, false)) > 1, if (Integer.parseInt(StringDecoder.expand(-782062718, -534695556, 224740422, byteArrayOf(120), -1763613801, false)) <= 1) 1 else 2, null)
    }
}
