/*
 * Coroutine body that performs one call to the project REST API through ApiClient and returns the
 * parsed result. label picks the request: 0 creates a draft project in a team, 1 deletes, 2
 * duplicates, 3 fetches a document with its revision, 4 fetches a project, 5 lists projects, 6
 * lists teams and any other value fetches the current user. invoke makes a fresh copy through
 * create and runs invokeSuspend on it, which builds the request, runs it with executeForBody and
 * turns the JSON into a result.
 */
package app.canvas;

import androidx.lifecycle.a1_2;
import app.coroutines.CanvasStore;
import base.UnitValue;
import contexts.CoroutineContextHolder;
import coroutine.core.ContinuationLambda;
import errors.ErrorMapper;
import functions.Function2;
import app.coroutine.HashUtils;
import http.Request;
import http.RequestBodies;
import http.RequestBodyFactory;
import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

// Runs one of the project API requests; label selects which one.
public final class ProjectApiCall extends ContinuationLambda implements Function2 {
    /**
     * Fixed at construction and read by invoke, create and invokeSuspend, so a copy always runs
     * the same request as its source.
     */
    public final int label;

    /**
     * The team id for label 0, the project id for labels 1 to 4, and for labels 5 and up a value
     * handed to ApiClient.addHeaders.
     */
    public final String targetId;
    public final ApiClient client;

    /**
     * Label 0 constructor; its parameter order differs from the four-argument constructor below.
     */
    public ProjectApiCall(CoroutineContextHolder completion, ApiClient client, String targetId) {
        super(2, completion);
        this.label = 0;
        this.targetId = targetId;
        this.client = client;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.label) {
            case 0:
                // Each case builds a new instance for this label with the given completion and
                // starts it with Unit; label 1 discards the returned value and yields Unit.
                return ((ProjectApiCall) this.create((CoroutineContextHolder) p2, (CanvasStore) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                ((ProjectApiCall) this.create((CoroutineContextHolder) p2, (CanvasStore) p1)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                return ((ProjectApiCall) this.create((CoroutineContextHolder) p2, (CanvasStore) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((ProjectApiCall) this.create((CoroutineContextHolder) p2, (CanvasStore) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                return ((ProjectApiCall) this.create((CoroutineContextHolder) p2, (CanvasStore) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 5:
                return ((ProjectApiCall) this.create((CoroutineContextHolder) p2, (CanvasStore) p1)).invokeSuspend(UnitValue.INSTANCE);
            case 6:
                return ((ProjectApiCall) this.create((CoroutineContextHolder) p2, (CanvasStore) p1)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ProjectApiCall) this.create((CoroutineContextHolder) p2, (CanvasStore) p1)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final CoroutineContextHolder create(CoroutineContextHolder completion, Object p2) {
        // Copies client and targetId into a new instance bound to completion with the same label;
        // the second argument is not used.
        switch (this.label) {
            case 0:
                return new ProjectApiCall(completion, this.client, this.targetId);
            case 1:
                return new ProjectApiCall(this.client, this.targetId, completion, 1);
            case 2:
                return new ProjectApiCall(this.client, this.targetId, completion, 2);
            case 3:
                return new ProjectApiCall(this.client, this.targetId, completion, 3);
            case 4:
                return new ProjectApiCall(this.client, this.targetId, completion, 4);
            case 5:
                return new ProjectApiCall(this.client, this.targetId, completion, 5);
            case 6:
                return new ProjectApiCall(this.client, this.targetId, completion, 6);
            default:
                return new ProjectApiCall(this.client, this.targetId, completion, 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.label) {
                case 0: {
                    // Each case first rethrows a failure passed in as obj before doing any network
                    // work.
                    ErrorMapper.throwOnFailure(obj);
                    // New projects start with a fixed name, empty description, team visibility and
                    // draft status; only the team id varies.
                    JSONObject fields = new JSONObject()
                            .put("name", "Untitled")
                            .put("teamId", this.targetId)
                            .put("canvasType", "general-2d")
                            .put("description", "")
                            .put("visibility", "team")
                            .put("status", "draft");
                    a1_2 req = new a1_2(4);
                    req.s(ApiClient.toAbsoluteUrl("/api/projects"));
                    ApiClient.addAuthHeaders(this.client, req);
                    req.q(RequestBodyFactory.create(fields.toString(), ApiClient.jsonMediaType));
                    return ApiClient.parseCanvas(ApiClient.unwrapData(this.client.executeForBody(new Request(req))));
                }
                case 1: {
                    ErrorMapper.throwOnFailure(obj);
                    a1_2 req = new a1_2(4);
                    String sb = this.targetId;
                    req.s(ApiClient.toAbsoluteUrl("/api/projects/".concat(sb)));
                    ApiClient.addAuthHeaders(this.client, req);
                    // DELETE with an empty body; the response text is not parsed and Unit is
                    // returned.
                    req.p("DELETE", RequestBodies.EMPTY);
                    this.client.executeForBody(new Request(req));
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    ErrorMapper.throwOnFailure(obj);
                    a1_2 req = new a1_2(4);
                    req.s(ApiClient.toAbsoluteUrl(HashUtils.concat("/api/projects/", this.targetId, "/duplicate")));
                    ApiClient.addAuthHeaders(this.client, req);
                    // Duplicate posts an empty JSON object as its body and parses the returned
                    // canvas.
                    req.q(RequestBodyFactory.create("{}", ApiClient.jsonMediaType));
                    return ApiClient.parseCanvas(ApiClient.unwrapData(this.client.executeForBody(new Request(req))));
                }
                case 3: {
                    ErrorMapper.throwOnFailure(obj);
                    a1_2 req = new a1_2(4);
                    req.s(ApiClient.toAbsoluteUrl(HashUtils.concat("/api/projects/", this.targetId, "/document")));
                    ApiClient.addAuthHeaders(this.client, req);
                    JSONObject result = ApiClient.unwrapData(this.client.executeForBody(new Request(req)));
                    // getJSONObject throws when document is missing, while isNull treats both a
                    // missing revision and a JSON null as null.
                    JSONObject jsonObject = result.getJSONObject("document");
                    Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                    return new SyncRecord(jsonObject, result.isNull("revision") ? null : result.getLong("revision"), false, null);
                }
                case 4: {
                    ErrorMapper.throwOnFailure(obj);
                    a1_2 req = new a1_2(4);
                    req.s(ApiClient.toAbsoluteUrl("/api/projects/".concat(this.targetId)));
                    ApiClient.addAuthHeaders(this.client, req);
                    return ApiClient.parseCanvas(ApiClient.unwrapData(this.client.executeForBody(new Request(req))));
                }
                case 5: {
                    ErrorMapper.throwOnFailure(obj);
                    a1_2 req = new a1_2(4);
                    // Fetches at most 100 projects in a single request; no further pages are
                    // requested.
                    req.s(ApiClient.toAbsoluteUrl("/api/projects?view=all&limit=100"));
                    ApiClient.addHeaders(req, this.targetId);
                    // optJSONArray returns null when data is missing or not an array, and an empty
                    // JSONArray is returned instead.
                    JSONArray text = new JSONObject(this.client.executeForBody(new Request(req))).optJSONArray("data");
                    return text != null ? text : new JSONArray();
                }
                case 6: {
                    ErrorMapper.throwOnFailure(obj);
                    a1_2 req = new a1_2(4);
                    req.s(ApiClient.toAbsoluteUrl("/api/teams"));
                    ApiClient.addHeaders(req, this.targetId);
                    JSONArray text2 = new JSONObject(this.client.executeForBody(new Request(req))).optJSONArray("data");
                    return text2 != null ? text2 : new JSONArray();
                }
                default: {
                    ErrorMapper.throwOnFailure(obj);
                    a1_2 req = new a1_2(4);
                    req.s(ApiClient.toAbsoluteUrl("/api/me"));
                    ApiClient.addHeaders(req, this.targetId);
                    // Returns the result of unwrapData on the response text.
                    return ApiClient.unwrapData(this.client.executeForBody(new Request(req)));
                }
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, is rethrown unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(t);
        }
    }

    public ProjectApiCall(ApiClient client, String targetId, CoroutineContextHolder completion, int label) {
        super(2, completion);
        this.label = label;
        this.client = client;
        this.targetId = targetId;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
