/*
 * Feeds the intro guidance pages to a pager through FragmentStatePagerAdapter. Positions 0 to 3
 * each create a new guidance fragment, and any other position gets a blank Fragment. The page
 * count is 4 or 5, depending on a number parsed from a string table entry. destroyItem logs the
 * container and the object, lets the superclass remove the page, and then logs a prefix followed
 * by the position.
 */
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galrira.view.intro.fragment.UseGuidancePage1
import com.galrira.view.intro.fragment.UseGuidancePage2
import com.galrira.view.intro.fragment.UseGuidancePage3
import com.galrira.view.intro.fragment.UseGuidancePage4

class IntroPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    @JvmField val logTag = StringTable.decodeName(-1568544589, 1187060417, byteArrayOf(), 1484797587, 2058116138, false)

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> { UseGuidancePage1() }
            1 -> { UseGuidancePage2() }
            2 -> { UseGuidancePage3() }
            3 -> { UseGuidancePage4() }
            else -> return Fragment()
        }
    }

    override fun getCount(): Int {
        // Integer.parseInt throws NumberFormatException unless the decoded entry is a decimal
        // integer. A parsed value of 5 or less gives 4 pages; for example, 3 gives 4 and 6 gives
        // 5.
        return if (Integer.parseInt(StringTable.decode(byteArrayOf(), -1972561299, 2051636679, false)) <= 5) 4 else 5
    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        // argument slots and array sizes are picked at runtime from decoded table values
        val containerText = StringTable.decodeToken(byteArrayOf(), -1946120357, 575982148, 259488802, -759364149, false)
        // The array has 3 slots when the parsed value is above 3, otherwise 2. Each of the next
        // two writes picks slot 0 or 1 on its own, so if both pick the same slot, the second write
        // replaces the first.
        val containerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeString(1421734345, 121245748, 1909457743, byteArrayOf(), false)) > 3) 3 else 2)
        containerArgs[if (Integer.parseInt(StringTable.decodeLiteral(1398366729, 1200277430, 1916664233, 1768336880, byteArrayOf(-94), false)) > 1) 1 else 0] = container
        containerArgs[if (Integer.parseInt(StringTable.decodeToken(byteArrayOf(), 185627053, -1858584287, -1187438644, -307894961, false)) > 0) 1 else 0] = containerText
        ApiDispatcher.dispatch(null, ApiDispatcher.KEY_LOG, containerArgs)
        val objectText = StringTable.decode(byteArrayOf(), 1164898420, -1157819314, false)
        val objectArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeString(1421734345, 121245748, 1909457743, byteArrayOf(), false)) > 3) 3 else 2)
        objectArgs[if (Integer.parseInt(StringTable.decodeLiteral(1398366729, 1200277430, 1916664233, 1768336880, byteArrayOf(-94), false)) > 1) 1 else 0] = `object`
        objectArgs[if (Integer.parseInt(StringTable.decodeToken(byteArrayOf(), 185627053, -1858584287, -1187438644, -307894961, false)) > 0) 1 else 0] = objectText
        ApiDispatcher.dispatch(null, ApiDispatcher.KEY_LOG, objectArgs)
        // The superclass call does the actual page removal and state handling. The logging around
        // it does not change what is removed.
        super.destroyItem(container, position, `object`)
        val builder = StringBuilder()
        val prefix = StringTable.decodeString(987239594, -446371883, -1186566862, byteArrayOf(), false)
        val appendArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeToken(byteArrayOf(), 185627053, -1858584287, -1187438644, -307894961, false)) > 0) 1 else 0)
        appendArgs[if (Integer.parseInt(StringTable.decodeLiteral(1398366729, 1200277430, 1916664233, 1768336880, byteArrayOf(-94), false)) > 1) 1 else 0] = prefix
        // Each append goes through ApiDispatcher under its own key, and the returned builder is
        // cast back to StringBuilder and passed to the next call. The chain therefore builds the
        // prefix, then the position, then converts the result to a String.
        val appended = ApiDispatcher.dispatch(builder, ApiDispatcher.KEY_APPEND, appendArgs) as StringBuilder?
        val positionArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeToken(byteArrayOf(), 185627053, -1858584287, -1187438644, -307894961, false)) > 0) 1 else 0)
        positionArgs[if (Integer.parseInt(StringTable.decodeLiteral(1398366729, 1200277430, 1916664233, 1768336880, byteArrayOf(-94), false)) <= 1) 0 else 1] = position
        // The final text, the prefix followed by the position number, goes to LogHelper.logDebug
        // with this adapter as the source.
        LogHelper.logDebug(this, ApiDispatcher.dispatch(ApiDispatcher.dispatch(appended, ApiDispatcher.KEY_APPEND_INT, positionArgs) as StringBuilder?,
                ApiDispatcher.KEY_TO_STRING, arrayOfNulls<Any>(0)) as String)
    }
}
