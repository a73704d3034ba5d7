package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebView;

import com.dalreto.canvas.CanvasEditorActivity;
import com.dalreto.canvas.MainActivity;
import com.dalreto.canvas.NativeCanvasActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.canvas.EncryptedSessionStore;
import server.StandInServer;
import standin.compose.ComposeTree;

/**
 * How a person runs the program here (README, "Start"): not a test, it asserts nothing. The property
 * "start" picks the activity and the intent that starts it (main, link, share, editor, native); the
 * stand-in server runs with one signed-in user, a team and two projects, the engine stand-in is on the
 * library path, and Robolectric creates CanvasApplication and the activity as Android does. It prints
 * what the screen shows: the stand-in renderer's tree, or for the editor the page loaded and its bridges.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Defaults to main when the property is unset.
        String which = System.getProperty("start", "main");
        try (StandInServer server = StandInServer.start()) {
            server.pointAppAt(app);
            server.state.addUser("u1", "Ada", "ada@example.com", "tok-1");
            server.state.addTeam("t1", "Studio", true, "u1");
            server.state.addProject("p1", "t1", "Board", "design");
            server.state.addProject("p2", "t1", "Sketch", "general-2d");
            // Only p1 gets a document, one page at revision 1; p2 has none.
            server.state.setDocument("p1", new JSONObject().put("pages", new JSONArray().put(new JSONObject().put("id", "page-1"))), 1);
            // Storing tok-1, the token the server knows for u1, lets the app start already signed
            // in.
            new EncryptedSessionStore(app).save("tok-1");
            Activity activity;
            switch (which) {
                case "editor":
                    activity = Robolectric.buildActivity(CanvasEditorActivity.class, new Intent(app, CanvasEditorActivity.class)
                            .putExtra("editor_url", "https://app.canvas.example/design/p1?native=1&interaction=preview-draw&hostTheme=light")
                            .putExtra("session_token", "tok-1")
                            .putExtra("project_title", "Board")
                            .putExtra("canvas_open_requested_at", SystemClock.elapsedRealtime())).setup().get();
                    break;
                case "native":
                    activity = Robolectric.buildActivity(NativeCanvasActivity.class, new Intent(app, NativeCanvasActivity.class)
                            .putExtra("native_project", "local")
                            .putExtra("native_account_id", "local")).setup().get();
                    break;
                default:
                    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                    // Link and share replace the launcher intent; every other value keeps it.
                    if (which.equals("link")) {
                        intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://app.host.example/design/p1"))
                                .addCategory(Intent.CATEGORY_BROWSABLE);
                    } else if (which.equals("share")) {
                        intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "A note shared in");
                    }
                    // setClass aims all three intents at MainActivity directly, without resolving
                    // them through intent filters.
                    activity = Robolectric.buildActivity(MainActivity.class, intent.setClass(app, MainActivity.class)).setup().get();
            }
            // The first frame: the editor sets up its WebView when the window first draws.
            activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
            // Gives server requests on the IO threads time to finish before anything is printed.
            settle();
            System.out.println("== " + which + ": " + activity.getClass().getSimpleName());
            if (activity instanceof CanvasEditorActivity) {
                WebView web = ((CanvasEditorActivity) activity).webView;
                ShadowWebView shadow = shadowOf(web);
                // ShadowWebView keeps the registered JavaScript interfaces in a private field,
                // read here by reflection so their names can be printed.
                Field interfaces = ShadowWebView.class.getDeclaredField("javascriptInterfaces");
                interfaces.setAccessible(true);
                System.out.println("loaded: " + shadow.getLastLoadedUrl());
                System.out.println("bridges: " + ((Map<?, ?>) interfaces.get(shadow)).keySet());
            } else {
                System.out.println(ComposeTree.dump(activity));
            }
            // Shows any activity the launched screen started in turn; null when it started none.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) System.out.println("started: " + started + " " + started.getExtras());
        }
    }

    /** Lets the main looper and the requests on the IO threads run for a while. */
    private static void settle() throws InterruptedException {
        // 100 rounds with 10 ms sleeps give the IO threads at least a second, while idle() runs
        // what they post back to the main looper.
        for (int i = 0; i < 100; i++) {
            ComposeTree.settle();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
