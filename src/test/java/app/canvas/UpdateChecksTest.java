/*
 * Exercises the update path in layers, from pure checks to full runs against a local
 * StandInServer. Manifest parsing and the APK URL rule are called directly on UpdateUtils, and the
 * copy step is driven with in-memory streams. The check and the download go through a fresh
 * UpdateViewModel each time, which asks the server as the test has just configured it. Each test
 * starts its own server pointed at the Robolectric Application and signs the installed app first,
 * so signer comparisons have something to match. Refusals are asserted by their exact user-facing
 * message.
 */
package app.canvas;

import static app.canvas.UpdateTestSupport.OTHER_KEY;
import static app.canvas.UpdateTestSupport.RELEASE_KEY;
import static app.canvas.UpdateTestSupport.apkFile;
import static app.canvas.UpdateTestSupport.archiveInfo;
import static app.canvas.UpdateTestSupport.awaitState;
import static app.canvas.UpdateTestSupport.settled;
import static app.canvas.UpdateTestSupport.signInstalledApp;
import static app.canvas.UpdateTestSupport.signedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.pm.SigningInfo;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The checks an update rests on: the manifest, the download source, the copy and the APK's identity. */
@RunWith(RobolectricTestRunner.class)
public class UpdateChecksTest {
    /**
     * Every parse is given this package; a manifest naming any other package is refused.
     */
    private static final String PACKAGE = "com.dalreto.canvas";
    /**
     * 64 hex digits. The manifest sends them upper-cased, and the parsed value is expected back in
     * this lower-case form.
     */
    private static final String SHA = "0123456789abcdef0123456789abcdef0123456789abcdef0123456789abcdef";
    private static final byte[] APK = "PK-stand-in-apk-bytes".getBytes(StandardCharsets.UTF_8);

    private Application app;
    private StandInServer server;

    /**
     * The server must point at this test's Application before any view model is built from that
     * Application.
     */
    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = StandInServer.start();
        server.pointAppAt(app);
        signInstalledApp(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A manifest that passes every check; each test changes or removes one field to hit exactly
     * one refusal.
     */
    private static JSONObject manifest() throws Exception {
        return new JSONObject().put("schemaVersion", 1).put("packageName", PACKAGE).put("versionCode", 28)
                .put("versionName", "1.5.0").put("minSdk", 26)
                .put("apkUrl", "https://downloads.example/android/canvas-companion-1.5.0.apk")
                .put("sha256", SHA.toUpperCase()).put("sizeBytes", 1024).put("releaseNotes", "notes");
    }

    /**
     * Parses with PACKAGE and returns the message of the Throwable that a9.k_2.exceptionOf hands
     * back, or null when it hands back none.
     */
    private static String parseError(JSONObject json) {
        Object parsed = UpdateUtils.parseUpdateInfo(json.toString(), PACKAGE);
        Throwable error = a9.k_2.exceptionOf(parsed);
        return error == null ? null : error.getMessage();
    }

    @Test
    public void manifestIsReadFieldByField() throws Exception {
        // A valid parse casts straight to UpdateManifest, and the upper-case hash reads back as
        // SHA, so hash case is normalised.
        UpdateManifest ok = (UpdateManifest) UpdateUtils.parseUpdateInfo(manifest().toString(), PACKAGE);
        assertEquals(28L, ok.versionCode);
        assertEquals(SHA, ok.sha256);
        assertEquals(1024L, ok.sizeBytes);

        // Text that is not JSON at all fails before any field is looked at.
        assertEquals("更新信息格式错误", a9.k_2.exceptionOf(UpdateUtils.parseUpdateInfo("not json", PACKAGE)).getMessage());
        assertEquals("更新信息版本不受支持（schemaVersion=2）", parseError(manifest().put("schemaVersion", 2)));
        assertEquals("更新信息不属于当前应用", parseError(manifest().put("packageName", "com.other")));
        assertEquals("更新信息缺少 versionCode", parseError(removed("versionCode")));
        assertEquals("更新信息的 versionCode 无效", parseError(manifest().put("versionCode", 0)));
        // A blank name counts as missing, not as a value.
        assertEquals("更新信息缺少 versionName", parseError(manifest().put("versionName", " ")));
        assertEquals("更新信息的 minSdk 无效", parseError(manifest().put("minSdk", -3)));
        assertEquals("更新包地址不在允许的下载源内", parseError(manifest().put("apkUrl", "https://evil.example/android/a.apk")));
        // 63 characters, one short of a full hash.
        assertEquals("更新信息的 sha256 无效", parseError(manifest().put("sha256", SHA.substring(1))));
        assertEquals("更新信息缺少 sizeBytes", parseError(removed("sizeBytes")));
        // The first bad field decides the message.
        assertEquals("更新信息不属于当前应用", parseError(manifest().put("packageName", "x").put("versionCode", 0)));
    }

    /**
     * Drops the key entirely, which reaches the "missing" refusals rather than the "invalid" ones.
     */
    private static JSONObject removed(String key) throws Exception {
        JSONObject json = manifest();
        json.remove(key);
        return json;
    }

    /**
     * Scheme and host compare case-insensitively, and the default port 443 may be written out. Any
     * other port, user info, a path outside /android/, a path with no file name, a ".." segment or
     * a space is refused.
     */
    @Test
    public void apkComesOnlyFromTheDownloadHostOverHttps() {
        assertTrue(UpdateUtils.isAllowedApkUrl("https://downloads.example/android/canvas-companion-1.5.0.apk"));
        assertTrue(UpdateUtils.isAllowedApkUrl("HTTPS://DOWNLOADS.EXAMPLE:443/android/a.apk"));
        assertFalse(UpdateUtils.isAllowedApkUrl("http://downloads.example/android/a.apk"));
        assertFalse(UpdateUtils.isAllowedApkUrl("https://updates.example/android/a.apk"));
        assertFalse(UpdateUtils.isAllowedApkUrl("https://user@downloads.example/android/a.apk"));
        assertFalse(UpdateUtils.isAllowedApkUrl("https://downloads.example:8443/android/a.apk"));
        assertFalse(UpdateUtils.isAllowedApkUrl("https://downloads.example/android/"));
        assertFalse(UpdateUtils.isAllowedApkUrl("https://downloads.example/other/a.apk"));
        assertFalse(UpdateUtils.isAllowedApkUrl("https://downloads.example/android/../a.apk"));
        assertFalse(UpdateUtils.isAllowedApkUrl("https://downloads.example/android/a b.apk"));
    }

    /**
     * sizeBytes is 8 and 32 is passed as the fourth argument: eight bytes copy cleanly and
     * progress is reported once as 0.25, i.e. 8 / 32. A ninth byte stops the copy as oversize, and
     * five bytes end it as a short download naming 8 and 5.
     */
    @Test
    public void copyStopsBeyondTheManifestSizeAndRefusesAShortOne() throws Exception {
        UpdateManifest manifest = (UpdateManifest) UpdateUtils.parseUpdateInfo(manifest().put("sizeBytes", 8).toString(), PACKAGE);
        List<Object> progress = new ArrayList<>();
        File out = File.createTempFile("apk", ".part");
        try (FileOutputStream file = new FileOutputStream(out)) {
            UpdateUtils.downloadApk(new ByteArrayInputStream(new byte[8]), file, manifest, 32, () -> kotlin.Unit.INSTANCE,
                    p -> { progress.add(p); return kotlin.Unit.INSTANCE; });
        }
        assertEquals(List.of(0.25f), progress);
        assertEquals("下载的安装包超出预期大小，已中止", copyError(manifest, new byte[9]));
        assertEquals("下载中断（应为 8 字节，实际 5）", copyError(manifest, new byte[5]));
    }

    /**
     * Runs a copy that must throw ApiStatusException; reaching fail means the body was accepted.
     * -1 is passed where the first test passes 32, and progress is ignored.
     */
    private static String copyError(UpdateManifest manifest, byte[] body) throws Exception {
        try (FileOutputStream file = new FileOutputStream(File.createTempFile("apk", ".part"))) {
            UpdateUtils.downloadApk(new ByteArrayInputStream(body), file, manifest, -1, () -> kotlin.Unit.INSTANCE,
                    p -> kotlin.Unit.INSTANCE);
            fail("copied " + body.length + " bytes");
            return null;
        } catch (ApiStatusException refused) {
            return refused.getMessage();
        }
    }

    /**
     * A new view model per call, so no state from an earlier check carries over; returns once the
     * state counts as settled.
     */
    private Object check() throws Exception {
        UpdateViewModel viewModel = new UpdateViewModel(app);
        viewModel.startCheck();
        return awaitState(viewModel, UpdateTestSupport::settled);
    }

    /**
     * Each step rewrites what the server publishes, then checks again. Nothing published gives
     * 404, and version 27 settles in ErrorState.INSTANCE instead of an offer. minSdk 99 against
     * the device's 35 is refused, while version 28 with minSdk 26 is Available. A manifest the
     * parser refuses and a redirect of the manifest URL, even to another https host, both end as
     * Failure.
     */
    @Test
    public void checkOffersOnlyANewerVersionTheDeviceCanRun() throws Exception {
        assertEquals("检查更新失败（404）", ((Failure) check()).message);
        server.publishUpdate(PACKAGE, 27, "1.4.22", 26, "", APK);
        assertSame(ErrorState.INSTANCE, check());
        server.publishUpdate(PACKAGE, 28, "1.5.0", 99, "", APK);
        assertEquals("新版本需要 Android SDK 99，当前设备为 35", ((Failure) check()).message);
        server.publishUpdate(PACKAGE, 28, "1.5.0", 26, "", APK);
        assertEquals("1.5.0", ((Available) check()).manifest.versionName);
        server.state.setUpdateManifest(manifest().put("schemaVersion", 2).toString());
        assertEquals("更新信息版本不受支持（schemaVersion=2）", ((Failure) check()).message);
        server.state.setRedirect("/android/latest.json", "https://updates.example/android/other.json");
        assertEquals("更新信息地址发生跳转，已拒绝", ((Failure) check()).message);
    }

    /** Checks, then downloads the offered update with the archive info given; the state it ends in. */
    private Object download(long archiveVersion, String archivePackage, SigningInfo signing) throws Exception {
        // The check must reach Available first, because the manifest it yields names the file that
        // archiveInfo describes and the download verifies.
        UpdateViewModel viewModel = new UpdateViewModel(app);
        viewModel.startCheck();
        UpdateManifest manifest = ((Available) awaitState(viewModel, UpdateTestSupport::settled)).manifest;
        archiveInfo(app, manifest.versionName, archivePackage, archiveVersion, signing);
        // The third argument is null here; the wait ends on ReadyToInstall or Failure, whichever
        // comes.
        viewModel.launch(new UpdateDownloadCoroutine(viewModel, manifest, null));
        return awaitState(viewModel, s -> s instanceof ReadyToInstall || s instanceof Failure);
    }

    /**
     * The first run passes every check and keeps the file under the version's name; each later run
     * breaks one check and expects its message. A version mismatch leaves no file behind. Signer
     * checks refuse missing signing info, a different key, and a set holding the release key
     * alongside another.
     */
    @Test
    public void downloadIsKeptOnlyWhenSizeHashPackageVersionAndSignersMatch() throws Exception {
        server.publishUpdate(PACKAGE, 28, "1.5.0", 26, "", APK);
        ReadyToInstall ready = (ReadyToInstall) download(28, PACKAGE, signedBy(RELEASE_KEY));
        assertEquals(apkFile(app, "1.5.0").getAbsolutePath(), ready.apkPath);
        assertEquals(APK.length, new File(ready.apkPath).length());

        assertEquals("安装包版本号与更新信息不符（应为 28，实际 29）", failure(download(29, PACKAGE, signedBy(RELEASE_KEY))));
        assertFalse(apkFile(app, "1.5.0").exists());
        assertEquals("安装包的应用标识不符，已拒绝安装", failure(download(28, "com.other", signedBy(RELEASE_KEY))));
        assertEquals("安装包没有有效签名，已拒绝安装", failure(download(28, PACKAGE, null)));
        assertEquals("安装包签名与当前应用不一致，已拒绝安装", failure(download(28, PACKAGE, signedBy(OTHER_KEY))));
        assertEquals("安装包签名与当前应用不一致，已拒绝安装", failure(download(28, PACKAGE, signedBy(RELEASE_KEY, OTHER_KEY))));

        // Flipping one bit keeps the length, so only the hash check can catch it, and the file is
        // deleted.
        byte[] corrupted = APK.clone();
        corrupted[3] ^= 1;
        server.state.setDownload("/android/canvas-companion-1.5.0.apk", corrupted, "application/octet-stream");
        assertEquals("下载的安装包校验失败，已删除", failure(download(28, PACKAGE, signedBy(RELEASE_KEY))));
        assertFalse(apkFile(app, "1.5.0").exists());

        // One byte more than published, 22 against the 21 bytes of APK, reported with both
        // numbers.
        server.state.setDownload("/android/canvas-companion-1.5.0.apk", new byte[APK.length + 1], "application/octet-stream");
        assertEquals("下载的安装包大小不符（应为 " + APK.length + "，实际 " + (APK.length + 1) + "）",
                failure(download(28, PACKAGE, signedBy(RELEASE_KEY))));

        // A redirect of the APK URL is refused even when its target stays on the allowed host and
        // path.
        server.state.setRedirect("/android/canvas-companion-1.5.0.apk", "https://downloads.example/android/x.apk");
        assertEquals("下载地址发生跳转，已拒绝", failure(download(28, PACKAGE, signedBy(RELEASE_KEY))));
    }

    /**
     * Every failure after a successful check still carries the manifest it was about, checked here
     * by versionName.
     */
    private static String failure(Object state) {
        assertTrue("expected a failure: " + state, state instanceof Failure);
        assertEquals("1.5.0", ((Failure) state).manifest.versionName);
        return ((Failure) state).message;
    }
}
