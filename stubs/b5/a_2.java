// Stand-in for androidx.lifecycle.CloseableCoroutineScope under its build-specific name: a
// ViewModel's scope (the viewModelScope's context, so it is cancelled when the model is cleared).
package b5;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class a_2 implements aa.w_2, Closeable {
    public final CoroutineContext context;

    public a_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public void close() {
        JobKt.cancel(this.context, null);
    }
}
