package app.device

import android.view.KeyEvent
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

// Once the "KeyEvent " prefix is dropped and '=' turned into ':', toString() reads as lenient JSON
fun KeyEvent.formattedString(): String = toString()
    .replace("KeyEvent ", "")
    .replace("=", ":")
    .let { s ->
        Json {
            // Lenient parsing accepts the unquoted keys and values left after the replacements
            // above.
            isLenient = true
        }.parseToJsonElement(s).jsonObject
    }
    .entries
    .joinToString(prefix = "{\n", separator = ",\n", postfix = "\n}") { (key, value) ->
        "\"$key\":$value"
    }
