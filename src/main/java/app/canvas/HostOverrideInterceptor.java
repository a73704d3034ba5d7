/*
 * Rewrites outgoing OkHttp requests aimed at a fixed set of hosts so that they go to a base URL
 * read from app preferences. init stores the context that is read later, install adds the
 * interceptor to a client, and intercept calls baseUrl on each request, so nothing is cached
 * between requests.
 */
package app.canvas;

import android.content.Context;

import java.io.IOException;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The hosts setting: when SharedPreferences canvas_companion_hosts holds base_url (for example
 * http://127.0.0.1:8080), requests to the hosts the app names are sent to that scheme, host and
 * port instead, path and query unchanged. Without the setting requests go out as built. The
 * setting is read on every request, so a change applies to the next one. The checks above the
 * HTTP layer (UpdateUtils.isAllowedApkUrl and the others) still see the named https hosts.
 */
public final class HostOverrideInterceptor implements Interceptor {
    public static final String PREFS_NAME = "canvas_companion_hosts";
    public static final String KEY_BASE_URL = "base_url";
    /**
     * Hosts are matched exactly, so a subdomain of a listed host, or any other host, goes out
     * unchanged.
     */
    public static final Set<String> HOSTS = Set.of("api.service.example", "api.canvas.example",
            "app.canvas.example", "app.editor.example", "updates.example", "downloads.example");

    // Set by CanvasApplication.attachBaseContext; clients built before then read no setting.
    private static volatile Context context;

    public static void init(Context base) {
        // The volatile field makes the context set here visible to the network threads that run
        // intercept.
        context = base;
    }

    // A client of the same settings with this interceptor added.
    public static ja.s_2 install(ja.s_2 client) {
        return new ja.s_2(client.newBuilder().addInterceptor(new HostOverrideInterceptor()));
    }

    // The base URL of the setting, or null when it is missing or not an http(s) URL.
    public static HttpUrl baseUrl() {
        Context current = context;
        if (current == null) {
            return null;
        }
        String value = current.getSharedPreferences(PREFS_NAME, 0).getString(KEY_BASE_URL, null);
        // HttpUrl.parse returns null for text that is not a valid http or https URL, so a
        // malformed setting acts like no setting.
        return value == null ? null : HttpUrl.parse(value);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl base;
        // The host test runs first, so preferences are read only for requests to the named hosts.
        if (!HOSTS.contains(request.url().host()) || (base = baseUrl()) == null) {
            return chain.proceed(request);
        }
        // Only scheme, host and port come from the setting. An https request on port 443 becomes
        // an http request to the base host on port 8080, with the same path and query, and any
        // path in the base URL is ignored.
        HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
