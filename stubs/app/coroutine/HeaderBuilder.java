// Stand-in for okhttp3.Headers.Builder under a renamed name (a delegate: OkHttp's class is final). The
// int is the kind the merged holder was made with.
package app.coroutine;

public final class HeaderBuilder {
    public final int kind;
    public final okhttp3.Headers.Builder builder = new okhttp3.Headers.Builder();

    public HeaderBuilder(int kind) {
        this.kind = kind;
    }

    public ja.Headers build() {
        return new ja.Headers(builder.build());
    }
}
