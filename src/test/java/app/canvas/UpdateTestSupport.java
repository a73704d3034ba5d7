/*
 * Helpers for the update tests: they fake signing certificates in Robolectric's package manager,
 * place the archive info of a downloaded APK at the path the download uses, and wait on the update
 * view model's state. A test signs the installed app with signInstalledApp, then registers what
 * the package manager reads from the APK with archiveInfo. archiveInfo keys that info by the
 * absolute path from apkFile, so the versionName must match the one the download names its file
 * after. awaitState then drives the main looper until settled (or a custom predicate) accepts the
 * state, and fails after 15 seconds.
 */
package app.canvas;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;

import java.io.File;
import java.util.function.Predicate;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/** What the update tests set up: signing certificates, the archive info of a downloaded APK, waiting. */
final class UpdateTestSupport {
    /**
     * Two signatures over different bytes, so a certificate comparison tells them apart; a test
     * passes OTHER_KEY to archiveInfo to make a downloaded APK that the installed app's signer did
     * not sign.
     */
    static final Signature RELEASE_KEY = new Signature(new byte[] {0x30, 0x01, 0x02, 0x03});
    static final Signature OTHER_KEY = new Signature(new byte[] {0x30, 0x09, 0x08, 0x07});

    private UpdateTestSupport() {
    }

    /**
     * Builds a SigningInfo through Robolectric's shadow, because the platform class has no public
     * way to set signatures; varargs allow zero, one or several signers.
     */
    static SigningInfo signedBy(Signature... signatures) {
        SigningInfo info = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(info)).setSignatures(signatures);
        return info;
    }

    /** The installed app (versionCode 27) is signed with RELEASE_KEY. */
    static void signInstalledApp(Context context) {
        PackageManager pm = context.getPackageManager();
        // Changes the package manager's own mutable record of this app, so later calls to
        // getPackageInfo for the app's package see the new signingInfo.
        shadowOf(pm).getInternalMutablePackageInfo(context.getPackageName()).signingInfo = signedBy(RELEASE_KEY);
    }

    /** Where the download of versionName lands: cache/updates/canvas-companion-<versionName>.apk. */
    static File apkFile(Context context, String versionName) {
        // Both the test's archive info and the production download must resolve to this same
        // cache/updates path, or the package manager returns no archive info for the file.
        return new File(new File(context.getCacheDir(), "updates"), "canvas-companion-" + versionName + ".apk");
    }

    /** What the package manager reads from the APK at that path (null signing: an unsigned archive). */
    static void archiveInfo(Context context, String versionName, String packageName, long versionCode, SigningInfo signing) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // setLongVersionCode stores the full 64-bit version code, so the value a test passes
        // reaches the package manager without being narrowed.
        info.setLongVersionCode(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.signingInfo = signing;
        // Registered under the absolute path string, so a lookup on a relative or differently
        // built path to the same file finds nothing.
        shadowOf(context.getPackageManager()).setPackageArchiveInfo(apkFile(context, versionName).getAbsolutePath(), info);
    }

    /** Runs the main looper (and waits for the IO work) until the update state passes done. */
    static Object awaitState(UpdateViewModel viewModel, Predicate<Object> done) throws InterruptedException {
        // The 15-second deadline comes from the wall clock, not the looper's clock, because the IO
        // work runs on real threads.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // Idling the main looper runs whatever the IO work has posted back, which is how the
            // state moves on.
            shadowOf(Looper.getMainLooper()).idle();
            Object state = viewModel.scope.getValue();
            if (done.test(state)) {
                return state;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, so the loop ends here with the last state seen in
                // the message.
                fail("update state stayed " + state);
            }
            // The short sleep gives the background threads time to post their next step before the
            // looper is idled again.
            Thread.sleep(10);
        }
    }

    /**
     * A state counts as settled once it is none of idle, checking or any download progress state;
     * any other state, such as a result or an error, ends awaitState.
     */
    static boolean settled(Object state) {
        return state != IdleState.INSTANCE && state != CheckingState.INSTANCE && !(state instanceof DownloadState);
    }
}
