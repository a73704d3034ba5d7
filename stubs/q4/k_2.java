// Stand-in for androidx.emoji2.text.EmojiCompatInitializer's background loader callback under its
// build-specific name: passes the result on and shuts the loading executor down.
package q4;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 extends s9.a_2 {
    public final s9.a_2 callback;
    public final ThreadPoolExecutor executor;

    public k_2(s9.a_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void K(Throwable throwable) {
        try {
            this.callback.K(throwable);
        } finally {
            this.executor.shutdown();
        }
    }
}
