/*
 * Drives the update flow through MainActivity as a user would, against a StandInServer holding a
 * signed-in user and, per test, a published release. Setup resets process-wide statics and the
 * install permission, then stores the session token and the archive info that the download is
 * verified against. Tests open the account tab and wait for on-screen text by polling the Compose
 * tree while idling the main looper. They then tap buttons and read the activity intents the
 * shadow recorded. The last test advances the looper clock to show when a failed check is
 * repeated.
 */
package app.canvas;

import static app.canvas.UpdateTestSupport.RELEASE_KEY;
import static app.canvas.UpdateTestSupport.archiveInfo;
import static app.canvas.UpdateTestSupport.signInstalledApp;
import static app.canvas.UpdateTestSupport.signedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import com.dalreto.canvas.MainActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import server.StandInServer;
import standin.compose.ComposeTree;

/**
 * The home screen checks for an update when it starts, downloads it and hands it to the
 * package installer (or first to the unknown-sources settings).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    /**
     * Published as release 1.5.0; the archive info registered in setup uses the same version name.
     */
    private static final byte[] APK = "PK-stand-in-apk-of-1.5.0".getBytes(StandardCharsets.UTF_8);

    private Application app;
    private StandInServer server;

    /**
     * The archive info declares version 28, this app's package and the release key for the 1.5.0
     * file, so the downloaded bytes pass every identity check unless a test changes the download.
     */
    @Before
    public void signedInAgainstTheServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs first, so nothing built below can reach a static left by an earlier test.
        forgetEarlierTestsApplication();
        server = StandInServer.start();
        server.pointAppAt(app);
        server.state.addUser("u1", "Ada", "ada@example.com", "tok-1");
        server.state.addTeam("t1", "Studio", true, "u1");
        new EncryptedSessionStore(app).save("tok-1");
        signInstalledApp(app);
        archiveInfo(app, "1.5.0", app.getPackageName(), 28, signedBy(RELEASE_KEY));
    }

    /**
     * lifecycle's AndroidViewModelFactory and core's FileProvider keep the first Application / cache
     * root they see in statics (one per process on a device); each Robolectric test has its own, so
     * they would point into an earlier test's data dir. The shadow's install permission outlives a test too.
     */
    private void forgetEarlierTestsApplication() throws Exception {
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        java.lang.reflect.Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        // Tests that need the permission turn it on themselves.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private ActivityController<MainActivity> startFromLauncher() {
        // setup() takes the activity through to resumed, which is when the home screen starts its
        // update check.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        // The later update texts are awaited only after this tab is opened.
        awaitText(controller.get(), "账号");
        ComposeTree.click(controller.get(), "账号");
        return controller;
    }

    /**
     * Polls for up to 15 seconds. Each turn idles the main looper and tries to find the text,
     * treating ComposeTree's AssertionError as "not yet"; past the deadline that error is
     * rethrown. The 10 ms sleep lets background work progress between turns.
     */
    private static void awaitText(Activity activity, String text) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                ComposeTree.find(activity, text);
                return;
            } catch (AssertionError notYet) {
                if (System.currentTimeMillis() > end) {
                    throw notYet;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Takes the next activity started for a result; when there is none, fails with a dump of the
     * screen.
     */
    private static Intent nextStartedForResult(Activity activity) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started == null) {
            fail("no activity started; screen:\n" + ComposeTree.dump(activity));
        }
        return started.intent;
    }

    /**
     * With install permission granted, tapping install starts ACTION_VIEW on the APK's
     * FileProvider content URI under cache/updates. The intent is typed as a package archive and
     * grants read permission to the receiver.
     */
    @Test
    public void startCheckDownloadAndInstallThroughTheInstaller() {
        server.publishUpdate(app.getPackageName(), 28, "1.5.0", 26, "Faster sync", APK);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity activity = startFromLauncher().get();

        awaitText(activity, "下载 1.5.0");
        ComposeTree.click(activity, "下载 1.5.0");
        awaitText(activity, "立即安装");
        ComposeTree.click(activity, "立即安装");

        Intent install = nextStartedForResult(activity);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.dalreto.canvas.fileprovider/cache/updates/canvas-companion-1.5.0.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Without the permission, install first opens the unknown-sources settings for this package.
     */
    @Test
    public void withoutInstallPermissionTheSettingsComeFirstThenTheInstaller() {
        server.publishUpdate(app.getPackageName(), 28, "1.5.0", 26, "", APK);
        MainActivity activity = startFromLauncher().get();
        awaitText(activity, "下载 1.5.0");
        ComposeTree.click(activity, "下载 1.5.0");
        awaitText(activity, "立即安装");
        ComposeTree.click(activity, "立即安装");

        Intent settings = nextStartedForResult(activity);
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:com.dalreto.canvas", settings.getData().toString());

        // Back from the settings still not allowed: the message, no installer.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        awaitText(activity, "仍未允许安装未知来源应用");
        assertTrue(shadowOf(activity).getNextStartedActivityForResult() == null);

        // Second try: the permission is granted while settings is open, and RESULT_OK leads
        // straight to the installer once the main looper has run the result.
        ComposeTree.click(activity, "立即安装");
        settings = nextStartedForResult(activity);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, nextStartedForResult(activity).getAction());
    }

    @Test
    public void aCorruptedDownloadIsRefusedAndDeleted() {
        server.publishUpdate(app.getPackageName(), 28, "1.5.0", 26, "", APK);
        byte[] corrupted = APK.clone();
        corrupted[0] ^= 1;
        server.state.setDownload("/android/canvas-companion-1.5.0.apk", corrupted, "application/octet-stream");
        MainActivity activity = startFromLauncher().get();
        awaitText(activity, "下载 1.5.0");
        ComposeTree.click(activity, "下载 1.5.0");

        awaitText(activity, "下载的安装包校验失败，已删除");
        ComposeTree.find(activity, "重试");
        assertFalse(UpdateTestSupport.apkFile(app, "1.5.0").exists());
    }

    /**
     * The fifteen-minute rule traced. Fourteen minutes after the 404, a restart still shows the
     * same failure although a release is now published, so no new check ran. Two minutes later, 16
     * in all, the restart checks again and offers 1.5.0.
     */
    @Test
    public void aFailedCheckIsRetriedOnStartOnlyAfterFifteenMinutes() {
        ActivityController<MainActivity> controller = startFromLauncher();
        MainActivity activity = controller.get();
        awaitText(activity, "检查更新失败（404）");

        server.publishUpdate(app.getPackageName(), 28, "1.5.0", 26, "", APK);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeTree.find(activity, "检查更新失败（404）");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        controller.pause().stop().restart().resume();
        awaitText(activity, "下载 1.5.0");
    }
}
