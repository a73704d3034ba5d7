/*
 * Keeps one session token in an EncryptedSharedPreferences file whose master key is fetched or
 * created in the Android keystore when the object is built. Reads, writes and removal all go
 * through the one prefs instance, so the constructor must succeed before any of them can run.
 */
package app.canvas;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

/**
 * Keeps the session token in encrypted preferences under "session_token". A missing or blank
 * token reads as null, so the app starts signed out.
 */
public final class EncryptedSessionStore {
    public final SharedPreferences prefs;

    public EncryptedSessionStore(Context context) {
        try {
            // Key names use deterministic AES256_SIV, so the same name always finds the same
            // stored entry, and values use AES256_GCM. Any failure here, keystore errors included,
            // is rethrown as an unchecked IllegalStateException that keeps the cause.
            this.prefs = EncryptedSharedPreferences.create("canvas_companion_session", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            throw new IllegalStateException("无法打开登录凭证存储", e);
        }
    }

    public final String getSessionToken() {
        String token = this.prefs.getString("session_token", null);
        // A whitespace-only token counts as absent, but a token with text is returned untrimmed: "
        // abc " comes back as " abc ".
        if (token == null || token.trim().isEmpty()) {
            return null;
        }
        return token;
    }

    public final void save(String token) {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // getSessionToken right after already sees the new token.
        this.prefs.edit().putString("session_token", token).apply();
    }

    public final void clear() {
        this.prefs.edit().remove("session_token").apply();
    }
}
