/*
 * Hex-encodes the MD5, SHA-1 or SHA-256 digest of a string's UTF-8 bytes as lowercase text with
 * two characters per byte. All three properties use the same encoding loop and differ only in the
 * algorithm and in how a missing algorithm is handled.
 */
package app.device

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * A missing MD5 algorithm is caught and yields an empty string, so callers cannot tell it apart
 * from a real result.
 */
val String.md5: String
    get() {
        return try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")
            val digest: ByteArray = instance.digest(this.toByteArray())
            val sb = StringBuffer()
            for (b in digest) {
                // Masking with 0xff maps the signed byte into 0..255, so -1 gives "ff" rather than
                // "ffffffff", and 10 gives "a", which the loop pads to "0a".
                var hexString = Integer.toHexString(b.toInt() and 0xff)
                while (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

/**
 * Unlike md5, this getter lets NoSuchAlgorithmException propagate, and the annotation declares it
 * for Java callers.
 */
@get:Throws(NoSuchAlgorithmException::class)
val String.sha1: String
    get() {
        val instance: MessageDigest = MessageDigest.getInstance("SHA-1")
        val digest: ByteArray = instance.digest(this.toByteArray())
        val sb = StringBuffer()
        for (b in digest) {
            var hexString = Integer.toHexString(b.toInt() and 0xff)
            while (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()
    }

@get:Throws(NoSuchAlgorithmException::class)
val String.sha256: String
    get() {
        val instance: MessageDigest = MessageDigest.getInstance("SHA-256")
        val digest: ByteArray = instance.digest(this.toByteArray())
        val sb = StringBuffer()
        for (b in digest) {
            var hexString = Integer.toHexString(b.toInt() and 0xff)
            while (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()
    }
