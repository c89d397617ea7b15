/*
 * Drives a certificate-import screen. Three EditText fields of four characters each collect an
 * authNo, and twelve ImageView slots show each typed character as a number image or a dot. The
 * import button is enabled only when checkLength accepts the three lengths. On click,
 * importCertificate joins the three parts with a decoded format string, shows a loading indicator
 * and hands the result to the CertImporter presenter's requestData. Through the
 * ServiceContracts.Session overrides, an error code ends in a dialog and finish, while certificate
 * bytes are forwarded in an Intent to CertificatePasswordActivity, whose result onActivityResult
 * turns into a cancel message or onSuccess. Many platform calls go through ApiDispatcher,
 * CallDispatcher2 or ViewDispatcher with an operation id and an argument array, and many indices,
 * array sizes and strings come from StringDecoder at run time.
 */
package com.galrira.view.certificate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity

import unnamed.ActivityHelper
import unnamed.CertificateManager
import unnamed.ServiceContracts
import unnamed.StringDecoder
import unnamed.LogHelper
import unnamed.ViewDispatcher
import unnamed.ApiDispatcher
import unnamed.CallDispatcher2
import unnamed.CertImporter
import unnamed.DialogHelper

/**
 * Implements ServiceContracts.Session by overriding context, initializePresenter, onError,
 * onSuccess and onPayload; the view cache and the presenter field are per-instance state that most
 * methods below read.
 */
class CertificateImportActivity : BaseActivity(), ServiceContracts.Session {
    /**
     * Lazily created map from a boxed view id to the View found for it; it stays null until the
     * first _$_findCachedViewById call and is emptied, not dropped, by _$_clearFindViewByIdCache.
     */
    var findViewCache: HashMap<Int, View>? = null
    var authNoIdx: Int = 0
    /**
     * Set only by initializePresenter; onCreate and importCertificate both dereference it with !!,
     * so it must already hold a CertImporter when onCreate reaches its presenter check.
     */
    var importPresenter: CertImporter? = null
    val TAG = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 481782770, -567934236, false)

    /**
     * Returns the activity itself, so anything that uses this Session as a Context gets one tied
     * to this screen.
     */
    override val context: Context
        get() = this

    /**
     * Each call replaces any earlier CertImporter, so running it twice discards the first
     * presenter along with whatever it held; it has to run before onCreate reads importPresenter.
     */
    override fun initializePresenter() {
        importPresenter = CertImporter()
    }

    override fun onError(errorCode: Int) {
        // The loading indicator shown by importCertificate is hidden first, so it is not left
        // running behind the error dialog.
        hideLoading()
        // The numeric code is turned into user-facing text by CertificateManager; the activity
        // itself keeps no table of codes.
        val message = CertificateManager.getErrorMessage(errorCode)
        // finish runs from the dialog callback, so any error closes the import screen instead of
        // leaving the fields open for another try.
        DialogHelper.showWithCallback(this, message) {
            finish()
        }
    }

    /**
     * Shows a completion dialog and sets the activity result; onActivityResult calls it when the
     * password screen returns the success code, and it is also the Session success override.
     */
    override fun onSuccess() {
        val dialogHelper = DialogHelper
        val context: Context = this
        // The message resource is chosen by comparing a decoded number against a fixed constant,
        // giving cert_message_15 or cert_message_14.
        val message = getString(if (StringDecoder.decodeTwoKeysDataSecond(-973991307, byteArrayOf(), -1828781324,
                false).toInt() > 2131755212) R.string.cert_message_15 else R.string.cert_message_14)
        val messageName = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -729586690, 2059408145, false)
        // The message and a decoded name go through the CHECK_NOT_NULL operation before the dialog
        // uses the message; each slot index is 0 or 1, picked by its own decoded comparison, and
        // the array length is 1 or 2.
        val checkId = ApiDispatcher.CHECK_NOT_NULL
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                byteArrayOf(), -613245314, -231363518, false).toInt() > 1) 2 else 1)
        checkArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = message
        checkArgs[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                byteArrayOf(), false).toInt() <= 0) 0 else 1] = messageName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        // finish is deferred to the dialog callback, so the result set just below is already in
        // place when the activity closes.
        dialogHelper.showWithCallback(context, message) {
            finish()
        }

        // The result is -1 or -2 depending on a decoded value; -1 equals Activity.RESULT_OK, and
        // onActivityResult tests for the same expression when it decides to call onSuccess.
        setResult(if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -44804054, -1910034892, false).toInt() > -2)
            -1 else -2)
    }

    /**
     * Receives certificate bytes through the Session contract and forwards them, with two string
     * extras, to CertificatePasswordActivity; the payload ends the wait started in
     * importCertificate, which is why loading is hidden here.
     */
    override fun onPayload(certificate: ByteArray) {
        val paramName = StringDecoder.decodeThreeKeysDataThird(992883272, 1967861600, byteArrayOf(), 771138883, false)
        // The certificate and a decoded parameter name are sent under CHECK_PARAMETER before any
        // other use; argCount chooses an array length of 2 or 3, and decoded comparisons place
        // each value in slot 0 or 1.
        val checkId = ApiDispatcher.CHECK_PARAMETER
        val argCount = StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187, byteArrayOf(), -613245314,
            -231363518, false).toInt()
        val pairSize = 2
        val checkArgs = arrayOfNulls<Any>(if (argCount > 3) 3 else 2)
        checkArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = certificate
        checkArgs[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                byteArrayOf(), false).toInt() > 0) 1 else 0] = paramName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        // Paired with the showLoading call in importCertificate; without it the spinner would stay
        // over the password screen's caller.
        hideLoading()

        // Explicit Intent to the password screen; all three extras below are attached to this one
        // object before it is started.
        val intent = Intent(this, CertificatePasswordActivity::class.java)

        // First string extra: a decoded key and a decoded value, attached to the intent through
        // PUT_STRING_EXTRA with slot positions chosen by decoded comparisons.
        val firstKey = StringDecoder.decodeFourKeysDataLast(-462260405, -1760968997, -1500149103, -320328312,
            byteArrayOf(), false)
        val firstValue = StringDecoder.decodeThreeKeysDataSecond(1080601816, byteArrayOf(), 1435896147, -1575122426,
            false)
        val putStringId = ApiDispatcher.PUT_STRING_EXTRA
        val firstExtra = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                byteArrayOf(), -613245314, -231363518, false).toInt() > 3) 3 else 2)
        firstExtra[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = firstKey
        firstExtra[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                byteArrayOf(), false).toInt() > 0) 1 else 0] = firstValue
        ApiDispatcher.dispatch(intent, putStringId, firstExtra)

        // Second string extra, built the same way as the first but with its own decoded key and
        // value and an argument array of length 1 or 2.
        val secondKey = StringDecoder.decodeTwoKeysDataLast(24346060, 355639557, byteArrayOf(), false)
        val secondValue = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -153517287, -985995941, -1463749321,
            344724987, false)
        val putStringId2 = ApiDispatcher.PUT_STRING_EXTRA
        val secondExtra = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                byteArrayOf(), -613245314, -231363518, false).toInt() > 1) 2 else 1)
        secondExtra[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = secondKey
        secondExtra[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                byteArrayOf(), false).toInt() > 0) 1 else 0] = secondValue
        ApiDispatcher.dispatch(intent, putStringId2, secondExtra)

        // The raw certificate bytes go under a decoded key through CallDispatcher2's
        // PUT_BYTES_EXTRA; the key is written to slot 0 and the bytes to slot 1, and the array
        // length is 1 or 2 by a decoded comparison.
        val bytesKey = StringDecoder.decodeFourKeysDataLast(1988036515, -514779576, 700595460, -1036430008,
            byteArrayOf(), false)
        val putBytesId = CallDispatcher2.PUT_BYTES_EXTRA
        val bytesExtra = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                byteArrayOf(), -613245314, -231363518, false).toInt() <= 1) 1 else pairSize)
        bytesExtra[0] = bytesKey
        bytesExtra[1] = certificate
        CallDispatcher2.dispatch(intent, putBytesId, bytesExtra)
        // onActivityResult does not check request code 8804, so its cancel and success branches
        // apply to any result this activity receives.
        startActivityForResult(intent, 8804)
    }

    /**
     * Empties the view cache when it exists; the map object stays, so later lookups refill it
     * through findViewById.
     */
    fun `_$_clearFindViewByIdCache`() {
        val map = findViewCache
        if (map != null) {
            // MAP_CLEAR is dispatched on the map with an argument array of length 0 or 1, chosen
            // by a decoded comparison.
            ApiDispatcher.dispatch(map, ApiDispatcher.MAP_CLEAR,
                arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672,
                        byteArrayOf(), -1544042957, false).toInt() <= 1) 0 else 1))
        }
    }

    /**
     * Returns the View for id from findViewCache when present; for example, the first call with
     * R.id.txtAuthNo01 misses, runs FIND_VIEW_BY_ID on the activity and stores the result, and
     * later calls for that id return the stored View without searching again.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        // The map is created on first use, so no cache exists until some view is requested.
        if (findViewCache == null) {
            findViewCache = HashMap()
        }
        val map = findViewCache
        // The id is boxed through INTEGER_VALUE_OF so the get below and the put in the miss branch
        // use the same Integer key.
        val valueOfId = ApiDispatcher.INTEGER_VALUE_OF
        val sizeBytes = ByteArray(1)
        sizeBytes[0] = (-75).toByte()
        val keyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752,
                1316501737, sizeBytes, false).toInt() > 0) 1 else 0)
        keyArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = id
        val key = ApiDispatcher.dispatch(null, valueOfId, keyArgs) as Int?
        val getId = ApiDispatcher.MAP_GET
        val getArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752,
                1316501737, byteArrayOf(), false).toInt() > 0) 1 else 0)
        getArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = key
        // A null here covers both a missing key and a stored null, and either case leads to the
        // fresh lookup below.
        var view = ApiDispatcher.dispatch(map, getId, getArgs) as View?
        if (view == null) {
            val findId = ApiDispatcher.FIND_VIEW_BY_ID
            val findArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511,
                    503383752, 1316501737, byteArrayOf(), false).toInt() > 0) 1 else 0)
            findArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                    -1544042957, false).toInt() > 1) 1 else 0] = id
            // The search runs against this activity, so the result depends on the layout chosen in
            // onCreate.
            view = ApiDispatcher.dispatch(this, findId, findArgs) as View?
            val cache = findViewCache
            val newKeyValueOfId = ApiDispatcher.INTEGER_VALUE_OF
            val newKeyArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511,
                    503383752, 1316501737, byteArrayOf(), false).toInt() > 0) 1 else 0)
            newKeyArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                    -1544042957, false).toInt() > 1) 1 else 0] = id
            // The key is boxed again rather than reusing key, giving an Integer equal to the one
            // used for the get.
            val newKey = ApiDispatcher.dispatch(null, newKeyValueOfId, newKeyArgs) as Int?
            val putId = ApiDispatcher.MAP_PUT
            val putArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                    byteArrayOf(), -613245314, -231363518, false).toInt() > 1) 2 else 1)
            putArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                    -1544042957, false).toInt() > 1) 1 else 0] = newKey
            // The view is stored even when it is null, so an id absent from the layout is searched
            // again on every call.
            putArgs[1] = view
            ApiDispatcher.dispatch(cache, putId, putArgs)
        }
        return view
    }

    /**
     * Builds the whole screen: layout, navigation, presenter wiring, the import button's listener,
     * and a focus listener plus a TextWatcher for each of the three authNo fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logDebug(this, StringDecoder.decodeFourKeysDataLast(1689291765, -1776896533, -1011936525,
            -858757436, byteArrayOf(), false))

        // super.onCreate runs after the debug log but before setContentView, so the base class's
        // own onCreate runs before any layout exists.
        super.onCreate(savedInstanceState)
        // Picks between the import and list layouts by comparing a decoded number with a fixed
        // constant; every R.id looked up below has to exist in the chosen layout, otherwise the
        // nullable casts yield null.
        setContentView(if (StringDecoder.decodeThreeKeysDataLast(594344990, -1876395548, -324028037, byteArrayOf(),
                false).toInt() <= 2131558498) R.layout.slife_activity_certificate_import
            else R.layout.slife_activity_certificate_list)
        // Navigation is applied once the layout is in place, since it acts on this activity after
        // setContentView.
        ActivityHelper.applyNavigation(this)

        // The presenter is read once; if it is null, THROW_UNINITIALIZED is dispatched with a
        // decoded property name, and if that dispatch returns, presenter!! still throws a
        // NullPointerException.
        val presenter = importPresenter
        if (presenter == null) {
            val propertyName = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1187410147, -1389987164, false)
            val throwId = ApiDispatcher.THROW_UNINITIALIZED
            val throwArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511,
                    503383752, 1316501737, byteArrayOf(), false).toInt() > 0) 1 else 0)
            throwArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                    -1544042957, false).toInt() > 1) 1 else 0] = propertyName
            ApiDispatcher.dispatch(null, throwId, throwArgs)
        }
        // Passes this activity to the presenter before any input can start a request.
        presenter!!.onCertStoreReady(this)

        setPopupNavigationBar()

        // The click listener only calls importCertificate, so the length rule is checked again at
        // click time and not just by checkLength.
        val btn_import_certificate = `_$_findCachedViewById`(R.id.btn_import_certificate) as Button?
        val clickListener = View.OnClickListener { importCertificate() }
        val clickId = ApiDispatcher.SET_ON_CLICK_LISTENER
        val clickArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752,
                1316501737, byteArrayOf(), false).toInt() > 0) 1 else 0)
        clickArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = clickListener
        ApiDispatcher.dispatch(btn_import_certificate, clickId, clickArgs)

        // Field one and a decoded name pass through CHECK_NOT_NULL before its focus listener is
        // built; the array length is 2 or 3 by a decoded comparison.
        val txtAuthNo01 = `_$_findCachedViewById`(R.id.txtAuthNo01) as EditText?
        val name01 = StringDecoder.decodeFourKeysDataLast(1755303797, -1058426611, -332052734, -1088048736,
            byteArrayOf(), false)
        val checkId = ApiDispatcher.CHECK_NOT_NULL
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                byteArrayOf(), -613245314, -231363518, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = txtAuthNo01
        checkArgs[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                byteArrayOf(), false).toInt() > 0) 1 else 0] = name01
        ApiDispatcher.dispatch(null, checkId, checkArgs)

        // When field one gains focus, its text is replaced with a decoded value and its four image
        // slots are redrawn from that value, so entering the field again starts its part over.
        val focusListener01 = View.OnFocusChangeListener({ v, hasFocus ->
            if (hasFocus) {
                // The field is fetched again through the cache rather than captured, and the cache
                // returns the same view as txtAuthNo01.
                val authNo01 = `_$_findCachedViewById`(R.id.txtAuthNo01) as EditText?
                val text: CharSequence = StringDecoder.decodeTwoKeysDataSecond(-59171033, byteArrayOf(), -1728785163,
                    false)
                // SET_TEXT replaces the whole content of the field; because watcher01 is
                // registered on it, that replacement also runs watcher01's callbacks, which redraw
                // a slot and call checkLength.
                val setTextId = ViewDispatcher.SET_TEXT
                val setTextArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysDataSecond(-1868572116,
                        byteArrayOf(), 1875883102, false).toInt() > 0) 1 else 0)
                setTextArgs[if (StringDecoder.decodeThreeKeysDataSecond(-679180482, byteArrayOf(), 1341742689,
                        -1186103757, false).toInt() > 1) 1 else 0] = text
                ViewDispatcher.dispatch(authNo01, setTextId, setTextArgs)

                // The slot here is 1 or 0 depending on a decoded comparison.
                displayInputCertNo(StringDecoder.decodeTwoKeysDataSecond(-59171033, byteArrayOf(), -1728785163, false),
                    if (StringDecoder.decodeThreeKeysDataSecond(-679180482, byteArrayOf(), 1341742689, -1186103757,
                            false).toInt() > 1) 1 else 0)

                // Again 1 or 0, chosen by a different decoded comparison.
                displayInputCertNo(StringDecoder.decodeTwoKeysDataSecond(-59171033, byteArrayOf(), -1728785163, false),
                    if (StringDecoder.decodeTwoKeysDataSecond(-1868572116, byteArrayOf(), 1875883102,
                            false).toInt() > 0) 1 else 0)

                // Slot 3 or 2 by a decoded comparison against 3.
                displayInputCertNo(StringDecoder.decodeTwoKeysDataSecond(-59171033, byteArrayOf(), -1728785163, false),
                    if (StringDecoder.decodeFourKeysDataFourth(-673140628, -1452780689, 320756871, byteArrayOf(),
                            -1945740051, false).toInt() > 3) 3 else 2)

                // Slot 4 or 3 by a decoded comparison against 4; these four calls together cover
                // field one's share of the twelve slots.
                displayInputCertNo(StringDecoder.decodeTwoKeysDataSecond(-59171033, byteArrayOf(), -1728785163, false),
                    if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1017437271, 1066694028,
                            false).toInt() > 4) 4 else 3)
            }
        })

        // Attached through CallDispatcher2's SET_ON_FOCUS_CHANGE_LISTENER with the listener in
        // slot 0 or 1 of an array of length 0 or 1.
        val focusId01 = CallDispatcher2.SET_ON_FOCUS_CHANGE_LISTENER
        val focusArgs01 = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752,
                1316501737, byteArrayOf(), false).toInt() > 0) 1 else 0)
        focusArgs01[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = focusListener01
        CallDispatcher2.dispatch(txtAuthNo01, focusId01, focusArgs01)

        // Field two gets the same null check as field one, here with a two-element array built
        // inline.
        val txtAuthNo02 = `_$_findCachedViewById`(R.id.txtAuthNo02) as EditText?
        val name02 = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 1080086430, -1911552245, 737577801,
            -1719871581, false)
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(txtAuthNo02, name02))

        // Field two's reset on focus works like field one's but with its own decoded text and the
        // slots that follow field one's.
        val focusListener02 = View.OnFocusChangeListener({ v, hasFocus ->
            if (hasFocus) {
                val authNo02 = `_$_findCachedViewById`(R.id.txtAuthNo02) as EditText?
                val text: CharSequence = StringDecoder.decodeThreeKeysDataSecond(-1554797459, byteArrayOf(),
                    1003918529, 970560, false)
                // setTextArgs has length 1 or 0 and the text goes to slot 1 or 0, each by its own
                // decoded comparison.
                val setTextId = ViewDispatcher.SET_TEXT
                val setTextArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFirst(byteArrayOf(),
                        1163251675, 2138216246, -1034656975, -1469413227, false).toInt() > 0) 1 else 0)
                setTextArgs[if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 586987353, 896976881,
                        false).toInt() > 1) 1 else 0] = text
                ViewDispatcher.dispatch(authNo02, setTextId, setTextArgs)

                // Slot 5 or 4, chosen by a decoded comparison against 5.
                displayInputCertNo(StringDecoder.decodeThreeKeysDataSecond(-1554797459, byteArrayOf(), 1003918529,
                        970560, false),
                    if (StringDecoder.decodeFourKeysDataLast(-218020744, 1831113615, -1304208557, 1425000986,
                            byteArrayOf(), false).toInt() > 5) 5 else 4)

                // Slot 5 or 4 again, this time by a decoded comparison against 4.
                displayInputCertNo(StringDecoder.decodeThreeKeysDataSecond(-1554797459, byteArrayOf(), 1003918529,
                        970560, false),
                    if (StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), 1718086216, 354053788, 354824172,
                            false).toInt() > 4) 5 else 4)

                // Fixed slot 6; with slot 7 below, this matches the +4 offset watcher02 uses for
                // positions 2 and 3.
                displayInputCertNo(StringDecoder.decodeThreeKeysDataSecond(-1554797459, byteArrayOf(), 1003918529,
                        970560, false), 6)

                displayInputCertNo(StringDecoder.decodeThreeKeysDataSecond(-1554797459, byteArrayOf(), 1003918529,
                        970560, false), 7)
            }
        })

        // Registered with a one-element array that holds only the listener.
        CallDispatcher2.dispatch(txtAuthNo02, CallDispatcher2.SET_ON_FOCUS_CHANGE_LISTENER,
            arrayOf<Any?>(focusListener02))

        // Field three gets the same null check with a decoded name.
        val txtAuthNo03 = `_$_findCachedViewById`(R.id.txtAuthNo03) as EditText?
        val name03 = StringDecoder.decodeFourKeysDataFourth(-879311545, -1392103563, 1869643641, byteArrayOf(),
            -1191476837, false)
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(txtAuthNo03, name03))

        // Field three's reset on focus redraws the fixed slots 8 to 11, the same slots watcher03
        // reaches through start + 8 for positions 0 to 3.
        val focusListener03 = View.OnFocusChangeListener({ v, hasFocus ->
            if (hasFocus) {
                val authNo03 = `_$_findCachedViewById`(R.id.txtAuthNo03) as EditText?
                val text: CharSequence = StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -978712123,
                    1401413923, 1664049800, false)
                // setTextArgs has length 1 or 0, and the text lands in slot 0 or 1, by separate
                // decoded comparisons.
                val setTextId = ViewDispatcher.SET_TEXT
                val setTextArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFourth(1005873837,
                        -1209205695, -161291048, byteArrayOf(), 288997105, false).toInt() > 0) 1 else 0)
                setTextArgs[if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 286150538, -1985648841,
                        false).toInt() <= 1) 0 else 1] = text
                ViewDispatcher.dispatch(authNo03, setTextId, setTextArgs)

                // Slot 8 is the first of field three's four slots.
                displayInputCertNo(StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -978712123, 1401413923,
                        1664049800, false), 8)

                displayInputCertNo(StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -978712123, 1401413923,
                        1664049800, false), 9)

                displayInputCertNo(StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -978712123, 1401413923,
                        1664049800, false), 10)

                // Slot 11 is the last; displayInputCertNo's views array has length 12, so this is
                // the highest index it accepts.
                displayInputCertNo(StringDecoder.decodeThreeKeysDataFirst(byteArrayOf(), -978712123, 1401413923,
                        1664049800, false), 11)
            }
        })

        CallDispatcher2.dispatch(txtAuthNo03, CallDispatcher2.SET_ON_FOCUS_CHANGE_LISTENER,
            arrayOf<Any?>(focusListener03))

        // watcher01 is attached to field one fetched again; the cache makes this the same view
        // that received the focus listener.
        val txtAuthNo01_1 = `_$_findCachedViewById`(R.id.txtAuthNo01) as EditText?
        val watcher01 = object : TextWatcher {

            // The before hook is left empty; only onTextChanged and afterTextChanged do work.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Redraws the image slot at the edit position of field one and then rechecks the
            // button; the slot index equals start because field one has no offset.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The debug line is assembled in this StringBuilder through chained APPEND_STRING,
                // APPEND_INT and APPEND_CHAR operations.
                val builder = StringBuilder()
                val prefix = StringDecoder.decodeThreeKeysDataThird(-1820103350, 499073073, byteArrayOf(), 290737488,
                    false)
                val appendStringId = ApiDispatcher.APPEND_STRING
                val prefixArgs = arrayOfNulls<Any>(if (StringDecoder.decodeThreeKeysDataLast(-1491248714, -212769934,
                        58781948, byteArrayOf(), false).toInt() > 0) 1 else 0)
                prefixArgs[if (StringDecoder.decodeFourKeysDataFourth(-398833089, -607328072, -496497130,
                        byteArrayOf(), 1503047594, false).toInt() > 1) 1 else 0] = prefix
                val withPrefix = ApiDispatcher.dispatch(builder, appendStringId, prefixArgs) as StringBuilder?

                // the entered characters are kept out of the log
                val separator = StringDecoder.decodeThreeKeysDataLast(-1325769401, -851553177, 134966748,
                    byteArrayOf(), false)
                val appendSeparatorId = ApiDispatcher.APPEND_STRING
                val separatorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeThreeKeysDataLast(-1491248714,
                        -212769934, 58781948, byteArrayOf(), false).toInt() > 0) 1 else 0)
                separatorArgs[if (StringDecoder.decodeFourKeysDataFourth(-398833089, -607328072, -496497130,
                        byteArrayOf(), 1503047594, false).toInt() > 1) 1 else 0] = separator
                val withSeparator = ApiDispatcher.dispatch(withPrefix, appendSeparatorId, separatorArgs)
                    as StringBuilder?

                val appendIntId = ApiDispatcher.APPEND_INT
                // start is appended as an int in slot 0 or 1 of an array of length 0 or 1, chosen
                // by decoded comparisons.
                val startArgs = arrayOfNulls<Any>(if (StringDecoder.decodeThreeKeysDataLast(-1491248714, -212769934,
                        58781948, byteArrayOf(), false).toInt() > 0) 1 else 0)
                startArgs[if (StringDecoder.decodeFourKeysDataFourth(-398833089, -607328072, -496497130,
                        byteArrayOf(), 1503047594, false).toInt() > 1) 1 else 0] = start
                // The logged line is prefix, separator, then start, before and count, each
                // followed by a space; typing a third character into field one gives start 2,
                // before 0, count 1, so the line ends in "2 0 1 ".
                LogHelper.logDebug(this,
                    ApiDispatcher.dispatch(
                        ApiDispatcher.dispatch(
                            ApiDispatcher.dispatch(
                                ApiDispatcher.dispatch(
                                    ApiDispatcher.dispatch(
                                        ApiDispatcher.dispatch(
                                            ApiDispatcher.dispatch(withSeparator, appendIntId, startArgs),
                                            ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')),
                                        ApiDispatcher.APPEND_INT, arrayOf<Any?>(before)),
                                    ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')),
                                ApiDispatcher.APPEND_INT, arrayOf<Any?>(count)),
                            ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')),
                        ApiDispatcher.BUILDER_TO_STRING, arrayOf<Any?>()) as String)

                // count 0 means no characters were inserted at start, as in a deletion; the slot
                // then receives a decoded string, which gets the dot image unless it matches one
                // of displayInputCertNo's ten candidates.
                if (count == 0) {
                    displayInputCertNo(StringDecoder.decodeFourKeysDataLast(-614625028, 1543154310, -885682937,
                        1605870206, byteArrayOf(), false), start)
                } else {
                    // s is converted to a String and then to a char array so the single character
                    // at start can be read.
                    val text = CallDispatcher2.dispatch(null, CallDispatcher2.STRING_VALUE_OF, arrayOf<Any?>(s))
                        as String
                    val chars = ApiDispatcher.dispatch(text, ApiDispatcher.TO_CHAR_ARRAY, arrayOf<Any?>())
                        as CharArray
                    val charsName = StringDecoder.decodeFourKeysDataSecond(1579495890, byteArrayOf(), -173974526,
                        -925724460, 549730409, false)
                    ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(chars, charsName))
                    // Only the character at start is drawn even when count is above 1, so one
                    // callback fills only one slot.
                    val c = chars[start]
                    // CHAR_TO_STRING turns the char into a one-character string, whose
                    // String.hashCode is its char code, the value displayInputCertNo switches on.
                    displayInputCertNo(ViewDispatcher.dispatch(null, ViewDispatcher.CHAR_TO_STRING,
                        arrayOf<Any?>(c)) as String, start)
                }
                // Run after every change so the button's enabled state follows the current lengths
                // of all three fields.
                checkLength()
            }

            // Moves focus on to field two once field one's length reaches its target, which is 4
            // or 5 depending on a decoded value.
            override fun afterTextChanged(s: Editable) {
                val authNo01 = `_$_findCachedViewById`(R.id.txtAuthNo01) as EditText?
                val authNo01Name = StringDecoder.decodeFourKeysDataSecond(143343351, byteArrayOf(), 1615734889,
                    1588220303, -1292176710, false)
                val checkId = ApiDispatcher.CHECK_NOT_NULL
                val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(-420352693, -1133015142,
                        68566780, 816760841, byteArrayOf(), false).toInt() <= 3) 2 else 3)
                checkArgs[if (StringDecoder.decodeFourKeysDataFourth(-398833089, -607328072, -496497130,
                        byteArrayOf(), 1503047594, false).toInt() > 1) 1 else 0] = authNo01
                checkArgs[if (StringDecoder.decodeThreeKeysDataLast(-1491248714, -212769934, 58781948,
                        byteArrayOf(), false).toInt() > 0) 1 else 0] = authNo01Name
                ApiDispatcher.dispatch(null, checkId, checkArgs)
                // The target is 4 when the decoded value is at most 5 and otherwise 5; the length
                // is read by GET_TEXT followed by EDITABLE_LENGTH on the field.
                if ((CallDispatcher2.dispatch(CallDispatcher2.dispatch(authNo01, CallDispatcher2.GET_TEXT,
                            arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFourth(-398833089, -607328072,
                                    -496497130, byteArrayOf(), 1503047594, false).toInt() > 1) 1 else 0)),
                        CallDispatcher2.EDITABLE_LENGTH,
                        arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFourth(-398833089, -607328072,
                                -496497130, byteArrayOf(), 1503047594, false).toInt() > 1) 1 else 0)) as Int)
                    == (if (StringDecoder.decodeFourKeysDataFourth(1626820474, 411540309, 1244969342, byteArrayOf(),
                            -851493385, false).toInt() <= 5) 4 else 5)) {
                    // Focusing field two fires its focus listener, which resets that field and
                    // redraws its slots.
                    CallDispatcher2.dispatch(`_$_findCachedViewById`(R.id.txtAuthNo02), CallDispatcher2.REQUEST_FOCUS,
                        arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFourth(-398833089, -607328072,
                                -496497130, byteArrayOf(), 1503047594, false).toInt() <= 1) 0 else 1))
                }
            }
        }

        CallDispatcher2.dispatch(txtAuthNo01_1, CallDispatcher2.ADD_TEXT_CHANGED_LISTENER, arrayOf<Any?>(watcher01))

        val txtAuthNo02_1 = `_$_findCachedViewById`(R.id.txtAuthNo02) as EditText?
        val watcher02 = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Works like watcher01 with an offset of 4: typing at position 2 of field two gives
            // start 2 and redraws slot 6.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val builder = StringBuilder()
                val prefix = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), -943035158, 1806426795, 290109782,
                    871310682, false)
                val appendStringId = ApiDispatcher.APPEND_STRING
                val prefixArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 210864316,
                        -934746620, false).toInt() > 0) 1 else 0)
                prefixArgs[if (StringDecoder.decodeTwoKeysDataLast(-2075829113, -1409495883, byteArrayOf(),
                        false).toInt() > 1) 1 else 0] = prefix
                val withPrefix = ApiDispatcher.dispatch(builder, appendStringId, prefixArgs) as StringBuilder?

                // the entered characters are kept out of the log
                val separator = StringDecoder.decodeThreeKeysDataThird(1842745700, -261281508, byteArrayOf(),
                    -73088413, false)
                val appendSeparatorId = ApiDispatcher.APPEND_STRING
                val separatorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(),
                        210864316, -934746620, false).toInt() > 0) 1 else 0)
                separatorArgs[if (StringDecoder.decodeTwoKeysDataLast(-2075829113, -1409495883, byteArrayOf(),
                        false).toInt() > 1) 1 else 0] = separator
                val withSeparator = ApiDispatcher.dispatch(withPrefix, appendSeparatorId, separatorArgs)
                    as StringBuilder?

                val appendIntId = ApiDispatcher.APPEND_INT
                val startArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 210864316,
                        -934746620, false).toInt() > 0) 1 else 0)
                startArgs[if (StringDecoder.decodeTwoKeysDataLast(-2075829113, -1409495883, byteArrayOf(),
                        false).toInt() > 1) 1 else 0] = start
                LogHelper.logDebug(this,
                    ApiDispatcher.dispatch(
                        ApiDispatcher.dispatch(
                            ApiDispatcher.dispatch(
                                ApiDispatcher.dispatch(
                                    ApiDispatcher.dispatch(
                                        ApiDispatcher.dispatch(
                                            ApiDispatcher.dispatch(withSeparator, appendIntId, startArgs),
                                            ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')),
                                        ApiDispatcher.APPEND_INT, arrayOf<Any?>(before)),
                                    ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')),
                                ApiDispatcher.APPEND_INT, arrayOf<Any?>(count)),
                            ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')),
                        ApiDispatcher.BUILDER_TO_STRING, arrayOf<Any?>()) as String)

                if (count == 0) {
                    // On a deletion the decoded string is drawn at start + 4; for example, start 0
                    // gives slot 4.
                    displayInputCertNo(StringDecoder.decodeFourKeysDataThird(-15529682, -1277347082, byteArrayOf(),
                        -1961893766, -974396427, false), start + 4)
                } else {
                    val text = CallDispatcher2.dispatch(null, CallDispatcher2.STRING_VALUE_OF, arrayOf<Any?>(s))
                        as String
                    val chars = ApiDispatcher.dispatch(text, ApiDispatcher.TO_CHAR_ARRAY, arrayOf<Any?>())
                        as CharArray
                    val charsName = StringDecoder.decodeTwoKeysDataSecond(1914880836, byteArrayOf(), 1514355361,
                        false)
                    ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(chars, charsName))
                    val c = chars[start]
                    // A typed character at position 3 of field two lands in slot 3 + 4 = 7.
                    displayInputCertNo(ViewDispatcher.dispatch(null, ViewDispatcher.CHAR_TO_STRING,
                        arrayOf<Any?>(c)) as String, start + 4)
                }
                // The button state is rechecked after each change here as well.
                checkLength()
            }

            // Moves focus on to field three when field two reaches its target length, again 4 or 5
            // by a decoded comparison.
            override fun afterTextChanged(s: Editable) {
                val authNo02 = `_$_findCachedViewById`(R.id.txtAuthNo02) as EditText?
                val authNo02Name = StringDecoder.decodeFourKeysDataSecond(-845573004, byteArrayOf(), -1201321105,
                    -1343528141, 383523772, false)
                val checkId = ApiDispatcher.CHECK_NOT_NULL
                val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -623785523,
                        653526101, false).toInt() > 1) 2 else 1)
                checkArgs[if (StringDecoder.decodeTwoKeysDataLast(-2075829113, -1409495883, byteArrayOf(),
                        false).toInt() > 1) 1 else 0] = authNo02
                checkArgs[if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 210864316, -934746620,
                        false).toInt() > 0) 1 else 0] = authNo02Name
                ApiDispatcher.dispatch(null, checkId, checkArgs)
                if ((CallDispatcher2.dispatch(CallDispatcher2.dispatch(authNo02, CallDispatcher2.GET_TEXT,
                            arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysDataLast(-2075829113, -1409495883,
                                    byteArrayOf(), false).toInt() > 1) 1 else 0)),
                        CallDispatcher2.EDITABLE_LENGTH,
                        arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysDataLast(-2075829113, -1409495883,
                                byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)
                    == (if (StringDecoder.decodeFourKeysDataLast(-1874753710, -1514535100, -1526086526, -1011612088,
                            byteArrayOf(), false).toInt() <= 5) 4 else 5)) {
                    // Requesting focus on field three fires its focus listener and resets that
                    // field.
                    CallDispatcher2.dispatch(`_$_findCachedViewById`(R.id.txtAuthNo03), CallDispatcher2.REQUEST_FOCUS,
                        arrayOfNulls<Any>(if (StringDecoder.decodeTwoKeysDataLast(-2075829113, -1409495883,
                                byteArrayOf(), false).toInt() <= 1) 0 else 1))
                }
            }
        }

        CallDispatcher2.dispatch(txtAuthNo02_1, CallDispatcher2.ADD_TEXT_CHANGED_LISTENER, arrayOf<Any?>(watcher02))

        val txtAuthNo03_1 = `_$_findCachedViewById`(R.id.txtAuthNo03) as EditText?
        val watcher03 = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Offset 8: start 3 gives slot 11, the last one; a start of 4 or more would index past
            // the twelve-slot array in displayInputCertNo.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val builder = StringBuilder()
                val prefix = StringDecoder.decodeTwoKeysDataLast(-872433957, -752382864, byteArrayOf(), false)
                val appendStringId = ApiDispatcher.APPEND_STRING
                val prefixArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(-225620049, 704929806,
                        byteArrayOf(), -729393898, 1978438242, false).toInt() > 0) 1 else 0)
                prefixArgs[if (StringDecoder.decodeFourKeysDataFourth(-2143606225, -254337585, -1342113840,
                        byteArrayOf(), 1529063934, false).toInt() > 1) 1 else 0] = prefix
                val withPrefix = ApiDispatcher.dispatch(builder, appendStringId, prefixArgs) as StringBuilder?

                // the entered characters are kept out of the log
                val separator = StringDecoder.decodeTwoKeysDataSecond(187543306, byteArrayOf(), -1345024101, false)
                val appendSeparatorId = ApiDispatcher.APPEND_STRING
                val separatorArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(-225620049,
                        704929806, byteArrayOf(), -729393898, 1978438242, false).toInt() > 0) 1 else 0)
                separatorArgs[if (StringDecoder.decodeFourKeysDataFourth(-2143606225, -254337585, -1342113840,
                        byteArrayOf(), 1529063934, false).toInt() > 1) 1 else 0] = separator
                val withSeparator = ApiDispatcher.dispatch(withPrefix, appendSeparatorId, separatorArgs)
                    as StringBuilder?

                val appendIntId = ApiDispatcher.APPEND_INT
                val startArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(-225620049, 704929806,
                        byteArrayOf(), -729393898, 1978438242, false).toInt() > 0) 1 else 0)
                startArgs[if (StringDecoder.decodeFourKeysDataFourth(-2143606225, -254337585, -1342113840,
                        byteArrayOf(), 1529063934, false).toInt() > 1) 1 else 0] = start
                LogHelper.logDebug(this,
                    ApiDispatcher.dispatch(
                        ApiDispatcher.dispatch(
                            ApiDispatcher.dispatch(
                                ApiDispatcher.dispatch(
                                    ApiDispatcher.dispatch(
                                        ApiDispatcher.dispatch(
                                            ApiDispatcher.dispatch(withSeparator, appendIntId, startArgs),
                                            ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')),
                                        ApiDispatcher.APPEND_INT, arrayOf<Any?>(before)),
                                    ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')),
                                ApiDispatcher.APPEND_INT, arrayOf<Any?>(count)),
                            ApiDispatcher.APPEND_CHAR, arrayOf<Any?>(' ')),
                        ApiDispatcher.BUILDER_TO_STRING, arrayOf<Any?>()) as String)

                if (count == 0) {
                    // A deletion in field three draws the decoded string at start + 8, so start 0
                    // gives slot 8.
                    displayInputCertNo(StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1756039625, -632901953,
                        false), start + 8)
                } else {
                    val text = CallDispatcher2.dispatch(null, CallDispatcher2.STRING_VALUE_OF, arrayOf<Any?>(s))
                        as String
                    val chars = ApiDispatcher.dispatch(text, ApiDispatcher.TO_CHAR_ARRAY, arrayOf<Any?>())
                        as CharArray
                    val charsName = StringDecoder.decodeFourKeysDataThird(-711493677, -1098166840, byteArrayOf(),
                        1769356014, -321178688, false)
                    ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(chars, charsName))
                    val c = chars[start]
                    displayInputCertNo(ViewDispatcher.dispatch(null, ViewDispatcher.CHAR_TO_STRING,
                        arrayOf<Any?>(c)) as String, start + 8)
                }
                // The button state is rechecked after each change to field three as well.
                checkLength()
            }

            // No field follows the third one, so nothing moves focus after its text changes.
            override fun afterTextChanged(s: Editable) {
            }
        }

        CallDispatcher2.dispatch(txtAuthNo03_1, CallDispatcher2.ADD_TEXT_CHANGED_LISTENER, arrayOf<Any?>(watcher03))
    }

    /**
     * Runs on button click: sets the button's enabled flag, reads the three fields, and either
     * starts the request with the joined authNo or shows cert_message_14 when any part is not
     * exactly four characters long.
     */
    fun importCertificate() {
        LogHelper.logDebug(this, StringDecoder.decodeFourKeysDataThird(1218349975, 725623521, byteArrayOf(),
            1813144862, 728085128, false))

        // The button and a decoded name pass through CHECK_NOT_NULL before its enabled state
        // changes.
        val button = `_$_findCachedViewById`(R.id.btn_import_certificate) as Button?
        val buttonName = StringDecoder.decodeFourKeysDataFourth(-1808366466, -836890986, -1588744267, byteArrayOf(),
            804116666, false)
        val checkId = ApiDispatcher.CHECK_NOT_NULL
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                byteArrayOf(), -613245314, -231363518, false).toInt() > 3) 3 else 2)
        checkArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = button
        checkArgs[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                byteArrayOf(), false).toInt() > 0) 1 else 0] = buttonName
        ApiDispatcher.dispatch(null, checkId, checkArgs)
        // The enabled flag comes from a decoded comparison and is applied through
        // CallDispatcher2's SET_ENABLED.
        val enabled = StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
            -1544042957, false).toInt() > 1
        val setEnabledId = CallDispatcher2.SET_ENABLED
        val enabledArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752,
                1316501737, byteArrayOf(), false).toInt() > 0) 1 else 0)
        enabledArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = enabled
        CallDispatcher2.dispatch(button, setEnabledId, enabledArgs)

        val txtAuthNo01 = `_$_findCachedViewById`(R.id.txtAuthNo01) as EditText?
        val name01 = StringDecoder.decodeFourKeysDataLast(1755303797, -1058426611, -332052734, -1088048736,
            byteArrayOf(), false)
        val check01Id = ApiDispatcher.CHECK_NOT_NULL
        val check01Args = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                byteArrayOf(), -613245314, -231363518, false).toInt() > 3) 3 else 2)
        check01Args[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = txtAuthNo01
        check01Args[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                byteArrayOf(), false).toInt() > 0) 1 else 0] = name01
        ApiDispatcher.dispatch(null, check01Id, check01Args)

        // Field one's text is read with GET_TEXT and turned into a String with EDITABLE_TO_STRING;
        // the GET_TEXT argument array has length 1 or 0.
        val editable = ApiDispatcher.dispatch(CallDispatcher2.dispatch(txtAuthNo01, CallDispatcher2.GET_TEXT,
                arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672,
                        byteArrayOf(), -1544042957, false).toInt() > 1) 1 else 0)),
            ApiDispatcher.EDITABLE_TO_STRING, arrayOf<Any?>()) as String?

        val txtAuthNo02 = `_$_findCachedViewById`(R.id.txtAuthNo02) as EditText?
        val name02 = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 1080086430, -1911552245, 737577801,
            -1719871581, false)
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(txtAuthNo02, name02))

        // Fields two and three are read the same way, with empty argument arrays.
        val editable2 = ApiDispatcher.dispatch(CallDispatcher2.dispatch(txtAuthNo02, CallDispatcher2.GET_TEXT,
                arrayOf<Any?>()), ApiDispatcher.EDITABLE_TO_STRING, arrayOf<Any?>()) as String?

        val txtAuthNo03 = `_$_findCachedViewById`(R.id.txtAuthNo03) as EditText?
        val name03 = StringDecoder.decodeFourKeysDataFourth(-879311545, -1392103563, 1869643641, byteArrayOf(),
            -1191476837, false)
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(txtAuthNo03, name03))

        val editable3 = ApiDispatcher.dispatch(CallDispatcher2.dispatch(txtAuthNo03, CallDispatcher2.GET_TEXT,
                arrayOf<Any?>()), ApiDispatcher.EDITABLE_TO_STRING, arrayOf<Any?>()) as String?

        if ((ApiDispatcher.dispatch(editable, ApiDispatcher.STRING_LENGTH, arrayOf<Any?>()) as Int) == 4
            && (ApiDispatcher.dispatch(editable2, ApiDispatcher.STRING_LENGTH, arrayOf<Any?>()) as Int) == 4
            && (ApiDispatcher.dispatch(editable3, ApiDispatcher.STRING_LENGTH, arrayOf<Any?>()) as Int) == 4
        ) {
            // Loading is shown before requestData; onError and onPayload hide it again.
            showLoading()

            // The decoded format string receives the three four-character parts as its arguments.
            val format = StringDecoder.decodeThreeKeysDataLast(-214477274, -1796270309, 1000466085, byteArrayOf(),
                false)
            val parts = arrayOf<Any?>(editable, editable2, editable3)
            // ARRAYS_COPY_OF with length 3 keeps all three parts in order, and that array is
            // passed with the format string under STRING_FORMAT.
            val formatArgs = ApiDispatcher.dispatch(null, ApiDispatcher.ARRAYS_COPY_OF, arrayOf<Any?>(parts, 3))
                as Array<Any?>?
            val authNo = ApiDispatcher.dispatch(null, ApiDispatcher.STRING_FORMAT, arrayOf<Any?>(format, formatArgs))
                as String
            // The formatted authNo passes CHECK_NOT_NULL with a decoded name before it is sent.
            val authNoName = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 24605729, 332953433, -1313270524,
                -1703413384, false)
            ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(authNo, authNoName))

            val presenter = importPresenter
            // Same guard as in onCreate: THROW_UNINITIALIZED is dispatched, and presenter!! throws
            // if the presenter is still null.
            if (presenter == null) {
                val propertyName = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), 1187410147, -1389987164, false)
                ApiDispatcher.dispatch(null, ApiDispatcher.THROW_UNINITIALIZED, arrayOf<Any?>(propertyName))
            }

            // Hands the joined authNo to the presenter.
            presenter!!.requestData(authNo)
            // The return keeps the short-input dialog below from also appearing after a valid
            // request.
            return
        }

        // Reached when any field length is not 4, for example lengths 4, 4 and 3; the dialog has
        // no callback, so the activity stays open for correction.
        val dialogHelper = DialogHelper
        val context: Context = this
        val message = getString(R.string.cert_message_14)
        val messageName = StringDecoder.decodeFourKeysDataLast(-192138974, -1695135503, -1826843579, -2028829234,
            byteArrayOf(), false)
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(message, messageName))
        dialogHelper.show(context, message)
    }

    /**
     * Handles the return from CertificatePasswordActivity; requestCode and data are not read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 0 is Activity.RESULT_CANCELED; that branch shows a message and then finishes this
        // activity as well.
        if (resultCode == 0) {
            val dialogHelper = DialogHelper
            val context: Context = this
            // cert_message_15_2 or cert_message_15, chosen by a decoded comparison against a fixed
            // constant.
            val message = getString(if (StringDecoder.decodeThreeKeysDataLast(-33915756, 2138305097, 283562705,
                    byteArrayOf(), false).toInt() > 2131755213) R.string.cert_message_15_2
                else R.string.cert_message_15)
            val messageName = StringDecoder.decodeFourKeysDataThird(1843613583, -820999809, byteArrayOf(),
                -1619942384, -237571802, false)
            val checkId = ApiDispatcher.CHECK_NOT_NULL
            val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                    byteArrayOf(), -613245314, -231363518, false).toInt() > 3) 3 else 2)
            checkArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                    -1544042957, false).toInt() > 1) 1 else 0] = message
            checkArgs[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                    byteArrayOf(), false).toInt() > 0) 1 else 0] = messageName
            ApiDispatcher.dispatch(null, checkId, checkArgs)
            // finish is tied to the dialog callback, so the cancel message is seen before the
            // screen closes.
            dialogHelper.showWithCallback(context, message) {
                finish()
            }
        } else if (resultCode == (if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -44804054, -1910034892,
                false).toInt() > -2) -1 else -2)) {
            // The success code uses the same decoded expression as setResult in onSuccess, so it
            // is -1 or -2 by the same rule; any other code is ignored.
            onSuccess()
        }
    }

    /**
     * Enables the import button only when field one's length equals its decoded target of 4 or 5
     * and fields two and three hold exactly four characters; with lengths 4, 4 and 2 the nested
     * checks fall through to the disabling code at the end.
     */
    fun checkLength() {
        val txtAuthNo01 = `_$_findCachedViewById`(R.id.txtAuthNo01) as EditText?
        val name01 = StringDecoder.decodeFourKeysDataLast(1755303797, -1058426611, -332052734, -1088048736,
            byteArrayOf(), false)
        val checkId = ApiDispatcher.CHECK_NOT_NULL
        val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                byteArrayOf(), -613245314, -231363518, false).toInt() <= 3) 2 else 3)
        checkArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = txtAuthNo01
        checkArgs[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                byteArrayOf(), false).toInt() > 0) 1 else 0] = name01
        ApiDispatcher.dispatch(null, checkId, checkArgs)

        // Field one's target is 4 when a decoded value is at most 5 and otherwise 5.
        if ((CallDispatcher2.dispatch(CallDispatcher2.dispatch(txtAuthNo01, CallDispatcher2.GET_TEXT,
                    arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672,
                            byteArrayOf(), -1544042957, false).toInt() > 1) 1 else 0)),
                CallDispatcher2.EDITABLE_LENGTH,
                arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672,
                        byteArrayOf(), -1544042957, false).toInt() > 1) 1 else 0)) as Int)
            == (if (StringDecoder.decodeFourKeysDataThird(-1367154218, -77834290, byteArrayOf(), 910621954, 450700499,
                    false).toInt() <= 5) 4 else 5)) {
            val txtAuthNo02 = `_$_findCachedViewById`(R.id.txtAuthNo02) as EditText?
            val name02 = StringDecoder.decodeFourKeysDataFirst(byteArrayOf(), 1080086430, -1911552245, 737577801,
                -1719871581, false)
            val check02Id = ApiDispatcher.CHECK_NOT_NULL
            val check02Args = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187,
                    byteArrayOf(), -613245314, -231363518, false).toInt() > 1) 2 else 1)
            check02Args[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                    -1544042957, false).toInt() > 1) 1 else 0] = txtAuthNo02
            check02Args[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                    byteArrayOf(), false).toInt() > 0) 1 else 0] = name02
            ApiDispatcher.dispatch(null, check02Id, check02Args)
            // Field two must be exactly four characters long; its EDITABLE_LENGTH call takes an
            // empty argument array.
            if ((CallDispatcher2.dispatch(CallDispatcher2.dispatch(txtAuthNo02, CallDispatcher2.GET_TEXT,
                        arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800,
                                1844507672, byteArrayOf(), -1544042957, false).toInt() > 1) 1 else 0)),
                    CallDispatcher2.EDITABLE_LENGTH, arrayOf<Any?>()) as Int) == 4) {
                val txtAuthNo03 = `_$_findCachedViewById`(R.id.txtAuthNo03) as EditText?
                val name03 = StringDecoder.decodeFourKeysDataFourth(-879311545, -1392103563, 1869643641,
                    byteArrayOf(), -1191476837, false)
                ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(txtAuthNo03, name03))

                // Field three must also be exactly four characters long.
                if ((CallDispatcher2.dispatch(CallDispatcher2.dispatch(txtAuthNo03, CallDispatcher2.GET_TEXT,
                            arrayOf<Any?>()), CallDispatcher2.EDITABLE_LENGTH, arrayOf<Any?>()) as Int) == 4) {
                    val btn_import_certificate = `_$_findCachedViewById`(R.id.btn_import_certificate) as Button?
                    val buttonName = StringDecoder.decodeFourKeysDataFourth(-1808366466, -836890986, -1588744267,
                        byteArrayOf(), 804116666, false)
                    ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL,
                        arrayOf<Any?>(btn_import_certificate, buttonName))
                    // Enabling is followed by a return, so the disabling code below runs only when
                    // some check failed.
                    CallDispatcher2.dispatch(btn_import_certificate, CallDispatcher2.SET_ENABLED, arrayOf<Any?>(true))
                    return
                }
            }
        }

        // Every failing branch ends here and disables the button, so deleting one character
        // disables it again.
        val btn_import_certificate2 = `_$_findCachedViewById`(R.id.btn_import_certificate) as Button?
        val buttonName2 = StringDecoder.decodeFourKeysDataFourth(-1808366466, -836890986, -1588744267, byteArrayOf(),
            804116666, false)
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, arrayOf<Any?>(btn_import_certificate2, buttonName2))
        CallDispatcher2.dispatch(btn_import_certificate2, CallDispatcher2.SET_ENABLED, arrayOf<Any?>(false))
    }

    // Puts the number image matching authNo into slot index, or the dot image when none matches
    private fun displayInputCertNo(authNo: String, index: Int) {
        // Twelve slots, one per character of the three four-character fields; index must lie in 0
        // to 11 or the array access below throws.
        val views = arrayOfNulls<ImageView>(12)
        // The first six slots are filled through decoded index expressions, while views[6] to
        // views[11] are assigned at fixed positions.
        views[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = `_$_findCachedViewById`(R.id.imgAuthNo01) as ImageView?
        views[if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737, byteArrayOf(),
                false).toInt() > 0) 1 else 0] = `_$_findCachedViewById`(R.id.imgAuthNo02) as ImageView?
        views[if (StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187, byteArrayOf(), -613245314, -231363518,
                false).toInt() > 1) 2 else 1] = `_$_findCachedViewById`(R.id.imgAuthNo03) as ImageView?
        views[if (StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1478897444, -668014671, false).toInt() > 4)
            4 else 3] = `_$_findCachedViewById`(R.id.imgAuthNo04) as ImageView?
        views[if (StringDecoder.decodeFourKeysDataThird(-1367154218, -77834290, byteArrayOf(), 910621954, 450700499,
                false).toInt() > 3) 4 else 3] = `_$_findCachedViewById`(R.id.imgAuthNo05) as ImageView?
        views[if (StringDecoder.decodeFourKeysDataSecond(-977674063, byteArrayOf(), -479174079, -2105003725,
                1718094861, false).toInt() > 4) 5 else 4] = `_$_findCachedViewById`(R.id.imgAuthNo06) as ImageView?
        views[6] = `_$_findCachedViewById`(R.id.imgAuthNo07) as ImageView?
        views[7] = `_$_findCachedViewById`(R.id.imgAuthNo08) as ImageView?
        views[8] = `_$_findCachedViewById`(R.id.imgAuthNo09) as ImageView?
        views[9] = `_$_findCachedViewById`(R.id.imgAuthNo10) as ImageView?
        views[10] = `_$_findCachedViewById`(R.id.imgAuthNo11) as ImageView?
        views[11] = `_$_findCachedViewById`(R.id.imgAuthNo12) as ImageView?

        val numberImages = arrayOfNulls<Int>(10)
        // firstSlot is 1 or 0, chosen by a decoded comparison.
        val firstSlot = if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0
        // zeroImage is num1 or num0 by a decoded comparison and is stored at firstSlot; slots 1 to
        // 9 receive the num1 to num9 drawables directly.
        val zeroImage = if (StringDecoder.decodeFourKeysDataSecond(1083159150, byteArrayOf(), -862384330, 1496549406,
                -301375894, false).toInt() > 2131230938) R.drawable.img_certification_num1
            else R.drawable.img_certification_num0
        val valueOfId = ApiDispatcher.INTEGER_VALUE_OF
        val valueOfArgs = arrayOfNulls<Any>(if (StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752,
                1316501737, byteArrayOf(), false).toInt() > 0) 1 else 0)
        valueOfArgs[if (StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672, byteArrayOf(),
                -1544042957, false).toInt() > 1) 1 else 0] = zeroImage
        numberImages[firstSlot] = ApiDispatcher.dispatch(null, valueOfId, valueOfArgs) as Int?
        numberImages[1] = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF,
            arrayOf<Any?>(R.drawable.img_certification_num1)) as Int?
        numberImages[2] = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF,
            arrayOf<Any?>(R.drawable.img_certification_num2)) as Int?
        numberImages[3] = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF,
            arrayOf<Any?>(R.drawable.img_certification_num3)) as Int?
        numberImages[4] = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF,
            arrayOf<Any?>(R.drawable.img_certification_num4)) as Int?
        numberImages[5] = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF,
            arrayOf<Any?>(R.drawable.img_certification_num5)) as Int?
        numberImages[6] = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF,
            arrayOf<Any?>(R.drawable.img_certification_num6)) as Int?
        numberImages[7] = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF,
            arrayOf<Any?>(R.drawable.img_certification_num7)) as Int?
        numberImages[8] = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF,
            arrayOf<Any?>(R.drawable.img_certification_num8)) as Int?
        numberImages[9] = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF,
            arrayOf<Any?>(R.drawable.img_certification_num9)) as Int?

        when (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_HASH_CODE, arrayOf<Any?>()) as Int) {
            // Hash codes 48 to 57 are those of the one-character strings "0" to "9", because a
            // one-character String's hashCode equals its char code; for example "7" hashes to 55
            // and reaches the branch that draws numberImages[7].
            48 -> {
                val candidate = StringDecoder.decodeFourKeysDataFourth(-952118182, 953257800, 1844507672,
                    byteArrayOf(), -1544042957, false)
                // A matching hash is not enough: authNo must also equal this branch's decoded
                // candidate, and on a mismatch the when ends and the dot image is set below.
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[0], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    // return skips the dot fallback once a number image is set.
                    return
                }
            }
            // Hash 49 selects numberImages[1], the num1 drawable, if the candidate matches.
            49 -> {
                val candidate = StringDecoder.decodeFourKeysDataLast(1160951373, 176322511, 503383752, 1316501737,
                    byteArrayOf(), false)
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[1], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    return
                }
            }
            // Hash 50 selects numberImages[2] under the same equality rule.
            50 -> {
                val candidate = StringDecoder.decodeFourKeysDataThird(2041208022, 1358332187, byteArrayOf(),
                    -613245314, -231363518, false)
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[2], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    return
                }
            }
            // Hash 51 selects numberImages[3].
            51 -> {
                val candidate = StringDecoder.decodeTwoKeysDataFirst(byteArrayOf(), -1478897444, -668014671, false)
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[3], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    return
                }
            }
            // Hash 52 selects numberImages[4].
            52 -> {
                val candidate = StringDecoder.decodeFourKeysDataThird(-1367154218, -77834290, byteArrayOf(),
                    910621954, 450700499, false)
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[4], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    return
                }
            }
            // Hash 53 selects numberImages[5].
            53 -> {
                val candidate = StringDecoder.decodeFourKeysDataSecond(-977674063, byteArrayOf(), -479174079,
                    -2105003725, 1718094861, false)
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[5], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    return
                }
            }
            // Hash 54 selects numberImages[6].
            54 -> {
                val candidate = StringDecoder.decodeFourKeysDataSecond(-1645277103, byteArrayOf(), 409158816,
                    -1300670681, 1827147961, false)
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[6], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    return
                }
            }
            // Hash 55 selects numberImages[7].
            55 -> {
                val candidate = StringDecoder.decodeFourKeysDataLast(1467785812, 1666608869, -371616304, -113108998,
                    byteArrayOf(), false)
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[7], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    return
                }
            }
            // Hash 56 selects numberImages[8].
            56 -> {
                val candidate = StringDecoder.decodeFourKeysDataFourth(-505201115, 512958222, -136622511,
                    byteArrayOf(), -421903574, false)
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[8], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    return
                }
            }
            // Hash 57 selects numberImages[9], the last digit image.
            57 -> {
                val candidate = StringDecoder.decodeThreeKeysDataThird(577118716, -1882006758, byteArrayOf(),
                    -1043077311, false)
                if (ApiDispatcher.dispatch(authNo, ApiDispatcher.STRING_EQUALS, arrayOf<Any?>(candidate)) as Boolean) {
                    val view = views[index]
                    val resId = ApiDispatcher.dispatch(numberImages[9], ApiDispatcher.INTEGER_INT_VALUE,
                        arrayOf<Any?>()) as Int
                    ApiDispatcher.dispatch(view, ApiDispatcher.SET_IMAGE_RESOURCE, arrayOf<Any?>(resId))
                    return
                }
            }
            else -> {
            }
        }
        // Reached when no branch returned; a two-character string such as "12" hashes to 49 * 31 +
        // 50 = 1569, outside 48 to 57, so its slot shows the dot image.
        ApiDispatcher.dispatch(views[index], ApiDispatcher.SET_IMAGE_RESOURCE,
            arrayOf<Any?>(R.drawable.img_certification_dot))
    }
}
