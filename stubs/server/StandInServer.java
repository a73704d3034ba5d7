// Stand-in for the canvas service's backend and update hosts (api.service.example, api.canvas.example,
// app.canvas.example's sign-in approval, updates.example, downloads.example): a small HTTP server on
// this machine's loopback address and a free port, keeping its state (BackendState) in memory. The
// app reaches it through the hosts setting (app.canvas.HostOverrideInterceptor, pointAppAt).
package server;

import com.sun.net.httpserver.HttpServer;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class StandInServer implements AutoCloseable {
    public final BackendState state = new BackendState();
    private final HttpServer server;
    private final ExecutorService executor;

    /**
     * The named hosts, which are separate hosts in the real service, all share this one table of
     * contexts here, matched by the longest path prefix. The Host header is never read, so a path
     * gets the same answer whichever host the app meant.
     */
    private StandInServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
        server.createContext(LoginHandler.LOGIN_PREFIX, new LoginHandler.Api(state));
        server.createContext(LoginHandler.APPROVE_PATH, new LoginHandler.ApprovalPage(state));
        server.createContext("/api/me", new AccountHandler(state));
        server.createContext("/api/teams", new AccountHandler(state));
        server.createContext(ProjectsHandler.PREFIX, new ProjectsHandler(state));
        server.createContext(ThumbnailHandler.PREFIX, new ThumbnailHandler(state));
        server.createContext(UpdateHandler.PREFIX, new UpdateHandler(state));
        server.createContext("/", new HttpIo.Route(state) {
            @Override
            void serve(com.sun.net.httpserver.HttpExchange exchange) {
                throw new HttpIo.HttpError(404, "not found");
            }
        });
    }

    // Starts a server on the loopback address and a free port.
    public static StandInServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        StandInServer standIn = new StandInServer(server, executor);
        server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // http://<loopback>:<port>, the value of the hosts setting.
    public String baseUrl() {
        String host = server.getAddress().getAddress().getHostAddress();
        // The server speaks plain HTTP with no TLS, even though the URLs this code hands out for
        // the real hosts (apkUrl, authorizationUrl) are https.
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port();
    }

    // Writes the hosts setting into the app's SharedPreferences, so its named hosts reach this server.
    // Also hands the context to the interceptor, for runs whose Application is not CanvasApplication.
    public void pointAppAt(Context context) {
        app.canvas.HostOverrideInterceptor.init(context.getApplicationContext());
        context.getSharedPreferences(app.canvas.HostOverrideInterceptor.PREFS_NAME, 0).edit()
                .putString(app.canvas.HostOverrideInterceptor.KEY_BASE_URL, baseUrl()).commit();
    }

    // Publishes an update: the APK bytes at https://downloads.example/android/canvas-companion-<versionName>.apk
    // and a manifest (schemaVersion 1) naming them with their size and SHA-256. Returns the manifest.
    public JSONObject publishUpdate(String packageName, long versionCode, String versionName, int minSdk,
                                    String releaseNotes, byte[] apk) {
        String path = UpdateHandler.PREFIX + "canvas-companion-" + versionName + ".apk";
        try {
            JSONObject manifest = new JSONObject()
                    .put("schemaVersion", 1)
                    .put("packageName", packageName)
                    .put("versionCode", versionCode)
                    .put("versionName", versionName)
                    .put("minSdk", minSdk)
                    .put("apkUrl", "https://downloads.example" + path)
                    .put("sha256", HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(apk)))
                    .put("sizeBytes", apk.length)
                    .put("releaseNotes", releaseNotes);
            state.setDownload(path, apk, "application/vnd.android.package-archive");
            state.setUpdateManifest(manifest.toString());
            return manifest;
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }
}
