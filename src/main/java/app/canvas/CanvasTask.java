/*
 * Deferred action whose invoke() runs one of three behaviours, chosen by mode, on inputs held in
 * six untyped captured fields. Mode 0 starts an APK install, or opens the unknown-sources settings
 * screen when the package manager says the app cannot request installs. Mode 1 builds a JSON
 * append request and passes it, with a byte payload, to the native ink renderer, returning the
 * wrapped native result. Any other mode copies new values into an o1.Node and re-registers its job
 * when the item or key changed. Checked exceptions from any branch are rethrown unchecked.
 */
package app.canvas;

import android.content.Context;

import com.dalreto.canvas.SpatialInkRenderNative;
import com.dalreto.canvas.SpatialNative;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasTask implements p9.ActionSupplier {
    // Selects which of the merged actions invoke() runs.
    public final int mode;

    // Captured values; their meaning depends on mode.
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Field order does not follow parameter order: the mode-0 constructor stores installLauncher
     * in fifth and pendingApk in fourth, and invoke reads them back the same way, so both sides
     * must change together.
     */
    public final Object fifth;
    public final Object fourth;
    public final Object sixth;

    /**
     * Builds a mode-0 task; every cast in the mode-0 branch of invoke depends on these exact
     * argument types.
     */
    public CanvasTask(ReadyToInstall readyToInstall, UpdateViewModel module, app.canvas.pen.MutableValue errorMessage, c.ResultLauncher installLauncher, app.canvas.pen.MutableValue pendingApk, c.ResultLauncher settingsLauncher) {
        this.mode = 0;
        this.first = readyToInstall;
        this.second = module;
        this.third = errorMessage;
        this.fifth = installLauncher;
        this.fourth = pendingApk;
        this.sixth = settingsLauncher;
    }

    @Override
    public final Object invoke() {
        try {
            if (mode == 0) {
                ReadyToInstall self = (ReadyToInstall) first;
                UpdateViewModel vm = (UpdateViewModel) second;
                app.canvas.pen.MutableValue errorMsg = (app.canvas.pen.MutableValue) third;
                c.ResultLauncher installLauncher = (c.ResultLauncher) fifth;
                app.canvas.pen.MutableValue pendingApk = (app.canvas.pen.MutableValue) fourth;
                c.ResultLauncher settingsLauncher = (c.ResultLauncher) sixth;

                String path = self.apkPath;
                // Asks the package manager whether this app may request package installs; this
                // alone decides between launching the installer and sending the user to settings.
                boolean canRequestPackageInstalls = ((Context) vm.fileHelper.context).getPackageManager()
                        .canRequestPackageInstalls();
                a9.UnitValue unit = a9.UnitValue.INSTANCE;
                if (canRequestPackageInstalls) {
                    CanvasPanelsKt.launchInstaller(errorMsg, installLauncher, vm, path);
                } else {
                    // The path is recorded before the settings launch, so it stays stored even if
                    // that launch fails.
                    pendingApk.setValue(path);
                    Object result;
                    // A launch failure is captured as a failure result rather than thrown, so the
                    // only visible effect of a failure is the error message set below.
                    try {
                        settingsLauncher.launch(vm.unknownSourcesSettingsIntent());
                        result = unit;
                    } catch (Throwable t) {
                        result = ua.ErrorMapper.createFailure(t);
                    }
                    // The error message is set only when the settings launch threw; a successful
                    // launch leaves it untouched.
                    if (a9.ResultBox.exceptionOrNull(result) != null) {
                        errorMsg.setValue("无法打开安装权限设置");
                    }
                }
                return unit;
            }
            if (mode == 1) {
                NativeRenderer controller = (NativeRenderer) first;
                RenderContext r = (RenderContext) second;
                JSONObject session = (JSONObject) third;
                StrokeSession o = (StrokeSession) fourth;
                byte[] bytes = (byte[]) fifth;
                MemoryLease b = (MemoryLease) sixth;
                long renderer = r.renderer;
                long canvas = r.session;
                // Sequence is one past the session's last sequence, so lastSequence 4 sends 5.
                // startIndex is the retry count, and the host view generation is sent as a string.
                JSONObject request = new JSONObject()
                        .put("viewId", controller.viewId)
                        .put("owner", session)
                        .put("hostViewGeneration", String.valueOf(o.store.contact.generation))
                        .put("sequence", o.lastSequence + 1L)
                        .put("startIndex", o.retryCount);
                Intrinsics.checkNotNullExpressionValue(request, "put(...)");
                // The request JSON is encoded by InkCodec.toUtf8Bytes and sent with the raw stroke
                // bytes and b.cols; the native return value is then wrapped by
                // SpatialNative.result.
                return SpatialNative.INSTANCE.result(SpatialInkRenderNative.appendPhysicalV1(renderer, canvas, InkCodec.toUtf8Bytes(request), bytes, b.cols, 96));
            }
            // Fallback branch for every mode other than 0 and 1.
            o1.Node _this = (o1.Node) first;
            o1.Spec spec = (o1.Spec) second;
            o1.Item item = (o1.Item) third;
            String key = (String) fourth;
            Object[] capsuleArray = (Object[]) sixth;
            boolean changed = false;
            // The item counts as changed only when it is a different reference; the key is
            // compared with equals, so an equal but distinct string is not a change.
            if (_this.item != item) { _this.item = item; changed = true; }
            if (!Intrinsics.areEqual(_this.key, key)) { _this.key = key; changed = true; }
            // Spec, value and inputs are always overwritten, but they never set the changed flag,
            // so they alone never trigger re-registration.
            _this.spec = spec;
            _this.value = fifth;
            _this.inputs = capsuleArray;
            o1.Job existing = _this.job;
            // Re-registration happens only when a job already exists and the item or key changed;
            // with no job, the new values are just stored.
            if (existing != null && changed) {
                existing.unregister();
                _this.job = null;
                _this.register();
            }
            return a9.UnitValue.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * General constructor; callers pass the mode explicitly, and the arguments land in fields in
     * the order given.
     */
    public CanvasTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
