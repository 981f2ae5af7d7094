/*
 * Takes a snapshot of a file's size, name, text content and modification time when constructed.
 * md5 stays empty until computeMd5 hashes the file.
 */
package app.resource

import app.download.Md5Util
import java.io.File

data class ResourceInfo(
        val path: String,
        var type: ResourceType = ResourceType.UNKNOWN) {
    
    var fileName = ""
    var md5 = ""
    var content = ""
    var size = 0L
    var lastModified = 0L
    
    init {
        val file = File(path)
        // A missing path or a directory leaves every field at its empty or zero default.
        if (file.exists() && file.isFile) {
            size = file.length()
            fileName = file.name
            content = file.readText()
            lastModified = file.lastModified()
        }
    }
    
    /*
     * 延迟计算md5
     */
    fun computeMd5() {
        // Hashes the file as it is now, which may differ from the content read at construction.
        md5 = Md5Util.md5(File(path))
    }
    
}
