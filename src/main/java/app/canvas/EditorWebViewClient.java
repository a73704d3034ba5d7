/*
 * Guards and reports on one WebView that shows packaged HTML for a mount slot. Requests are served
 * only from the asset handler's own https domain through its resource resolver; other loads and
 * navigations are refused and reported. Page completion, main-frame failures and render-process
 * loss are passed to the LoadingView host for the slot held in the shared ObjectRef. Each of these
 * reports first asks host.isCurrent, so callbacks for a replaced slot change nothing. The
 * ObjectRef value must be set before those callbacks run; a null value throws an
 * uninitialized-property error named slot.
 */
package app.canvas;

import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.resource.WebAssetHandler;
import q9.ObjectRef;
import v5.ResourceResolver;

import java.util.AbstractMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class EditorWebViewClient extends WebViewClient {
   public final WebAssetHandler appSession;
   public final LoadingView parentHost;
   /**
    * Shared holder for the MountState this WebView serves. It is read afresh on every use, so
    * replacing its value points all later callbacks at the new slot.
    */
   public final ObjectRef updateHtmlCallback;

   public EditorWebViewClient(WebAssetHandler appSession, LoadingView parentHost, ObjectRef updateHtmlCallback) {
      this.appSession = appSession;
      this.parentHost = parentHost;
      this.updateHtmlCallback = updateHtmlCallback;
   }

   /**
    * Starts the mount only when the finished URL equals the handler's indexUrl and the slot is
    * current, not selected and has no title. In that case it marks the slot active before handing
    * it to host.mountWhenReady; any other finished URL is ignored.
    */
   @Override
   public final void onPageFinished(WebView view, String url) {
      ObjectRef slotRef = this.updateHtmlCallback;
      Object slot = slotRef.f;
      if (slot == null) {
         Intrinsics.throwUninitializedPropertyAccessException("slot");
         throw null;
      }

      MountState mountState = (MountState)slot;
      LoadingView host = this.parentHost;
      if (host.isCurrent(mountState) && Intrinsics.areEqual(url, (String)this.appSession.indexUrl)) {
         Object currentSlot = slotRef.f;
         if (currentSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
         }

         MountState current = (MountState)currentSlot;
         if (!current.selected && current.title == null) {
            current.active = true;
            host.mountWhenReady(current);
         }
      }
   }

   /**
    * A failed main-frame load fails the whole slot with HTML_NAVIGATION_FAILED. A failed
    * subresource only adds an HTML_RESOURCE_UNAVAILABLE warning and leaves the slot in place.
    */
   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      Intrinsics.checkNotNullParameter(request, "request");
      ObjectRef slotRef = this.updateHtmlCallback;
      Object slot = slotRef.f;
      if (slot == null) {
         Intrinsics.throwUninitializedPropertyAccessException("slot");
         throw null;
      }

      MountState mountState = (MountState)slot;
      LoadingView host = this.parentHost;
      if (!host.isCurrent(mountState)) {
         return;
      }

      if (request.isForMainFrame()) {
         Object currentSlot = slotRef.f;
         if (currentSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
         }

         host.failSlot((MountState)currentSlot, "HTML_NAVIGATION_FAILED");
         return;
      }

      Object currentSlot = slotRef.f;
      if (currentSlot == null) {
         Intrinsics.throwUninitializedPropertyAccessException("slot");
         throw null;
      }

      host.reportWarning((MountState)currentSlot, "HTML_RESOURCE_UNAVAILABLE");
   }

   /**
    * Returns true in every case, which tells WebView the app has handled the lost renderer so the
    * app process keeps running. For the current slot it drops the slot from host.slots, records an
    * HTML_WEB_PROCESS_TERMINATED error, destroys the slot and reports progress.
    */
   @Override
   public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      ObjectRef slotRef = this.updateHtmlCallback;
      Object slot = slotRef.f;
      if (slot == null) {
         Intrinsics.throwUninitializedPropertyAccessException("slot");
         throw null;
      }

      MountState mountState = (MountState)slot;
      LoadingView host = this.parentHost;
      if (host.isCurrent(mountState)) {
         AbstractMap slots = host.slots;
         Object removedSlot = slotRef.f;
         if (removedSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
         }

         // The removal and the error entry both use parent.nodeId as the key, and the error also
         // carries parent.sourceGeneration, so the id's slot is gone and its error is recorded
         // before destroySlot runs.
         slots.remove(((MountState)removedSlot).parent.nodeId);
         Map errors = host.errors;
         Object failedSlot = slotRef.f;
         if (failedSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
         }

         String hostId = ((MountState)failedSlot).parent.nodeId;
         if (failedSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
         }

         Long epoch = ((MountState)failedSlot).parent.sourceGeneration;
         errors.put(hostId, new a9.i(epoch, "HTML_WEB_PROCESS_TERMINATED"));
         Object destroyedSlot = slotRef.f;
         if (destroyedSlot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
         }

         host.destroySlot((MountState)destroyedSlot, true);
         host.reportProgress();
      }

      return true;
   }

   /**
    * Android calls this off the UI thread for each request. It reads only the handler's closed
    * flag, domain and resolver, never the slot.
    */
   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      Uri url = request.getUrl();
      Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
      String method = request.getMethod();
      Intrinsics.checkNotNullExpressionValue(method, "getMethod(...)");
      WebAssetHandler handler = this.appSession;
      AtomicBoolean closed = (AtomicBoolean)handler.closed;
      // Once closed, every request gets goneResponse. A request passes only if it is a GET to
      // https on exactly the handler's domain with no explicit port, user info, query or fragment,
      // and its encoded path equals its decoded path. That last test rejects any percent-escape:
      // /img%20a.png decodes to /img a.png and is refused.
      if (closed.get()) {
         return WebAssetHandler.goneResponse();
      } else if (method.equals("GET")
         && Intrinsics.areEqual(url.getScheme(), "https")
         && Intrinsics.areEqual(url.getHost(), (String)handler.domain)
         && url.getPort() == -1
         && url.getUserInfo() == null
         && url.getQuery() == null
         && url.getFragment() == null
         && Intrinsics.areEqual(url.getEncodedPath(), url.getPath())) {
         // A null from the resolver becomes goneResponse plus an unavailable event. closed is
         // checked again after resolving, so a handler closed during the lookup still returns
         // goneResponse.
         WebResourceResponse response = ((ResourceResolver)handler.resourceProvider).resolve(url);
         if (response == null) {
            response = WebAssetHandler.goneResponse();
            handler.sendEvent("HTML_RESOURCE_UNAVAILABLE", false);
         }

         return closed.get() ? WebAssetHandler.goneResponse() : response;
      } else {
         // Everything outside the allowed shape, such as plain http, another host or a POST, is
         // refused here and reported as blocked.
         handler.sendEvent("HTML_REMOTE_RESOURCE_BLOCKED", false);
         return WebAssetHandler.goneResponse();
      }
   }

   /**
    * Returning true cancels the navigation in WebView, so the result is the negation of allowed,
    * and every main-frame navigation that reaches this method is cancelled.
    */
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      boolean allowed;
      // Only sub-frame data:, blob:, about:blank and about:srcdoc navigations may proceed.
      if (!request.isForMainFrame()
         && (b9.n_2.d0((Iterable)s9.a_2.X(new String[]{"data", "blob"}), request.getUrl().getScheme())
            || s9.a_2.X(new String[]{"about:blank", "about:srcdoc"}).contains(request.getUrl().toString()))) {
         allowed = true;
      } else {
         allowed = false;
      }

      // A cancelled navigation is reported as HTML_NAVIGATION_BLOCKED only for the current slot;
      // for a replaced slot it is cancelled without a report.
      if (!allowed) {
         ObjectRef slotRef = this.updateHtmlCallback;
         Object slot = slotRef.f;
         if (slot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
         }

         MountState mountState = (MountState)slot;
         LoadingView host = this.parentHost;
         if (host.isCurrent(mountState)) {
            Object currentSlot = slotRef.f;
            if (currentSlot == null) {
               Intrinsics.throwUninitializedPropertyAccessException("slot");
               throw null;
            }

            host.reportWarning((MountState)currentSlot, "HTML_NAVIGATION_BLOCKED");
         }
      }

      return !allowed;
   }
}
