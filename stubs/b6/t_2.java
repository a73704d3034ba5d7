// Stand-in for an R8 static-helper class under its build-specific name: OkHttp's String.toMediaType (s)
// and Kotlin's Reader.readText (B). Other helpers of this class belong to other stand-ins' owners.
package b6;

import java.io.Reader;

public final class t_2 {
    private t_2() {
    }

    // Throws IllegalArgumentException when the text is not a well-formed media type.
    public static ja.q_2 s(String text) {
        return new ja.q_2(okhttp3.MediaType.get(text));
    }

    public static String B(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    // kotlin.coroutines.intrinsics.intercepted: the continuation wrapped by its context's dispatcher.
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> v(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /** Compose's Offset.round(): the packed float offset as a packed IntOffset, each coordinate rounded. */
    public static long C(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >>> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Material icons held here: Icons.Filled.Tune (u), Icons.Outlined.Category (t); cached built icons b, d. */
    public static e2.f_2 b;
    public static e2.f_2 d;

    public static e2.f_2 u() {
        return standin.widgets.Icons.named("Filled.Tune");
    }

    public static e2.f_2 t() {
        return standin.widgets.Icons.named("Outlined.Category");
    }
}
