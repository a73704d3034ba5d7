/*
 * Writes a local document into the app's no-backup native-documents folder, opens
 * NativeCanvasActivity on it, and hands the HTML session view a 400 x 300 surface by hand. The
 * test then drives one slot the way a page would: it finishes the load, answers evaluated scripts,
 * posts status messages through the canvasHtmlStatus interface and completes the visual-state
 * callback. After each step it reads readyCount, visibility and the shown text back. The document
 * is written before the activity opens, because the session reads that file when it opens.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.canvas.NativeCanvasActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.compose.ComposeTree;

/**
 * An HTML node of a local document opened on the native canvas, through the real screen:
 * the presented frame gives the node a slot whose web view loads the slot page, WebPageContent shows the
 * progress, a `mounted` message makes the slot ready and a `failed` one shows the code's error.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeHtmlSlotTest {
    private static void idle() {
        // Advances the main looper by 20 ms of scheduled time without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void await(NativeCanvasActivity activity, String what, BooleanSupplier condition) throws Exception {
        // Up to 500 rounds of 20 ms looper time plus 10 ms real sleep, then fails with the UI
        // state and dump.
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail(what + " never happened: " + activity.getViewModel().uiState.getValue() + "\n" + ComposeTree.dump(activity));
    }

    private static HtmlHostState html(NativeCanvasActivity activity) {
        return ((EditorUiState) activity.getViewModel().uiState.getValue()).html;
    }

    /** The view the screen's AndroidView made (PenInputLambda kind 23). */
    private static HtmlSessionView sessionView(r2.f0_2 node) {
        // Depth-first search: a node's own view prop is checked before its children, and null
        // means no HtmlSessionView anywhere in the tree.
        Object view = node.props.get("view");
        if (view instanceof HtmlSessionView) {
            return (HtmlSessionView) view;
        }
        for (r2.f0_2 child : node.children) {
            HtmlSessionView found = sessionView(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void post(CanvasWebView web, String nonce, String kind, String code) throws Exception {
        // The message carries the slot's nonce and kind, and a code only when one is given.
        JSONObject message = new JSONObject().put("nonce", nonce).put("kind", kind);
        if (code != null) {
            message.put("code", code);
        }
        ((v5.e_2.Bridge) shadowOf(web).getJavascriptInterface("canvasHtmlStatus")).postMessage(message.toString());
    }

    private NativeCanvasActivity activity;

    /** The factory keeps the application it was first made with, whose files a later test's session would read. */
    @Before
    @After
    public void forgetTheViewModelFactory() {
        ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /** Opens a local document with the given page nodes on the native canvas and gives its view a 400 x 300 surface. */
    private HtmlSessionView open(String nodes) throws Exception {
        // The file name comes from the same documentKey the screen uses for the local project and
        // account, so the session opens this document.
        File file = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "native-documents/" + CanvasPanelsKt.documentKey("local", "local") + ".json");
        file.getParentFile().mkdirs();
        // One page holding the given nodes, joined as text. The nodes must already be valid JSON
        // objects separated by commas.
        String document = "{\"name\":\"Board\",\"pages\":[{\"id\":\"page-1\",\"name\":\"Page 1\",\"children\":[" + nodes + "]}]}";
        Files.write(file.toPath(), document.getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NativeCanvasActivity.class)
                .putExtra("native_project", "local")
                .putExtra("native_account_id", "local");
        activity = Robolectric.buildActivity(NativeCanvasActivity.class, intent).setup().get();
        await(activity, "document open", () -> ((EditorUiState) activity.getViewModel().uiState.getValue()).documentReady);

        // Compose puts the AndroidView's view into the window; Robolectric makes no TextureView layer, so the
        // surface the layer would hand the view is given here.
        HtmlSessionView host = sessionView(ComposeTree.root(activity));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(host, new ViewGroup.LayoutParams(400, 300));
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        idle();
        SurfaceTexture surface = new SurfaceTexture(0);
        // host.webView gets its own texture written into TextureView's surface field, then
        // receives the availability callback.
        ReflectionHelpers.setField(TextureView.class, host.webView, "mSurface", surface);
        host.webView.onSurfaceTextureAvailable(surface, 400, 300);
        // Returns once a presentation exists and at least one slot sits in the loading view.
        await(activity, "slots presented", () -> html(activity).presentation != null && !host.loadingView.slots.isEmpty());
        return host;
    }

    private static String node(String id, String type, String content) {
        // Every node is 200 x 100 at offset (10,20), with its id doubling as its name. The content
        // is spliced in as the type-specific JSON member.
        return "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"name\":\"" + id + "\",\"size\":[200,100],"
                + "\"transform\":[1,0,10,0,1,20,0,0,1]," + content + "}";
    }

    @Test
    public void anHtmlNodeGetsASlotThatMountsAndShowsItsFailure() throws Exception {
        HtmlSessionView host = open(node("h1", "DOM", "\"dom\":{\"html\":\"<p>Hello</p>\"}"));
        MountState mount = host.loadingView.slots.get("h1");
        CanvasWebView web = mount.listener;
        String page = shadowOf(web).getLastLoadedUrl();
        // The slot page loads from a per-session host made of v- plus a 36-character hex-and-dash
        // id under canvas-html.invalid, a top-level domain that never resolves.
        assertTrue(page, page.matches("https://v-[0-9a-f-]{36}\\.canvas-html\\.invalid/index\\.html"));
        // With one HTML node and none ready yet, the progress label counts 0 of 1.
        await(activity, "progress shown", () -> ComposeTree.dump(activity).contains("网页内容 0/1"));

        // The page loads and mounts the node's markup; "mounted" shows the scaled slot and, once drawn, it is ready.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        // mRight and mBottom are set to the layout params' width and height, so the web view has
        // that size before the relayout.
        ReflectionHelpers.setField(View.class, web, "mRight", web.getLayoutParams().width);
        ReflectionHelpers.setField(View.class, web, "mBottom", web.getLayoutParams().height);
        web.requestLayout();
        idle();
        // The script evaluated after the page finished carries the node's markup.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("Hello"));
        // Each onReceiveValue answers the latest evaluated script with true; the second one
        // answers the script run after the mounted message.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        post(web, mount.key, "mounted", null);
        idle();
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("true");
        PlacementRequest frame = mount.builder.active;
        // The visual-state callback is completed by hand with the active placement's timestamp,
        // because no real frame is drawn.
        new VisualStateListener(host.loadingView, mount, frame, mount.lastNode).onComplete(frame.timestamp);
        // Drawing the web view into a 200 x 100 bitmap gives the slot its first draw.
        web.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888)));
        await(activity, "slot ready", () -> html(activity).readyCount == 1);
        // Once the slot is ready, the loading view is visible and the progress label is gone.
        assertEquals(View.VISIBLE, host.loadingView.getVisibility());
        assertTrue(!ComposeTree.dump(activity).contains("网页内容"));

        // A later failed status with a code hides the loading view again and shows the code
        // itself.
        post(web, mount.key, "failed", "HTML_MOUNT_TIMEOUT");
        await(activity, "failure shown", () -> ComposeTree.dump(activity).contains("HTML_MOUNT_TIMEOUT"));
        assertEquals(View.INVISIBLE, host.loadingView.getVisibility());
    }

    @Test
    public void aFrameMountsInASandboxAndANodeWithoutUsableContentIsRefused() throws Exception {
        HtmlSessionView host = open(node("f1", "IFRAME", "\"iframe\":{\"srcdoc\":\"<b>Frame</b>\"}") + ","
                + node("f2", "IFRAME", "\"iframe\":{\"src\":\"https://example.com/\"}"));
        // f2 has only a remote src. That raises HTML_SOURCE_UNAVAILABLE and leaves the loading
        // view invisible.
        await(activity, "refusal shown", () -> ComposeTree.dump(activity).contains("HTML_SOURCE_UNAVAILABLE"));
        assertEquals(View.INVISIBLE, host.loadingView.getVisibility());
        // The usable frame still gets its slot, whose mount script builds a sandboxed iframe of the srcdoc.
        MountState mount = host.loadingView.slots.get("f1");
        CanvasWebView web = mount.listener;
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        ReflectionHelpers.setField(View.class, web, "mRight", web.getLayoutParams().width);
        ReflectionHelpers.setField(View.class, web, "mBottom", web.getLayoutParams().height);
        web.requestLayout();
        idle();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        // The srcdoc appears as a JavaScript string with the slash of its closing tag escaped, and
        // the iframe's sandbox allows scripts only.
        assertTrue(script, script.contains("f.setAttribute('sandbox','allow-scripts')") && script.contains("f.srcdoc=\"<b>Frame<\\/b>\""));
    }
}
