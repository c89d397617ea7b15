/*
 * Builds Intents that open TransKeyActivity, reads values back out of an Intent's extras and
 * decrypts them with TransKeyCipher, and supplies the public key of a bundled X.509 certificate as
 * Base64 text. The four intent builders form a chain: newIntent, buildIntent and
 * buildIntentWithParams each fill in one or two default arguments and delegate to the next, ending
 * in buildTransKeyIntent, which attaches every extra. Extra keys and fixed texts are all obtained
 * from StringDecoder.decode calls. The object keeps no mutable state, so its methods may be called
 * in any order.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.ml.mlrecoglib.R
import com.galrira.SSLifeApp
import com.quarira.transkey.TransKeyActivity
import com.quarira.transkey.TransKeyCipher
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlin.text.Charsets

object TransKeyLauncher {

    @JvmField
    val cipherLabel = StringDecoder.decode(
        754148633,
        998171612,
        1982915241,
        byteArrayOf(),
        -833719900,
        false
    )

    /**
     * Returns the certificate's public key as Base64 text, or a fallback string from
     * StringDecoder.decode if any step throws.
     */
    fun getPublicKeyBase64(): String {
        LogHelper.logDebug(
            this,
            StringDecoder.decode(
                -778892136,
                -1576196831,
                byteArrayOf(),
                75553183,
                -1112879149,
                false
            )
        )
        // Everything that can throw here is inside the try, including the toInt parse, opening the
        // resource, parsing the certificate and the cast to X509Certificate, so each such failure
        // ends in the catch branch.
        return try {
            // The raw resource is chosen by parsing a decoded string as an integer and comparing
            // it with a fixed constant; a value greater than the constant selects R.raw.shutter,
            // otherwise server2048 is read.
            val certificates =
                SSLifeApp.getAppContext().resources.openRawResource(
                    if (StringDecoder.decode(
                            -786230229,
                            -1988908178,
                            byteArrayOf(),
                            -1674345428,
                            -949790729,
                            false
                        ).toInt() > 2131689474
                    ) R.raw.shutter else com.cs.android.SlifeCustomer.R.raw.server2048
                ).let { stream ->
                    CertificateFactory.getInstance(
                        StringDecoder.decode(
                            -286605530,
                            byteArrayOf(),
                            1403413693,
                            -1067997750,
                            503097323,
                            false
                        )
                    )
                        .generateCertificate(stream)
                }

            // Base64.encode returns a ByteArray, which is turned into a String as UTF-8; the flag
            // argument is 1 or 0 depending on a parsed decoded value, and with the Android Base64
            // constants 0 is DEFAULT and 1 is NO_PADDING.
            Base64.encode(
                ((certificates as X509Certificate).publicKey).encoded,
                if (StringDecoder.decode(
                        -2050966880,
                        -1803248764,
                        byteArrayOf(),
                        -1680979276,
                        741131468,
                        false
                    ).toInt() > 1
                ) 1 else 0
            ).also {
                StringDecoder.decode(
                    -2050966880,
                    -1803248764,
                    byteArrayOf(),
                    -1680979276,
                    741131468,
                    false
                ).toInt()
            }.toString(Charsets.UTF_8)
        } catch (cause: Exception) {
            // The log text joins a decoded prefix with whatever CallDispatcher2.invoke returns for
            // the caught exception; a null return is appended by StringBuilder as the text "null".
            LogHelper.logDebug(
                this,
                StringBuilder()
                    .append(StringDecoder.decode(
                        1152084132,
                        405031516,
                        -630130121,
                        byteArrayOf(),
                        false
                    ))
                    .append(
                        CallDispatcher2.invoke(
                            cause,
                            CallDispatcher2.decodedConstant181,
                            arrayOfNulls<Any>(
                                if (StringDecoder.decode(
                                        -2050966880,
                                        -1803248764,
                                        byteArrayOf(),
                                        -1680979276,
                                        741131468,
                                        false
                                    ).toInt() > 1
                                ) 1 else 0
                            )
                        ) as String?
                    )
                    .toString()
            )
            cause.printStackTrace()
            // This value, produced with the same decode arguments that newIntent passes as tx, is
            // what the method returns on failure.
            StringDecoder.decode(
                byteArrayOf(),
                2128198104,
                -534572929,
                false
            )
        }
    }

    /**
     * Passes as tx a value from the same decode arguments that buildTransKeyIntent compares tx
     * against, and derives isConfirmAfter by testing whether a parsed decoded number is positive.
     * If that text is not a valid integer, toInt throws NumberFormatException to the caller,
     * because no try surrounds it.
     */
    fun newIntent(context: Context, action: Int): Intent {
        return buildIntent(
            context,
            action,
            StringDecoder.decode(
                byteArrayOf(),
                2128198104,
                -534572929,
                false
            ),
            StringDecoder.decode(
                1680939330,
                byteArrayOf(),
                1374705147,
                false
            ).toInt() > 0
        )
    }

    /**
     * Fills inputType with 1 or 0 from a parsed decoded value and tml with a decoded string, then
     * delegates.
     */
    fun buildIntent(context: Context, action: Int, tx: String, isConfirmAfter: Boolean): Intent {
        return buildIntentWithParams(
            context,
            action,
            tx,
            if (StringDecoder.decode(
                    -2050966880,
                    -1803248764,
                    byteArrayOf(),
                    -1680979276,
                    741131468,
                    false
                ).toInt() > 1
            ) 1 else 0,
            StringDecoder.decode(
                byteArrayOf(),
                2128198104,
                -534572929,
                false
            ),
            isConfirmAfter
        )
    }

    /**
     * Adds the showCloseOnInput and tmlString arguments, again from decoded values, then delegates
     * to the method that assembles the Intent.
     */
    fun buildIntentWithParams(context: Context, action: Int, tx: String, inputType: Int, tml: String, isConfirmAfter: Boolean): Intent {
        return buildTransKeyIntent(
            context,
            action,
            tx,
            inputType,
            tml,
            if (StringDecoder.decode(
                    -2050966880,
                    -1803248764,
                    byteArrayOf(),
                    -1680979276,
                    741131468,
                    false
                ).toInt() > 1
            ) 1 else 0,
            StringDecoder.decode(
                byteArrayOf(),
                2128198104,
                -534572929,
                false
            ),
            isConfirmAfter
        )
    }

    /**
     * Assembles the explicit Intent for TransKeyActivity. The extra values are typed: the Int,
     * String and Boolean overloads of putExtra store different types, so the receiver must read
     * each key with the matching getter, and changing a literal such as 4 to 4L or to a boolean
     * would change what it finds.
     */
    fun buildTransKeyIntent(
        context: Context,
        action: Int,
        tx: String,
        len: Int,
        tml: String,
        showCloseOnInput: Int,
        tmlString: String,
        isConfirmAfter: Boolean
    ): Intent {
        LogHelper.logDebug(
            this,
            StringDecoder.decode(
                1547867584,
                -257789417,
                byteArrayOf(),
                983856622,
                241798779,
                false
            )
        )
        // an empty tx is replaced by a default text chosen by the action
        val initFlag = if (StringDecoder.decode(
                byteArrayOf(),
                2128198104,
                -534572929,
                false
            ).equals(tx)) {
            // Used as the replacement text when tx matches and action is anything other than 4.
            val defaultValue = StringDecoder.decode(
                byteArrayOf(),
                -175978498,
                -1774295603,
                813982517,
                false
            )
            // Only action 4 gets its own replacement text; for example action 4 with the matching
            // tx yields actionValue, while action 1 yields defaultValue.
            if (action == 4) {
                val actionValue = StringDecoder.decode(
                    -2019851371,
                    byteArrayOf(),
                    2140587087,
                    false
                )
                actionValue
            } else { defaultValue }
        } else { tx }
        // apply runs every putExtra against the new Intent and returns that same Intent, so intent
        // holds all the extras below.
        val intent = Intent(context, TransKeyActivity::class.java).apply {
            putExtra(
                StringDecoder.decode(
                    -1394420842,
                    339715064,
                    byteArrayOf(),
                    301438774,
                    false
                ),
                action
            )
            // Stored as an Int extra with the fixed value 4, regardless of the action argument.
            putExtra(
                StringDecoder.decode(
                    -695601875,
                    -1332086743,
                    byteArrayOf(),
                    -1152150648,
                    1662238707,
                    false
                ),
                4
            )
            putExtra(
                StringDecoder.decode(
                    -887197186,
                    -1426217105,
                    757234738,
                    1938884689,
                    byteArrayOf(),
                    false
                ),
                0
            )
            // The length and tml extras are added only for a positive len; with len 0 or negative
            // both keys are absent from the Intent.
            if (len > 0) {
                putExtra(
                    StringDecoder.decode(
                        -147538335,
                        -1694137361,
                        byteArrayOf(),
                        false
                    ),
                    len
                )
                putExtra(
                    StringDecoder.decode(
                        1401147557,
                        byteArrayOf(),
                        1801790336,
                        2125648147,
                        false
                    ),
                    tml
                )
            }
            putExtra(
                StringDecoder.decode(
                    -476289170,
                    byteArrayOf(),
                    -483187134,
                    false
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    -651187186,
                    -859725707,
                    -780606124,
                    false
                )
            )
            // Carries tx itself, or the replacement text chosen above when tx matched the decoded
            // comparison value.
            putExtra(
                StringDecoder.decode(
                    byteArrayOf(),
                    -1602297380,
                    -1129206318,
                    1083925435,
                    false
                ),
                initFlag
            )
            putExtra(
                StringDecoder.decode(
                    -1198604327,
                    1777978987,
                    -918991812,
                    byteArrayOf(),
                    -239844981,
                    false
                ),
                0
            )
            putExtra(
                StringDecoder.decode(
                    1090978733,
                    byteArrayOf(),
                    -545782018,
                    false
                ),
                true
            )
            putExtra(
                StringDecoder.decode(
                    -247016959,
                    byteArrayOf(),
                    -56627592,
                    -2074475155,
                    false
                ),
                true
            )
            putExtra(
                StringDecoder.decode(
                    byteArrayOf(),
                    12191486,
                    1693124442,
                    false
                ),
                false
            )
            putExtra(
                StringDecoder.decode(
                    1117253767,
                    byteArrayOf(),
                    -2016052456,
                    581150207,
                    1811965053,
                    false
                ),
                false
            )
            // isConfirmAfter is written under two different keys, so the receiver sees the same
            // boolean under both.
            putExtra(
                StringDecoder.decode(
                    -527516659,
                    -1487696920,
                    976423132,
                    1347570847,
                    byteArrayOf(),
                    false
                ),
                isConfirmAfter
            )
            putExtra(
                StringDecoder.decode(
                    byteArrayOf(),
                    1989011035,
                    -842773526,
                    -205656787,
                    false
                ),
                isConfirmAfter
            )
            putExtra(
                StringDecoder.decode(
                    byteArrayOf(),
                    -1434190950,
                    -991001969,
                    385506933,
                    false
                ),
                0
            )
            putExtra(
                StringDecoder.decode(
                    byteArrayOf(),
                    -551880873,
                    -743070317,
                    1188494026,
                    -192049549,
                    false
                ),
                true
            )
            // Both the key and the value of this last extra are decoded strings.
            putExtra(
                StringDecoder.decode(
                    byteArrayOf(),
                    776210749,
                    -1505617808,
                    -1557528136,
                    -2095361612,
                    false
                ),
                StringDecoder.decode(
                    -559952969,
                    1315730601,
                    -1552729993,
                    byteArrayOf(),
                    558660299,
                    false
                )
            )
        }
        return intent
    }

    /**
     * Reads an encrypted text, a key byte array and a size from the Intent's extras and decrypts
     * the text with TransKeyCipher. It returns the decrypted text only when allowClearTextSecrets
     * is true; otherwise it returns the still-encrypted text.
     */
    fun decryptIntentData(intent: Intent, allowClearTextSecrets: Boolean): String? {

        // The string extra is passed through CallDispatcher.invoke with stringToStringId, and the
        // result is cast to String?, so a null extra or a null result leaves keyTextCipher null.
        val keyTextCipher = CallDispatcher.invoke(
            intent.getStringExtra(
                StringDecoder.decode(
                    byteArrayOf(),
                    -1837390676,
                    506527683,
                    1145213847,
                    248282447,
                    false
                )
            ),
            CallDispatcher.stringToStringId,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(
                        -2050966880,
                        -1803248764,
                        byteArrayOf(),
                        -1680979276,
                        741131468,
                        false
                    ).toInt() > 1
                ) 1 else 0
            )
        ) as String?

        val intentCredentialBytes =
            intent.getByteArrayExtra(
                StringDecoder.decode(
                    byteArrayOf(),
                    733778966,
                    22798317,
                    -311018972,
                    2088414998,
                    false
                )
            )

        // The size extra sets the length of the output buffer; when the key is absent, getIntExtra
        // returns the default given here, which is 1 or 0 depending on a parsed decoded value.
        val keySize = intent.getIntExtra(
            StringDecoder.decode(
                730255926,
                -1113922058,
                byteArrayOf(),
                -50570397,
                1942644418,
                false
            ),
            if (StringDecoder.decode(
                    -2050966880,
                    -1803248764,
                    byteArrayOf(),
                    -1680979276,
                    741131468,
                    false
                ).toInt() > 1
            ) 1 else 0
        )

        // A size of 0 skips decryption entirely and returns the decoded fallback string.
        return if (keySize != 0) {
            val intSize = keySize
            var resultBytes: StringBuffer?
            try {
                // The cipher is created and keyed on each call, so no key material is kept between
                // calls.
                val tk = TransKeyCipher(
                    StringDecoder.decode(
                        -502420001,
                        -1906513026,
                        byteArrayOf(),
                        false
                    )
                )
                tk.setSecureKey(intentCredentialBytes)
                // Created inside the try, so a negative size throws NegativeArraySizeException
                // there and is caught, leaving resultBytes null.
                val data = ByteArray(intSize)
                // The String is built from all intSize bytes, so any bytes the cipher does not
                // write stay 0 and become U+0000 characters; for example, a size of 8 with 5 bytes
                // written gives 5 characters followed by 3 NULs.
                resultBytes = if (tk.getDecryptCipherDataExWithPadding(keyTextCipher, data)) {
                    val de = String(data, Charsets.UTF_8)
                    val sbRes = StringBuffer(de)
                    // overwrite the decrypted bytes once they are copied
                    (0 until intSize).forEach {
                        data[it] = 1
                    }
                    sbRes
                } else {
                    // If the cipher reports failure, the buffer holds a decoded fixed string
                    // rather than null.
                    StringBuffer(
                        StringDecoder.decode(
                            byteArrayOf(),
                            1654214882,
                            1438222595,
                            -1677343397,
                            190350695,
                            false
                        )
                    )
                }
            } catch (expt: Exception) {
                // Any exception from keying, allocating or decrypting is logged here, and the
                // method still continues to the return below.
                LogHelper.logDebug(this@TransKeyLauncher, expt.stackTrace.toString())
                resultBytes = null
            }
            // With allowClearTextSecrets false, the decryption above still runs, but its buffer is
            // dropped and keyTextCipher is returned; with it true, CallDispatcher2.invoke turns
            // the buffer into the result, which may be null after an exception.
            if (allowClearTextSecrets) CallDispatcher2.invoke(
                null,
                CallDispatcher2.bufferToStringId,
                arrayOf<Any?>(resultBytes)
            ) as String? else { keyTextCipher }
        } else {
            // Same decode arguments as the failure result of getPublicKeyBase64 and the tx passed
            // by newIntent.
            StringDecoder.decode(
                byteArrayOf(),
                2128198104,
                -534572929,
                false
            )
        }
    }
}
