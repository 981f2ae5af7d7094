package app.social.share.error

/** A failed share: the platform's code and message. */
class ShareError(val code: Int, override val message: String?) : Exception(message)
