// Stand-in for an R8 static-helper class under a renamed name: OkHttp's Headers.Builder.addLenient
// (addHeader). Its icon member belongs to the icons' owner.
package a;

public final class HeaderUtil {
    private HeaderUtil() {
    }

    // Adds the header without checking the name or value, as read off the wire.
    public static void addHeader(app.coroutine.HeaderBuilder builder, String name, String value) {
        okhttp3.internal.Internal.addHeaderLenient(builder.builder, name, value);
    }
}
