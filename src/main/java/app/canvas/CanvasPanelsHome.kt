@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import org.json.JSONObject

// The home screen's members of CanvasPanelsKt.

/** The first of keys that holds a non-blank string (JSON null counts as absent), else null. */
fun optStringAny(json: JSONObject, vararg keys: String): String? {
    for (key in keys) {
        if (!json.has(key) || json.isNull(key)) continue
        val value = json.optString(key)
        if (value.isNotBlank()) return value
    }
    return null
}

/** The first of keys that is present (and not JSON null), read as a boolean; false when none is. */
fun optBooleanAny(json: JSONObject, vararg keys: String): Boolean {
    for (key in keys) {
        if (json.has(key) && !json.isNull(key)) return json.optBoolean(key)
    }
    return false
}
