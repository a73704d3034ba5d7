// Stand-in for okhttp3.internal.connection.RealCall under its build-specific name (a delegate of the real
// call): e() executes it, d() cancels it; started with start() (as enqueue does), await() waits for it.
package na;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class n_2 extends connection.HttpCall implements app.jobs.Job {
    private final CompletableFuture<ja.z_2> result = new CompletableFuture<>();

    public n_2(Call call) {
        super(call);
    }

    public ja.z_2 e() {
        return execute();
    }

    // cancel()
    public void d() {
        call.cancel();
    }

    // cancel(), as the app.task.Cancellable it is
    @Override
    public void cancel() {
        call.cancel();
    }

    public void start() {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                result.complete(new ja.z_2(response));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                result.completeExceptionally(e);
            }
        });
    }

    // The response of a started call; its failure is thrown as it came.
    @Override
    public ja.z_2 await() {
        try {
            return result.get();
        } catch (ExecutionException e) {
            throw n_2.<RuntimeException>sneakyThrow(e.getCause());
        } catch (InterruptedException e) {
            call.cancel();
            Thread.currentThread().interrupt();
            throw n_2.<RuntimeException>sneakyThrow(new java.io.InterruptedIOException("interrupted"));
        }
    }
}
