/*
 * Turns HTTP exchanges with one fixed API host into app data. addAuthHeaders reads the token
 * supplier on each call and adds headers to a request builder. executeForBody passes a request to
 * the stored client and returns the body, or throws PathException carrying the status code and the
 * text from extractErrorMessage. unwrapData and parseCanvas turn a body into a JSON object and
 * then into a CanvasProject, filling in defaults for missing keys. toAbsoluteUrl prefixes relative
 * paths with the API host.
 */
package app.canvas;

import java.time.Instant;

import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import util.HashCombiner;

public final class ApiClient {
    /**
     * Built once, when the class loads, from the JSON content-type string, and shared by every
     * instance.
     */
    public static final ja.q_2 jsonMediaType;
    /**
     * Invoked on every addAuthHeaders call, so each request carries the token current at that
     * moment; a null result leaves out the Authorization header.
     */
    public final Function0 tokenProvider;
    public final ja.s_2 httpClient;

    static {
        jsonMediaType = b6.t_2.s("application/json; charset=utf-8");
    }

    public ApiClient(Function0 tokenProvider, ja.s_2 httpClient) {
        this.tokenProvider = tokenProvider;
        // The stored client is the value HostOverrideInterceptor.install returns for the given
        // client.
        this.httpClient = HostOverrideInterceptor.install(httpClient);
    }

    public static void addHeaders(androidx.lifecycle.a1_2 requestBuilder, String authToken) {
        // A null token sends no Authorization header, while Accept is set either way; for example
        // the token "abc" gives "Bearer abc".
        if (authToken != null) {
            requestBuilder.n("Authorization", "Bearer ".concat(authToken));
        }
        requestBuilder.n("Accept", "application/json");
    }

    public static void addAuthHeaders(ApiClient client, androidx.lifecycle.a1_2 requestBuilder) {
        String authToken = (String) client.tokenProvider.invoke();
        addHeaders(requestBuilder, authToken);
    }

    // Returns the "data" object of the response, or the whole response when it has none.
    public static JSONObject unwrapData(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        JSONObject data = root.optJSONObject("data");
        if (data == null) {
            return root;
        }
        return data;
    }

    // Reads the "error" field; falls back to the raw body, or a generic message when the body is blank.
    public static String extractErrorMessage(String errorBody, int code) {
        Object message;
        try {
            // opt returns null for a missing "error" key, which leads to the generic branch, while
            // a blank or unparsable body throws into the catch below.
            Object value = new JSONObject(errorBody).opt("error");
            // A string error is returned as it is, even when blank; an object error uses its
            // "message" field, and a blank message falls back to the generic text with the code.
            if (value instanceof String) {
                message = (String) value;
            } else if (value instanceof JSONObject) {
                String optString = ((JSONObject) value).optString("message");
                message = optString;
                if (StringsKt.isBlank(optString)) {
                    message = "\u8bf7\u6c42\u5931\u8d25\uff08" + code + "\uff09";
                }
            } else {
                message = "\u8bf7\u6c42\u5931\u8d25\uff08" + code + "\uff09";
            }
        } catch (Throwable e) {
            // On a parse failure, message holds whatever ua.g_2.m returns; when that is a
            // Result.Failure, the fallback below is returned instead.
            message = ua.g_2.m(e);
        }
        // Same generic message as above, built from the status code, used when the error body
        // is blank.
        String fallback = StringsKt.isBlank(errorBody) ? a6.u_2.l(code, "\u8bf7\u6c42\u5931\u8d25\uff08", "\uff09") : errorBody;
        // Example: body {"error":{}} with code 404 takes the object branch, finds a blank message
        // and returns the generic text carrying 404.
        return (String) (message instanceof Result.Failure ? fallback : message);
    }

    public static CanvasProject parseCanvas(JSONObject json) throws JSONException {
        // getString throws JSONException when "id" is missing, so a record without an id aborts
        // the whole parse.
        final String string = json.getString("id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        final String optString = json.optString("name", "Untitled");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        // Snake-case keys take precedence over camel-case ones; with neither key present the type
        // is "general-2d", just as a missing name becomes "Untitled".
        final String optString2 = json.optString("canvas_type", json.optString("canvasType", "general-2d"));
        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
        final String optStringAny = CanvasPanelsKt.optStringAny(json, "description");
        String s;
        // A missing description becomes an empty string, while a missing thumbnail URL is passed
        // on as null.
        if (optStringAny == null) {
            s = "";
        } else {
            s = optStringAny;
        }
        // When neither timestamp key is present, the text form of Instant.EPOCH is stored.
        final String optString3 = json.optString("updated_at", json.optString("updatedAt", Instant.EPOCH.toString()));
        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
        final String optStringAny2 = CanvasPanelsKt.optStringAny(json, "thumbnail_url", "thumbnailUrl");
        final boolean optBooleanAny = CanvasPanelsKt.optBooleanAny(json, "is_favorite", "isFavorite");
        return new CanvasProject(string, optString, optString2, s, optString3, optStringAny2, optBooleanAny);
    }

    public static String toAbsoluteUrl(String path) {
        // Paths that pass the "http" check are returned unchanged. Others get the fixed API host,
        // with "/" inserted when the path does not start with '/'.
        if (StringsKt.startsWith(path, "http", false)) {
            return path;
        }
        return HashCombiner.join("https://api.service.example", !StringsKt.startsWith(path, '/', false) ? "/".concat(path) : path);
    }

    public final String executeForBody(ja.u_2 httpRequest) {
        try {
            // The body is read before the status is checked, so that when response.u is false the
            // error body can feed extractErrorMessage.
            ja.z_2 response = httpClient.a(httpRequest).e();
            String body;
            try {
                body = response.l.f();
                if (!response.u) {
                    int code;
                    throw new PathException(extractErrorMessage(body, code = response.i), code);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(response, e);
                }
            }
            response.close();
            return body;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers
            // get it without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
