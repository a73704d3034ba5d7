// Stand-in for okio's merged lambdas under their build-specific name (the decompile filed it in
// app.coroutines). Kind 1 is ResourceFileSystem's zip-entry filter: entries whose name ends in
// ".class" (any case) are left out of a class-path jar root. No other kind is created in this build.
package app.coroutines;

public final class q_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        okio.Path path = ((okio.internal.ZipEntry) entry).getCanonicalPath();
        return Boolean.valueOf(!path.name().toLowerCase(java.util.Locale.ROOT).endsWith(".class"));
    }
}
