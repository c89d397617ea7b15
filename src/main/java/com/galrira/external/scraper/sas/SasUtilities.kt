/*
 * Bundles stateless helpers for the scraper code: date-string normalisation between two patterns,
 * decryption of secure-keypad ciphertext through TransKeyCipher, background file deletion on
 * AsyncTask workers, Gson-based JSON conversion, and URL encoding. The object holds no fields, so
 * each call works only on its arguments and any router it calls. Most failure paths report the
 * exception through InvokeRouter with an error-kind constant and then swallow it, so callers get a
 * fallback value rather than an exception. toUrlEncodedJson chains toJson into toUrlEncode, and
 * each JSON helper builds its own Gson per call.
 */
package com.galrira.external.scraper.sas

import android.os.AsyncTask
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.quarira.transkey.TransKeyCipher
import com.quarira.transkey.Utils
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import unnamed.CallRouter
import unnamed.FileCallRouter
import unnamed.InvokeRouter
import unnamed.StringDecoder

object SasUtilities {

   /**
    * Returns the input unchanged when format1 parses it; otherwise it reparses with format2 and
    * rewrites the date in format1's pattern, returning null if that also fails. Both formatters
    * are created per call, which keeps them confined to one thread, as SimpleDateFormat is not
    * thread-safe. The skip-or-convert choice rests on isParseFirst, whose starting value and value
    * in the catch come from decoded integers compared with 0 and 1.
    */
   fun checkCertDateString(dateStr: String): String? {
       var result: String?
       var format1: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode(1549382013, byteArrayOf(), -196847934, 1617003223, false))
       val format2: SimpleDateFormat = SimpleDateFormat(StringDecoder.decode(-955714249, byteArrayOf(), -1006417504, 2082442464, false))
       var isParseFirst = Integer.parseInt(StringDecoder.decode(2112631682, -29762159, -432850951, -1918591691, byteArrayOf(), false)) > 0
       try {
           // Used only as a match test: the Date is discarded. DateFormat.parse(String) accepts a
           // matching prefix, so trailing text alone does not raise the exception.
           format1.parse(dateStr)
       } catch (e: ParseException) {
           InvokeRouter.call(e, InvokeRouter.PARSE_ERROR_REPORT,
               arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0))
           isParseFirst = Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1
       }

       // When the first pattern does not match, convert from the second pattern into the first one
       result = dateStr
       if (!isParseFirst) {
           try {
               // An input that format2 reads but format1 rejects is parsed to a Date and printed
               // with format1's pattern, giving callers one layout.
               result = format1.format(format2.parse(dateStr))
           } catch (e: ParseException) {
               InvokeRouter.call(e, InvokeRouter.PARSE_ERROR_REPORT,
                   arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0))
               // Null tells the caller that neither pattern fits, so callers must handle it.
               result = null
           }

       }
       return result
   }

    /**
     * Decrypts keypad ciphertext into a buffer of exactly length bytes and turns it into a String
     * with the platform default charset. Without a secureKey, the key is derived from the seed by
     * trimming surrounding characters at or below space and hex-decoding the rest. Any exception
     * inside the try is printed and swallowed, so a bad key or cipher yields the buffer as it
     * stood, which starts as length zero bytes.
     */
    fun decryptSecurityKeypadValue(cipher: String, secureKey: ByteArray?, length: Int, seed: String?): String {
        // A null seed falls back to a decoded constant; the same string is both the TransKeyCipher
        // seed and, when secureKey is null, the source of the key.
        val tmpSeed = if (seed == null) StringDecoder.decode(1420717577, byteArrayOf(), 1435980269, false) else seed
        // length must be non-negative; this allocation sits before the try, so a
        // NegativeArraySizeException reaches the caller.
        val res = ByteArray(length)
        try {
            val transKeyCipher = TransKeyCipher(tmpSeed)
            val tmpSecureKey = if (secureKey == null) {
                // Trim surrounding whitespace of the seed before hex decoding
                Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false))
                Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false))
                var st = if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0
                var ed = tmpSeed.length - (if (Integer.parseInt(StringDecoder.decode(2112631682, -29762159, -432850951, -1918591691, byteArrayOf(), false)) > 0) 1 else 0)
                var allow = Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1
                // Two-phase scan: while allow is false, st moves right past leading low
                // characters; at the first non-match allow flips and ed moves left past trailing
                // ones until a non-match breaks. With st starting at 0 and ed at the last index,
                // seed " 0A1B " ends with st 1 and ed 4, so "0A1B" is decoded. If the decoded
                // check joined to match is false, nothing is trimmed.
                while (st <= ed) {
                    Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false))
                    val i = if (allow) ed else st
                    val match = tmpSeed[i] <= ' ' &&
                            Integer.parseInt(StringDecoder.decode(2112631682, -29762159, -432850951, -1918591691, byteArrayOf(), false)) > 0
                    if (allow) {
                        if (!match) {
                            break
                        } else {
                            ed--
                        }
                    } else {
                        if (!match) {
                            allow = true
                        } else {
                            st++
                        }
                    }
                }
                // An all-whitespace seed leaves st past ed, so an empty string is decoded; odd
                // lengths or non-hex characters are left to Utils.hexToByteArray, and what it
                // throws lands in the catch.
                Utils.hexToByteArray(tmpSeed.subSequence(st, ed + 1).toString())
            } else {
                secureKey
            }

            transKeyCipher.setSecureKey(tmpSecureKey)
            // Any return value is ignored and the plaintext is read from res, so length alone sets
            // how many bytes come back.
            transKeyCipher.getDecryptCipherDataExWithPadding(cipher, res)
            // Only requests a collection; the runtime may ignore it.
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Any zero bytes left unwritten in res stay in the string as NUL characters.
        return String(res)

    }

    /**
     * Same seed handling, trimming and decryption as decryptSecurityKeypadValue, so a change to
     * one must be mirrored here. It returns res itself, which the caller owns and can overwrite
     * after use, unlike an immutable String.
     */
    fun decryptSecurityKeypadValueBytes(cipher: String, secureKey: ByteArray?, length: Int, seed: String?): ByteArray {
        val tmpSeed = if (seed == null) StringDecoder.decode(1420717577, byteArrayOf(), 1435980269, false) else seed

        val res = ByteArray(length)

        try {
            val transKeyCipher = TransKeyCipher(tmpSeed)
            val tmpSecureKey = if (secureKey == null) {
                // Trim surrounding whitespace of the seed before hex decoding
                Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false))
                Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false))
                var st = if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0
                var ed = tmpSeed.length - (if (Integer.parseInt(StringDecoder.decode(2112631682, -29762159, -432850951, -1918591691, byteArrayOf(), false)) > 0) 1 else 0)
                var allow = Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1
                while (st <= ed) {
                    Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false))
                    val i = if (allow) ed else st
                    val match = tmpSeed[i] <= ' ' &&
                            Integer.parseInt(StringDecoder.decode(2112631682, -29762159, -432850951, -1918591691, byteArrayOf(), false)) > 0
                    if (allow) {
                        if (!match) {
                            break
                        } else {
                            ed--
                        }
                    } else {
                        if (!match) {
                            allow = true
                        } else {
                            st++
                        }
                    }
                }
                Utils.hexToByteArray(tmpSeed.subSequence(st, ed + 1).toString())
            } else {
                secureKey
            }

            transKeyCipher.setSecureKey(tmpSecureKey)
            transKeyCipher.getDecryptCipherDataExWithPadding(cipher, res)
            System.gc()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return res
    }

    /**
     * Checks existence and deletes on an AsyncTask worker, so the call returns at once with no
     * result or failure signal; the delete router's Boolean is cast and dropped.
     */
    fun deleteFileAsync(file: File) {
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {
                // Router results are cast with as, so each router must return a Boolean for these
                // constants.
                if (InvokeRouter.call(file, InvokeRouter.FILE_EXISTS,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1586651842, 313755267, 216035382, 225615979, byteArrayOf(82), false)) > 1) 1 else 0)) as Boolean) {
                    FileCallRouter.call(file, FileCallRouter.FILE_DELETE,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1586651842, 313755267, 216035382, 225615979, byteArrayOf(82), false)) > 1) 1 else 0)) as Boolean
                }
                return null
            }
        }.execute(*arrayOfNulls<Void>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) <= 1) 0 else 1))
    }

    fun deleteFileAsync(path: String) {
        deleteFileAsync(File(path))
    }

    /**
     * Deletes the entries directly inside dir in the background while leaving dir itself; child
     * directories get the same delete call as files, with no descent into them. A null dir returns
     * before any task is started.
     */
    fun deleteSubFilesAsync(dir: File?) {
        if (dir == null) {
            return
        }

        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg params: Void?): Void? {

                if (InvokeRouter.call(dir, InvokeRouter.FILE_EXISTS,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(450047374, byteArrayOf(), 956035911, 1840607482, false)) > 1) 1 else 0)) as Boolean) {
                    // A null listing skips the loop, so nothing is deleted and nothing is
                    // reported.
                    val listFiles = FileCallRouter.call(dir, FileCallRouter.FILE_LIST,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(450047374, byteArrayOf(), 956035911, 1840607482, false)) > 1) 1 else 0)) as Array<File>?

                    if (listFiles != null) {
                        // The start index comes from a decoded value compared with 1: at 0 every
                        // entry is visited, at 1 the first listed entry is skipped.
                        for (index in (if (Integer.parseInt(StringDecoder.decode(450047374, byteArrayOf(), 956035911, 1840607482, false)) > 1) 1 else 0) until listFiles.size) {
                            val file = listFiles[index]
                            if (InvokeRouter.call(file, InvokeRouter.FILE_EXISTS,
                                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(450047374, byteArrayOf(), 956035911, 1840607482, false)) > 1) 1 else 0)) as Boolean) {
                                FileCallRouter.call(file, FileCallRouter.FILE_DELETE,
                                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(450047374, byteArrayOf(), 956035911, 1840607482, false)) > 1) 1 else 0)) as Boolean
                            }
                        }
                    }
                }

                return null
            }
        }.execute(*arrayOfNulls<Void>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) <= 1) 0 else 1))
    }

    /**
     * Parses json into type with a default Gson. Malformed JSON is reported and yields null, while
     * other exceptions such as JsonIOException pass to the caller. Gson also returns null for
     * empty input, so null does not always mean a syntax error.
     */
    fun <T> fromJson(json: String, type: Class<T>): T? {
        var value: T? = null

        val parser = Gson()

        try {
            value = parser.fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            InvokeRouter.call(e, InvokeRouter.JSON_ERROR_REPORT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0))
        }

        return value
    }

    /**
     * Length comes from CallRouter with SEQUENCE_LENGTH. The answer for null and zero-length input
     * depends on decoded integers compared with 0 and 1; for a non-empty string it returns false
     * early only when its comparison holds, and falls through to true otherwise.
     */
    fun isEmpty(str: String?): Boolean {
        if (str != null) {
            Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false))
            val size = CallRouter.call(str, CallRouter.SEQUENCE_LENGTH,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0)) as Int
            val notEmpty = if (size == 0) {
                Integer.parseInt(StringDecoder.decode(2112631682, -29762159, -432850951, -1918591691, byteArrayOf(), false)) <= 0
            } else {
                Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) <= 1
            }
            if (notEmpty) {
                return false
            }
        } else if (Integer.parseInt(StringDecoder.decode(2112631682, -29762159, -432850951, -1918591691, byteArrayOf(), false)) <= 0) {
            return false
        }
        return true
    }


    /**
     * Builds a Gson by passing a GsonBuilder through BUILDER_CONFIGURE then BUILDER_CREATE,
     * serialises target through GSON_TO_JSON, and runs the JSON through JSON_STRING_FILTER before
     * returning it.
     */
    fun toJson(target: Any): String {
        val gson = InvokeRouter.call(
            InvokeRouter.call(GsonBuilder(), InvokeRouter.BUILDER_CONFIGURE,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0)) as GsonBuilder,
            InvokeRouter.BUILDER_CREATE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0)
        ) as Gson

        // The array size and the index written next both come from decoded flags; they must agree
        // on size 1 and index 0, or the store throws ArrayIndexOutOfBoundsException.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2112631682, -29762159, -432850951, -1918591691, byteArrayOf(), false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0] = target

        return CallRouter.call(
            CallRouter.call(gson, CallRouter.GSON_TO_JSON, args) as String,
            CallRouter.JSON_STRING_FILTER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0)
        ) as String
    }

    /**
     * Encodes target in application/x-www-form-urlencoded form, where a space becomes + rather
     * than %20, using a charset named by a decoded string. If that charset is unsupported, the
     * error is reported and the value assigned before the try is returned.
     */
    fun toUrlEncode(target: String): String {
        var encodedValue = StringDecoder.decode(-465522747, 1067343892, byteArrayOf(), 440779027, -1723602980, false)
        try {
            encodedValue = URLEncoder.encode(
                target,
                StringDecoder.decode(
                    byteArrayOf(),
                    -592633884,
                    849348103,
                    1600508566, false
                )
            )
        } catch (e: UnsupportedEncodingException) {
            InvokeRouter.call(e, InvokeRouter.ENCODING_ERROR_REPORT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1957927462, byteArrayOf(), 335182340, 1573228344, false)) > 1) 1 else 0))
        }

        return encodedValue
    }

    /**
     * For an ASCII-compatible charset, JSON text {"a":1} leaving the filter comes back as
     * %7B%22a%22%3A1%7D.
     */
    fun toUrlEncodedJson(target: Any): String {
        return toUrlEncode(toJson(target))
    }
}
