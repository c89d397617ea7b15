/*
 * Backs a list widget with a nullable ArrayList and Context, answering count and item lookups by
 * routing the list's size and get calls through CallDispatcher2, with a missing list first
 * reported through ApiDispatcher. The inflater is built from the context at construction, and each
 * reassignment is reported through ApiDispatcher before it is stored. clear drops both references,
 * so count and item calls made after it take the null-list path.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.BaseAdapter

abstract class BaseListAdapter<T>

    (var context: Context?, var items: ArrayList<T>?) : BaseAdapter() {
    /**
     * The setter builds a one- or two-slot argument array whose size and slot positions depend on
     * parsed decoded integers. It puts the new inflater and a decoded label in that array,
     * dispatches it with inflaterLogId, and only then assigns the backing field.
     */
    var inflater: LayoutInflater = LayoutInflater.from(context)
        set(value) {
            val label = StringDecoder.decodeIntIntIntBytes(875128524, 39677317, 928632960, byteArrayOf(), false)
            val logArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-2036618109, 483806108, byteArrayOf(88), 307091406, false)) > 1) 2 else 1)
            logArgs[if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(2019661850, -576916053, byteArrayOf(-119), -1088539533, false)) > 1) 1 else 0] = value
            logArgs[if (Integer.parseInt(StringDecoder.decodeIntBytesIntInt(778844466, byteArrayOf(-108), -1875619001, 383263753, false)) > 0) 1 else 0] = label
            ApiDispatcher.call(null, ApiDispatcher.inflaterLogId, logArgs)
            field = value
        }
    var selectedPosition: Int = 0
    fun setCurrentPosition(currentPosition: Int) {
        selectedPosition = currentPosition
    }

    fun clear() {
        items = null
        context = null
    }

    override fun getCount(): Int {
        // Reads items once into a local, so the null check and the size call below use the same
        // reference.
        val list = items
        if (list == null)
            ApiDispatcher.call(null, ApiDispatcher.nullCheckId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(2019661850, -576916053, byteArrayOf(-119), -1088539533, false)) > 1) 1 else 0))
        return CallDispatcher2.call(list, CallDispatcher2.listSize, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(2019661850, -576916053, byteArrayOf(-119), -1088539533, false)) > 1) 1 else 0)) as Int
    }

    override fun getItem(position: Int): T {
        // Same single read as getCount; the position is placed into an argument array whose size
        // and slot are chosen by comparing parsed decoded integers.
        val list = items
        if (list == null)
            ApiDispatcher.call(null, ApiDispatcher.nullCheckId, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(2019661850, -576916053, byteArrayOf(-119), -1088539533, false)) > 1) 1 else 0))
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesIntInt(778844466, byteArrayOf(-108), -1875619001, 383263753, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeIntIntBytesInt(2019661850, -576916053, byteArrayOf(-119), -1088539533, false)) <= 1) 0 else 1] = position
        return CallDispatcher2.call(list, CallDispatcher2.listGet, args) as T
    }

    /**
     * Ids are plain positions, so they are not stable across changes to items.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
