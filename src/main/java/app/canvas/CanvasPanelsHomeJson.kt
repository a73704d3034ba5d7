/*
 * Reads JSON fields that may appear under several alternative keys, taking the first usable one in
 * the order given. It also reads and writes boolean flags held in state objects through getValue
 * and setValue.
 */
@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

import org.json.JSONObject

// Helpers of the home screen's members of CanvasPanelsKt: JSON fields under several names and flag
// states (no Compose here, so the API client can use them on its own).

/** The first of keys that holds a non-blank string (JSON null counts as absent), else null. */
fun optStringAny(json: JSONObject, vararg keys: String): String? {
    for (key in keys) {
        // A JSON null is skipped here, because optString would otherwise read it as the text
        // "null" and return that as a value.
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

/** A Boolean state read as a flag. */
fun readFlag(state: Any?): Boolean = (state as b1.i1_2).getValue() as Boolean

/** The same read, under the name the local files sheet uses. */
fun isSet(state: Any?): Boolean = readFlag(state)

/**
 * Writes the flag that readFlag and isSet read back. The state must be the same holder type, or
 * the cast throws.
 */
fun setFlag(state: Any?, value: Boolean) {
    (state as b1.i1_2).setValue(value)
}

