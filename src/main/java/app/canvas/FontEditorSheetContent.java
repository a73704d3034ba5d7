/*
 * Builds the content of a sheet for creating or editing a text item. The receiver parameter is
 * checked under the name ModalBottomSheet. The layout has a top bar with close, title and confirm
 * controls, then a form body with a multi-line text field, a font button with a dropdown and a
 * name field, four alignment buttons, a fill section and footer notes. The constructor only
 * captures flags, callbacks, strings and b1.i1_2 state holders. c forwards to invoke, which reads
 * those holders to build the controls and hands each control a callback that writes back into
 * them. Every nested layout node is emitted with the same ordered sequence of composer calls and
 * is closed later with composer.p(true).
 */
package app.canvas;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class FontEditorSheetContent implements p9.f_2 {
    /**
     * When true, every control given the enabled flag is disabled, the confirm button is disabled
     * whatever the text, and the fill picker and its field are disabled too.
     */
    public final boolean $readOnly;
    public final p9.a_2 $onDismiss;
    public final NativeTextDraft $dialogState;
    /**
     * Holds the String shown in the narrow name field; the h0.g1_2 callback built with code 5
     * writes it.
     */
    public final b1.i1_2 $nameState;
    public final String $placeholder;
    /**
     * Holds the fill String shown by both ActionRunner.picker and the text field below it; both
     * write it through h0.g1_2 callbacks with codes 3 and 4.
     */
    public final b1.i1_2 $contentState;
    public final String $hint;
    /**
     * Holds the h3.u_2 value shown in the multi-line text field. When creating, the length of its
     * .a.g string decides whether confirm is enabled.
     */
    public final b1.i1_2 $richTextState;
    /**
     * May hold null; a null value makes the label under the fill section fall back to
     * $defaultLabel. It is also captured by the multi-line field's change callback.
     */
    public final b1.i1_2 $titleState;
    public final p9.c_2 $onEdit;
    public final String $alignmentKey;
    /**
     * Holds the current font name. It is shown in the font button, and a warning is shown when
     * TextNodeUpdater.fontFamilies does not contain it.
     */
    public final b1.i1_2 $fontState;
    public final String $sampleText;
    /**
     * Holds the selected alignment key, compared by equality against LEFT, CENTER, RIGHT and
     * JUSTIFIED to colour the matching button.
     */
    public final b1.i1_2 $alignState;
    public final String $fontFallback;
    public final w1.u_2 $shape;
    /**
     * Combined with !readOnly to enable the fill picker and fill field; when false, an extra note
     * is shown under them.
     */
    public final boolean $editable;
    public final String $defaultLabel;
    /**
     * Read as a Boolean and passed as the first argument of y0.m_2.a; two StateSetterAction
     * objects, built with codes 15 and 16, are the writers given to the button and the dropdown.
     */
    public final b1.i1_2 $boldState;

    /**
     * Only stores its arguments, with no checks; a null state holder fails later, at the first
     * getValue in invoke.
     */
    public FontEditorSheetContent(final boolean readOnly, final p9.a_2 onDismiss, final NativeTextDraft dialogState, final b1.i1_2 nameState, final String placeholder, final b1.i1_2 contentState, final String hint, final b1.i1_2 richTextState, final b1.i1_2 titleState, final p9.c_2 onEdit, final String alignmentKey, final b1.i1_2 fontState, final String sampleText, final b1.i1_2 alignState, final String fontFallback, final w1.u_2 shape, final boolean editable, final String defaultLabel, final b1.i1_2 boldState) {
        this.$readOnly = readOnly;
        this.$onDismiss = onDismiss;
        this.$dialogState = dialogState;
        this.$nameState = nameState;
        this.$placeholder = placeholder;
        this.$contentState = contentState;
        this.$hint = hint;
        this.$richTextState = richTextState;
        this.$titleState = titleState;
        this.$onEdit = onEdit;
        this.$alignmentKey = alignmentKey;
        this.$fontState = fontState;
        this.$sampleText = sampleText;
        this.$alignState = alignState;
        this.$fontFallback = fontFallback;
        this.$shape = shape;
        this.$editable = editable;
        this.$defaultLabel = defaultLabel;
        this.$boldState = boldState;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        invoke((z.v_2) p1, (b1.l0_2) p2, ((Integer) p3).intValue());
        return a9.q_2.a;
    }

    /**
     * The low bits of i feed composer.S, which decides whether anything is emitted. For example, i
     * = 0x10 gives (i & 0x11) == 16 and passes false as the second argument, while i = 0x11 gives
     * 17 and passes true. When S returns false, only composer.V runs.
     */
    public final void invoke(z.v_2 modalSheetScope, final b1.l0_2 composer, final int i) {
        // Kotlin's checkNotNullParameter throws at once if the receiver is null, before any
        // composer call.
        Intrinsics.checkNotNullParameter(modalSheetScope, "$this$ModalBottomSheet");
        if (composer.S(i & 1, (i & 0x11) != 16)) {
            final r1.n_2 base = r1.n_2.b;
            final r1.q_2 sheetModifier = z.b_2.v(z.f1_2.b(z.f1_2.c(base, 1.0F), 0.95F), z.b_2.e);
            final z.c_2 topArrangement = z.h_2.c;
            final r1.g_2 startAlignment = r1.b_2.r;
            final z.u_2 sheetPolicy = z.s_2.a(topArrangement, startAlignment, composer, 0);
            final int sheetKeyHash = Long.hashCode(composer.T);
            final b1.x1_2 sheetLocals = composer.l();
            final r1.q_2 sheetMaterialized = r1.a_2.c(composer, sheetModifier);
            final r2.f_2 nodeFactory = r2.g_2.b;
            // Node emission order: composer.d0, then composer.k(nodeFactory) or composer.n0
            // depending on the composer.S field. After that the policy, locals, boxed key hash,
            // applyKeyHash and materialized modifier are set in that order. The five other nested
            // nodes below repeat this exact order.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.n0();
            }
            final r2.e_2 setPolicy = r2.g_2.f;
            b1.u_2.z(composer, sheetPolicy, setPolicy);
            final r2.e_2 setLocals = r2.g_2.e;
            b1.u_2.z(composer, sheetLocals, setLocals);
            // The key hash is boxed because b1.u_2.z takes an Object value.
            final Integer sheetKeyHashBoxed = sheetKeyHash;
            final r2.e_2 setKeyHash = r2.g_2.g;
            b1.u_2.z(composer, sheetKeyHashBoxed, setKeyHash);
            final r2.d_2 applyKeyHash = r2.g_2.h;
            b1.u_2.v(composer, applyKeyHash);
            final r2.e_2 setModifier = r2.g_2.d;
            b1.u_2.z(composer, sheetMaterialized, setModifier);

            // top bar: close button, title, confirm button
            final r1.q_2 topBarModifier = z.f1_2.e(z.f1_2.c(base, 1.0F), 56);
            final float spacing = 8;
            final r1.q_2 topBarPadded = z.b_2.q(topBarModifier, spacing, 0.0F, 2);
            final r1.h_2 centerVertically = r1.b_2.p;
            final z.c1_2 topBarPolicy = z.b1_2.a(z.h_2.a, centerVertically, composer, 48);
            final int topBarKeyHash = Long.hashCode(composer.T);
            final b1.x1_2 topBarLocals = composer.l();
            final r1.q_2 topBarMaterialized = r1.a_2.c(composer, topBarPadded);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.n0();
            }
            b1.u_2.z(composer, topBarPolicy, setPolicy);
            b1.u_2.z(composer, topBarLocals, setLocals);
            b1.u_2.z(composer, topBarKeyHash, setKeyHash);
            b1.u_2.v(composer, applyKeyHash);
            b1.u_2.z(composer, topBarMaterialized, setModifier);
            final boolean readOnly = this.$readOnly;
            // One enabled flag drives the close button, text field, font button, name field and
            // alignment buttons, so readOnly disables them all together.
            final boolean enabled = !readOnly;
            // The close button invokes $onDismiss directly; it is not cached with composer.P like
            // the other callbacks.
            y0.g4_2.m(this.$onDismiss, null, enabled, null, null, null, StateReducer.closeButtonContent, composer, 805306368, 506);
            final NativeTextDraft dialogState = this.$dialogState;
            // The title is one of two string literals, chosen only by dialogState.creating.
            final String title = dialogState.creating ? "\u65b0\u5efa\u6587\u5b57" : "\u7f16\u8f91\u6587\u5b57";
            final z.d1_2 rowScope = z.d1_2.a;
            y0.u6_2.b(title, z.d1_2.a(rowScope), 0L, s9.a_2.A(16), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
            final b1.i1_2 richTextState = this.$richTextState;
            // Example: with readOnly false and creating true, empty text gives false and any text
            // gives true. With creating false, confirm is enabled whatever the text; with readOnly
            // true it is always disabled.
            final boolean confirmEnabled = !readOnly && (!dialogState.creating || ((h3.u_2) richTextState.getValue()).a.g.length() > 0);
            final b1.i1_2 nameState = this.$nameState;
            // The change flags are combined with non-short-circuit |, so composer.f runs for every
            // captured input on every pass in a fixed order; rewriting with || would skip later
            // calls once one reports true.
            final boolean f = composer.f(nameState);
            final String placeholder = this.$placeholder;
            final boolean b2 = f | composer.f(placeholder);
            final b1.i1_2 contentState = this.$contentState;
            final boolean b3 = b2 | composer.f(contentState);
            final String hint = this.$hint;
            final boolean b4 = b3 | composer.f(hint) | composer.f(richTextState);
            final b1.i1_2 titleState = this.$titleState;
            final boolean b5 = b4 | composer.f(titleState);
            final p9.c_2 onEdit = this.$onEdit;
            final boolean b7 = b5 | composer.f(onEdit);
            final String alignmentKey = this.$alignmentKey;
            final boolean b8 = b7 | composer.f(alignmentKey);
            final b1.i1_2 fontState = this.$fontState;
            final boolean b9f = b8 | composer.f(fontState);
            final String sampleText = this.$sampleText;
            final boolean b10 = b9f | composer.f(sampleText);
            final b1.i1_2 alignState = this.$alignState;
            final boolean b11 = b10 | composer.f(alignState);
            final String fontFallback = this.$fontFallback;
            final boolean b12 = b11 | composer.f(fontFallback);
            // The value from composer.P is reused unless an input changed or it equals b1.n_2.a.
            // In either of those cases a new TextEditAction is built over all twelve inputs and
            // stored with composer.k0.
            Object editAction = composer.P();
            final b1.g_2 empty = b1.n_2.a;
            if (b12 || editAction == empty) {
                editAction = new TextEditAction(placeholder, hint, onEdit, nameState, contentState, richTextState, titleState, alignmentKey, fontState, sampleText, alignState, fontFallback);
                composer.k0(editAction);
            }
            // The confirm button runs the cached TextEditAction; its content lambda is created
            // through l1.l_2.d with a fixed key and receives readOnly.
            y0.g4_2.m((p9.a_2) editAction, null, confirmEnabled, null, null, null, l1.l_2.d(473945315, new ConfirmButtonContent(readOnly), composer), composer, 805306368, 506);
            // Closes the top bar node opened above, before the divider and the form body are
            // emitted.
            composer.p(true);
            y0.g4_2.f(null, 0.0F, 0L, composer, 0, 7);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }

            // scrollable form body
            final r1.q_2 bodyModifier = z.b_2.o(t.m_2.r(new z.q0_2(1.0F, true), t.m_2.o(composer)), 16);
            // The body column spaces its children 12 apart via z.h_2.g(12); the body modifier
            // above adds padding of 16.
            final z.u_2 bodyPolicy = z.s_2.a(z.h_2.g(12), startAlignment, composer, 6);
            final int bodyKeyHash = Long.hashCode(composer.T);
            final b1.x1_2 bodyLocals = composer.l();
            final r1.q_2 bodyMaterialized = r1.a_2.c(composer, bodyModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.n0();
            }
            b1.u_2.z(composer, bodyPolicy, setPolicy);
            b1.u_2.z(composer, bodyLocals, setLocals);
            b1.u_2.z(composer, bodyKeyHash, setKeyHash);
            b1.u_2.v(composer, applyKeyHash);
            b1.u_2.z(composer, bodyMaterialized, setModifier);
            final long smallSize = s9.a_2.A(12);
            final b1.d3_2 colorSchemeLocal = y0.h0_2.a;
            // Field s of the colour scheme read from colorSchemeLocal colours both this hint and
            // the footer at the end.
            final long hintColor = ((y0.g0_2) composer.j(colorSchemeLocal)).s;
            y0.u6_2.b("\u56fa\u5b9a\u6587\u672c\u6846\uff0c\u53ef\u8f93\u5165\u591a\u884c\u6587\u5b57", null, hintColor, smallSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            final h3.u_2 textFieldValue = (h3.u_2) richTextState.getValue();
            final r1.q_2 textFieldModifier = w1.d_2.j(z.f1_2.c(base, 1.0F), this.$shape);
            // This semantics block has no change check, so it is built once with
            // SessionCallbackStub(15) and then reused on every pass.
            Object semanticsBlock = composer.P();
            if (semanticsBlock == empty) {
                semanticsBlock = new SessionCallbackStub(15);
                composer.k0(semanticsBlock);
            }
            final r1.q_2 textFieldSemantics = z2.n_2.a(textFieldModifier, false, (p9.c_2) semanticsBlock);
            // The change callback is rebuilt when either richTextState or titleState reports a
            // change, because b1.d1_2 code 29 captures both.
            final boolean textChanged = composer.f(richTextState) | composer.f(titleState);
            Object onTextChange = composer.P();
            if (textChanged || onTextChange == empty) {
                onTextChange = new b1.d1_2(29, richTextState, titleState);
                composer.k0(onTextChange);
            }
            // The field shows the current richTextState value, is gated by the shared enabled
            // flag, and uses StateReducer.richTextFieldLabel for its label slot.
            y0.q3_2.a(textFieldValue, (p9.c_2) onTextChange, textFieldSemantics, enabled, null, StateReducer.richTextFieldLabel, null, null, null, null, false, 8, 4, null, null, composer, 1572864, 905969664, 7602096);

            // font selector and name field
            final z.c1_2 fontRowPolicy = z.b1_2.a(z.h_2.g(spacing), centerVertically, composer, 54);
            final int fontRowKeyHash = Long.hashCode(composer.T);
            final b1.x1_2 fontRowLocals = composer.l();
            final r1.q_2 fontRowMaterialized = r1.a_2.c(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.n0();
            }
            b1.u_2.z(composer, fontRowPolicy, setPolicy);
            b1.u_2.z(composer, fontRowLocals, setLocals);
            b1.u_2.z(composer, fontRowKeyHash, setKeyHash);
            b1.u_2.v(composer, applyKeyHash);
            b1.u_2.z(composer, fontRowMaterialized, setModifier);
            // The box uses the same rowScope modifier factory as the top bar title, and it holds
            // the font button and its dropdown together.
            final r1.q_2 boxModifier = z.d1_2.a(rowScope);
            final p2.r0_2 boxPolicy = z.n_2.d(r1.b_2.f, false);
            final int boxKeyHash = Long.hashCode(composer.T);
            final b1.x1_2 boxLocals = composer.l();
            final r1.q_2 boxMaterialized = r1.a_2.c(composer, boxModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.n0();
            }
            b1.u_2.z(composer, boxPolicy, setPolicy);
            b1.u_2.z(composer, boxLocals, setLocals);
            b1.u_2.z(composer, boxKeyHash, setKeyHash);
            b1.u_2.v(composer, applyKeyHash);
            b1.u_2.z(composer, boxMaterialized, setModifier);
            final r1.q_2 fontButtonModifier = z.f1_2.f(z.f1_2.c(base, 1.0F), 52, 0.0F, 2);
            // Built only on the first pass and never rebuilt, since no change check guards it; it
            // captures boldState with code 15.
            Object openMenu = composer.P();
            final b1.i1_2 boldState = this.$boldState;
            if (openMenu == empty) {
                openMenu = new StateSetterAction(boldState, 15);
                composer.k0(openMenu);
            }
            // The button content is ButtonContentLambda over fontState, so the button label
            // follows the selected font.
            y0.g4_2.j((p9.a_2) openMenu, fontButtonModifier, enabled, null, null, null, null, l1.l_2.d(-229383139, new ButtonContentLambda(fontState, 4), composer), composer, 805306422, 504);
            // Unboxing means a null Boolean in boldState would throw NullPointerException here.
            final boolean menuExpanded = (Boolean) boldState.getValue();
            Object closeMenu = composer.P();
            if (closeMenu == empty) {
                // A second StateSetterAction over the same boldState, with code 16, is given to
                // y0.m_2.a as its second argument; it too is built only once.
                closeMenu = new StateSetterAction(boldState, 16);
                composer.k0(closeMenu);
            }
            final p9.a_2 toggleAction = (p9.a_2) closeMenu;
            final l1.f_2 menuContent = l1.l_2.d(334417104, new app.tasks.ComposeContentFunction(7, fontState, boldState), composer);
            y0.m_2.a(menuExpanded, toggleAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F, menuContent, composer, 48);
            // Closes the box, so the name field below is a sibling of the box inside the font row.
            composer.p(true);
            final String nameValue = (String) nameState.getValue();
            // The name field gets a fixed width of 96 through z.f1_2.m.
            final r1.q_2 nameModifier = z.f1_2.m(base, 96);
            final boolean nameChanged = composer.f(nameState);
            Object onNameChange = composer.P();
            if (nameChanged || onNameChange == empty) {
                onNameChange = new h0.g1_2(nameState, 5);
                composer.k0(onNameChange);
            }
            y0.q3_2.b(nameValue, (p9.c_2) onNameChange, nameModifier, enabled, null, StateReducer.nameFieldLabel, null, null, null, true, 0, 0, null, null, composer, 1573248, 8257456);
            // Closes the font row node.
            composer.p(true);
            // Each branch opens a group with a different key, so the composer can tell the warning
            // and no-warning layouts apart. Both groups are closed by the single composer.p(false)
            // after the if.
            if (!TextNodeUpdater.fontFamilies.contains((String) fontState.getValue())) {
                composer.a0(619127662);
                final long warningSize = s9.a_2.A(12);
                y0.u6_2.b("\u6b64\u5b57\u4f53\u5f53\u524d\u4e0d\u53ef\u7528\uff0c\u53ef\u4fdd\u7559\u6216\u66f4\u6362\u5b57\u4f53\u3002", null, ((y0.g0_2) composer.j(colorSchemeLocal)).w, warningSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            }
            else {
                composer.a0(613379425);
            }
            composer.p(false);

            // alignment buttons
            final r1.q_2 alignRowModifier = z.f1_2.c(base, 1.0F);
            final z.c1_2 alignRowPolicy = z.b1_2.a(z.h_2.g(spacing), r1.b_2.o, composer, 6);
            final int alignRowKeyHash = Long.hashCode(composer.T);
            final b1.x1_2 alignRowLocals = composer.l();
            final r1.q_2 alignRowMaterialized = r1.a_2.c(composer, alignRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.n0();
            }
            b1.u_2.z(composer, alignRowPolicy, setPolicy);
            b1.u_2.z(composer, alignRowLocals, setLocals);
            b1.u_2.z(composer, alignRowKeyHash, setKeyHash);
            b1.u_2.v(composer, applyKeyHash);
            b1.u_2.z(composer, alignRowMaterialized, setModifier);
            // Opens a group that wraps the icon setup and all four buttons; it is closed by the
            // first composer.p(false) after the loop.
            composer.a0(1354329109);
            // icon vectors are built once and cached
            e2.f_2 alignLeftIcon = j6.f_2.e;
            if (alignLeftIcon == null) {
                final e2.e_2 builder = new e2.e_2("Filled.FormatAlignLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final int fillType = e2.h0_2.a;
                final long black = y1.s_2.b;
                final y1.l0_2 fill = new y1.l0_2(black);
                final w5.h_2 path = new w5.h_2(4);
                path.v(15.0F, 15.0F);
                path.t(3.0F, 15.0F);
                path.F(2.0F);
                path.s(12.0F);
                path.F(-2.0F);
                path.j();
                path.v(15.0F, 7.0F);
                path.t(3.0F, 7.0F);
                path.F(2.0F);
                path.s(12.0F);
                path.t(15.0F, 7.0F);
                path.j();
                path.v(3.0F, 13.0F);
                path.s(18.0F);
                path.F(-2.0F);
                path.t(3.0F, 11.0F);
                path.F(2.0F);
                path.j();
                path.v(3.0F, 21.0F);
                path.s(18.0F);
                path.F(-2.0F);
                path.t(3.0F, 19.0F);
                path.F(2.0F);
                path.j();
                path.v(3.0F, 3.0F);
                path.F(2.0F);
                path.s(18.0F);
                path.t(21.0F, 3.0F);
                path.t(3.0F, 3.0F);
                path.j();
                // The path nodes collected in path.g are added to the builder with a solid fill
                // from y1.s_2.b, and builder.b() produces the icon value that gets cached.
                e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                alignLeftIcon = builder.b();
                j6.f_2.e = alignLeftIcon;
            }
            final a9.i leftLabel = new a9.i("\u5de6\u5bf9\u9f50", alignLeftIcon);
            final a9.i leftEntry = new a9.i("LEFT", leftLabel);
            e2.f_2 alignCenterIcon = b6.t_2.d;
            if (alignCenterIcon == null) {
                final e2.e_2 builder = new e2.e_2("Filled.FormatAlignCenter", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final int fillType = e2.h0_2.a;
                final long black = y1.s_2.b;
                final y1.l0_2 fill = new y1.l0_2(black);
                final w5.h_2 path = new w5.h_2(4);
                path.v(7.0F, 15.0F);
                path.F(2.0F);
                path.s(10.0F);
                path.F(-2.0F);
                path.t(7.0F, 15.0F);
                path.j();
                path.v(3.0F, 21.0F);
                path.s(18.0F);
                path.F(-2.0F);
                path.t(3.0F, 19.0F);
                path.F(2.0F);
                path.j();
                path.v(3.0F, 13.0F);
                path.s(18.0F);
                path.F(-2.0F);
                path.t(3.0F, 11.0F);
                path.F(2.0F);
                path.j();
                path.v(7.0F, 7.0F);
                path.F(2.0F);
                path.s(10.0F);
                path.t(17.0F, 7.0F);
                path.t(7.0F, 7.0F);
                path.j();
                path.v(3.0F, 3.0F);
                path.F(2.0F);
                path.s(18.0F);
                path.t(21.0F, 3.0F);
                path.t(3.0F, 3.0F);
                path.j();
                e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                alignCenterIcon = builder.b();
                b6.t_2.d = alignCenterIcon;
            }
            final a9.i centerLabel = new a9.i("\u5c45\u4e2d", alignCenterIcon);
            final a9.i centerEntry = new a9.i("CENTER", centerLabel);
            e2.f_2 alignRightIcon = s9.a_2.i_2;
            if (alignRightIcon == null) {
                final e2.e_2 builder = new e2.e_2("Filled.FormatAlignRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final int fillType = e2.h0_2.a;
                final long black = y1.s_2.b;
                final y1.l0_2 fill = new y1.l0_2(black);
                final w5.h_2 path = new w5.h_2(4);
                path.v(3.0F, 21.0F);
                path.s(18.0F);
                path.F(-2.0F);
                path.t(3.0F, 19.0F);
                path.F(2.0F);
                path.j();
                path.v(9.0F, 17.0F);
                path.s(12.0F);
                path.F(-2.0F);
                path.t(9.0F, 15.0F);
                path.F(2.0F);
                path.j();
                path.v(3.0F, 13.0F);
                path.s(18.0F);
                path.F(-2.0F);
                path.t(3.0F, 11.0F);
                path.F(2.0F);
                path.j();
                path.v(9.0F, 9.0F);
                path.s(12.0F);
                path.t(21.0F, 7.0F);
                path.t(9.0F, 7.0F);
                path.F(2.0F);
                path.j();
                path.v(3.0F, 3.0F);
                path.F(2.0F);
                path.s(18.0F);
                path.t(21.0F, 3.0F);
                path.t(3.0F, 3.0F);
                path.j();
                e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                alignRightIcon = builder.b();
                s9.a_2.i_2 = alignRightIcon;
            }
            final a9.i rightLabel = new a9.i("\u53f3\u5bf9\u9f50", alignRightIcon);
            final a9.i rightEntry = new a9.i("RIGHT", rightLabel);
            e2.f_2 alignJustifyIcon = bb.b_2.d;
            if (alignJustifyIcon == null) {
                final e2.e_2 builder = new e2.e_2("Filled.FormatAlignJustify", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                final int fillType = e2.h0_2.a;
                final long black = y1.s_2.b;
                final y1.l0_2 fill = new y1.l0_2(black);
                final w5.h_2 path = new w5.h_2(4);
                path.v(3.0F, 21.0F);
                path.s(18.0F);
                path.F(-2.0F);
                path.t(3.0F, 19.0F);
                path.F(2.0F);
                path.j();
                path.v(3.0F, 17.0F);
                path.s(18.0F);
                path.F(-2.0F);
                path.t(3.0F, 15.0F);
                path.F(2.0F);
                path.j();
                path.v(3.0F, 13.0F);
                path.s(18.0F);
                path.F(-2.0F);
                path.t(3.0F, 11.0F);
                path.F(2.0F);
                path.j();
                path.v(3.0F, 9.0F);
                path.s(18.0F);
                path.t(21.0F, 7.0F);
                path.t(3.0F, 7.0F);
                path.F(2.0F);
                path.j();
                path.v(3.0F, 3.0F);
                path.F(2.0F);
                path.s(18.0F);
                path.t(21.0F, 3.0F);
                path.t(3.0F, 3.0F);
                path.j();
                e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                alignJustifyIcon = builder.b();
                bb.b_2.d = alignJustifyIcon;
            }
            // each entry: alignment key -> (label, icon)
            final a9.i[] array = new a9.i[4];
            array[0] = leftEntry;
            array[1] = centerEntry;
            array[2] = rightEntry;
            final a9.i justifyLabel = new a9.i("\u4e24\u7aef\u5bf9\u9f50", alignJustifyIcon);
            array[3] = new a9.i("JUSTIFIED", justifyLabel);
            // For each entry, .f gives the key compared with alignState and .g gives what the
            // button content lambda receives.
            for (final a9.i entry : (List<a9.i>) ArraysKt.asList(array)) {
                final String key = (String) entry.f;
                final a9.i labelAndIcon = (a9.i) entry.g;
                long containerColor;
                // Example: if alignState holds CENTER, only the second button gets container
                // colour c and the other three get F. A value matching no key leaves all four on
                // F.
                if (Intrinsics.areEqual((String) alignState.getValue(), key)) {
                    // The two branches use distinct group keys so their emitted groups are not
                    // confused; the one composer.p(false) below closes whichever ran.
                    composer.a0(-621435963);
                    containerColor = ((y0.g0_2) composer.j(y0.h0_2.a)).c;
                }
                else {
                    composer.a0(-621434427);
                    containerColor = ((y0.g0_2) composer.j(y0.h0_2.a)).F;
                }
                composer.p(false);
                final long contentColor = y0.h0_2.a(containerColor, composer);
                final long unspecified = y1.s_2.g;
                final y0.g0_2 colorScheme = (y0.g0_2) composer.j(y0.h0_2.a);
                // Default button colours are built once from four a1.m_2 tokens and cached on
                // colorScheme.c0. Later buttons reuse them through the null check.
                y0.b1_2 defaultColors = colorScheme.c0;
                if (defaultColors == null) {
                    final long defaultContainer = y0.h0_2.b(colorScheme, a1.m_2.a);
                    final long defaultContent = y0.h0_2.b(colorScheme, a1.m_2.f);
                    final long disabledContainerBase = y0.h0_2.b(colorScheme, a1.m_2.b);
                    final long disabledContainer = y1.s_2.b(a1.m_2.c, disabledContainerBase);
                    final long disabledContentBase = y0.h0_2.b(colorScheme, a1.m_2.d);
                    final long disabledContent = y1.s_2.b(a1.m_2.e, disabledContentBase);
                    defaultColors = new y0.b1_2(defaultContainer, defaultContent, disabledContainer, disabledContent);
                    colorScheme.c0 = defaultColors;
                }
                // Only the container and content colours are overridden; y1.s_2.g is passed for
                // the last two arguments.
                final y0.b1_2 buttonColors = defaultColors.a(containerColor, contentColor, unspecified, unspecified);
                final r1.q_2 buttonModifier = z.f1_2.i(base, 48);
                // The select callback is rebuilt when alignState or the loop's key reports a
                // change. It captures the key so each button writes its own key into alignState.
                final boolean selectChanged = composer.f(alignState) | composer.f(key);
                Object onSelect = composer.P();
                if (selectChanged || onSelect == empty) {
                    onSelect = new b1.k1_2(24, key, alignState);
                    composer.k0(onSelect);
                }
                final p9.a_2 selectAction = (p9.a_2) onSelect;
                // Each alignment button is 48 in size via z.f1_2.i and shares the enabled flag, so
                // readOnly disables all four.
                y0.g4_2.e(1572912, composer, l1.l_2.d(2141850623, new b1.o_2(16, labelAndIcon), composer), selectAction, buttonModifier, buttonColors, null, enabled);
            }
            // Closes the icon and button group opened before the icons, then the next line closes
            // the alignment row node.
            composer.p(false);
            composer.p(true);

            // fill color
            final String contentValue = (String) contentState.getValue();
            final boolean editable = this.$editable;
            // The picker and the field below use the same condition, so both are enabled only when
            // $editable is true and readOnly is false.
            final boolean pickerEnabled = editable && !readOnly;
            final boolean contentChanged = composer.f(contentState);
            Object onPick = composer.P();
            if (contentChanged || onPick == empty) {
                // The h0.g1_2 callbacks share one class and differ by the int code: 3 for the
                // picker, 4 for this field and 5 for the name field.
                onPick = new h0.g1_2(contentState, 3);
                composer.k0(onPick);
            }
            ActionRunner.picker(contentValue, pickerEnabled, (p9.c_2) onPick, composer, 0, 0);
            // contentState is read again instead of reusing contentValue, so the field reads the
            // holder on its own after the picker is emitted.
            final String contentValue2 = (String) contentState.getValue();
            final boolean fieldEnabled = editable && !readOnly;
            final r1.q_2 contentModifier = z.f1_2.c(base, 1.0F);
            final boolean contentChanged2 = composer.f(contentState);
            Object onContentChange = composer.P();
            if (contentChanged2 || onContentChange == empty) {
                onContentChange = new h0.g1_2(contentState, 4);
                composer.k0(onContentChange);
            }
            y0.q3_2.b(contentValue2, (p9.c_2) onContentChange, contentModifier, fieldEnabled, null, StateReducer.contentFieldLabel, null, null, null, true, 0, 0, null, null, composer, 1573248, 8257456);
            // The note is shown only when $editable is false; the else branch reuses group key
            // 613379425, the same key as the no-warning branch of the font check.
            if (!editable) {
                composer.a0(20010157);
                y0.u6_2.b("\u4fdd\u7559\u73b0\u6709\u586b\u5145\uff0c\u6b64\u7c7b\u578b\u6682\u4e0d\u652f\u6301\u76f4\u63a5\u6539\u8272\u3002", null, 0L, s9.a_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            }
            else {
                composer.a0(613379425);
            }
            composer.p(false);
            final String titleValue = (String) titleState.getValue();
            // Example: with titleValue null and $defaultLabel set, the default is shown. When both
            // are null, only the empty group 620399095 is emitted and no text appears.
            final String label = titleValue == null ? this.$defaultLabel : titleValue;
            if (label == null) {
                composer.a0(620399095);
            }
            else {
                composer.a0(620399096);
                y0.u6_2.b(label, null, ((y0.g0_2) composer.j(y0.h0_2.a)).w, s9.a_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
            composer.p(false);
            final long footerSize = s9.a_2.A(12);
            // The footer uses the same colour-scheme field s as the hint text at the top of the
            // body.
            y0.u6_2.b("\u53d6\u6d88\u4e0d\u4fdd\u5b58\uff1b\u5b8c\u6210\u540e\u53ef\u4e00\u6b21\u64a4\u9500\u3002", null, ((y0.g0_2) composer.j(y0.h0_2.a)).s, footerSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // These two calls close the body column and then the outer sheet column. This matches
            // the first two nodes opened in this method.
            composer.p(true);
            composer.p(true);
        }
        else {
            // Reached when composer.S returns false; nothing else is emitted on this pass.
            composer.V();
        }
    }
}
