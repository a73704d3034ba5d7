// Stand-in for the build's merged static helpers under the name j6.f_2: m = WorkSpec.generationalId,
// c = Throwable.addSuppressed (kotlin ExceptionsKt), f = closeFinally (closes after a `use` block,
// keeping the block's failure first), i = EmojiCompat's default config for the context (null when
// no system emoji font provider is installed); d and e are icons cached on first use. q (building
// an icon) is Compose's: its owner adds it.
package j6;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class f_2 {
    public static e2.f_2 d;
    public static e2.f_2 e;

    private f_2() {
    }

    public static j_2 m(o_2 spec) {
        return new j_2(spec.a, spec.spec.getGeneration());
    }

    public static void c(Throwable cause, Throwable other) {
        if (cause != other) {
            cause.addSuppressed(other);
        }
    }

    public static void f(Object resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        AutoCloseable closeable = (AutoCloseable) resource;
        if (cause == null) {
            try {
                closeable.close();
            } catch (Exception e) {
                throw f_2.<RuntimeException>sneakyThrow(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            c(cause, closeFailure);
        }
    }

    // The emoji font comes from a system content provider answering LOAD_EMOJI_FONT.
    public static q4.r_2 i(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new q4.r_2(new q4.q_2(context, provider.authority, provider.packageName));
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Icons.Filled.MoreVert */
    public static e2.f_2 q() {
        return standin.widgets.Icons.named("Filled.MoreVert");
    }
}
