// Stand-in for androidx.core.os.LocaleListPlatformWrapper under a renamed name: the platform
// LocaleList a LocaleListCompat wraps (equal when the lists are equal).
package app.compat;

import android.os.LocaleList;

public final class LocaleListDelegate {
    public final LocaleList localeList;

    public LocaleListDelegate(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListDelegate && this.localeList.equals(((LocaleListDelegate) other).localeList);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}
