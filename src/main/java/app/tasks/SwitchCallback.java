/*
 * Three callbacks share this class, chosen by kind. Kind 0 is the restart callback for
 * ArrowDefaults.drawArrow. Kind 1 handles a JSON result for a contact: it applies the JSON to the
 * document session, records it, clears the pending lookup and renders a frame. Kind 2 re-invokes
 * y0.s1_2.c. The meaning of packedValue and of the first and second slots depends on kind.
 */
package app.tasks;

import app.canvas.StrokeSession;
import app.canvas.DocumentSession;
import app.canvas.ProofToken;
import app.canvas.RenderContext;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallback implements p9.e_2 {
    // Selects which of the merged callback bodies runs
    public final int kind;
    /**
     * Kind 0 uses it as drawArrow's j argument, kind 1 as renderFrame's first argument, and kind 2
     * as the first argument of y0.s1_2.c.
     */
    public final long packedValue;
    public final Object first;
    public final Object second;

    /**
     * Kind 2 constructor: first is the text style and second the content callback.
     */
    public SwitchCallback(long packedValue, a1.c0_2 first, p9.e_2 second, int flags) {
        kind = 2;
        this.packedValue = packedValue;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object e(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    s0.n_2 offsetProvider = (s0.n_2) first;
                    r1.q_2 modifier = (r1.q_2) second;
                    b1.l0_2 composer = (b1.l0_2) arg1;
                    ((Integer) arg2).getClass();
                    int changed = b1.u_2.B(1);
                    // The stored j is the value drawArrow had after applying its default, so the
                    // re-run keeps the same size value.
                    ArrowDefaults.drawArrow(offsetProvider, modifier, packedValue, composer, changed);
                    break;
                }
            case 1:
                {
                    DocumentSession documentSession = (DocumentSession) first;
                    RenderContext renderContext = (RenderContext) second;
                    StrokeSession contactInfo = (StrokeSession) arg1;
                    JSONObject jSONObject = (JSONObject) arg2;
                    Intrinsics.checkNotNullParameter(contactInfo, "contact");
                    // A null JSON skips both stamping and recording, but the steps below still
                    // run.
                    if (jSONObject != null) {
                        // When applyHtmlStamp returns false, nativeRenderer is called with 3
                        // before the JSON is recorded.
                        if (!documentSession.applyHtmlStamp(renderContext, contactInfo, jSONObject)) {
                            DocumentSession.nativeRenderer(documentSession, 3);
                        }
                        String jSONObject2 = jSONObject.toString();
                        Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                        documentSession.lastContactJson = jSONObject2;
                    }
                    // The pending lookup is cleared on every call, with or without JSON.
                    documentSession.pendingLookup = null;
                    ProofToken proofToken = documentSession.proofToken;
                    // Only pass the token on when it belongs to this contact
                    ProofToken matchingToken = proofToken != null && proofToken.contact == contactInfo.host.createdAt ? proofToken : null;
                    documentSession.renderFrame(packedValue, matchingToken);
                    break;
                }
            default:
                {
                    a1.c0_2 textStyle = (a1.c0_2) first;
                    p9.e_2 content = (p9.e_2) second;
                    b1.l0_2 composer = (b1.l0_2) arg1;
                    ((Integer) arg2).getClass();
                    // Kind 2 passes 49 to b1.u_2.B, while kind 0 passes 1.
                    int changed = b1.u_2.B(49);
                    y0.s1_2.c(packedValue, textStyle, content, composer, changed);
                    break;
                }
        }
        return a9.q_2.a;
    }

    public SwitchCallback(DocumentSession first, RenderContext second, long packedValue) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.packedValue = packedValue;
    }

    public SwitchCallback(s0.n_2 first, r1.q_2 second, long packedValue, int flags) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.packedValue = packedValue;
    }
}
