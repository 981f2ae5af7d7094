/*
 * Serializes a flat string map into JSON object text. Keys and string values are escaped by hand,
 * and values that already look like JSON objects are passed through unchanged. A null map gives
 * "{}".
 */
package app.download

object JsonUtils {
    fun toJson(map: Map<String, String>?): String {
        if (map == null) {
            return "{}"
        }
        // Each entry is appended with a trailing comma. For {a=x"y, b={"n":1}} the result is
        // {"a":"x\"y","b":{"n":1}}.
        val buffer = StringBuffer()
        buffer.append("{")
        val iter: Iterator<Map.Entry<String, String>> = map.entries.iterator()
        while (iter.hasNext()) {
            val entry: Map.Entry<String, String?> = iter.next()
            // Values starting with "{" are written raw as nested JSON; others are quoted and
            // escaped. A null value throws here.
            val value = if (entry.value!!.startsWith("{")) entry.value else ("\"" + escape(entry.value!!) + "\"")
            buffer.append("\"").append(escape(entry.key)).append("\":").append(value).append(",")
        }
        // An empty map leaves only "{" in the buffer, so the closing brace is appended instead of
        // replacing a comma.
        if (map.isEmpty()) {
            buffer.append("}")
        } else {
            // the trailing comma becomes the closing brace
            buffer.replace(buffer.length - 1, buffer.length, "}")
        }
        return buffer.toString()
    }

    private fun escape(s: String): String {
        val sb = StringBuilder()
        for (c in s) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        return sb.toString()
    }
}
