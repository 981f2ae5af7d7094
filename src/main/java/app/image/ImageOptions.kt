/*
 * Holds per-request image settings that are filled only through the nested Builder, since the
 * property setters are private. Getters apply fallbacks on every read: a width or height of 0
 * reads as -1, a null priority reads as NORMAL, and a null decodeFormat reads as ImageDefaults'
 * current default.
 */
package app.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat

/**
 * 图片加载配置
 */
class ImageOptions {
    /**
     * 0 means unset, so setWidth(0) or no call reads back as -1, while setWidth(200) reads 200.
     */
    var width = 0
        get() = if (field == 0) -1 else field
        private set

    var height = 0
        get() = if (field == 0) -1 else field
        private set

    /**
     * Has no fallback, so an unset radius reads as 0.
     */
    var cornerRadius = 0
        private set

    var priority: Priority? = null
        get() {
            return field ?: Priority.NORMAL
        }
        private set

    var decodeFormat: DecodeFormat? = null
        get() {
            // The default is evaluated on each read rather than stored at build time.
            return field ?: ImageDefaults.getDefaultDecodeFormat()
        }
        private set

    /**
     * Collects values through chained setters; each build makes a new ImageOptions, so one Builder
     * can produce several independent instances.
     */
    class Builder {
        private var width = 0
        private var height = 0
        private var placeholder: Drawable? = null
        private var error: Drawable? = null
        private var cornerRadius = 0
        private var priority: Priority? = null
        private var decodeFormat: DecodeFormat? = null

        fun setWidth(width: Int): Builder {
            this.width = width
            return this
        }

        fun setHeight(height: Int): Builder {
            this.height = height
            return this
        }

        fun setCornerRadius(cornerRadius: Int): Builder {
            this.cornerRadius = cornerRadius
            return this
        }


        fun setError(error: Drawable?): Builder {
            this.error = error
            return this
        }

        fun setPlaceholder(placeholder: Drawable?): Builder {
            this.placeholder = placeholder
            return this
        }

        fun setDecodeFormat(decodeFormat: DecodeFormat?): Builder {
            this.decodeFormat = decodeFormat
            return this
        }

        fun setPriority(priority: Priority?): Builder {
            this.priority = priority
            return this
        }

        fun build(): ImageOptions {
            val options = ImageOptions()
            options.width = width
            options.height = height
            options.cornerRadius = cornerRadius
            options.priority = priority
            options.decodeFormat = decodeFormat
            return options
        }
    }

    /**
     * As an instance method it needs an existing ImageOptions, and the returned Builder starts
     * from defaults, not from this object's values.
     */
    fun builder(): Builder {
        return Builder()
    }
}
