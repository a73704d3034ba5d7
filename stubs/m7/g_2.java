// Stand-in for Play Core's context module under its build-specific name (a = the context).
// app.context.ContextHolder is the same holder under the app's name.
package m7;

import android.content.Context;

public class g_2 {
    public final Context a;

    public g_2(Context a) {
        this.a = a;
    }
}
