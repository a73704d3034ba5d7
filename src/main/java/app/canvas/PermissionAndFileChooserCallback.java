/*
 * Result callback shared by two requests of a CanvasEditorActivity, chosen by tag. Tag 0 receives
 * a permission-grant Boolean and answers the WebView's pending permission request. It grants only
 * audio capture, only for an app origin and only while the activity is not finishing, and denies
 * in every other case. Any other tag receives a file-chooser result and turns it into URIs,
 * falling back to the pending camera URI on success. It hands those URIs to the WebView's file
 * callback and then clears both pending fields.
 */
package app.canvas;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.dalreto.canvas.CanvasEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionAndFileChooserCallback implements f.Callback {
    public final int tag;
    public final CanvasEditorActivity activity;

    public PermissionAndFileChooserCallback(CanvasEditorActivity activity, int tag) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final void invoke(Object value) {
      int mode = this.tag;
      CanvasEditorActivity editor = this.activity;
      if (mode != 0) {
         f.Result result = (f.Result)value;
         int state = CanvasEditorActivity.INITIAL_STATE;
         Intrinsics.checkNotNullParameter(result, "result");
         int resultCode = result.resultCode;
         Uri[] uris = WebChromeClient.FileChooserParams.parseResult(resultCode, result.data);
         if (uris == null) {
            // A result code of -1 is Activity.RESULT_OK; a cancelled or failed result delivers
            // null.
            if (resultCode == -1) {
               // Fall back to the URI prepared for a camera capture.
               Uri uri = editor.pendingUri;
               if (uri != null) {
                  uris = new Uri[]{uri};
               } else {
                  uris = null;
               }
            } else {
               uris = null;
            }
         }

         ValueCallback callback = editor.fileCallback;
         if (callback != null) {
            callback.onReceiveValue(uris);
         }

         // Both fields are cleared even when no callback was set, so a later chooser never sees
         // stale state.
         editor.fileCallback = null;
         editor.pendingUri = null;
      } else {
         boolean granted = (Boolean)value;
         PermissionRequest request = editor.pendingPermission;
         // The pending request is cleared before it is answered, so it is answered at most once.
         editor.pendingPermission = null;
         if (request != null) {
            if (granted) {
               Uri origin = request.getOrigin();
               Intrinsics.checkNotNullExpressionValue(origin, "getOrigin(...)");
               if (CanvasEditorActivity.isAppUrl(origin) && !editor.isFinishing()) {
                  // Only audio capture is granted, whatever the request listed; returning here
                  // keeps the deny below from running.
                  request.grant(new String[]{"android.webkit.resource.AUDIO_CAPTURE"});
                  return;
               }
            }

            request.deny();
         }
      }
   }
}
