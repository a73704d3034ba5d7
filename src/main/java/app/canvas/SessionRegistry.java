/*
 * Supplies one shared factory whose l builds a NativeDocumentStore2 from a Context and three
 * strings.
 */
package app.canvas;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRegistry extends q9.h_2 implements p9.g_2 {
    /**
     * The descriptor names the four-argument constructor that l calls.
     */
    public static final SessionRegistry factory = new SessionRegistry(4, NativeDocumentStore2.class, "<init>", "<init>(Landroid/content/Context;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        Intrinsics.checkNotNullParameter((Context) obj, "p0");
        Intrinsics.checkNotNullParameter((String) obj2, "p1");
        // The third argument is cast but not null-checked, so it is the only argument that may be
        // null.
        Intrinsics.checkNotNullParameter((String) obj4, "p3");
        return new NativeDocumentStore2((Context) obj, (String) obj2, (String) obj3, (String) obj4);
    }

    public SessionRegistry(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
