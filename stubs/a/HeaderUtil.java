// Stand-in under a renamed name for a holder R8 filled from the icons library and OkHttp: the material
// icon Icons.Filled.TextFields (textIcon) and Headers.Builder.addLenient (addHeader).
package a;

public final class HeaderUtil {
    private HeaderUtil() {
    }

    public static e2.f_2 textIcon() {
        return standin.widgets.Icons.named("Filled.TextFields");
    }

    /** Headers.Builder.addLenient(name, value): the header as it was read, unchecked. */
    public static app.coroutine.HeaderBuilder addHeader(app.coroutine.HeaderBuilder headers, String name, String value) {
        headers.builder.addUnsafeNonAscii(name, value);
        return headers;
    }
}
