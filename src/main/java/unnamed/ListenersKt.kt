/*
 * Extension functions that register Android listeners from a configuration block. Each function
 * builds a holder, applies the caller's block to fill it in, and then registers an anonymous
 * listener that forwards each callback to the holder. Holder slots left null are skipped by safe
 * calls. The ViewPager version is the exception: it calls its members directly. Because the blocks
 * are crossinline, they cannot make non-local returns.
 */
package unnamed

import android.animation.Animator
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * Maps the holder slots to events: onFirst runs on start, onSecond on end, onThird on cancel and
 * onFourth on repeat.
 */
inline fun Animator.addListener(crossinline block: ActionHolder.() -> Unit) {
	val wrapper = ActionHolder().apply(block)
	addListener(object : Animator.AnimatorListener {
		override fun onAnimationCancel(animation: Animator?) { wrapper.onThird?.invoke() }
		override fun onAnimationEnd(animation: Animator?) { wrapper.onSecond?.invoke() }
		override fun onAnimationRepeat(animation: Animator?) { wrapper.onFourth?.invoke() }
		override fun onAnimationStart(animation: Animator?) { wrapper.onFirst?.invoke() }
	})
}

/** Pause listeners exist only from KitKat on; below that nothing is registered */
inline fun Animator.addPauseListener(crossinline block: CallbackHolder.() -> Unit) {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		val wrapper = CallbackHolder().apply(block)
		addPauseListener(object : Animator.AnimatorPauseListener {
			// primaryCallback runs on pause and secondaryCallback on resume.
			override fun onAnimationPause(animation: Animator?) { wrapper.primaryCallback?.invoke() }
			override fun onAnimationResume(animation: Animator?) { wrapper.secondaryCallback?.invoke() }
		})
	}
}

inline fun TextView.addTextChangedListener(crossinline block: TextChangeListeners.() -> Unit) {
	val wrapper = TextChangeListeners().apply(block)
	addTextChangedListener(object : TextWatcher {
		override fun afterTextChanged(s: Editable) { wrapper.afterTextChanged?.invoke(s) }
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { wrapper.beforeTextChanged?.invoke(s, start, count, after) }
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { wrapper.onTextChanged?.invoke(s, start, before, count) }
	})
}

/**
 * Unlike the other wrappers, this one invokes all three holder members with no safe call.
 */
inline fun ViewPager.addOnPageChangeListener(crossinline block: ChatbotListeners.() -> Unit) {
	val wrapper = ChatbotListeners().apply(block)
	addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
		override fun onPageScrollStateChanged(state: Int) { wrapper.changeListener(state) }
		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { wrapper.scrollListener(position, positionOffset, positionOffsetPixels) }
		override fun onPageSelected(position: Int) { wrapper.selectListener(position) }
	})
}

/** Runs [action] when the animation ends. */
fun Animator.addEndListener(action: () -> Unit) = addListener { onSecond = action }
