/*
 * Inflates one of two guidance-page layouts for the fragment and remembers views found by id in
 * its root view. Each operation is issued through a dispatcher with a selector constant and an
 * argument array whose size and slot positions depend on numbers decoded from StringDecoder. The
 * id cache fills lazily from the root view and is cleared when the view is destroyed.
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

class UseGuidancePage3 : Fragment() {
    /**
     * Stays null until a lookup creates it; keys are boxed ids and values are the View found for
     * each, possibly null.
     */
    @JvmField
    var viewCache: HashMap<Any?, Any?>? = null

    /**
     * Leaves a never-created map alone; a cleared map is reused by the next lookup.
     */
    fun `_$_clearFindViewByIdCache`() {
        val cache = viewCache
        if (cache != null) {
            ApiDispatcher.invoke(cache, ApiDispatcher.HASH_MAP_CLEAR,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1239247695, 343256901, byteArrayOf(-1),
                        false)) <= 1) 0 else 1))
        }
    }

    // Returns the cached view for the id, looking it up in the root view and caching it on a miss.
    fun `_$_findCachedViewById`(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        val cache = viewCache
        val valueOfId = ApiDispatcher.INTEGER_VALUE_OF
        // The slot index on the next line must be smaller than this length, otherwise the store
        // throws.
        val keyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-747632231, byteArrayOf(58),
                -1382857025, false)) > 0) 1 else 0)
        keyArgs[if (Integer.parseInt(StringDecoder.decode(1239247695, 343256901, byteArrayOf(-1), false)) > 1) 1
                else 0] = id
        val key = ApiDispatcher.invoke(null, valueOfId, keyArgs) as Int?
        val getId = ApiDispatcher.HASH_MAP_GET
        val getArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-747632231, byteArrayOf(58),
                -1382857025, false)) > 0) 1 else 0)
        getArgs[if (Integer.parseInt(StringDecoder.decode(1239247695, 343256901, byteArrayOf(-1), false)) > 1) 1
                else 0] = key
        // A cached null is treated as a miss, so an id with no matching view is searched on every
        // call.
        var view = ApiDispatcher.invoke(cache, getId, getArgs) as View?
        if (view == null) {
            val rootView = ViewCallDispatcher.invoke(this, ViewCallDispatcher.FRAGMENT_GET_VIEW,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1239247695, 343256901, byteArrayOf(-1),
                        false)) > 1) 1 else 0)) as View?
            if (rootView == null) {
                // Nothing is cached while the fragment has no view, and the next call searches
                // again.
                return null
            }
            val findId = ApiDispatcher.VIEW_FIND_VIEW_BY_ID
            val findArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-747632231, byteArrayOf(58),
                    -1382857025, false)) > 0) 1 else 0)
            findArgs[if (Integer.parseInt(StringDecoder.decode(1239247695, 343256901, byteArrayOf(-1), false)) > 1) 1
                    else 0] = id
            view = ApiDispatcher.invoke(rootView, findId, findArgs) as View?
            val currentCache = viewCache
            val putKeyId = ApiDispatcher.INTEGER_VALUE_OF
            val putKeyArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-747632231, byteArrayOf(58),
                    -1382857025, false)) > 0) 1 else 0)
            putKeyArgs[if (Integer.parseInt(StringDecoder.decode(1239247695, 343256901, byteArrayOf(-1), false)) > 1) 1
                    else 0] = id
            val putKey = ApiDispatcher.invoke(null, putKeyId, putKeyArgs) as Int?
            val putId = ApiDispatcher.HASH_MAP_PUT
            // The key and view are stored at indexes 0 and 1, so the length here must come out as
            // 2.
            val putArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1346064348, 1034588981,
                    1028811495, byteArrayOf(), false)) > 1) 2 else 1)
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
        val layoutId = if (Integer.parseInt(StringDecoder.decode(2066907087, -1638696864, -1620930876,
                byteArrayOf(), false)) <= 2131558509)
            // Unlike the other pages, this test uses <=, so a decoded number at or below the
            // constant selects page3 and a larger one selects page4.
            R.layout.slife_activity_guidance_page3 else R.layout.slife_activity_guidance_page4
        // Uses the decoded comparison behind the slot-1 choice in this class, so it is true only
        // when those indexes are 1.
        val attachToRoot = Integer.parseInt(StringDecoder.decode(1239247695, 343256901, byteArrayOf(-1), false)) > 1
        val inflateId = ViewCallDispatcher.LAYOUT_INFLATER_INFLATE
        // This array holds 2 or 3 slots; the three stores below need length 3 and three distinct
        // indexes, or a store throws or overwrites another value.
        val inflateArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(657105108, byteArrayOf(110),
                -941031746, -957486998, -801420971, false)) > 2) 3 else 2)
        inflateArgs[if (Integer.parseInt(StringDecoder.decode(1239247695, 343256901, byteArrayOf(-1), false)) > 1) 1
                else 0] = layoutId
        inflateArgs[if (Integer.parseInt(StringDecoder.decode(-747632231, byteArrayOf(58), -1382857025, false)) > 0) 1
                else 0] = container
        inflateArgs[if (Integer.parseInt(StringDecoder.decode(-1346064348, 1034588981, 1028811495, byteArrayOf(),
                false)) > 1) 2 else 1] = attachToRoot
        // The inflated view, or null, is returned unchanged.
        return ViewCallDispatcher.invoke(inflater, inflateId, inflateArgs) as View?
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so views from the destroyed hierarchy are not returned after
        // onCreateView runs again.
        `_$_clearFindViewByIdCache`()
    }
}
