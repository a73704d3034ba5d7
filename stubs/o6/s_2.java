// Stand-in for Coil's default image-loader factory under its build-specific name: a(context) makes a new
// coil3.ImageLoader with Coil's defaults (memory and disk caches, the OkHttp network fetcher Coil finds on
// the class path). On the JVM artefacts Coil's platform context is its single INSTANCE.
package o6;

import android.content.Context;

import coil3.ImageLoader;
import coil3.PlatformContext;

public final class s_2 {
    private s_2() {
    }

    public static ImageLoader a(Context context) {
        // Ignores context and builds on PlatformContext.INSTANCE instead.
        return new ImageLoader.Builder(PlatformContext.INSTANCE).build();
    }
}
