/*
 * Handles two kinds of callback for a document session, chosen by kind, each taking a stroke
 * session and a second value. Kind 0 ignores its JSON payload and asks the session to finish
 * saving through a command bound to the render context and contact. Any other kind checks a
 * presentation receipt against the session's pending proof token, ink view, image key and stored
 * document proof, and applies a state mutation when they match. A failure, including a receipt
 * mismatch, is recorded as an error code on the html host state instead of propagating. A receipt
 * carrying a canonical revision then has the contact's ink admission removed.
 */
package app.canvas;

import app.editor.actions.ActionLambda;
import app.tasks.CanvasCommandLambda;
import java.util.Map;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONObject;

public final class MessageReceiptHandler implements p9.Function2 {
    /**
     * 0 selects the save branch; every other value selects receipt handling.
     */
    public final int kind;
    public final DocumentSession session;
    public final RenderContext receiptContext;

    public MessageReceiptHandler(DocumentSession route, RenderContext pending, int kind) {
        this.kind = kind;
        this.session = route;
        this.receiptContext = pending;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                StrokeSession contact = (StrokeSession) first;
                JSONObject payload = (JSONObject) second;

                Intrinsics.checkNotNullParameter(contact, "contact");
                Intrinsics.checkNotNullParameter(payload, "<unused var>");
                DocumentSession canvasSession = this.session;
                RenderContext pending = this.receiptContext;
                DocumentSession.finishSave(canvasSession, new CanvasCommandLambda(canvasSession, pending, contact, 8), null, 4);
                return Unit.INSTANCE;
            }
            default: {
                RenderContext pending = this.receiptContext;
                StrokeSession contact = (StrokeSession) first;
                PresentReceipt receipt = (PresentReceipt) second;

                Intrinsics.checkNotNullParameter(contact, "contact");
                // The contact's host creation time is the id matched against the proof token and
                // against the admission map keys.
                long contactId = contact.host.createdAt;
                Intrinsics.checkNotNullParameter(receipt, "receipt");
                // Set only on receipts with a canonical revision; it also decides whether the
                // finally block removes the admission.
                Long baseId = receipt.canonicalRevision;
                DocumentSession canvasSession = this.session;
                MutableStateFlow uiState = canvasSession.uiState;
                InkCodec inkCodec = canvasSession.cameraToken;
                try {
                    try {
                        ProofToken pendingPublication = canvasSession.proofToken;
                        // A receipt for a contact other than the pending publication is ignored;
                        // the finally block still runs.
                        if (pendingPublication == null || pendingPublication.contact != contactId) {
                            return Unit.INSTANCE;
                        }
                        EditorUiState editorUiState = (EditorUiState) uiState.getValue();
                        CanvasViewKey inkView = canvasSession.findInkView(editorUiState, contact.store);
                        if (inkView == null) {
                            return Unit.INSTANCE;
                        }
                        ProofContext proof = CanvasPanelsKt.parseDocumentState(new JSONObject(canvasSession.stamp));
                        long documentId = pending.session;
                        // These checks decide whether the receipt still belongs to the current
                        // view, the ink session and the image key (document id, scope:stamp,
                        // page); if any fails, the receipt is stale and is dropped without error.
                        if (pending.view.equals(contact.store) && canvasSession.matchesInkSession(editorUiState, pendingPublication, documentId)
                                && Intrinsics.areEqual(canvasSession.lastImageKey, new Triple(documentId, canvasSession.currentScope + ":" + canvasSession.stamp, canvasSession.pageId))) {
                            boolean matches = CanvasPanelsKt.matchesReceipt(editorUiState.html, pendingPublication, inkView, pending.session, pending.owner.revision, proof);
                            // The receipt has to agree with the proof stored in the document state.
                            boolean receiptMatches = false;
                            if (matches) {
                                // Two forms are accepted. With a canonical revision, the proof
                                // must have no sequence, a count of 0 and the same base id.
                                // Without one, fullPreviewSequence 3 and gestureToken 7 match a
                                // proof with sequence 7 and count 3, while a preview sequence of
                                // null or 0 never matches.
                                if (baseId != null) {
                                    if (receipt.fullPreviewSequence == null && proof.sequence == null && proof.count == 0L && baseId.longValue() == proof.baseId) {
                                        receiptMatches = true;
                                    }
                                } else if (receipt.fullPreviewSequence != null && receipt.fullPreviewSequence > 0L && proof.sequence != null
                                        && proof.sequence.longValue() == receipt.gestureToken && proof.count == receipt.fullPreviewSequence.longValue()) {
                                    receiptMatches = true;
                                }
                            }
                            if (!receiptMatches) {
                                // Thrown inside the inner try, so it lands in the catch below and
                                // becomes an error code on the state.
                                throw new IllegalStateException("HTML_INK_RECEIPT_MISMATCH");
                            }
                            canvasSession.mutateState(pending.session, inkView.viewGeneration, inkView.page, inkView.camera, canvasSession.beginCameraGesture.snapshot(), pendingPublication.epoch, new ActionLambda(canvasSession, pendingPublication, pending, 14));
                            return Unit.INSTANCE;
                        }
                        inkCodec.getClass();
                        return Unit.INSTANCE;
                    } catch (Throwable error) {
                        inkCodec.getClass();
                        // Record the failure on the host state while the publication is still the current one.
                        ProofToken failedPublication = canvasSession.proofToken;
                        Object current;
                        EditorUiState next;
                        do {
                            current = uiState.getValue();
                            next = (EditorUiState) current;
                            // If the publication has moved on, next stays equal to current, and
                            // the compare-and-set writes it back unchanged, which ends the loop.
                            if (failedPublication != null && failedPublication.contact == contactId) {
                                HtmlHostState html = next.html;
                                // The error is written only while the host state's epoch and this
                                // contact's admission still match the failed publication.
                                if (html.epoch == failedPublication.epoch && Intrinsics.areEqual(html.inkAdmissions.get(contactId), failedPublication.admission)) {
                                    next = EditorUiState.copy(next, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, HtmlHostState.copy$default(next.html, null, 0L, false, null, null, false, false, DocumentSession.errorCodeOf(error), 0, 0, null, null, null, 8015), -1, 65535);
                                }
                            }
                        } while (!uiState.compareAndSet(current, next));
                    }
                } finally {
                    // Drop the contact's ink admission once the receipt has been handled.
                    if (baseId != null) {
                        Object current;
                        EditorUiState next;
                        HtmlHostState html;
                        // The state is written on every pass, even when the contact has no
                        // admission, because the copy is always made.
                        do {
                            current = uiState.getValue();
                            next = (EditorUiState) current;
                            html = next.html;
                            Map admissions = html.inkAdmissions;
                            // Example: admissions for 5 and 9 with contactId 5 and publication
                            // contact 5 leave only 9 and a null publication contact; a publication
                            // contact of 9 would be kept.
                            if (admissions.containsKey(contactId)) {
                                Map remaining = MapsKt.minus(admissions, contactId);
                                Long publicationContact = html.inkPublicationContact;
                                html = HtmlHostState.copy$default(html, null, 0L, false, null, null, false, false, null, 0, 0, null, publicationContact != null && publicationContact.longValue() != contactId ? publicationContact : null, remaining, 2047);
                            }
                        } while (!uiState.compareAndSet(current, EditorUiState.copy(next, false, false, 0L, null, null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0d, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, html, -1, 65535)));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
