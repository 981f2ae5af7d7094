/*
 * Runs one-shot property animations on views: scale pulses, vertical translations, and slides that
 * pair a fade with a move along one axis. Each call builds fresh ObjectAnimators, plays them
 * together in an AnimatorSet with an ease-in-out interpolator, and starts at once. No state is
 * kept between calls, and a null view returns immediately. Only the two translation methods set a
 * 300 ms duration; the rest use the platform default. fadeIn and fadeOut set alpha directly rather
 * than animating.
 */
package app.common.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * View动画
 */
object ViewAnimator {
    /**
     * Direction codes read by slideInBy and slideOutBy; slideIn and slideOut match the same
     * numbers as literals. Start and end reach the else branch, which moves vertically.
     */
    const val directionLeft = 0
    const val directionRight = 1
    const val directionBottom = 2
    const val directionTop = 3
    const val directionStart = 4
    const val directionEnd = 5
    
    /**
     * Grows from 1.0 to 1.1 and stays enlarged.
     */
    fun zoomIn(view: View?) {
        scaleTo(view, 1.1f)
    }

    /**
     * Jumps to 1.1 and settles back to 1.0.
     */
    fun zoomOut(view: View?) {
        pulse(view, 1.1f)
    }

    /**
     * Snaps to scale first, then animates back to 1.0 around the current pivot, which is the view
     * centre unless changed.
     */
    fun pulse(view: View?, scale: Float) {
        if (view == null) return
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale, 1.0f)
        val animSet = AnimatorSet()
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.play(scaleX).with(scaleY)
        animSet.start()
    }

    fun pulseFromTop(view: View?, scale: Float) {
        if (view == null) return
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", scale, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", scale, 1.0f)
        val animSet = AnimatorSet()
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.play(scaleX).with(scaleY)
        // A top-centre pivot keeps the top edge fixed while scaling. measuredWidth is 0 before
        // measuring, which would put the pivot at the left edge.
        view.pivotX = (view.measuredWidth / 2).toFloat()
        view.pivotY = 0.0f
        animSet.start()
    }

    fun translateYAndRelayout(view: View?, distance: Float = 0.0f) {
        if (view == null) return
        // Starts from the current translation and treats distance as an absolute target, not an
        // offset, so repeated calls continue from wherever the view is.
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.translationY, distance)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        // Translation changes only drawing, so the listener requests a layout once the move
        // finishes.
        animator.addListener(RelayoutListener(view, distance))
        animator.start()
    }

    fun translateY(view: View?, distance: Float) {
        if (view == null) return
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.translationY, distance)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    /**
     * Animates from 1.0 to scale and leaves the view at that scale.
     */
    fun scaleTo(view: View?, scale: Float) {
        if (view == null) return
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scale)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scale)
        val animSet = AnimatorSet()
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.play(scaleX).with(scaleY)
        animSet.start()
    }

    fun scaleToFromTop(view: View?, scale: Float) {
        if (view == null) return
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scale)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scale)
        val animSet = AnimatorSet()
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.play(scaleX).with(scaleY)
        view.pivotX = (view.measuredWidth / 2).toFloat()
        view.pivotY = 0.0f
        animSet.start()
    }

    fun fadeIn(view: View?, animate: Boolean = false, end: (() -> Unit)? = null) {
        if (view == null) return
        // Opacity is applied immediately, and end runs synchronously on the calling thread.
        view.alpha = 1f
        end?.invoke()
    }

    fun fadeOut(view: View?, animate: Boolean = false, end: (() -> Unit)? = null) {
        if (view == null) return
        view.alpha = 0f
        end?.invoke()
    }

    fun slideIn(view: View?, from: Int = 2) {
        if (view == null) return
        // The measured size is the travel distance, so the view must already be measured, or only
        // the fade shows. Example: from = 0 with width 200 starts at translationX -200 and ends at
        // 0.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
        var move: ObjectAnimator
        when (from) {
            0 -> {
                move = ObjectAnimator.ofFloat(view, "translationX", -view.measuredWidth.toFloat(), 0.0f)
            }
            1 -> {
                move = ObjectAnimator.ofFloat(view, "translationX", view.measuredWidth.toFloat(),0.0f)
            }
            2 -> {
                move = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(),0.0f)
            }
            3 -> {
                move = ObjectAnimator.ofFloat(view, "translationY", -view.measuredHeight.toFloat(),0.0f)
            }
            else -> {
                move = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(),0.0f)
            }
        }
        val animSet = AnimatorSet()
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.play(alpha).with(move)
        animSet.start()
    }

    fun slideOut(view: View?, to: Int = 3) {
        if (view == null) return
        // The same code keeps the motion going the same way as in slideIn. slideIn(2) rises from
        // below and slideOut(2) keeps rising out the top; 3, the default, moves down. The view
        // ends transparent and displaced.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)
        var move: ObjectAnimator
        when (to) {
            0 -> {
                move = ObjectAnimator.ofFloat(view, "translationX", 0.0f, view.measuredWidth.toFloat())
            }
            1 -> {
                move = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -view.measuredWidth.toFloat())
            }
            2 -> {
                move = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -view.measuredHeight.toFloat())
            }
            3 -> {
                move = ObjectAnimator.ofFloat(view, "translationY", 0.0f, view.measuredHeight.toFloat())
            }
            else -> {
                move = ObjectAnimator.ofFloat(view, "translationY", 0.0f, view.measuredHeight.toFloat())
            }
        }
        val animSet = AnimatorSet()
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.play(alpha).with(move)
        animSet.start()
    }

    fun slideInBy(view: View?, from: Int = 2, distance: Float) {
        if (view == null) return
        // The given distance replaces the measured size, so this works before layout. A negative
        // distance starts the view from the opposite side.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
        var move: ObjectAnimator
        when (from) {
            directionLeft -> {
                move = ObjectAnimator.ofFloat(view, "translationX", -distance, 0.0f)
            }
            directionRight -> {
                move = ObjectAnimator.ofFloat(view, "translationX", distance,0.0f)
            }
            directionBottom -> {
                move = ObjectAnimator.ofFloat(view, "translationY", distance,0.0f)
            }
            directionTop -> {
                move = ObjectAnimator.ofFloat(view, "translationY", -distance,0.0f)
            }
            else -> {
                move = ObjectAnimator.ofFloat(view, "translationY", distance,0.0f)
            }
        }
        val animSet = AnimatorSet()
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.play(alpha).with(move)
        animSet.start()
    }

    fun slideOutBy(view: View?, to: Int = 3, distance: Float) {
        if (view == null) return
        // Directions follow slideOut: directionLeft moves right by distance, and directionBottom
        // moves up.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)
        var move: ObjectAnimator
        when (to) {
            directionLeft -> {
                move = ObjectAnimator.ofFloat(view, "translationX", 0.0f, distance)
            }
            directionRight -> {
                move = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -distance)
            }
            directionBottom -> {
                move = ObjectAnimator.ofFloat(view, "translationY", 0.0f, -distance)
            }
            directionTop -> {
                move = ObjectAnimator.ofFloat(view, "translationY", 0.0f, distance)
            }
            else -> {
                move = ObjectAnimator.ofFloat(view, "translationY", 0.0f, distance)
            }
        }
        val animSet = AnimatorSet()
        animSet.interpolator = AccelerateDecelerateInterpolator()
        animSet.play(alpha).with(move)
        animSet.start()
    }
    
    /**
     * Calls requestLayout on the view when the animation ends; the other three callbacks are
     * empty.
     */
    class RelayoutListener(private val view: View, private val distance: Float) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        
        }
    
        override fun onAnimationEnd(animation: Animator) {
            view.requestLayout()
        }
    
        override fun onAnimationCancel(animation: Animator) {
        
        }
    
        override fun onAnimationStart(animation: Animator) {
        
        }
    }
}
