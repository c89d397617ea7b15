/*
 * Computes short hashes of this package's signing certificates, starts SMS retrieval through
 * Google Play Services, and extracts a code from a message. hashSignature joins the package name,
 * a space and one certificate's character form. It digests the UTF-8 bytes with an algorithm whose
 * name is decoded at run time and keeps an 11-character Base64 prefix of the leading digest bytes.
 * collectAppSignatures runs that over each signer and formats every result. startSmsRetriver
 * attaches the start and failure listener objects, and the start listener goes on to poll on a
 * timer; extractSmsCode only slices its input string.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import android.util.Base64

import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

object SmsRetrieverHelper {
    /**
     * Built by the same StringDecoder.decrypt call, with the same arguments, that hashSignature
     * uses to name its MessageDigest algorithm.
     */
    @JvmField
    val PREFIX: String = StringDecoder.decrypt(-123032099, byteArrayOf(), 362296984, false)
    /**
     * Number of Base64 characters hashSignature keeps from the encoded digest.
     */
    const val SIGNATURE_INDEX_LIMIT = 11
    /**
     * Exclusive end index of the digest bytes kept before Base64 encoding, so at most nine bytes
     * are encoded.
     */
    const val HASH_LENGTH_END = 9

    // Hashes every signing certificate of this package.
    private fun collectAppSignatures(context: Context): List<String> {
        // The parsed value is discarded, so this statement only matters if the decoded text is not
        // an integer and parseInt throws NumberFormatException.
        Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false))
        val hashedSignatures: MutableList<String> = mutableListOf()

        try {
            val packageName: String = context.packageName
            val pm: PackageManager = context.packageManager
            // From API 28 the certificates come from SigningInfo.apkContentsSigners; older
            // releases read the deprecated GET_SIGNATURES array.
            val signatures: Array<Signature> = if (Build.VERSION.SDK_INT >= 28) {
                // GET_SIGNING_CERTIFICATES is requested only when the parsed number exceeds
                // 134217727; otherwise 134217727 itself is passed as the flags value.
                val signingInfo: SigningInfo = pm.getPackageInfo(packageName, if (Integer.parseInt(StringDecoder.unscramble(byteArrayOf(), -373567482, 1844813138, -846368343, false)) > 134217727) PackageManager.GET_SIGNING_CERTIFICATES else 134217727).signingInfo
                signingInfo.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            }

            // Starts at index 0 or 1 depending on a parsed number; starting at 1 skips the first
            // signer.
            for (index in (if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0) until signatures.size) {
                val signature = signatures[index]
                val appInfo: String = signature.toCharsString()
                // A null hash, returned when the digest algorithm is unavailable, adds nothing to
                // the list.
                hashSignature(packageName, appInfo)?.let { hash ->
                    val format: String = StringDecoder.restore(159698384, 1727380443, byteArrayOf(), 890416953, false)
                    // The array length and the slot written below each come from a separate parsed
                    // number; the write succeeds only when the slot lies inside the array, and
                    // copyOf then passes exactly argCount arguments to the decoded format string.
                    val argCount = if (Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0) 1 else 0
                    val formatArgs = arrayOfNulls<Any>(argCount)
                    formatArgs[if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0] = hash
                    Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false))
                    hashedSignatures.add(String.format(format, *Arrays.copyOf(formatArgs, argCount)))
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Only getPackageInfo raises this, before any hash is added, so this path logs a
            // decoded text followed by the exception and returns an empty list.
            val builder = StringBuilder()
            val text: String = StringDecoder.decode(byteArrayOf(), 1001356006, 741091970, false)
            val textArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0) 1 else 0)
            textArgs[if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0] = text
            val withText = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND_STRING, textArgs) as StringBuilder
            val errorArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0) 1 else 0)
            errorArgs[if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) <= 1) 0 else 1] = e
            LogHelper.logDebug(this, ApiDispatcher.dispatch(ApiDispatcher.dispatch(withText, ApiDispatcher.APPEND_OBJECT, errorArgs) as StringBuilder, ApiDispatcher.TO_STRING, arrayOfNulls<Any>(0)) as String)
        }

        return hashedSignatures
    }

    // Builds the app hash from the package name and one signing certificate.
    private fun hashSignature(packageName: String, signature: String): String? {
        // The message is assembled through ApiDispatcher calls named APPEND_STRING, APPEND_CHAR,
        // APPEND_STRING and TO_STRING with the package name, a space and the certificate text,
        // each in a one-slot argument array.
        val builder = StringBuilder()
        val nameArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0) 1 else 0)
        nameArgs[if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0] = packageName
        val withName = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND_STRING, nameArgs) as StringBuilder
        val spaceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0) 1 else 0)
        spaceArgs[if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0] = ' '
        val withSpace = ApiDispatcher.dispatch(withName, ApiDispatcher.APPEND_CHAR, spaceArgs) as StringBuilder
        val signatureArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0) 1 else 0)
        signatureArgs[if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0] = signature
        val message: String = ApiDispatcher.dispatch(ApiDispatcher.dispatch(withSpace, ApiDispatcher.APPEND_STRING, signatureArgs) as StringBuilder, ApiDispatcher.TO_STRING, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0)) as String

        return try {
            // If the provider lacks the decoded algorithm, NoSuchAlgorithmException leads to a
            // debug log and a null result.
            val messageDigest: MessageDigest = MessageDigest.getInstance(StringDecoder.decrypt(-123032099, byteArrayOf(), 362296984, false))
            val charset: Charset = StandardCharsets.UTF_8
            Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false))
            messageDigest.update(message.toByteArray(charset))

            var hashSignature: ByteArray = messageDigest.digest()
            // Keeps bytes from index 0 or 1 up to HASH_LENGTH_END. From 0, 9 bytes encode to
            // exactly 12 Base64 characters; from 1, 8 bytes encode to 11 characters plus one '='
            // unless padding is off. Either way the first 11 characters exist for the substring
            // below.
            hashSignature = Arrays.copyOfRange(hashSignature, if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0, HASH_LENGTH_END)
            // Android Base64 flags 2 and 3 are NO_WRAP and NO_WRAP with NO_PADDING, so no newline
            // is appended in either case.
            val base64Hash: String = Base64.encodeToString(hashSignature, if (Integer.parseInt(StringDecoder.translate(1334987129, 660177790, -121173651, 1803617608, byteArrayOf(-38), false)) > 2) 3 else 2)
            base64Hash.substring(0, SIGNATURE_INDEX_LIMIT)
        } catch (e: NoSuchAlgorithmException) {
            val errorBuilder = StringBuilder()
            val text: String = StringDecoder.unscramble(byteArrayOf(), 1390676427, -970274824, 2008985953, false)
            LogHelper.logDebug(this, ApiDispatcher.dispatch(ApiDispatcher.dispatch(ApiDispatcher.dispatch(errorBuilder, ApiDispatcher.APPEND_STRING, arrayOf<Any?>(text)) as StringBuilder, ApiDispatcher.APPEND_OBJECT, arrayOf<Any?>(e)) as StringBuilder, ApiDispatcher.TO_STRING, arrayOfNulls<Any>(0)) as String)
            null
        }
    }

    /**
     * Obtains a retriever client from the context and a start task through SmsApiDispatcher, then
     * registers SmsRetrieverStartListener for success and SmsRetrieverFailureListener for failure
     * on that task through ApiCallDispatcher.
     */
    fun startSmsRetriver(context: Context) {
        val clientArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0) 1 else 0)
        clientArgs[if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0] = context
        val client = SmsApiDispatcher.perform(null, SmsApiDispatcher.GET_CLIENT, clientArgs) as SmsRetrieverClient
        val task = SmsApiDispatcher.perform(client, SmsApiDispatcher.START_RETRIEVER, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0)) as Task<*>

        val successListener: OnSuccessListener<Void> = SmsRetrieverStartListener
        val successArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0) 1 else 0)
        successArgs[if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0] = successListener
        val successTask = ApiCallDispatcher.call(task, ApiCallDispatcher.ADD_SUCCESS_LISTENER, successArgs) as Task<*>

        val failureListener: OnFailureListener = SmsRetrieverFailureListener
        val failureArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0) 1 else 0)
        failureArgs[if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) <= 1) 0 else 1] = failureListener
        val failureTask = ApiCallDispatcher.call(task, ApiCallDispatcher.ADD_FAILURE_LISTENER, failureArgs) as Task<*>
    }

    // Returns the text between the start and end markers, or the fallback value.
    fun extractSmsCode(message: String): String {
        val sequence: CharSequence = message
        Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false))
        Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false))
        // isEmpty comes from one parsed number when the length is zero and from a different one
        // otherwise, so the marker search runs only when the chosen comparison is false.
        val length = ApiDispatcher.dispatch(sequence, ApiDispatcher.LENGTH, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0)) as Int
        val isEmpty = if (length == 0) Integer.parseInt(StringDecoder.unpack(761448276, byteArrayOf(), 2145263424, -1514055072, 1990893988, false)) > 0 else Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1

        if (!isEmpty) {
            val startMarker: String = StringDecoder.decode(byteArrayOf(), -327526166, 1521701293, false)
            val startFrom = if (Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1) 1 else 0
            val ignoreCase = Integer.parseInt(StringDecoder.unmask(-1482659551, -607472843, byteArrayOf(-64), false)) > 1
            // Searches for the start marker from startFrom, honouring ignoreCase, through
            // INDEX_OF; the end-marker search below always starts at 0 and is case-sensitive.
            val startIndex: Int = ApiDispatcher.dispatch(null, ApiDispatcher.INDEX_OF, arrayOf<Any?>(sequence, startMarker, startFrom, ignoreCase, 6, null)) as Int
            val endMarker: String = StringDecoder.unmask(2133431220, 1759336934, byteArrayOf(66), false)
            val endIndex: Int = ApiDispatcher.dispatch(null, ApiDispatcher.INDEX_OF, arrayOf<Any?>(sequence, endMarker, 0, false, 6, null)) as Int
            // Both indices must be positive, so a marker at position 0 counts as missing, as does
            // -1. The slice begins one character after the start index: with start 3 and end 8 it
            // returns characters 4 to 7.
            if (startIndex > 0 && endIndex > 0) {
                val result = ApiDispatcher.dispatch(message, ApiDispatcher.SUBSTRING, arrayOf<Any?>(startIndex + 1, endIndex)) as String
                return result
            }
        }

        // Returned for an empty message or when either marker is not found past position 0.
        return StringDecoder.recover(byteArrayOf(), -1408470024, -537794680, 930788418, 2045304293, false)
    }
}
