/*
 * Bridges the WebView's permission, progress and file-chooser callbacks to the hosting editor
 * activity, reading and writing its fields directly. A microphone request from an app origin is
 * granted when the RECORD_AUDIO check returns 0; otherwise, if no request is waiting, it is parked
 * in pendingPermission and RECORD_AUDIO is handed to filePicker.Y. A file chooser stores the
 * page's callback in fileCallback, may prepare a camera capture whose URI goes in pendingUri, and
 * launches a chooser or the camera; each failure path clears those fields and answers the callback
 * with null.
 */
package app.canvas;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dalreto.canvas.CanvasEditorActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class CanvasWebChromeClient extends WebChromeClient {
    public final CanvasEditorActivity activity;

    public CanvasWebChromeClient(CanvasEditorActivity canvasEditorActivity) {
        this.activity = canvasEditorActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequest(PermissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Uri origin = request.getOrigin();
        Intrinsics.checkNotNullExpressionValue(origin, "getOrigin(...)");
        // Only requests whose origin passes CanvasEditorActivity.isAppUrl and that list
        // AUDIO_CAPTURE get past here; every other request falls through to the deny at the end.
        if (CanvasEditorActivity.isAppUrl(origin)) {
            String[] resources = request.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            if (ArraysKt.contains(resources, "android.webkit.resource.AUDIO_CAPTURE")) {
                if (v9.f_2.a(this.activity, "android.permission.RECORD_AUDIO") == 0) {
                    // Only AUDIO_CAPTURE is granted, even when the request lists other resources
                    // too.
                    request.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE"});
                    return;
                }
                // A second microphone request while one is still parked is denied, so
                // pendingPermission holds at most one request.
                if (this.activity.pendingPermission != null) {
                    request.deny();
                    return;
                } else {
                    this.activity.pendingPermission = request;
                    this.activity.filePicker.Y("android.permission.RECORD_AUDIO");
                    return;
                }
            }
        }
        request.deny();
    }

    @Override // android.webkit.WebChromeClient
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Compared by identity, so cancelling some other request leaves a parked one in place.
        if (this.activity.pendingPermission == request) {
            this.activity.pendingPermission = null;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
        this.activity.progress.setProgress(newProgress);
        // INVISIBLE keeps the bar's layout space, so the page does not shift once progress reaches
        // 100.
        this.activity.progress.setVisibility(newProgress >= 100 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        ValueCallback previousCallback = this.activity.fileCallback;
        // An earlier chooser still waiting is answered with null before being replaced, so its
        // page call completes instead of hanging.
        if (previousCallback != null) {
            previousCallback.onReceiveValue(null);
        }
        this.activity.fileCallback = valueCallback;
        Object contentResult;
        try {
            contentResult = fileChooserParams.createIntent();
        } catch (Throwable th) {
            contentResult = ua.g_2.m(th);
        }
        // A Throwable from createIntent is caught and handed to ua.g_2.m; when a9.l_2.a then
        // returns non-null, the callback is cleared, answered with null, and false is returned.
        if (a9.l_2.a(contentResult) != null) {
            this.activity.fileCallback = null;
            valueCallback.onReceiveValue(null);
            return false;
        }
        Intent pickIntent = (Intent) contentResult;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        Intrinsics.checkNotNullExpressionValue(acceptTypes, "getAcceptTypes(...)");
        Intent cameraIntent = null;
        // Offer a camera capture into a cache file when images are accepted.
        if (CanvasPanelsKt.acceptsImageTypes(acceptTypes)) {
            Object captureResult;
            try {
                File captureFile = File.createTempFile("canvas-capture-", ".jpg", this.activity.getCacheDir());
                Uri captureUri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".fileprovider", captureFile);
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                captureIntent.putExtra("output", captureUri);
                // Flags 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus
                // FLAG_GRANT_WRITE_URI_PERMISSION (2), letting the camera app write the photo to
                // the provider URI.
                captureIntent.addFlags(3);
                // With no activity able to handle IMAGE_CAPTURE, the empty temp file is deleted
                // and no camera is offered; pendingUri is set only when one exists.
                if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.pendingUri = captureUri;
                    captureResult = captureIntent;
                } else {
                    captureFile.delete();
                    captureResult = null;
                }
            } catch (Throwable th2) {
                captureResult = ua.g_2.m(th2);
            }
            Object obj = captureResult;
            // An a9.k_2 result leaves cameraIntent null, so only the plain picker is offered.
            if (captureResult instanceof a9.k_2) {
                obj = null;
            }
            cameraIntent = (Intent) obj;
        }
        // Example: a page asks for capture with image types and a camera app is present, so the
        // camera opens directly; without the capture flag the same camera intent only becomes an
        // extra entry in the chooser.
        FileChooserMode fileChooserMode = (!fileChooserParams.isCaptureEnabled() || cameraIntent == null || !CanvasPanelsKt.acceptsImageTypes(fileChooserParams.getAcceptTypes())) ? FileChooserMode.Chooser : FileChooserMode.Camera;
        Intent intent;
        if (fileChooserMode != FileChooserMode.Camera || cameraIntent == null) {
            Intent chooserIntent = Intent.createChooser(pickIntent, "\u9009\u62e9\u753b\u5e03\u7d20\u6750");
            if (cameraIntent != null) {
                chooserIntent.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{cameraIntent});
            }
            intent = chooserIntent;
        } else {
            intent = cameraIntent;
        }
        Object launchResult;
        try {
            this.activity.permissionLauncher.Y(intent);
            launchResult = Boolean.TRUE;
        } catch (Throwable th3) {
            launchResult = ua.g_2.m(th3);
        }
        // If handing the intent to permissionLauncher.Y throws, both fileCallback and pendingUri
        // are cleared and false is returned; true tells the WebView the callback will be answered
        // later.
        if (a9.l_2.a(launchResult) != null) {
            this.activity.fileCallback = null;
            this.activity.pendingUri = null;
            valueCallback.onReceiveValue(null);
            launchResult = Boolean.FALSE;
        }
        return (Boolean) launchResult;
    }
}
