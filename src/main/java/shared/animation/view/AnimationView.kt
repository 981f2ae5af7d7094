/*
 * Drives the drawable's own animation. play and stop act only when the current drawable implements
 * Animatable and do nothing otherwise. setAnimation turns a file path into a drawable resource,
 * shows it and starts it.
 */
package shared.animation.view

import android.content.Context
import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An image view that plays the animation it shows (an animation-list or any animatable drawable):
 * play starts it, stop halts it where it is, reset halts it and goes back to the first frame.
 */
open class AnimationView : ImageView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    open fun play() {
        (drawable as? Animatable)?.start()
    }

    open fun stop() {
        (drawable as? Animatable)?.stop()
    }

    /**
     * Shows the animation named by an animation file ("queue.json", "anim/quit.json"): this player takes
     * the drawable of that name (an animation-list) and plays it; a name with no such drawable leaves the view as it is.
     */
    open fun setAnimation(file: String) {
        // The resource name is the last path segment without its final extension: "anim/quit.json"
        // gives "quit" and "a.b.json" gives "a.b". getIdentifier returns 0 when no drawable has
        // that name.
        val id = resources.getIdentifier(file.substringAfterLast('/').substringBeforeLast('.'), "drawable", context.packageName)
        if (id != 0) { setImageResource(id); play() }
    }

    open fun reset() {
        // Stopping comes first so the animation does not move on from frame 0. Only an
        // AnimationDrawable can be sent back to a frame; other animatables are only stopped.
        stop()
        (drawable as? AnimationDrawable)?.selectDrawable(0)
    }
}
