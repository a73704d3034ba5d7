// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader under
// its build-specific name (i = the lock, k = the executor it loads on). The emoji font's metadata
// is read by androidx.emoji2, which this build does not have, so loading reports a failure.
package q4;

import android.content.Context;

import java.util.concurrent.Executor;

public class q_2 implements h_2 {
    public final Context context;
    public final String authority;
    public final String packageName;
    public final Object i = new Object();
    public Executor k;

    public q_2(Context context, String authority, String packageName) {
        this.context = context.getApplicationContext();
        this.authority = authority;
        this.packageName = packageName;
    }

    /**
     * Always fails, inline without an executor; the real loader fetches the font on its own
     * background thread.
     */
    @Override
    public void i(s9.a_2 callback) {
        Executor executor;
        synchronized (this.i) {
            executor = this.k;
        }
        Runnable fail = () -> callback.K(new IllegalStateException("Emoji font from " + this.authority + " cannot be read without androidx.emoji2"));
        if (executor != null) {
            executor.execute(fail);
        } else {
            fail.run();
        }
    }
}
