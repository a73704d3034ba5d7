/*
 * Robolectric tests for CanvasEditorActivity, each opened through open with the intent extras a
 * project launch carries and backed by StandInServer, which answers every backend host the app
 * uses. The tests feed WebView client callbacks and bridge messages by hand and assert on the page
 * URL, cookies, views, started intents and the JSON replies the bridges send back. Two shadows
 * fill gaps in Robolectric's WebView: RecordingWebView keeps visual-state callbacks so a test can
 * fire the next frame itself, and FileChooserResults turns an activity result into the URIs a file
 * input gets. send waits for a bridge's reply script and parses the message out of it. Each test
 * gets a fresh server, a cleared FileProvider cache and its own activity controller.
 */
package com.dalreto.canvas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import app.canvas.ProjectUtils;
import app.canvas.ShapeClassifier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowWebView;

import server.BackendState;
import server.StandInServer;

/**
 * The web editor (CanvasEditorActivity), started as opening a project starts it: page load with the
 * session cookie, prefetch, preview, ready handshake, the canvasShare and jevShapeCnn bridges, file
 * chooser and camera, microphone, navigation, errors, back and teardown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CanvasEditorActivityTest.RecordingWebView.class, CanvasEditorActivityTest.FileChooserResults.class})
public class CanvasEditorActivityTest {
    // Carries native, interaction and hostTheme query parameters; several tests compare the loaded
    // URL against this exact string, so the activity must load the extra unchanged.
    private static final String PAGE = "https://app.canvas.example/design/p1?native=1&interaction=preview-draw&hostTheme=light";

    /** Robolectric's WebView, also keeping the visual-state callbacks a WebView runs after its next frame. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * The callbacks are stored, not run, so a test can choose when the first frame after
         * readiness completes.
         */
        final List<WebView.VisualStateCallback> visualState = new ArrayList<>();

        @Implementation
        protected void postVisualStateCallback(long requestId, WebView.VisualStateCallback callback) {
            visualState.add(callback);
        }
    }

    /** What a WebView makes of a file chooser's activity result (Robolectric has no WebView provider for it). */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class FileChooserResults {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Only an OK result that carries data yields a URI; a cancel, or an OK with no data,
            // gives null, which is what a page sees for a dismissed chooser.
            Uri picked = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
            return picked == null ? null : new Uri[]{picked};
        }
    }

    private Context app;
    private StandInServer server;
    private ActivityController<CanvasEditorActivity> controller;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps the cache root of the first test's app; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Every host the app names goes to the stand-in backend on this machine.
        server = StandInServer.start();
        server.pointAppAt(app);
        BackendState state = server.state;
        // User u1 with token tok-1 owns team t1 and project p1 named Board; tests that pass tok-1
        // fetch as this user.
        state.addUser("u1", "Ada", "ada@example.com", "tok-1");
        state.addTeam("t1", "Studio", true, "u1");
        state.addProject("p1", "t1", "Board", "general-2d");
        // Revision 3 is the value the prefetch test reads back from the intercepted document
        // response.
        state.setDocument("p1", new JSONObject().put("pages", new JSONArray().put(new JSONObject().put("id", "page-1"))), 3);
    }

    @After
    public void stopServer() {
        // Closing the server after each test lets the next test start its own with fresh state.
        server.close();
    }

    @Test
    public void openingAProjectLoadsTheEditorWithTheSessionCookie() {
        // A token containing a semicolon shows the value is URL-encoded in the cookie (tok%3B1),
        // since a raw semicolon would end the cookie value.
        CanvasEditorActivity activity = open(PAGE, "tok;1", null, null);
        WebView web = activity.webView;
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie("https://app.canvas.example").contains("bp_session=tok%3B1"));
        // The session token is removed from the intent once it has been stored as a cookie.
        assertNull(activity.getIntent().getStringExtra("session_token"));
        assertTrue(web.getSettings().getUserAgentString().endsWith(" CanvasCompanion/1.4.22"));
        // The page under the preview and the hidden error view; the back button and the bar on top.
        assertSame(web, activity.content.getChildAt(0));
        assertSame(activity.previewSurface, activity.content.getChildAt(1));
        assertEquals(View.GONE, activity.errorView.getVisibility());
        // The content description is looked up because the back button is found only by walking
        // the view tree.
        assertNotNull(byDescription(activity, "返回项目"));
        assertEquals(activity.dp(2), activity.progress.getLayoutParams().height);
    }

    @Test
    public void prefetchedProjectAndDocumentAreServedOnceToThePage() throws Exception {
        // The URL has no query string here, and the token tok-1 belongs to the server's user so
        // the prefetch can succeed.
        CanvasEditorActivity activity = open("https://app.canvas.example/design/p1", "tok-1", null, null);
        WebView web = activity.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        WebResourceResponse project = client.shouldInterceptRequest(web, request("GET", "https://api.canvas.example/api/projects/p1", false));
        assertEquals(200, project.getStatusCode());
        assertEquals("application/json", project.getMimeType());
        Map<String, String> headers = project.getResponseHeaders();
        // The CORS headers name the editor's origin and allow credentials, since the page's own
        // fetch is cross-origin to the API host and sends cookies.
        assertEquals("https://app.canvas.example", headers.get("Access-Control-Allow-Origin"));
        assertEquals("true", headers.get("Access-Control-Allow-Credentials"));
        // no-store keeps the WebView from caching the handed-over response, so later reads go to
        // the network.
        assertEquals("no-store", headers.get("Cache-Control"));
        assertEquals("Board", json(project.getData()).getJSONObject("data").getString("name"));
        WebResourceResponse document = client.shouldInterceptRequest(web, request("GET", "https://api.canvas.example/api/projects/p1/document", false));
        assertEquals(3, json(document.getData()).getJSONObject("data").getInt("revision"));
        // Each response is handed over once; repeats, other methods and queries go to the network.
        assertNull(client.shouldInterceptRequest(web, request("GET", "https://api.canvas.example/api/projects/p1", false)));
        // A POST to the document path returns null too, so only GET requests are answered from the
        // prefetch.
        assertNull(client.shouldInterceptRequest(web, request("POST", "https://api.canvas.example/api/projects/p1/document", false)));
    }

    @Test
    public void theCachedThumbnailShowsWhileThePageLoads() throws Exception {
        String thumbnail = "https://api.service.example/api/projects/p1/thumbnail";
        File cache = new File(app.getCacheDir(), "thumbnails");
        cache.mkdirs();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The file name must be the key ProjectUtils.thumbnailCacheKey gives for this URL and
        // token, or the activity will not find the cached image.
        Files.write(new File(cache, ProjectUtils.thumbnailCacheKey(thumbnail, "tok-1")).toPath(), png.toByteArray());
        CanvasEditorActivity activity = open(PAGE, "tok-1", thumbnail, null);
        // The image is decoded off the main thread, so waitFor keeps idling the looper until the
        // preview surface has a bitmap.
        Bitmap shown = waitFor(() -> activity.previewSurface.bitmap);
        // A width of 40 matches the 40x20 bitmap written above, showing the cached file was the
        // one displayed.
        assertEquals(40, shown.getWidth());
        assertEquals(View.VISIBLE, activity.previewSurface.getVisibility());
    }

    @Test
    public void aReadyPageHidesThePreviewAndLogsTheStartup() {
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        WebView web = activity.webView;
        RecordingWebView shadow = Shadow.extract(web);
        // Starting the page is what begins the readiness probe, which evaluates script and waits
        // for its callback.
        shadow.getWebViewClient().onPageStarted(web, PAGE, null);
        settle();
        // The probe asks whether the page marked itself ready: not yet, then, 100 ms later, yes.
        assertTrue(shadow.getLastEvaluatedJavascript().contains("[data-companion-ready=\"true\"]"));
        // A "false" reply schedules another probe; the 100 ms of looper time below is what lets it
        // run.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        // The preview is hidden only after the first frame drawn once the page is ready, so the
        // page never shows half drawn.
        shadow.visualState.get(0).onComplete(0);
        assertEquals(View.GONE, activity.previewSurface.getVisibility());
        assertTrue(ShadowLog.getLogsForTag("CanvasStartup").stream().anyMatch(log -> log.msg.startsWith("web_canvas_ready_ms=")));
    }

    @Test
    public void aPageNeverReadyIn30SecondsShowsTheRetryHintAndATapReloads() {
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        WebView first = activity.webView;
        RecordingWebView shadow = Shadow.extract(first);
        shadow.getWebViewClient().onPageStarted(first, PAGE, null);
        settle();
        // Moving the clock 31 seconds past the page start makes the next "false" reply the one
        // that gives up.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(31));
        // After the deadline the probe does not schedule another try; it shows the retry hint
        // instead.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("false");
        assertEquals(View.VISIBLE, activity.errorView.getVisibility());
        assertEquals("画布仍在加载，请检查网络后点按重试", activity.errorView.getText().toString());
        activity.errorView.performClick();
        settle();
        // Retrying builds a fresh WebView rather than reloading the old one, and loads the same
        // URL into it.
        assertNotSame(first, activity.webView);
        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void theShapeBridgeDescribesTheModelAndClassifiesAStroke() throws Exception {
        WebView web = open(PAGE, null, null, null).webView;
        // The info request returns the model's format, its class names and its input shapes,
        // echoing the request id.
        JSONObject info = send(web, "jevShapeCnn", "{\"id\":1,\"info\":true}");
        assertEquals(1, info.getInt("id"));
        assertEquals("jev-shape-v3/float32", info.getString("format"));
        assertEquals("line", info.getJSONArray("classes").getString(0));
        // Shapes are batch first: a 24x24 raster with one channel and 32 points of x and y.
        assertEquals("[1,24,24,1]", info.getJSONObject("inputs").getJSONArray("raster").toString());
        assertEquals("[1,32,2]", info.getJSONObject("inputs").getJSONArray("points").toString());
        JSONObject result = send(web, "jevShapeCnn", new JSONObject().put("id", 2)
                .put("raster", floats(24 * 24)).put("points", floats(32 * 2)).toString());
        assertEquals(2, result.getInt("id"));
        JSONArray probs = result.getJSONArray("probs");
        // One probability per class; with 8 classes, the sum near 1 shows a distribution over all
        // of them.
        assertEquals(8, probs.length());
        double sum = 0;
        for (int i = 0; i < probs.length(); i++) {
            sum += probs.getDouble(i);
        }
        assertEquals(1.0, sum, 1e-4);
        // nativeMs reports the time spent in the classifier and is never negative.
        assertTrue(result.getDouble("nativeMs") >= 0);
    }

    @Test
    public void theShapeBridgeRefusesInputItCannotRead() throws Exception {
        WebView web = open(PAGE, null, null, null).webView;
        // Text that is not JSON gets an error with no id, because no id could be read from it.
        assertEquals("{\"error\":\"bad-json\"}", send(web, "jevShapeCnn", "stroke").toString());
        assertEquals("{\"id\":3,\"error\":\"bad-raster\"}", send(web, "jevShapeCnn",
                new JSONObject().put("id", 3).put("raster", floats(10)).put("points", floats(64)).toString()).toString());
        assertEquals("{\"id\":4,\"error\":\"bad-points\"}", send(web, "jevShapeCnn",
                new JSONObject().put("id", 4).put("raster", floats(576)).put("points", "%%").toString()).toString());
    }

    @Test
    public void shareTextOpensTheChooserAndAnswersOk() throws Exception {
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        // An empty title falls back to the default chooser title shown below.
        JSONObject reply = send(activity.webView, "canvasShare", "{\"id\":\"s1\",\"action\":\"shareText\",\"text\":\"https://app.example/design/p1\",\"title\":\"\"}");
        assertEquals("{\"id\":\"s1\",\"ok\":true}", reply.toString());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享链接", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://app.example/design/p1", send.getStringExtra(Intent.EXTRA_TEXT));
        // No EXTRA_SUBJECT is set when the title is empty.
        assertFalse(send.hasExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void saveImageGoesToPicturesAndShareToACacheFileThroughTheFileProvider() throws Exception {
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        // The file of the first MediaStore row the test's media provider makes.
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // The registered stream receives whatever the activity writes to the first row it inserts,
        // so the test can read the saved bytes.
        shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        String data = Base64.getEncoder().encodeToString(png);
        JSONObject saved = send(activity.webView, "canvasShare", new JSONObject().put("id", 2).put("action", "saveImage")
                .put("mime", "image/png").put("data", data).put("name", "../My:Board.final.png").toString());
        assertEquals("{\"id\":2,\"ok\":true}", saved.toString());
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        // "../My:Board.final.png" becomes "My Board.final.png": the leading path is dropped and
        // the colon becomes a space, while the inner dot stays.
        assertEquals("My Board.final.png", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Images are saved under Pictures/Canvas through a MediaStore insert, not by writing the
        // file directly.
        assertEquals("Pictures/Canvas", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertArrayEquals(png, picture.toByteArray());
        JSONObject shared = send(activity.webView, "canvasShare", new JSONObject().put("id", 3).put("action", "share")
                .put("mime", "application/pdf").put("data", data).put("name", "report").put("title", "Q1").toString());
        assertEquals("{\"id\":3,\"ok\":true}", shared.toString());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Q1", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dalreto.canvas.fileprovider", stream.getAuthority());
        // A name without an extension gets one from its mime type, so "report" with
        // application/pdf becomes report.pdf.
        assertTrue(stream.getPath().endsWith("/report.pdf"));
        // The read grant is set so the receiving app can open the FileProvider URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void theShareBridgeAnswersBadRequestsWithTheirErrorCodes() throws Exception {
        WebView web = open(PAGE, null, null, null).webView;
        // Error replies echo the id when one was parsed; the error helper's messages carry none,
        // so only the error code is compared.
        assertEquals("{\"error\":\"bad-json\"}", send(web, "canvasShare", "{").toString());
        assertEquals("{\"id\":5,\"error\":\"no-text\"}", send(web, "canvasShare", "{\"id\":5,\"action\":\"shareText\",\"text\":\"  \"}").toString());
        // 8193 characters is over the limit, which the shareText check reports as too-large.
        char[] text = new char[8193];
        Arrays.fill(text, 'a');
        assertEquals("too-large", error(web, new JSONObject().put("action", "shareText").put("text", new String(text))));
        assertEquals("unsupported-type", error(web, new JSONObject().put("action", "share").put("mime", "image/gif").put("data", "AA==")));
        assertEquals("not-an-image", error(web, new JSONObject().put("action", "saveImage").put("mime", "application/pdf").put("data", "AA==")));
        assertEquals("no-data", error(web, new JSONObject().put("action", "share").put("mime", "image/png")));
        // "A" is a single base64 character and cannot decode, so the data is refused as bad-data.
        assertEquals("bad-data", error(web, new JSONObject().put("action", "share").put("mime", "image/png").put("data", "A")));
        // An unknown action is echoed in its error code as unknown-action:<name>.
        assertEquals("unknown-action:print", error(web, new JSONObject().put("action", "print")));
    }

    @Test
    public void imagesSharedIntoTheAppAreHandedToThePageOnce() throws Exception {
        // Only files inside cache/shared-in are handed over; the second path lies outside it and
        // must be ignored.
        File folder = new File(app.getCacheDir(), "shared-in/1700000000000");
        folder.mkdirs();
        File image = new File(folder, "shared-1.png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        File outside = new File(app.getCacheDir(), "elsewhere.png");
        Files.write(outside.toPath(), new byte[]{4});
        CanvasEditorActivity activity = open(PAGE, null, null, new ArrayList<>(List.of(image.getPath(), outside.getPath())));
        JSONObject reply = send(activity.webView, "canvasShare", "{\"id\":7,\"action\":\"takeShared\"}");
        assertEquals(7, reply.getInt("id"));
        assertTrue(reply.getBoolean("ok"));
        JSONArray items = reply.getJSONArray("items");
        assertEquals(1, items.length());
        assertEquals("shared-1.png", items.getJSONObject(0).getString("name"));
        assertEquals("image/png", items.getJSONObject(0).getString("mime"));
        // AQID is the base64 of the bytes 1, 2, 3 written above.
        assertEquals("AQID", items.getJSONObject(0).getString("data"));
        // A handed-over file is deleted, while the file outside shared-in is left alone.
        assertFalse(image.exists());
        assertTrue(outside.exists());
        // A second takeShared returns nothing, since the first already used up the list.
        assertEquals(0, send(activity.webView, "canvasShare", "{\"id\":8,\"action\":\"takeShared\"}").getJSONArray("items").length());
    }

    @Test
    public void aCameraCaptureReachesThePageWhenTheCameraReturnsNoData() {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // A camera has to resolve ACTION_IMAGE_CAPTURE, or the activity would not start the
        // capture path.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        Chosen chosen = new Chosen();
        // Returning true tells the WebView the activity has taken charge of answering the
        // callback.
        assertTrue(shadowOf(activity.webView).getWebChromeClient().onShowFileChooser(activity.webView, chosen, new Params(true, "image/*")));
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.dalreto.canvas.fileprovider", output.getAuthority());
        assertTrue(output.getLastPathSegment().startsWith("canvas-capture-"));
        // The camera returns OK with no data intent; the activity then delivers the output URI it
        // made, rather than asking parseResult.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, chosen.value);
        // The stored callback is cleared once answered, so a later result cannot call it a second
        // time.
        assertNull(activity.fileCallback);
    }

    @Test
    public void theFileChooserDeliversThePickedFileOrNothingWhenCancelled() {
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        Chosen picked = new Chosen();
        chrome.onShowFileChooser(activity.webView, picked, new Params(false, "application/pdf"));
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("选择画布素材", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri file = Uri.parse("content://media/external/file/12");
        // Through FileChooserResults, an OK result with data becomes a single-URI array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, picked.value);
        Chosen cancelled = new Chosen();
        chrome.onShowFileChooser(activity.webView, cancelled, new Params(false, "application/pdf"));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancel still calls the callback, with null; a WebView file input that is never
        // answered accepts no later choice.
        assertTrue(cancelled.called);
        assertNull(cancelled.value);
    }

    @Test
    public void theMicrophoneIsAskedForAndGrantedOnlyToTheEditorPage() {
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        Request editor = new Request("https://app.canvas.example", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(editor);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        assertNull(editor.granted);
        // Result 0 is PERMISSION_GRANTED; only this answer grants the pending web request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, editor.granted);
        Request other = new Request("https://elsewhere.example", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(other);
        // Audio from any origin other than the editor's is denied at once, without asking the
        // user.
        assertTrue(other.denied);
        Request camera = new Request("https://app.canvas.example", PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chrome.onPermissionRequest(camera);
        // Video capture is denied even from the editor origin; only the microphone is offered.
        assertTrue(camera.denied);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Request again = new Request("https://app.canvas.example", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(again);
        // Once the app already holds RECORD_AUDIO, the request is granted straight away with no
        // new prompt.
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, again.granted);
    }

    @Test
    public void otherHostsOpenOutsideAndMainFrameErrorsOfferARetry() {
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        WebView web = activity.webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, request("GET", "https://elsewhere.example/help", true)));
        Intent outside = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://elsewhere.example/help", outside.getDataString());
        // Same-host links return false and load in the WebView.
        assertFalse(client.shouldOverrideUrlLoading(web, request("GET", "https://app.canvas.example/design/p2", true)));
        // A link that no installed app opens is still kept out of the WebView, and the editor stays.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, request("GET", "mailto:team@elsewhere.example", true)));
        // An HTTP error on a subresource such as a font leaves the page and the error view as they
        // are.
        client.onReceivedHttpError(web, request("GET", "https://app.canvas.example/font.woff2", false), new WebResourceResponse("font/woff2", null, 500, "Error", null, null));
        assertEquals(View.GONE, activity.errorView.getVisibility());
        client.onReceivedHttpError(web, request("GET", PAGE, true), new WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));
        assertEquals("画布加载失败（404）\n点按重试", activity.errorView.getText().toString());
        // A main-frame error hides the progress bar as INVISIBLE, not GONE, so it still keeps its
        // place in the layout.
        assertEquals(View.INVISIBLE, activity.progress.getVisibility());
    }

    @Test
    public void aLostRendererIsDroppedForAReopenHint() {
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        WebView web = activity.webView;
        // Returning true tells the system the loss was handled, which keeps the app process alive.
        assertTrue(shadowOf(web).getWebViewClient().onRenderProcessGone(web, new Gone()));
        assertNull(activity.webView);
        assertTrue(shadowOf(web).wasDestroyCalled());
        // The dead WebView is destroyed, taken out of the layout and dropped from the field.
        assertNull(web.getParent());
        assertEquals("画布渲染进程已恢复隔离\n点按重新打开", activity.errorView.getText().toString());
        // Tapping the hint builds a new WebView and loads the same URL.
        activity.errorView.performClick();
        settle();
        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void backClosesTheEditor() {
        CanvasEditorActivity tapped = open(PAGE, null, null, null);
        byDescription(tapped, "返回项目").performClick();
        assertTrue(tapped.isFinishing());
        CanvasEditorActivity system = open(PAGE, null, null, null);
        // The system back goes through the OnBackPressedDispatcher, so it also finishes the
        // editor.
        system.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(system.isFinishing());
    }

    @Test
    public void teardownAnswersWhatThePageWaitsForAndUnloadsIt() throws Exception {
        CanvasEditorActivity activity = open(PAGE, null, null, null);
        WebView web = activity.webView;
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        Request microphone = new Request("https://app.canvas.example", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chrome.onPermissionRequest(microphone);
        Chosen chosen = new Chosen();
        chrome.onShowFileChooser(web, chosen, new Params(false, "application/pdf"));
        // The info message is sent first so that the activity has a ShapeClassifier for the test
        // to read.
        send(web, "jevShapeCnn", "{\"id\":1,\"info\":true}");
        ShapeClassifier classifier = (ShapeClassifier) activity.messageChannel.getValue();
        // Destroying the activity must answer everything the page is waiting on before the WebView
        // is gone.
        controller.pause().stop().destroy();
        assertTrue(microphone.denied);
        assertTrue(chosen.called);
        assertNull(chosen.value);
        // The page is replaced with about:blank before destroy, so its scripts stop.
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertNull(activity.webView);
        // After teardown the classifier's interpreter refuses further use.
        assertThrows(IllegalStateException.class, () -> classifier.interpreter.g(new Object[2], Map.of()));
    }

    // --- helpers ---

    /** Starts the editor with the extras opening a project makes, and lets it draw its first frame. */
    private CanvasEditorActivity open(String url, String token, String thumbnail, ArrayList<String> shared) {
        Intent intent = new Intent(app, CanvasEditorActivity.class)
                .putExtra("editor_url", url)
                .putExtra("project_title", "Board")
                .putExtra("canvas_open_requested_at", SystemClock.elapsedRealtime());
        if (token != null) intent.putExtra("session_token", token);
        if (thumbnail != null) intent.putExtra("project_thumbnail", thumbnail);
        if (shared != null) intent.putStringArrayListExtra("shared_images", shared);
        // setup runs create, start, resume and visible; the controller is kept in a field so the
        // teardown test can destroy it.
        controller = Robolectric.buildActivity(CanvasEditorActivity.class, intent).setup();
        CanvasEditorActivity activity = controller.get();
        // Dispatching one draw fires the first-frame listeners, which some startup work waits for.
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        settle();
        return activity;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the supplier gives a value (work on other threads posts back to it). */
    private static <T> T waitFor(Supplier<T> value) {
        // A 10-second wall-clock limit, since the awaited work runs on real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            settle();
            T result = value.get();
            // Any non-null value ends the wait, so suppliers signal "not yet" by returning null.
            if (result != null) return result;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Posts a message as the page would to a bridge object, and returns the reply its onmessage gets. */
    private static JSONObject send(WebView web, String bridge, String message) throws Exception {
        ShadowWebView shadow = shadowOf(web);
        // The previous script is kept so the wait below only accepts a newly evaluated one.
        String before = shadow.getLastEvaluatedJavascript();
        ((v5.e_2.Bridge) shadow.getJavascriptInterface(bridge)).postMessage(message);
        String script = waitFor(() -> {
            String last = shadow.getLastEvaluatedJavascript();
            // A reference comparison suffices: each evaluation records a new string, so the same
            // object means nothing new has run.
            return last != before && last != null && last.contains(JSONObject.quote(bridge)) ? last : null;
        });
        // The text after "{data:" starts with a JSON string literal; nextValue reads that string,
        // and its content is then parsed as the reply object.
        return new JSONObject((String) new JSONTokener(script.substring(script.indexOf("{data:") + 6)).nextValue());
    }

    private static String error(WebView web, JSONObject message) throws Exception {
        return send(web, "canvasShare", message.toString()).getString("error");
    }

    /** count float32 values 0.5 in little-endian bytes, base64, as a page's Float32Array sends them. */
    private static String floats(int count) {
        // Four bytes per float; for 576 values that is 2304 bytes before base64.
        ByteBuffer bytes = ByteBuffer.allocate(count * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < count; i++) bytes.putFloat(0.5f);
        return Base64.getEncoder().encodeToString(bytes.array());
    }

    private static JSONObject json(InputStream data) throws Exception {
        return new JSONObject(new String(data.readAllBytes(), StandardCharsets.UTF_8));
    }

    private static View byDescription(Activity activity, String description) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            // String.valueOf turns a missing description into "null", so views without one never
            // match.
            if (description.contentEquals(String.valueOf(view.getContentDescription()))) return view;
            // The search is breadth first: children are appended to the list, which the loop keeps
            // walking until it runs out.
            if (view instanceof ViewGroup group) {
                for (int c = 0; c < group.getChildCount(); c++) views.add(group.getChildAt(c));
            }
        }
        throw new AssertionError("no view described " + description);
    }

    /** A web view request as WebView hands it to the client (also used by HtmlSlotsTest). */
    public static WebResourceRequest request(String method, String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return method; }
            // No headers, since the client code under test only reads the URL, method and
            // main-frame flag.
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** What a page's file input gets back. */
    private static final class Chosen implements ValueCallback<Uri[]> {
        /**
         * called tells a cancel (called with null) apart from a callback that was never answered.
         */
        boolean called;
        Uri[] value;

        @Override
        public void onReceiveValue(Uri[] value) {
            this.called = true;
            this.value = value;
        }
    }

    /** A page's file input: its accept types and whether it asks for a capture. */
    private static final class Params extends WebChromeClient.FileChooserParams {
        private final boolean capture;
        private final String[] accept;

        Params(boolean capture, String... accept) {
            this.capture = capture;
            this.accept = accept;
        }

        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return accept; }
        public boolean isCaptureEnabled() { return capture; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        /**
         * The intent uses the first accept type; the activity wraps it in its own chooser.
         */
        public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(accept[0]); }
    }

    /** A page's permission request. */
    private static final class Request extends PermissionRequest {
        private final Uri origin;
        private final String[] resources;
        String[] granted;
        boolean denied;

        Request(String origin, String... resources) {
            this.origin = Uri.parse(origin);
            this.resources = resources;
        }

        public Uri getOrigin() { return origin; }
        public String[] getResources() { return resources; }
        /**
         * Records what was granted or denied so a test can check which happened, or that neither
         * did.
         */
        public void grant(String[] resources) { granted = resources; }
        public void deny() { denied = true; }
    }

    private static final class Gone extends RenderProcessGoneDetail {
        /**
         * didCrash true makes the renderer loss look like a crash rather than a kill by the
         * system.
         */
        public boolean didCrash() { return true; }
        public int rendererPriorityAtExit() { return 0; }
    }
}
