/*
 * Drives LoadingView through whole HTML slot lifecycles on Robolectric. Presenting render items
 * creates one clipped CanvasWebView per slot. The tests then play the web view's callbacks by
 * hand, namely page finished, script answers, bridge messages, layout and draw, and read each
 * MountState and the progress reports. Timeouts are checked by moving the main looper's clock
 * forward. Request interception, navigation, download and file chooser are probed directly on the
 * clients, and ThemeLoader is checked against the font manifest and each asset's SHA-256 digest.
 */
package app.canvas;

import static com.dalreto.canvas.CanvasEditorActivityTest.request;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.canvas.pen.ContextInvoker;
import app.work.compat.CanvasConfig;

/** HTML slots on the native canvas: slot page, status messages, sandbox and theme fonts. */
@RunWith(RobolectricTestRunner.class)
public class HtmlSlotsTest {
    private Activity activity;
    private LoadingView view;
    /**
     * Each progress callback is kept as [owner, code, ready, total], so a test reads the last
     * entry to see the error code and how many slots are ready.
     */
    private final List<List<Object>> reports = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new LoadingView(activity);
        activity.setContentView(view);
        // Robolectric leaves the window's app visibility off; the window manager turns it on when the activity shows.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
    }

    /**
     * Runs main looper work due within the next 100 ms of virtual time, enough for posted tasks
     * and far short of the multi-second slot timeouts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A DOM node's slot: 200 x 100 CSS pixels shown at (10, 20) on a 400 x 300 canvas. */
    private static RenderItem domItem(String nodeId, String html) {
        // The slot bounds 10, 20, 210, 120 span exactly the 200 x 100 size given before them.
        return new RenderItem(nodeId, 1L, new HtmlMountScript("DOM", html), true, 200.0d, 100.0d, new Bounds(10, 20, 210, 120),
                new Bounds(0, 0, 400, 300), 1.0d, 0, null);
    }

    /**
     * Replaces the view's content, records every progress report, and returns the web view of the
     * last slot created.
     */
    private CanvasWebView present(RenderItem... items) {
        view.setContent(new CanvasConfig("1/page-1", Arrays.asList(items)), null, (owner, code, ready, total) -> {
            reports.add(Arrays.asList(owner, code, ready, total));
            return null;
        });
        idle();
        // The newest slot frame is the view's last child, and its web view is that frame's first
        // child.
        return (CanvasWebView) ((ClippedFrameLayout) view.getChildAt(view.getChildCount() - 1)).getChildAt(0);
    }

    /**
     * Delivers a status message the way page script would, through the canvasHtmlStatus JavaScript
     * interface; code is added only when given.
     */
    private static void post(CanvasWebView web, String nonce, String kind, String code) throws Exception {
        JSONObject message = new JSONObject().put("nonce", nonce).put("kind", kind);
        if (code != null) {
            message.put("code", code);
        }
        ((v5.e_2.Bridge) shadowOf(web).getJavascriptInterface("canvasHtmlStatus")).postMessage(message.toString());
        idle();
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Robolectric's WebView keeps a 0 x 0 frame; on a device it takes the size it is laid out at. */
    private static void layOut(View web) {
        // Copies the layout params' width and height into the frame's right and bottom, so the web
        // view reports the slot's size as its own.
        ReflectionHelpers.setField(View.class, web, "mRight", web.getLayoutParams().width);
        ReflectionHelpers.setField(View.class, web, "mBottom", web.getLayoutParams().height);
        web.requestLayout();
        idle();
    }

    @Test
    public void htmlNodeGetsASlotThatMountsAndReportsReadyThenFails() throws Exception {
        CanvasWebView web = present(domItem("n1", "<p>Hello</p>"));
        MountState mount = view.slots.get("n1");
        String page = shadowOf(web).getLastLoadedUrl();
        // Each slot loads from its own host, v- followed by a 36-character UUID, under the
        // reserved .invalid domain, which never resolves.
        assertTrue(page, page.matches("https://v-[0-9a-f-]{36}\\.canvas-html\\.invalid/index\\.html"));
        // Right after presenting, the owner's report has no error code and 0 of 1 slots ready.
        assertEquals(Arrays.asList("1/page-1", null, 0, 1), reports.get(reports.size() - 1));

        // The page finishes loading: once the web view has its viewport size the content is mounted.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        idle();
        layOut(web);
        String mountScript = shadowOf(web).getLastEvaluatedJavascript();
        // The mount script carries both the HTML and the mount key, the nonce that later status
        // messages must echo.
        assertTrue(mountScript.contains("c.innerHTML=") && mountScript.contains("Hello") && mountScript.contains(mount.key));
        // Robolectric runs no JavaScript, so the script's answer is delivered by hand.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("true");

        // "mounted" sends the canvas scale; the laid-out frame is shown and, once drawn, the slot is ready.
        post(web, "another nonce", "failed", "HTML_MOUNT_TIMEOUT");
        assertNull(mount.title);
        post(web, mount.key, "mounted", null);
        assertTrue(mount.expanded);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("transform:'scale(1.0,1.0)'"));
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        // VisualStateListener is built by hand for the active placement and completed with its
        // timestamp, standing in for the web view's visual state callback.
        PlacementRequest frame = mount.builder.active;
        new VisualStateListener(view, mount, frame, mount.lastNode).onComplete(frame.timestamp);
        assertEquals(View.VISIBLE, mount.options.getVisibility());
        // Drawing the web view into a 200 x 100 bitmap turns the shown slot into a ready one; the
        // next report counts 1 of 1.
        web.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        idle();
        assertEquals(Arrays.asList("1/page-1", null, 1, 1), reports.get(reports.size() - 1));

        // A failure after ready sets the title to the code, hides the frame again and reports the
        // code with the ready count back at 0.
        post(web, mount.key, "failed", "HTML_MOUNT_TIMEOUT");
        assertEquals("HTML_MOUNT_TIMEOUT", mount.title);
        assertEquals(View.INVISIBLE, mount.options.getVisibility());
        assertEquals(Arrays.asList("1/page-1", "HTML_MOUNT_TIMEOUT", 0, 1), reports.get(reports.size() - 1));
    }

    /** Loads and mounts a slot's page; "mounted" then sends the canvas scale (whose answer is left to the caller). */
    private static void mount(MountState mount) throws Exception {
        CanvasWebView web = mount.listener;
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        idle();
        layOut(web);
        // This answers the mount script; the scale script that mounted sends next stays unanswered
        // here.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        post(web, mount.key, "mounted", null);
    }

    @Test
    public void slotsThatStallTimeOutAndUnknownCodesFallBack() throws Exception {
        // Four slots are taken to different stages, so each ends at a different outcome.
        present(domItem("load", "<p>a</p>"), domItem("layout", "<p>b</p>"), domItem("draw", "<p>c</p>"), domItem("odd", "<p>d</p>"));
        MountState load = view.slots.get("load");
        MountState layout = view.slots.get("layout");
        MountState draw = view.slots.get("draw");
        MountState odd = view.slots.get("odd");
        // "layout" never answers the scale script; "draw" is laid out and shown but never drawn.
        mount(layout);
        // post idles 100 ms after delivering mounted, so subtracting 100 gives roughly when
        // layout's scale script went out.
        long scaleSent = android.os.SystemClock.uptimeMillis() - 100;
        mount(draw);
        // Only draw's scale script is answered; layout's never is.
        shadowOf(draw.listener).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        PlacementRequest frame = draw.builder.active;
        new VisualStateListener(view, draw, frame, draw.lastNode).onComplete(frame.timestamp);
        assertEquals(View.VISIBLE, draw.options.getVisibility());
        // Unknown codes take the kind's fallback; a warning leaves the slot going.
        post(draw.listener, draw.key, "warning", "SOMETHING_ELSE");
        // A warning with an unknown code is recorded in visited as HTML_RESOURCE_UNAVAILABLE.
        assertTrue(draw.visited.contains("HTML_RESOURCE_UNAVAILABLE"));
        post(odd.listener, odd.key, "failed", "SOMETHING_ELSE");
        assertEquals("HTML_MOUNT_FAILED", odd.title);

        // Moves the clock to 4.9 s after the scale script was sent; neither the layout nor the
        // draw slot has timed out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(scaleSent + 4900 - android.os.SystemClock.uptimeMillis()));
        assertNull(layout.title);
        assertNull(draw.title);
        // One more second, up to about 5.9 s after the scale script, times out the layout slot for
        // the unanswered script and the draw slot for the missing draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("HTML_LAYOUT_TIMEOUT", layout.title);
        assertEquals("HTML_DRAW_TIMEOUT", draw.title);
        // The load slot's page never finished, and its timeout is longer, so it is still untitled.
        assertNull(load.title);
        // Fifteen more seconds bring virtual time past 20 s from presenting, enough for the load
        // timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals("HTML_LOAD_TIMEOUT", load.title);
    }

    @Test
    public void slotHostServesThePageAndThemeFontsAndRefusesEverythingElse() throws Exception {
        CanvasWebView web = present(domItem("n1", "<p>Hello</p>"));
        MountState mount = view.slots.get("n1");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Requests are built against the slot's own origin, taken from the loaded page URL.
        String origin = "https://" + Uri.parse(shadowOf(web).getLastLoadedUrl()).getHost();

        WebResourceResponse index = client.shouldInterceptRequest(web, request("GET", origin + "/index.html", true));
        assertEquals(200, index.getStatusCode());
        assertEquals("text/html", index.getMimeType());
        assertTrue(new String(read(index.getData()), StandardCharsets.UTF_8).contains("<div id=\"canvas-html-container\"></div>"));
        // The font file name is cut out of theme.css: the text between the first url(/fonts/ and
        // the next closing parenthesis.
        WebResourceResponse css = client.shouldInterceptRequest(web, request("GET", origin + "/fonts/theme.css", false));
        assertEquals("text/css", css.getMimeType());
        String font = new String(read(css.getData()), StandardCharsets.UTF_8).split("url\\(/fonts/")[1].split("\\)")[0];
        WebResourceResponse fontResponse = client.shouldInterceptRequest(web, request("GET", origin + "/fonts/" + font, false));
        assertEquals("font/woff2", fontResponse.getMimeType());
        // The served font must be byte for byte the packaged asset of the same name.
        assertArrayEquals(read(activity.getAssets().open("native-html/fonts/" + font)), read(fontResponse.getData()));
        // Serving the page, the stylesheet and the font records nothing in visited.
        assertTrue(mount.visited.isEmpty());

        // Each refused request expects status 410 and its code in visited. These cover a foreign
        // host, a POST to the page, a path with an escaped space, an unknown file, and a font name
        // made of 64 zeros.
        String[][] refused = {
                {"GET", "https://example.com/app.js", "HTML_REMOTE_RESOURCE_BLOCKED"},
                {"POST", origin + "/index.html", "HTML_REMOTE_RESOURCE_BLOCKED"},
                {"GET", origin + "/a%20b.png", "HTML_REMOTE_RESOURCE_BLOCKED"},
                {"GET", origin + "/missing.js", "HTML_RESOURCE_UNAVAILABLE"},
                {"GET", origin + "/fonts/" + "0".repeat(64) + ".woff2", "HTML_THEME_FONT_UNAVAILABLE"}};
        for (String[] each : refused) {
            // The URL is the assertion message, so a failure names the request.
            assertEquals(each[1], 410, client.shouldInterceptRequest(web, request(each[0], each[1], false)).getStatusCode());
            idle();
            assertTrue(each[1], mount.visited.contains(each[2]));
        }
        // Navigating to another page, even on the slot's own origin, is overridden. data: and
        // about:srcdoc frames pass, and an outside site is blocked and recorded.
        assertTrue(client.shouldOverrideUrlLoading(web, request("GET", origin + "/next.html", true)));
        assertFalse(client.shouldOverrideUrlLoading(web, request("GET", "data:text/html,<p>frame</p>", false)));
        assertFalse(client.shouldOverrideUrlLoading(web, request("GET", "about:srcdoc", false)));
        assertTrue(client.shouldOverrideUrlLoading(web, request("GET", "https://example.com/", false)));
        assertTrue(mount.visited.contains("HTML_NAVIGATION_BLOCKED"));
        // A download from the slot's own origin is still blocked and recorded.
        shadowOf(web).getDownloadListener().onDownloadStart(origin + "/file.zip", "", "", "application/zip", 10L);
        assertTrue(mount.visited.contains("HTML_DOWNLOAD_BLOCKED"));
        boolean[] chosen = {false};
        // The chooser returns true and its callback receives null, which is what sets chosen, so
        // the page gets no files.
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris == null, null));
        assertTrue(chosen[0]);

        // A closed slot's host serves nothing.
        view.setContent(null, null, null);
        assertEquals(410, client.shouldInterceptRequest(web, request("GET", origin + "/index.html", true)).getStatusCode());
    }

    @Test
    public void themeLoaderChecksTheManifestAndEveryAssetsDigest() throws Exception {
        ThemeLoader loader = new ThemeLoader(new ContextInvoker(14, activity));
        JSONObject manifest = new JSONObject(new String(read(activity.getAssets().open("native-html/fonts/manifest.json")), StandardCharsets.UTF_8));
        JSONObject assets = manifest.getJSONObject("assets");
        // The manifest must list 29 assets; each one is theme.css or a woff2 named by its own
        // digest.
        assertEquals(29, assets.length());
        for (String name : (Iterable<String>) () -> assets.keys()) {
            Asset asset = loader.loadAsset(name);
            assertEquals(assets.getJSONObject(name).getString("mimeType"), asset.mimeType);
            StringBuilder hex = new StringBuilder();
            // Each asset's SHA-256 is written as two lowercase hex digits per byte, the form font
            // file names take.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(asset.bytes)) {
                hex.append(String.format("%02x", b));
            }
            assertTrue(name, name.equals("theme.css") || name.equals(hex + ".woff2"));
        }
        assertEquals("HTML_THEME_PATH_REJECTED", assertThrows(IllegalArgumentException.class, () -> loader.loadAsset("manifest.json")).getMessage());
        assertEquals("HTML_THEME_PATH_REJECTED", assertThrows(IllegalStateException.class, () -> loader.loadAsset("f".repeat(64) + ".woff2")).getMessage());

        // A font whose bytes no longer match its digest is refused, and so is a manifest without 29 assets.
        String font = assets.names().getString(assets.names().getString(0).equals("theme.css") ? 1 : 0);
        // The override passes every read through super.e and flips the lowest bit of the last byte
        // only for that font, so its digest no longer matches its name.
        ThemeLoader tampered = new ThemeLoader(new b1.o_2(14, activity) {
            @Override
            public Object e(Object name, Object limit) {
                byte[] bytes = (byte[]) super.e(name, limit);
                if (name.equals(font)) {
                    bytes[bytes.length - 1] ^= 1;
                }
                return bytes;
            }
        });
        assertEquals("HTML_THEME_ASSET_INTEGRITY", assertThrows(IllegalArgumentException.class, () -> tampered.loadAsset(font)).getMessage());
        // Removing one font leaves 28 assets. The reworked manifest bytes are then served in place
        // of manifest.json, and even loading theme.css fails on the manifest check.
        assets.remove(font);
        byte[] shortened = manifest.toString().getBytes(StandardCharsets.UTF_8);
        ThemeLoader shortManifest = new ThemeLoader(new b1.o_2(14, activity) {
            @Override
            public Object e(Object name, Object limit) {
                return name.equals("manifest.json") ? shortened : super.e(name, limit);
            }
        });
        assertEquals("HTML_THEME_MANIFEST_INVALID", assertThrows(IllegalArgumentException.class, () -> shortManifest.loadAsset("theme.css")).getMessage());
    }
}
