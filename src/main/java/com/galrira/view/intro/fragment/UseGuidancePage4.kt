/*
 * Shows an intro guidance page and wires its two buttons so that each one closes the hosting
 * activity with a result. onCreateView inflates one of two layouts. onResume finds the buttons
 * through the id-keyed view cache and attaches click listeners. onDestroyView empties that cache,
 * so views from a destroyed hierarchy are not returned later. Framework calls go through
 * ApiDispatcher or CallDispatcher2 with argument arrays whose sizes and slot indexes come from
 * integers parsed out of StringDecoder output, so non-numeric decoded text throws
 * NumberFormatException at that point.
 */
package com.galrira.view.intro.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cs.android.SlifeCustomer.R
import unnamed.ApiDispatcher
import unnamed.CallDispatcher2
import unnamed.LogHelper
import unnamed.StringDecoder

/**
 * Fragment with a no-argument constructor. Its cachedViews map stays null until the first lookup
 * and survives clearing as an empty map.
 */
class UseGuidancePage4 : Fragment() {
    // Views already looked up, keyed by view id
    @JvmField
    var cachedViews: HashMap<Any?, Any?>? = null

    /**
     * Empties the cache but keeps the map instance, and does nothing if no lookup has happened
     * yet. The argument array has length zero when the parsed value is at most 1, and length one
     * otherwise.
     */
    fun `_$_clearFindViewByIdCache`() {
        val map = cachedViews
        if (map != null) {
            ApiDispatcher.dispatch(map, ApiDispatcher.MAP_CLEAR,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398,
                    -1053579815, false)) <= 1) 0 else 1))
        }
    }

    /**
     * Returns the view for this id, first from the cache and otherwise by searching the fragment's
     * root view, then stores the search result under the boxed id. Returns null without caching
     * anything when there is no root view, for example before onCreateView or after onDestroyView.
     */
    fun `_$_findCachedViewById`(id: Int): View? {
        if (cachedViews == null) {
            cachedViews = HashMap()
        }
        val map = cachedViews
        // A one-slot argument array; the slot that receives the id is 1 when the other parsed
        // value exceeds 1, and 0 otherwise.
        val keyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(1395005809, byteArrayOf(-18), 936107419, 1633477355,
                false)) > 0) 1 else 0)
        keyArgs[if (Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398, -1053579815, false))
                > 1) 1 else 0] = id
        // Boxes the id through INTEGER_VALUE_OF, so the lookup key has the same Integer form as
        // the key written by the put further down.
        val key = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF, keyArgs) as Int?
        val getArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(1395005809, byteArrayOf(-18), 936107419, 1633477355,
                false)) > 0) 1 else 0)
        getArgs[if (Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398, -1053579815, false))
                > 1) 1 else 0] = key
        var view = ApiDispatcher.dispatch(map, ApiDispatcher.MAP_GET, getArgs) as View?
        if (view == null) {
            // The root comes from CallDispatcher2 with GET_VIEW and an argument array of length
            // zero or one, depending on a parsed value.
            val root = CallDispatcher2.call(this, CallDispatcher2.GET_VIEW,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398,
                    -1053579815, false)) > 1) 1 else 0)) as View?
            if (root == null) {
                return null
            }
            val findArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(1395005809, byteArrayOf(-18), 936107419,
                    1633477355, false)) > 0) 1 else 0)
            findArgs[if (Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398, -1053579815,
                    false)) > 1) 1 else 0] = id
            // Searches the root hierarchy for the id. The result can be null when the inflated
            // layout has no such view.
            view = ApiDispatcher.dispatch(root, ApiDispatcher.FIND_VIEW_BY_ID, findArgs) as View?
            val cache = cachedViews
            val putKeyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(1395005809, byteArrayOf(-18), 936107419,
                    1633477355, false)) > 0) 1 else 0)
            putKeyArgs[if (Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398, -1053579815,
                    false)) > 1) 1 else 0] = id
            val putKey = ApiDispatcher.dispatch(null, ApiDispatcher.INTEGER_VALUE_OF, putKeyArgs) as Int?
            val putArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-101), 1196101434, -2140419319,
                    -1301277152, 531386313, false)) <= 3) 2 else 3)
            putArgs[0] = putKey
            putArgs[1] = view
            // A null view is stored as well. A later call with the same id gets null from the map
            // and searches again, because only a non-null hit skips the search.
            ApiDispatcher.dispatch(cache, ApiDispatcher.MAP_PUT, putArgs)
        }
        return view
    }

    /**
     * Logs, picks a layout, and inflates it through CallDispatcher2. The inflater reads the
     * layout, container and attach flag from slots whose positions are computed below.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogHelper.log(this, StringDecoder.decodeConstant(1809726914, -1971637947, -1494581225, byteArrayOf(), -609988132, false))
        // Uses the layout with the _new suffix only when the parsed value is greater than the
        // fixed threshold; otherwise it uses the plain page layout.
        val layout = if (Integer.parseInt(StringDecoder.decodeEntry(-854196837, -933554655, -11746200, -882756130,
                byteArrayOf(), false)) > 2131558509) R.layout.slife_activity_guidance_page4_new else R.layout.slife_activity_guidance_page4
        // Passed to inflate as the attach-to-root flag. It is true only when the parsed value
        // exceeds 1.
        val attachToRoot = Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398, -1053579815,
                false)) > 1
        // The array has three slots when the parsed value exceeds 2, and two otherwise.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeConstant(705548457, -772179320, 115247798, byteArrayOf(),
                -296777070, false)) > 2) 3 else 2)
        args[if (Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398, -1053579815, false))
                > 1) 1 else 0] = layout
        args[if (Integer.parseInt(StringDecoder.decodeText(1395005809, byteArrayOf(-18), 936107419, 1633477355, false)) > 0) 1 else 0] = container
        // The attach flag goes in slot 3 when the parsed value exceeds 3, and in slot 2 otherwise.
        args[if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-101), 1196101434, -2140419319, -1301277152, 531386313, false))
                > 3) 3 else 2] = attachToRoot
        return CallDispatcher2.call(inflater, CallDispatcher2.inflaterInflate, args) as View?
    }

    /**
     * Clears the cache after super.onDestroyView, so lookups in the next view lifecycle search the
     * new hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        `_$_clearFindViewByIdCache`()
    }

    /**
     * Attaches the listeners on every resume, so each resume creates new listener objects and sets
     * them on the same buttons.
     */
    override fun onResume() {
        super.onResume()
        LogHelper.log(this, StringDecoder.decodeString(-639626107, byteArrayOf(), -1896316529, 746938517, -1386249365, false))
        // This is null when the layout has no view with this id. The click-listener dispatch then
        // receives a null target.
        val monimoButton = `_$_findCachedViewById`(R.id.monimo_move_btn) as TextView?
        val monimoListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The let block skips the click when the fragment is no longer attached to an
                // activity.
                activity?.let { activity ->
                    Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-114), -1660369622, -1250970692, -1621453865,
                            1614658180, false))
                    Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-114), -1660369622, -1250970692, -1621453865,
                            1614658180, false))
                    Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-114), -1660369622, -1250970692, -1621453865,
                            1614658180, false))
                    // The intent action and the address are both decoded at click time; neither
                    // value is held in a field.
                    val action = StringDecoder.decodeToken(1512297192, -59850567, 841496570, byteArrayOf(), false)
                    val address = StringDecoder.decodeLiteral(1076562203, -491305498, byteArrayOf(), 1635884950, false)
                    val parseArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLiteral(-1833911680, -372623541,
                            byteArrayOf(), 1292582630, false)) > 0) 1 else 0)
                    parseArgs[if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-114), -1660369622, -1250970692, -1621453865,
                            1614658180, false)) > 1) 1 else 0] = address
                    // Parses the decoded address into the Uri for the intent that is started
                    // below.
                    val uri = ApiDispatcher.dispatch(null, ApiDispatcher.URI_PARSE, parseArgs) as Uri?
                    val uriIntent = Intent(action, uri)
                    val startArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLiteral(-1833911680, -372623541,
                            byteArrayOf(), 1292582630, false)) > 0) 1 else 0)
                    startArgs[if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-114), -1660369622, -1250970692, -1621453865,
                            1614658180, false)) > 1) 1 else 0] = uriIntent
                    // Starts the other activity before this activity records its result and
                    // finishes, so the new screen is launched while this one is still open.
                    ApiDispatcher.dispatch(activity, ApiDispatcher.START_ACTIVITY, startArgs)
                    // Builds an empty result intent that carries one decoded key/value extra back
                    // to the caller.
                    val returnIntent = Intent()
                    val extraKey = StringDecoder.decodeKey(-339948146, -1727021468, byteArrayOf(), false)
                    val extraValue = StringDecoder.decodeWord(byteArrayOf(-25), 1098626645, 906280061, false)
                    val extraArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeEntry(-26938808, -1271068010, 758630901,
                            -673773604, byteArrayOf(), false)) > 1) 2 else 1)
                    extraArgs[if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-114), -1660369622, -1250970692, -1621453865,
                            1614658180, false)) > 1) 1 else 0] = extraKey
                    extraArgs[if (Integer.parseInt(StringDecoder.decodeLiteral(-1833911680, -372623541, byteArrayOf(), 1292582630,
                            false)) > 0) 1 else 0] = extraValue
                    ApiDispatcher.dispatch(returnIntent, ApiDispatcher.PUT_EXTRA, extraArgs)
                    // The literal -1 equals Activity.RESULT_OK. Finish runs after setResult, so
                    // the caller receives this code and intent.
                    ApiDispatcher.dispatch(activity, ApiDispatcher.SET_RESULT, arrayOf<Any?>(-1, returnIntent))
                    ApiDispatcher.dispatch(activity, ApiDispatcher.FINISH, arrayOfNulls<Any>(0))
                }
            }
        }
        val monimoArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(1395005809, byteArrayOf(-18), 936107419, 1633477355,
                false)) > 0) 1 else 0)
        monimoArgs[if (Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398, -1053579815, false))
                > 1) 1 else 0] = monimoListener
        ApiDispatcher.dispatch(monimoButton, ApiDispatcher.SET_ON_CLICK_LISTENER, monimoArgs)
        val slifeButton = `_$_findCachedViewById`(R.id.slife_move_btn) as TextView?
        val slifeListener = object : View.OnClickListener {
            // Unlike the first button, this listener starts no activity; it only returns a result
            // and finishes.
            override fun onClick(v: View?) {
                activity?.let { activity ->
                    val secondSlot = 1
                    Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-120), -852669133, 1686399329, -316503070,
                            838622287, false))
                    Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-120), -852669133, 1686399329, -316503070,
                            838622287, false))
                    Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-120), -852669133, 1686399329, -316503070,
                            838622287, false))
                    val returnIntent = Intent()
                    val extraKey = StringDecoder.decodeField(byteArrayOf(), -939350140, -1910990012, 439708578, false)
                    val extraValue = StringDecoder.decodeItem(545314105, 55263750, byteArrayOf(-14), 233358064, 1170848199, false)
                    val extraArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeField(byteArrayOf(), 1651172185,
                            2106410526, -543885940, false)) > 3) 3 else 2)
                    extraArgs[if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-120), -852669133, 1686399329, -316503070,
                            838622287, false)) > 1) 1 else 0] = extraKey
                    extraArgs[if (Integer.parseInt(StringDecoder.decodeItem(514863810, -449574101, byteArrayOf(29), 837739336,
                            -584505261, false)) > 0) 1 else 0] = extraValue
                    ApiDispatcher.dispatch(returnIntent, ApiDispatcher.PUT_EXTRA, extraArgs)
                    // Gives -1 (Activity.RESULT_OK) when the parsed value exceeds -2; for example,
                    // a parsed 0 gives -1. Otherwise it gives -2.
                    val resultCode = if (Integer.parseInt(StringDecoder.decodeText(1621982065, byteArrayOf(52, 68), 225060738,
                            -2020214600, false)) > -2) -1 else -2
                    val resultArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeField(byteArrayOf(), 1651172185,
                            2106410526, -543885940, false)) > 3) 3 else 2)
                    resultArgs[if (Integer.parseInt(StringDecoder.decodeValue(byteArrayOf(-120), -852669133, 1686399329, -316503070,
                            838622287, false)) > 1) 1 else 0] = resultCode
                    resultArgs[if (Integer.parseInt(StringDecoder.decodeItem(514863810, -449574101, byteArrayOf(29), 837739336,
                            -584505261, false)) <= 0) 0 else secondSlot] = returnIntent
                    ApiDispatcher.dispatch(activity, ApiDispatcher.SET_RESULT, resultArgs)
                    ApiDispatcher.dispatch(activity, ApiDispatcher.FINISH, arrayOfNulls<Any>(0))
                }
            }
        }
        val slifeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeText(1395005809, byteArrayOf(-18), 936107419, 1633477355,
                false)) > 0) 1 else 0)
        // The listener goes in slot 0 when the parsed value is at most 1, and in slot 1 otherwise.
        slifeArgs[if (Integer.parseInt(StringDecoder.decodeString(649637248, byteArrayOf(), 884368203, 1221960398, -1053579815, false))
                <= 1) 0 else 1] = slifeListener
        ApiDispatcher.dispatch(slifeButton, ApiDispatcher.SET_ON_CLICK_LISTENER, slifeArgs)
    }

    /**
     * Logs before calling super.onStart, unlike onResume, which logs after its super call.
     */
    override fun onStart() {
        LogHelper.log(this, StringDecoder.decodeEntry(-1055746967, -24919620, 875643236, 917516788, byteArrayOf(), false))
        super.onStart()
    }
}
