/*
 * Extracts a slot's mountable content from a node's JSON with of, then builds the JavaScript that
 * mounts it with mountScript. LoadingView compares instances with equals to decide whether to
 * reuse a slot. The script reports through the canvasHtmlStatus channel, tagged with the caller's
 * nonce, so the listener can match each report to the mount that sent it.
 */
package app.canvas;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * The content one HTML slot mounts: the markup of a DOM node, or the document of an IFRAME node
 * (its srcdoc markup, or a data: or blob: URL). Two contents are equal when type and source are, so
 * LoadingView keeps a slot's web view while its source stays the same.
 */
public final class HtmlMountScript {
    /** The node types presented in HTML slots. */
    public static final Set<String> VALUES = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("DOM", "IFRAME")));

    public final String type;
    public final String source;

    public HtmlMountScript(String type, String source) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(source, "source");
        this.type = type;
        this.source = source;
    }

    /**
     * The content of a node of the given type: a DOM node's html (at node.dom.html or node.html),
     * an IFRAME node's srcdoc or src (at node.iframe or the node itself). An IFRAME src must be a
     * data: or blob: URL, the only frames the slot's sandbox loads. Null when there is none.
     */
    public static HtmlMountScript of(String type, JSONObject node) {
        // A null node, or any type outside VALUES such as lowercase "dom", yields null.
        if (node == null || !VALUES.contains(type)) {
            return null;
        }
        // When the node has no "dom" or "iframe" object, the node itself is searched, so both
        // {"dom":{"html":…}} and {"html":…} work.
        JSONObject content = node.optJSONObject(type.equals("DOM") ? "dom" : "iframe");
        if (content == null) {
            content = node;
        }
        if (type.equals("DOM")) {
            // A missing key gives null, but an empty html string still yields content.
            String html = content.optString("html", null);
            return html == null ? null : new HtmlMountScript(type, html);
        }
        // srcdoc wins when a node has both srcdoc and src.
        String srcdoc = content.optString("srcdoc", null);
        if (srcdoc != null) {
            return new HtmlMountScript(type, srcdoc);
        }
        String src = content.optString("src", null);
        // Any other src, an https page for example, gives null rather than content.
        if (src != null && (src.startsWith("data:") || src.startsWith("blob:"))) {
            return new HtmlMountScript(type, src);
        }
        return null;
    }

    /**
     * The script that mounts this content into #canvas-html-container at the CSS box and reports
     * on the canvasHtmlStatus channel with the slot's nonce: "mounted" once the content (and an
     * IFRAME's document) has loaded and the fonts are ready, "warning" HTML_FRAME_RESOURCE_UNAVAILABLE
     * when a frame fails to load, "failed" HTML_MOUNT_STATE when the container is already mounted.
     * It evaluates to true, or false when the container is missing.
     */
    public final String mountScript(String nonce, ViewLayout cssBox) {
        boolean frame = this.type.equals("IFRAME");
        // url picks whether the source is assigned to the frame's src or to its srcdoc below.
        boolean url = frame && (this.source.startsWith("data:") || this.source.startsWith("blob:"));
        StringBuilder script = new StringBuilder("(() => { const nonce=");
        // JSONObject.quote turns the nonce into an escaped string literal, as it does the source
        // further down.
        script.append(JSONObject.quote(nonce));
        script.append(";const post=(kind,code)=>{const m={nonce,kind};if(code)m.code=code;canvasHtmlStatus.postMessage(JSON.stringify(m));};");
        script.append("const c=document.getElementById('canvas-html-container');if(!c)return false;");
        // The dataset flag makes a second run on the same page report failed instead of mounting
        // twice. That run still returns true because the container exists.
        script.append("if(c.dataset.mounted){post('failed','HTML_MOUNT_STATE');return true;}c.dataset.mounted='true';");
        // Width, height and the scales are appended in their Java string form, straight into the
        // CSS values.
        script.append("Object.assign(c.style,{width:'").append(cssBox.width).append("px',height:'").append(cssBox.height);
        script.append("px',transform:'scale(").append(cssBox.scaleX).append(",").append(cssBox.scaleY).append(")'});");
        // mounted is posted only after the fonts are ready and one more animation frame has
        // passed, so the content has had a frame to paint first. If the fonts promise rejects,
        // mounted is posted at once.
        script.append("const ready=()=>(document.fonts?document.fonts.ready:Promise.resolve()).then(()=>requestAnimationFrame(()=>post('mounted')),()=>post('mounted'));");
        if (frame) {
            // The sandbox lists only allow-scripts, so the framed document gets no same-origin
            // access to the container page.
            script.append("const f=document.createElement('iframe');f.setAttribute('sandbox','allow-scripts');");
            script.append("f.addEventListener('load',ready,{once:true});");
            // A load error posts the warning and then still runs ready, so a failed frame is
            // followed by mounted. once:true keeps each handler to a single call.
            script.append("f.addEventListener('error',()=>{post('warning','HTML_FRAME_RESOURCE_UNAVAILABLE');ready();},{once:true});");
            script.append(url ? "f.src=" : "f.srcdoc=").append(JSONObject.quote(this.source)).append(";c.appendChild(f);");
        } else {
            // A DOM source is parsed into the container directly, and ready runs at once without
            // waiting for a load event.
            script.append("c.innerHTML=").append(JSONObject.quote(this.source)).append(";ready();");
        }
        script.append("return true;})()");
        return script.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HtmlMountScript)) {
            return false;
        }
        HtmlMountScript that = (HtmlMountScript) other;
        // Only type and source count: two DOM contents with the same markup are equal even when
        // built from different nodes.
        return this.type.equals(that.type) && this.source.equals(that.source);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, so equal contents share a hash: 31 times the type's hash plus the
        // source's hash.
        return this.type.hashCode() * 31 + this.source.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the source's length instead of its markup, which keeps large documents out of the
        // output.
        return "HtmlMountScript(type=" + this.type + ", source=" + this.source.length() + " chars)";
    }
}
