/*
 * Inflates one of two guidance-page layouts for this fragment and keeps a map from view ids to the
 * views found in its root view, so repeated lookups skip the view search. Every framework and map
 * call goes through ApiDispatcher.invoke or ViewCallDispatcher.invoke with a selector constant and
 * an argument array, whose length and slot indexes come from comparing numbers parsed from
 * StringDecoder.decode results. `_$_findCachedViewById` fills the map lazily, needs the root view
 * that onCreateView returns, and onDestroyView empties it.
 */
package com.galrira.view.intro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cs.android.SlifeCustomer.R
import java.util.HashMap
import unnamed.ApiDispatcher
import unnamed.StringDecoder
import unnamed.ViewCallDispatcher

class UseGuidancePage1 : Fragment() {
    /**
     * Exposed as a plain Java field; it stays null until the first id lookup, then holds boxed Int
     * ids mapped to the View found for each, which may be null.
     */
    @JvmField
    var viewCache: HashMap<Any?, Any?>? = null

    /**
     * Does nothing when no lookup has created the map yet; otherwise passes the map to the
     * HASH_MAP_CLEAR selector with an argument array whose length, zero or one, depends on a
     * decoded number.
     */
    fun `_$_clearFindViewByIdCache`() {
        val cache = viewCache
        if (cache != null) {
            ApiDispatcher.invoke(cache, ApiDispatcher.HASH_MAP_CLEAR,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-42), -741350468, -180235716,
                        192324474, -132178567, false)) <= 1) 0 else 1))
        }
    }

    // Returns the cached view for the id, looking it up in the root view and caching it on a miss.
    fun `_$_findCachedViewById`(id: Int): View? {
        // Created on demand, so a fragment that never looks up a view never allocates the map.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        val cache = viewCache
        val valueOfId = ApiDispatcher.INTEGER_VALUE_OF
        // The array length and the slot written next are both picked from decoded numbers; the
        // slot index must fall below the length or the assignment throws.
        val keyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1016788167, -907916504, 836273672,
                byteArrayOf(57), false)) > 0) 1 else 0)
        keyArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-42), -741350468, -180235716, 192324474,
                -132178567, false)) > 1) 1 else 0] = id
        val key = ApiDispatcher.invoke(null, valueOfId, keyArgs) as Int?
        val getId = ApiDispatcher.HASH_MAP_GET
        val getArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1016788167, -907916504, 836273672,
                byteArrayOf(57), false)) > 0) 1 else 0)
        getArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-42), -741350468, -180235716, 192324474,
                -132178567, false)) > 1) 1 else 0] = key
        // A stored null looks the same as a miss here, so an id whose earlier search found nothing
        // is searched again on every call.
        var view = ApiDispatcher.invoke(cache, getId, getArgs) as View?
        if (view == null) {
            val rootView = ViewCallDispatcher.invoke(this, ViewCallDispatcher.FRAGMENT_GET_VIEW,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-42), -741350468, -180235716,
                        192324474, -132178567, false)) > 1) 1 else 0)) as View?
            if (rootView == null) {
                // With no root view, for example before onCreateView or after the view is
                // destroyed, nothing is cached, so a later call tries again.
                return null
            }
            val findId = ApiDispatcher.VIEW_FIND_VIEW_BY_ID
            val findArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1016788167, -907916504,
                    836273672, byteArrayOf(57), false)) > 0) 1 else 0)
            findArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-42), -741350468, -180235716, 192324474,
                    -132178567, false)) > 1) 1 else 0] = id
            view = ApiDispatcher.invoke(rootView, findId, findArgs) as View?
            val currentCache = viewCache
            val putKeyId = ApiDispatcher.INTEGER_VALUE_OF
            val putKeyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1016788167, -907916504,
                    836273672, byteArrayOf(57), false)) > 0) 1 else 0)
            putKeyArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-42), -741350468, -180235716, 192324474,
                    -132178567, false)) > 1) 1 else 0] = id
            val putKey = ApiDispatcher.invoke(null, putKeyId, putKeyArgs) as Int?
            val putId = ApiDispatcher.HASH_MAP_PUT
            // Slots 0 and 1 are both written next, so this comparison has to give a length of 2; a
            // length of 1 would throw on the second store.
            val putArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-502273689, -504035227,
                    byteArrayOf(-20), 381817772, 1628282188, false)) > 1) 2 else 1)
            putArgs[0] = putKey
            putArgs[1] = view
            ApiDispatcher.invoke(currentCache, putId, putArgs)
        }
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = if (Integer.parseInt(StringDecoder.decode(1066491872, -1714428382,
                byteArrayOf(), false)) > 2131558505)
            // Comparing a decoded number with a fixed constant selects between the page0 and page1
            // layout resources.
            R.layout.slife_activity_guidance_page1 else R.layout.slife_activity_guidance_page0
        // Uses the same decoded comparison that picks slot 1 over slot 0 elsewhere in this class,
        // so this flag is true exactly when those indexes are 1.
        val attachToRoot = Integer.parseInt(StringDecoder.decode(byteArrayOf(-42), -741350468, -180235716, 192324474,
                -132178567, false)) > 1
        val inflateId = ViewCallDispatcher.LAYOUT_INFLATER_INFLATE
        val inflateArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1640644251, 1491441547,
                byteArrayOf(-50), 1770553985, 754377122, false)) <= 4) 3 else 4)
        // The layout id, container and flag each go to a slot chosen by its own decoded
        // comparison; the three indexes must differ and stay below the length, or a value is
        // overwritten or the store throws, and with length 4 one slot stays null.
        inflateArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-42), -741350468, -180235716, 192324474,
                -132178567, false)) > 1) 1 else 0] = layoutId
        inflateArgs[if (Integer.parseInt(StringDecoder.decode(1016788167, -907916504, 836273672, byteArrayOf(57),
                false)) > 0) 1 else 0] = container
        inflateArgs[if (Integer.parseInt(StringDecoder.decode(-502273689, -504035227, byteArrayOf(-20), 381817772,
                1628282188, false)) > 3) 3 else 2] = attachToRoot
        // The result is cast to View?, so a null from the dispatcher becomes a fragment without a
        // view.
        return ViewCallDispatcher.invoke(inflater, inflateId, inflateArgs) as View?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so views from the destroyed hierarchy are never returned once
        // onCreateView builds a new one.
        `_$_clearFindViewByIdCache`()
    }
}
