/*
 * Compares two items by Banner.sortOrder in ascending order through compareValues, which also
 * accepts null orders and sorts them first.
 */
package com.galrira.view.splash

import java.util.Comparator

import unnamed.Banner
import unnamed.StringDecoder

class BannerComparator<T> : Comparator<T>{
    override fun compare(o1: T, o2: T): Int {
        StringDecoder.decode(-142688909, 569901099, byteArrayOf(-11), 181650782, false).toInt()
        // Despite the generic T, this cast throws ClassCastException for any element that is not a
        // Banner.
        val first = o1 as Banner
        StringDecoder.decode(-142688909, 569901099, byteArrayOf(-11), 181650782, false).toInt()
        val firstOrder = first.sortOrder
        val second = o2 as Banner
        StringDecoder.decode(-142688909, 569901099, byteArrayOf(-11), 181650782, false).toInt()
        return compareValues(firstOrder, second.sortOrder)
    }
}
