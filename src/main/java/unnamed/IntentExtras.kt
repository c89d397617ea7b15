/*
 * Stores an arbitrary value as an Intent extra by matching its runtime type to the corresponding
 * typed putExtra overload. The branches are tested in order and the first match wins, so a String
 * is stored as a String before the CharSequence branch, and a Parcelable that is also Serializable
 * goes through the Parcelable overload. A value of none of the listed types is dropped without any
 * error.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object IntentExtras {
    /**
     * Boxed primitives such as Int are unboxed by the smart cast, so the primitive overload, for
     * example putExtra(String, int), is chosen instead of the Serializable one.
     */
    fun putExtraAny(intent: Intent, name: String, o: Any) {
        when (o) {
            is Boolean -> {
                intent.putExtra(name, o)
            }
            is Byte -> {
                intent.putExtra(name, o)
            }
            is Char -> {
                intent.putExtra(name, o)
            }
            is Short -> {
                intent.putExtra(name, o)
            }
            is Int -> {
                intent.putExtra(name, o)
            }
            is Long -> {
                intent.putExtra(name, o)
            }
            is Float -> {
                intent.putExtra(name, o)
            }
            is Double -> {
                intent.putExtra(name, o)
            }
            is String -> {
                intent.putExtra(name, o)
            }
            is CharSequence -> {
                intent.putExtra(name, o)
            }
            is Parcelable -> {
                intent.putExtra(name, o)
            }
            is Serializable -> {
                intent.putExtra(name, o)
            }
            is BooleanArray -> {
                intent.putExtra(name, o)
            }
            is ByteArray -> {
                intent.putExtra(name, o)
            }
            is ShortArray -> {
                intent.putExtra(name, o)
            }
            is CharArray -> {
                intent.putExtra(name, o)
            }
            is LongArray -> {
                intent.putExtra(name, o)
            }
            is DoubleArray -> {
                intent.putExtra(name, o)
            }
            is FloatArray -> {
                intent.putExtra(name, o)
            }
            is IntArray -> {
                intent.putExtra(name, o)
            }
            is Bundle -> {
                intent.putExtra(name, o)
            }
            is Array<*> -> {
                val array = o
                // The element type of the first entry decides which array overload is used
                if (array.size > 0 && array.get(0) != null) {
                    val value = array.get(0)
                    if (value is Parcelable) {
                        intent.putExtra(name, o as Array<out Parcelable>)
                    } else if (value is CharSequence) {
                        intent.putExtra(name, o as Array<out CharSequence>)
                    } else if (value is String) {
                        intent.putExtra(name, o as Array<out String>)
                    }
                }
            }
        }
    }
}
