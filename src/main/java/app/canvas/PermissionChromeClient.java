/*
 * WebView chrome client that refuses every web permission request, every geolocation prompt and
 * every file chooser.
 */
package app.canvas;

import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionChromeClient extends WebChromeClient {

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        request.deny();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (callback != null) {
            // Answers with allow false and retain false, so the origin is denied now and the
            // choice is not remembered.
            callback.invoke(origin, false, false);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (valueCallback != null) {
            // Delivering null cancels the chooser; returning true tells the WebView that the
            // callback has been handled.
            valueCallback.onReceiveValue(null);
        }
        return true;
    }
}
