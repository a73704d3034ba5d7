// Stand-in for androidx.security.crypto.EncryptedSharedPreferences.Editor under its
// build-specific name. security-crypto is not served here, so this editor writes through to the
// SharedPreferences it wraps, unencrypted.
package n5;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * Keys and values reach the wrapped editor as given, with no check for the library's reserved
 * keyset key names, whereas the library encrypts both and throws SecurityException for those
 * names.
 */
public final class a_2 implements SharedPreferences.Editor {
    public final SharedPreferences.Editor editor;

    public a_2(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        this.editor.putString(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        this.editor.putStringSet(key, values);
        return this;
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        this.editor.putInt(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        this.editor.putLong(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        this.editor.putFloat(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        this.editor.putBoolean(key, value);
        return this;
    }

    @Override
    public SharedPreferences.Editor remove(String key) {
        this.editor.remove(key);
        return this;
    }

    @Override
    public SharedPreferences.Editor clear() {
        this.editor.clear();
        return this;
    }

    @Override
    public boolean commit() {
        return this.editor.commit();
    }

    @Override
    public void apply() {
        this.editor.apply();
    }
}
