/*
 * Fetches one JSON resource as a coroutine body. It sends an authorized GET for apiPath through
 * the shared HttpClient, stores the running job in the given SourceState, and waits for the
 * response. A response is returned only if the holder is not yet ready and the calling scope is
 * still active. Otherwise the response is closed and null comes back. Failures while waiting
 * become null rather than being thrown. invoke makes a fresh instance through create, bound to the
 * scope, and runs it right away.
 */
package app.canvas;

import app.common.FailureResult;
import app.common.UnitValue;
import app.coroutines.CanvasStore;
import contexts.CoroutineContextHolder;
import app.coroutines.CoroutineLauncher;
import app.errors.ErrorMapper;
import app.functions.Function2;
import app.jobs.Job;
import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.HttpResponse;
import coroutine.core.ContinuationLambda;

public final class ProjectFetchCoroutine extends ContinuationLambda implements Function2 {
    public final String apiPath;
    public final String authToken;
    public final String cachePath;
    public final ViewCache repository;
    public final SourceState resultHolder;
    /**
     * The CanvasStore scope that create binds; invokeSuspend checks it to decide whether the
     * response is still wanted.
     */
    public Object scope;

    public ProjectFetchCoroutine(ViewCache viewCache, String str, String str2, SourceState sourceState, String str3, CoroutineContextHolder coroutineContextHolder) {
        super(2, coroutineContextHolder);
        this.repository = viewCache;
        this.apiPath = str;
        this.authToken = str2;
        this.resultHolder = sourceState;
        this.cachePath = str3;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ProjectFetchCoroutine) create((CoroutineContextHolder) obj2, (CanvasStore) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override // coroutine.core.ContinuationLambda
    public final CoroutineContextHolder create(CoroutineContextHolder coroutineContextHolder, Object obj) {
        SourceState sourceState = this.resultHolder;
        ProjectFetchCoroutine projectFetchCoroutine = new ProjectFetchCoroutine(this.repository, this.apiPath, this.authToken, sourceState, this.cachePath, coroutineContextHolder);
        projectFetchCoroutine.scope = obj;
        return projectFetchCoroutine;
    }

    @Override // coroutine.core.ContinuationLambda
    public final Object invokeSuspend(Object obj) {
        CanvasStore canvasStore = (CanvasStore) this.scope;
        // If the coroutine was resumed with a failure, that failure is rethrown before any request
        // is made.
        ErrorMapper.throwOnFailure(obj);
        HttpClient lazyInstance = (HttpClient) ViewCache.lazyInstance.getValue();
        androidx.lifecycle.a1_2 requestBuilder = new androidx.lifecycle.a1_2(4);
        requestBuilder.s("https://api.service.example".concat(this.apiPath));
        // The token is sent as a Bearer credential and JSON is requested; the method is set last,
        // with no body.
        requestBuilder.n("Authorization", "Bearer ".concat(this.authToken));
        requestBuilder.n("Accept", "application/json");
        requestBuilder.p("GET", null);
        Job in = lazyInstance.enqueue(new HttpRequest(requestBuilder));
        SourceState sourceState = this.resultHolder;
        // The job is published to the holder before the wait, so other code using the same holder
        // can reach the request while it runs.
        sourceState.source = in;
        // If the holder is already ready, the request is sent but never awaited, and null is
        // returned.
        if (!sourceState.ready) {
            Object result;
            try {
                result = in.await();
            } catch (Throwable th) {
                // An exception while waiting becomes a FailureResult, which the cast below turns
                // into a null response.
                result = ErrorMapper.fromThrowable(th);
            }
            HttpResponse httpResponse = (HttpResponse) (result instanceof FailureResult ? null : result);
            if (httpResponse != null) {
                // The response is only handed over while the holder and the scope are still live
                if (!sourceState.ready && CoroutineLauncher.isActive(canvasStore)) {
                    // Before the response is handed back, the loader is given the cache path. The
                    // caller then owns the response and must close it.
                    this.repository.loader.f(this.cachePath);
                    return httpResponse;
                }
                httpResponse.close();
                return null;
            }
        }
        return null;
    }
}
