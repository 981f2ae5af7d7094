/*
 * Joins host and path with exactly one slash between them.
 */
package cloud.start.core.repository.cdn.url

/** Builds a game video's address from the CDN host and the path that the game's config gives. */
object VideoUrlBuilder {

    /** A path that is already a full address is kept; otherwise it is put under the host. */
    fun build(cdnHost: String, path: String): String {
        if (path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path
        }
        // Slashes at the join are trimmed from both sides; for example, host "h/" and path
        // "/v.mp4" give "h/v.mp4".
        return cdnHost.trimEnd('/') + "/" + path.trimStart('/')
    }
}
