/*
 * Immutable holder around a LocaleListDelegate; equality is decided by the delegate, while the
 * hash code and string form come from the delegate's localeList field.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleWrapper {

    public final LocaleListDelegate delegate;

    static {
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

    public LocaleWrapper(LocaleListDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any object that is not a LocaleWrapper is unequal; otherwise the result is
        // whatever the delegate's equals returns.
        if (!(other instanceof LocaleWrapper)) return false;
        LocaleListDelegate otherDelegate = ((LocaleWrapper) other).delegate;
        return delegate.equals(otherDelegate);
    }

    @Override
    public final int hashCode() {
        return delegate.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return delegate.localeList.toString();
    }

}
