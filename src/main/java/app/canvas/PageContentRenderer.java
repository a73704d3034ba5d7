/*
 * Draws one of two small control groups for the editor page into the composer passed to e, and the
 * constructor that ran fixes which one. Kind 0 shows the exitGroupButtonContent button when a
 * selection scope exists, plus an optional notice text. Kind 1 shows the finish, close and cancel
 * path buttons. Each button's action is a SessionCommand carrying the session and a number. It is
 * stored in the composer and rebuilt only when composer.h reports the session or the slot holds
 * b1.n_2.a.
 */
package app.canvas;

public final class PageContentRenderer implements p9.e_2 {
    /**
     * Set only by the constructors: the (session, state) order gives 1 and the (state, session)
     * order gives 0.
     */
    public final int kind;
    public final DocumentSession model;
    public final EditorUiState pageState;

    public PageContentRenderer(DocumentSession documentSession, EditorUiState editorUiState) {
        this.kind = 1;
        this.model = documentSession;
        this.pageState = editorUiState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int kind = this.kind;
        b1.l0_2 composer = (b1.l0_2) obj;
        switch (kind) {
            case 0: {
                int changed = (Integer) obj2;
                // When composer.S returns false, nothing below is emitted and the branch calls
                // composer.V instead.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Used as padding on the group and again on the notice text, passed in
                    // different argument positions.
                    float spacing = 8;
                    r1.n_2 baseModifier = r1.n_2.b;
                    r1.q_2 padded = z.b_2.q(baseModifier, spacing, 0.0F, 2);
                    z.u_2 measurePolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    b1.x1_2 locals = composer.l();
                    r1.q_2 modifier = r1.a_2.c(composer, padded);
                    r2.h_2.e.getClass();
                    r2.f_2 updater = r2.g_2.b;
                    composer.d0();
                    // Chooses between composer.k with the updater and composer.n0. After that, the
                    // b1.u_2 calls pass the measure policy, locals, hash and modifier in a fixed
                    // order.
                    if (composer.S) {
                        composer.k(updater);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, measurePolicy, r2.g_2.f);
                    b1.u_2.z(composer, locals, r2.g_2.e);
                    b1.u_2.z(composer, hashCode, r2.g_2.g);
                    b1.u_2.v(composer, r2.g_2.h);
                    b1.u_2.z(composer, modifier, r2.g_2.d);
                    EditorUiState editorUiState = this.pageState;
                    // A null scope skips the button but still calls composer.a0 with its own key,
                    // so the single composer.p(false) below follows either branch.
                    if (editorUiState.selectionScopeId != null) {
                        composer.a0(-1457721518);
                        DocumentSession documentSession = this.model;
                        boolean sessionChanged = composer.h(documentSession);
                        Object remembered = composer.P();
                        if (sessionChanged || remembered == b1.n_2.a) {
                            remembered = new SessionCommand(documentSession, 4);
                            composer.k0(remembered);
                        }
                        // The third argument is false while authoring or while a preview is
                        // active.
                        y0.g4_2.m((p9.a_2) remembered, null, !editorUiState.authoring && !editorUiState.previewActive, null, null, null, EditorComposables.exitGroupButtonContent, composer, 805306368, 506);
                    } else {
                        composer.a0(2043124827);
                    }
                    composer.p(false);
                    String str = editorUiState.selectionNotice;
                    // Both branches pair a composer.a0 call with a composer.p(false), each under
                    // its own key, so the calls stay matched whether or not a notice is shown.
                    if (str == null) {
                        composer.a0(2055460966);
                        composer.p(false);
                    } else {
                        composer.a0(2055460967);
                        // Size 12 through s9.a_2.A, drawn in EditorPanelsKt.hintColor.
                        long fontSize = s9.a_2.A(12);
                        long color = EditorPanelsKt.hintColor;
                        y0.u6_2.b(str, z.b_2.q(baseModifier, 0.0F, spacing, 1), color, fontSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
            }
            default: {
                int changed = (Integer) obj2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    r1.h_2 alignment = r1.b_2.p;
                    z.c1_2 measurePolicy = z.b1_2.a(z.h_2.a, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    b1.x1_2 locals = composer.l();
                    r1.q_2 modifier = r1.a_2.c(composer, r1.n_2.b);
                    r2.h_2.e.getClass();
                    r2.f_2 updater = r2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(updater);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, measurePolicy, r2.g_2.f);
                    b1.u_2.z(composer, locals, r2.g_2.e);
                    b1.u_2.z(composer, hashCode, r2.g_2.g);
                    b1.u_2.v(composer, r2.g_2.h);
                    b1.u_2.z(composer, modifier, r2.g_2.d);
                    // Three SessionCommands, numbered 1, 2 and 3, sit in consecutive slots, and
                    // each is checked against the session separately.
                    DocumentSession documentSession = this.model;
                    boolean sessionChanged = composer.h(documentSession);
                    Object remembered = composer.P();
                    b1.g_2 empty = b1.n_2.a;
                    if (sessionChanged || remembered == empty) {
                        remembered = new SessionCommand(documentSession, 1);
                        composer.k0(remembered);
                    }
                    p9.a_2 actionSupplier = (p9.a_2) remembered;
                    EditorUiState editorUiState = this.pageState;
                    VectorPenAdornment pageLink = editorUiState.vectorPenAdornment;
                    // Finish and close pass the same third argument, which is true only when a
                    // vectorPenAdornment exists and its contactActive is false.
                    y0.g4_2.m(actionSupplier, null, pageLink != null && !pageLink.contactActive, null, null, null, EditorComposables.finishPathLabel, composer, 805306368, 506);
                    boolean sessionChanged2 = composer.h(documentSession);
                    Object remembered2 = composer.P();
                    if (sessionChanged2 || remembered2 == empty) {
                        remembered2 = new SessionCommand(documentSession, 2);
                        composer.k0(remembered2);
                    }
                    p9.a_2 actionSupplier2 = (p9.a_2) remembered2;
                    VectorPenAdornment pageLink2 = editorUiState.vectorPenAdornment;
                    y0.g4_2.m(actionSupplier2, null, pageLink2 != null && !pageLink2.contactActive, null, null, null, EditorComposables.closePathLabel, composer, 805306368, 506);
                    boolean sessionChanged3 = composer.h(documentSession);
                    Object remembered3 = composer.P();
                    if (sessionChanged3 || remembered3 == empty) {
                        remembered3 = new SessionCommand(documentSession, 3);
                        composer.k0(remembered3);
                    }
                    // Cancel always passes false as the third argument and 510 rather than 506 as
                    // the last.
                    y0.g4_2.m((p9.a_2) remembered3, null, false, null, null, null, EditorComposables.cancelPathLabel, composer, 805306368, 510);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return a9.q_2.a;
            }
        }
    }

    public PageContentRenderer(EditorUiState editorUiState, DocumentSession documentSession) {
        this.kind = 0;
        this.pageState = editorUiState;
        this.model = documentSession;
    }
}
