package unnamed

import android.animation.Animator
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

inline fun Animator.addListener(crossinline block: LambdaListeners.() -> Unit) {
	val wrapper = LambdaListeners().apply(block)
	addListener(object : Animator.AnimatorListener {
		override fun onAnimationCancel(animation: Animator?) { wrapper.onCancel?.invoke() }
		override fun onAnimationEnd(animation: Animator?) { wrapper.onEnd?.invoke() }
		override fun onAnimationRepeat(animation: Animator?) { wrapper.onRepeat?.invoke() }
		override fun onAnimationStart(animation: Animator?) { wrapper.onStart?.invoke() }
	})
}

/** Pause listeners exist only from KitKat on; below that nothing is registered */
inline fun Animator.addPauseListener(crossinline block: ListenerZipper.() -> Unit) {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		val wrapper = ListenerZipper().apply(block)
		addPauseListener(object : Animator.AnimatorPauseListener {
			override fun onAnimationPause(animation: Animator?) { wrapper.onPause?.invoke() }
			override fun onAnimationResume(animation: Animator?) { wrapper.onResume?.invoke() }
		})
	}
}

inline fun TextView.addTextChangedListener(crossinline block: LambdaNormalTextListener.() -> Unit) {
	val wrapper = LambdaNormalTextListener().apply(block)
	addTextChangedListener(object : TextWatcher {
		override fun afterTextChanged(s: Editable) { wrapper.afterChanged?.invoke(s) }
		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { wrapper.beforeChanged?.invoke(s, start, count, after) }
		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { wrapper.onChanged?.invoke(s, start, before, count) }
	})
}

inline fun ViewPager.addOnPageChangeListener(crossinline block: LambdaViewPagerListener.() -> Unit) {
	val wrapper = LambdaViewPagerListener().apply(block)
	addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
		override fun onPageScrollStateChanged(state: Int) { wrapper.onScrollStateChanged?.invoke(state) }
		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { wrapper.onScrolled?.invoke(position, positionOffset, positionOffsetPixels) }
		override fun onPageSelected(position: Int) { wrapper.onSelected?.invoke(position) }
	})
}
