package unnamed

import android.animation.Animator

class AnimatorEndHandler(@JvmField val animator: Animator?) {
    // Runs the function when the animation ends, or right away when there is no animator.
    inline fun whenEnded(crossinline function: () -> Unit) {
        if (animator == null) {
            function()
        } else {
            animator.addEndListener { function() }
        }
    }
}
