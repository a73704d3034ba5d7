/*
 * Marks or unmarks a project as a favorite with one call to /api/projects/{projectId}/favorite,
 * with headers added by ApiClient.addAuthHeaders. invoke creates a fresh instance with the given
 * completion and runs it; create copies api, projectId and favorite and drops the CanvasStore.
 */
package app.canvas;

import androidx.lifecycle.a1_2;
import app.coroutine.HashUtils;
import app.coroutines.CanvasStore;
import contexts.CoroutineContextHolder;
import core.UnitValue;
import coroutine.core.ContinuationLambda;
import functions.Function2;
import http.ByteArrayRequestBody;
import http.MediaType;
import http.Request;
import http.RequestBodies;
import result.ErrorMapper;
import okhttp3.internal.Util;

public final class SetFavoriteCoroutine extends ContinuationLambda implements Function2 {
    public final ApiClient api;
    public final String projectId;
    public final boolean favorite;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CanvasStore canvasStore = (CanvasStore) obj;
        SetFavoriteCoroutine setFavoriteCoroutine = (SetFavoriteCoroutine) create((CoroutineContextHolder) obj2, canvasStore);
        UnitValue unitValue = UnitValue.INSTANCE;
        setFavoriteCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final CoroutineContextHolder create(CoroutineContextHolder coroutineContextHolder, Object obj) {
        return new SetFavoriteCoroutine(this.api, this.projectId, this.favorite, coroutineContextHolder);
    }

    @Override
    public final Object invokeSuspend(Object root) {
        ErrorMapper.throwIfFailure(root);
        a1_2 builder = new a1_2(4);
        // The path is built from the raw projectId and made absolute by ApiClient before it is
        // handed to the builder.
        String path = HashUtils.buildPath("/api/projects/", this.projectId, "/favorite");
        MediaType jsonMedia = ApiClient.jsonMediaType;
        ApiClient apiClient = this.api;
        builder.s(ApiClient.toAbsoluteUrl(path));
        ApiClient.addAuthHeaders(apiClient, builder);
        // Setting the favorite passes a zero-length ByteArrayRequestBody through q; clearing it
        // passes the DELETE method with an empty body through p. The bounds check with offset 0
        // and count 0 against length 0 passes.
        if (this.favorite) {
            // Empty request body.
            byte[] content = new byte[0];
            long size = 0;
            Util.checkOffsetAndCount(size, size, size);
            builder.q(new ByteArrayRequestBody(null, 0, content));
        } else {
            builder.p("DELETE", RequestBodies.EMPTY);
        }
        // The call's return value is discarded, and Unit is returned.
        apiClient.executeForBody(new Request(builder));
        return UnitValue.INSTANCE;
    }

    public SetFavoriteCoroutine(ApiClient apiClient, String str, boolean z, CoroutineContextHolder coroutineContextHolder) {
        super(2, coroutineContextHolder);
        this.api = apiClient;
        this.projectId = str;
        this.favorite = z;
    }
}
