/*
 * Runs each incoming web message through a chain of gates before it touches loading state: main
 * frame only, an origin equal to config.baseUrl, a slot the controller still treats as current, a
 * payload of at most 1024 characters that parses as JSON with the expected nonce, and a slot with
 * no title yet. A passing message's kind then picks one action on the slot in slotHolder.f: failed
 * and warning go to the controller with a stage code, and mounted finishes the slot's load. A
 * message that passes the origin check throws if slotHolder.f is still empty.
 */
package app.canvas;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONObject;

import app.resource.WebAssetHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * React to the hidden HTML's per-slot marker messages.
 *
 * Only messages that come from the app document itself are allowed.
 */
public final class NativeMessageListener implements v5.d_2 {
    public final WebAssetHandler config;

    public final LoadingView controller;

    public final q9.t_2 slotHolder;

    public final String nonce;

    public NativeMessageListener(WebAssetHandler config, LoadingView controller, q9.t_2 slotHolder, String nonce) {
        this.config = config;
        this.controller = controller;
        this.slotHolder = slotHolder;
        this.nonce = nonce;
    }

    @Override
    public final void b(WebView view, q1.n_2 sender, Uri sourceOrigin, boolean isMainFrame, w5.f_2 replyTarget) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(sourceOrigin, "sourceOrigin");
        Intrinsics.checkNotNullParameter(replyTarget, "<unused var>");
        if (!isMainFrame) {
            return;
        }
        String origin = sourceOrigin.toString();
        Intrinsics.checkNotNullExpressionValue(origin, "toString(...)");
        // Drop trailing '/' characters before comparing with the base URL.
        int end = origin.length();
        // Example: an origin ending in two slashes loses both before comparison, so it matches a
        // baseUrl written without the slash.
        while (end > 0 && origin.charAt(end - 1) == '/') {
            end--;
        }
        if (!Intrinsics.areEqual(origin.substring(0, end), (String) this.config.baseUrl)) {
            return;
        }
        Object slot = this.slotHolder.f;
        if (slot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
        }
        MountState mountState = (MountState) slot;
        // Messages for a slot the controller no longer treats as current are ignored.
        if (!this.controller.isCurrent(mountState)) {
            return;
        }
        Object data;
        try {
            data = sender.c();
        } catch (Throwable th) {
            data = ua.g_2.m(th);
        }
        Object payload = data;
        if (data instanceof a9.k_2) {
            payload = null;
        }
        String str = (String) payload;
        // A null payload, which includes any a9.k_2 result from sender.c, or one over 1024
        // characters is dropped before JSON parsing.
        if (str == null || str.length() > 1024) {
            return;
        }
        Object parsed;
        try {
            parsed = new JSONObject(str);
        } catch (Throwable th) {
            parsed = ua.g_2.m(th);
        }
        Object parsedOrNull = parsed;
        if (parsed instanceof a9.k_2) {
            parsedOrNull = null;
        }
        JSONObject message = (JSONObject) parsedOrNull;
        if (message == null || !Intrinsics.areEqual(message.optString("nonce"), this.nonce)) {
            return;
        }
        Object currentSlot = this.slotHolder.f;
        if (currentSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
        }
        // Once the slot has a title, every further message for it is ignored.
        if (((MountState) currentSlot).title != null) {
            return;
        }
        String kind = message.optString("kind");
        if (kind == null) {
            return;
        }
        // Each hash branch confirms the string with equals, so another kind with the same hash
        // falls through to return.
        int kindHash = kind.hashCode();
        if (kindHash == -1281977283) {
            if (kind.equals("failed")) {
                Object failedSlot = this.slotHolder.f;
                if (failedSlot != null) {
                    // The message's code field goes to LoadingView.resolveStage with
                    // HTML_MOUNT_FAILED as the fallback argument; warnings below pass
                    // HTML_RESOURCE_UNAVAILABLE instead.
                    this.controller.failSlot((MountState) failedSlot, LoadingView.resolveStage(message.optString("code"), "HTML_MOUNT_FAILED"));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("slot");
                    throw null;
                }
            }
            return;
        }
        if (kindHash == 1124446108) {
            if (kind.equals("warning")) {
                Object warningSlot = this.slotHolder.f;
                if (warningSlot != null) {
                    this.controller.reportWarning((MountState) warningSlot, LoadingView.resolveStage(message.optString("code"), "HTML_RESOURCE_UNAVAILABLE"));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("slot");
                    throw null;
                }
            }
            return;
        }
        if (kindHash != 1242932856 || !kind.equals("mounted")) {
            return;
        }
        Object mountedSlot = this.slotHolder.f;
        if (mountedSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
        }
        MountState mounted = (MountState) mountedSlot;
        // Only a selected slot not yet expanded reacts; setting expanded first makes a repeated
        // mounted message a no-op.
        if (!mounted.selected || mounted.expanded) {
            return;
        }
        mounted.expanded = true;
        LoadTimeoutRunnable timeoutTask = mounted.rootNode;
        if (timeoutTask != null) {
            // The slot's pending timeout runnable is removed from mainHandler and rootNode
            // cleared, so that timeout cannot fire for a slot that has mounted.
            this.controller.mainHandler.removeCallbacks(timeoutTask);
        }
        Object resetSlot = this.slotHolder.f;
        if (resetSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
        }
        MountState resetState = (MountState) resetSlot;
        resetState.rootNode = null;
        this.controller.applyCanvasScale(resetState);
        this.controller.reportProgress();
    }
}
