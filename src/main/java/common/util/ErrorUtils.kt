package common.util

object ErrorUtils {
    /**
     * Appends [entry] (a "key:...;" setting) to the [base] settings string unless base already
     * holds it, e.g. ("a:1;", "b:b:1;") gives "a:1;b:b:1;".
     */
    @JvmStatic
    fun a(base: String, entry: String): String = if (base.contains(entry)) base else base + entry
}
