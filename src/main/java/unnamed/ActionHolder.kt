/*
 * Holds four optional no-argument callbacks that other code stores here and reads back later. Each
 * slot can be read or replaced through its public field, its get/set pair or its Checked setter.
 * Nothing in this class invokes the callbacks, and every setter simply overwrites the slot's
 * previous value.
 */
package unnamed

class ActionHolder {
    @JvmField var onFirst : (() -> Unit)? = null
    @JvmField var onSecond : (() -> Unit)? = null
    @JvmField var onThird : (() -> Unit)? = null
    @JvmField var onFourth : (() -> Unit)? = null

    fun getOnFirst() : (() -> Unit)? {
        return onFirst
    }
    fun setOnFirst(action : (() -> Unit)?) {
        onFirst = action
    }
    fun getOnSecond() : (() -> Unit)? {
        return onSecond
    }
    fun setOnSecond(action : (() -> Unit)?) {
        onSecond = action
    }
    fun getOnThird() : (() -> Unit)? {
        return onThird
    }
    fun setOnThird(action : (() -> Unit)?) {
        onThird = action
    }
    fun getOnFourth() : (() -> Unit)? {
        return onFourth
    }
    fun setOnFourth(action : (() -> Unit)?) {
        onFourth = action
    }
    /**
     * The Checked setters accept only a non-null lambda, so they cannot clear a slot; to clear
     * one, pass null to the plain setter.
     */
    fun setOnFirstChecked(action : () -> Unit) {
        onFirst = action
    }
    fun setOnThirdChecked(action : () -> Unit) {
        onThird = action
    }
    fun setOnFourthChecked(action : () -> Unit) {
        onFourth = action
    }
    fun setOnSecondChecked(action : () -> Unit) {
        onSecond = action
    }

}
