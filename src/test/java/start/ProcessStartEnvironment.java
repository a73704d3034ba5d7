/*
 * Gives Robolectric a test environment that makes each test's start look like a fresh Android
 * process, with content providers installed and androidx.startup's cache cleared.
 */
package start;

import androidx.startup.AppInitializer;

import javax.inject.Inject;
import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's test environment, starting each test's application as Android starts a new process:
 * the manifest's content providers (androidx.startup's InitializationProvider among them) are created
 * before Application.onCreate, which Robolectric leaves out unless asked, and androidx.startup's
 * process-wide record of what it initialised starts empty, so each start runs the initializers. The
 * service file META-INF/services/org.robolectric.internal.AndroidSandbox$TestEnvironmentSpec picks it
 * for every test and the start command.
 */
public class ProcessStartEnvironment extends AndroidTestEnvironment {
    public ProcessStartEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
            ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    @Override
    public void setUpApplicationState(String tmpDirName, ConfigurationStrategy.Configuration configuration, AndroidManifest appManifest) {
        // This must come before super, which creates the application and its providers. Cleared
        // later, InitializationProvider would find the previous test's AppInitializer and skip its
        // initializers.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        super.setUpApplicationState(tmpDirName, configuration, appManifest);
    }

    public static final class Spec extends AndroidSandbox.TestEnvironmentSpec {
        /**
         * The injected no-argument constructor lets Robolectric build the spec it finds through
         * the service file, naming this class as the environment.
         */
        @Inject
        public Spec() {
            super(ProcessStartEnvironment.class);
        }
    }
}
