/*
 * Draws the editor's side panels and the small controls they share: a swatch row, a labelled text
 * field, an arrow-style dropdown, the view/camera panel, the main tool panel, the properties,
 * layers and pen panels, panel headers and a tooltip icon button. Each panel reads one
 * EditorUiState snapshot, derives enabled flags from its readiness, busy, preview and text-draft
 * fields, lays out nested rows and columns through the composer, and hands clicks to callbacks
 * built around DocumentSession. Short-lived edit state such as field text, the set of edited field
 * names, error text and open menus lives in holders made with b1.u_2.s and stored with
 * composer.k0. Each holder is rebuilt only when its key check reports a change or composer.P()
 * returns the empty marker b1.n_2.a. Static helpers at the end turn a layer's first solid fill
 * into hex text, format and parse field numbers, and rethrow checked exceptions unchecked.
 */
package app.canvas;

import android.graphics.Color;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;



/**
 * Has only static members, so nothing here creates an instance of the abstract class; the panel
 * methods read the colour and list constants below directly.
 */
public abstract class EditorPanelsKt {
    /**
     * Palette shared by the panels: accentColor borders the selected swatch and tints selected
     * layer icons, labelColor outlines unselected swatches and is passed to y0.g4_2.f between
     * sections, hintColor colours secondary text, panelColor fills the tool panel, and all five
     * feed the colour scheme built in themedSurface. Each literal goes through y1.y_2.d, so change
     * the argument rather than expecting the field to hold the literal itself.
     */
    public static final long accentColor = y1.y_2.d(4283261870L);
    public static final long labelColor = y1.y_2.d(4293191403L);
    public static final long hintColor = y1.y_2.d(4285758087L);
    public static final long surfaceColor = y1.y_2.d(4280559923L);
    public static final long panelColor = y1.y_2.d(4294441210L);
    /** Names other panel bodies read the colours above by. */
    public static final long borderColor = labelColor;
    /**
     * mutedTextColor and statusColor copy hintColor's value when the class is initialised; they
     * must stay below hintColor, because Java rejects a forward reference to a static field by its
     * simple name inside an initialiser.
     */
    public static final long mutedTextColor = hintColor;
    public static final long statusColor = hintColor;
    /**
     * activeColor takes accentColor's value at class initialisation under the same
     * declaration-order rule as the hintColor aliases above.
     */
    public static final long activeColor = accentColor;
    /** The check mark on the light (yellow) swatch: the dark surface colour. */
    public static final long darkIconTint = surfaceColor;
    /**
     * Pen type keys in display order. penPanel does not read this list; it iterates its own
     * key/title pairs with the same three keys, so a new pen type has to be added in both places.
     */
    public static final List penTypes = bb.b_2.C(new String[]{"fountain", "monoline", "highlighter"});
    /**
     * Shape keys in order; toolPanel seeds its remembered last shape type with "RECT", the first
     * entry, and propertiesPanel's subtitle switch maps five of these six keys (all but "ARROW")
     * to Chinese labels.
     */
    public static final List shapeTypes = bb.b_2.C(new String[]{"RECT", "ELLIPSE", "FRAME", "TEXT", "LINE", "ARROW"});
    /**
     * Swatch strings in row order. colorSwatchRow passes each to Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse, so every entry has to stay in an
     * accepted form such as #RRGGBB; the selected value is matched against these exact strings,
     * ignoring case.
     */
    public static final List swatchColors = bb.b_2.C(new String[]{"#20242B", "#D7564C", "#4D63AE", "#409684", "#F2C94C", "#AD78BC"});

    /**
     * Lays out a full-width row with one 44-size clickable box per swatch, each holding a 28-size
     * circle filled with that colour. The swatch equal to selected (ignoring case) gets a width-2
     * accentColor border, the others width-1 labelColor. Each box's click callback is a
     * StringInvoker bound to choose::f and the swatch string. Bit 2 of defaults marks enabled as
     * omitted and forces it to true: penPanel passes enabled=false with defaults=2, so its
     * swatches stay clickable, while propertiesPanel passes defaults=0 and its fillEditable value
     * takes effect.
     */
    public static final void colorSwatchRow(String selected, boolean enabled, p9.c_2 choose, b1.l0_2 composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(choose, "choose");
        composer.b0(-735269833);
        // Every tracked argument owns a two-bit group in dirty: selected uses 2/4, enabled 16/32
        // and choose 128/256, and the larger value is chosen when the matching composer.f/g/h
        // check returns true.
        int dirty = changed | (composer.f(selected) ? 4 : 2);
        // With bit 2 of defaults set, enabled's group is filled with the fixed 0x30, so the passed
        // enabled value is neither compared nor used.
        int enabledDefault = defaults & 2;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = dirty | 0x30;
        } else {
            withEnabled = dirty | (composer.g(enabled) ? 32 : 16);
        }
        int flags = withEnabled | (composer.h(choose) ? 256 : 128);
        // 0x93 is bit 0 plus the low bit of each group (1 + 2 + 16 + 128 = 147). The second
        // argument to composer.S is false only when flags & 0x93 equals 146, meaning bit 0 is
        // clear and each group holds its smaller value: flags = 2|16|128 gives false and leads to
        // composer.V(), flags = 4|16|128 gives true.
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            r1.n_2 base = r1.n_2.b;
            r1.q_2 rowModifier = z.f1_2.c(base, 1.0F);
            z.c1_2 rowPolicy = z.b1_2.a(z.h_2.e, r1.b_2.o, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            b1.x1_2 rowLocals = composer.l();
            r1.q_2 rowMaterialized = r1.a_2.c(composer, rowModifier);
            r2.h_2.e.getClass();
            r2.f_2 rowFactory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(rowFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, rowPolicy, r2.g_2.f);
            b1.u_2.z(composer, rowLocals, r2.g_2.e);
            b1.u_2.z(composer, rowHash, r2.g_2.g);
            b1.u_2.v(composer, r2.g_2.h);
            b1.u_2.z(composer, rowMaterialized, r2.g_2.d);
            // The a0 group opened before the loop is closed by composer.p(false) after it, and the
            // row opened with composer.d0() is closed by the final composer.p(true); each box
            // inside follows the same d0 … p(true) pairing, so any child added here needs its own
            // balanced pair.
            composer.a0(124719227);
            // swatchColors is declared as a raw List, hence the cast; iteration follows the
            // declared order, so the swatches appear in the order listed above.
            for (String swatch : (List<String>) swatchColors) {
                r1.q_2 swatchSize = z.f1_2.i(base, 44);
                // (flags & 0x380) == 256 is true when composer.h(choose) reported a change, since
                // choose's group then holds 256. The non-short-circuit | means composer.f(swatch)
                // runs on every pass even when the first test is already true.
                boolean clickChanged = (flags & 0x380) == 256 | composer.f(swatch);
                Object onClick = composer.P();
                b1.g_2 empty = b1.n_2.a;
                // The callback is rebuilt and stored with composer.k0 when either key changed or
                // composer.P() returned the empty marker; otherwise the object from composer.P()
                // is passed on as is, so a new choose reference is picked up only through the 256
                // test above.
                if (clickChanged || onClick == empty) {
                    onClick = new StringInvoker(choose::f, swatch, 0);
                    composer.k0(onClick);
                }
                r1.q_2 clickable = t.m_2.i(swatchSize, enabled, null, null, (p9.a_2) onClick, 14);
                boolean swatchChanged = composer.f(swatch);
                Object semantics = composer.P();
                if (swatchChanged || semantics == empty) {
                    // The semantics callback is keyed only on the swatch string, not on selected,
                    // so changing the selection does not rebuild it.
                    semantics = new SemanticsDescription(swatch, 0);
                    composer.k0(semantics);
                }
                r1.q_2 described = z2.n_2.a(clickable, false, (p9.c_2) semantics);
                p2.r0_2 boxPolicy = z.n_2.d(r1.b_2.j, false);
                int boxHash = Long.hashCode(composer.T);
                b1.x1_2 boxLocals = composer.l();
                r1.q_2 boxMaterialized = r1.a_2.c(composer, described);
                r2.h_2.e.getClass();
                r2.f_2 boxFactory = r2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(boxFactory);
                } else {
                    composer.n0();
                }
                b1.u_2.z(composer, boxPolicy, r2.g_2.f);
                b1.u_2.z(composer, boxLocals, r2.g_2.e);
                b1.u_2.z(composer, boxHash, r2.g_2.g);
                b1.u_2.v(composer, r2.g_2.h);
                b1.u_2.z(composer, boxMaterialized, r2.g_2.d);
                r1.q_2 circleSize = z.f1_2.i(base, 28);
                g0.d_2 circle = g0.e_2.a;
                // Color.parseColor returns an ARGB int, with full alpha for a #RRGGBB string;
                // y1.y_2.c turns that int into the long fill value passed to the circle.
                long fill = y1.y_2.c(Color.parseColor(swatch));
                t.t_2 border;
                // Case-insensitive so a stored "#d7564c" still highlights "#D7564C"; colorToHex
                // emits upper-case digits, and when it returns "" (no solid fill) no swatch
                // matches.
                if (selected.equalsIgnoreCase(swatch)) {
                    border = t.m_2.a(2, accentColor);
                } else {
                    border = t.m_2.a(1, labelColor);
                }
                y0.p6_2.a(circleSize, circle, fill, 0L, 0.0F, 0.0F, border,
                        l1.l_2.d(-920566294, new b1.n0_2(11, selected, swatch), composer), composer, 12582918, 56);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        // composer.t() may return null; otherwise its d field receives a ChipInput holding
        // selected, the enabled value as it stands after any default substitution, choose, changed
        // and defaults.
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChipInput(selected, enabled, choose, changed, defaults);
        }
    }

    /**
     * Builds a full-width text field showing value, with a label built from label, a text style
     * copied from the y0.u6_2.a local with size 13, the shape from g0.e_2.a(8), and onChange as
     * its change callback. Bit 0x10 of defaults marks modifier as omitted and substitutes
     * r1.n_2.b: propertiesPanel passes null with defaults 16 for full-width fields and a row
     * weight modifier with defaults 0 inside rows.
     */
    public static final void labeledTextField(String label, String value, p9.c_2 onChange, boolean enabled,
            r1.q_2 modifier, b1.l0_2 composer, int changed, int defaults) {
        composer.b0(868037136);
        // When changed already has bits in 6 (label's group), composer.f(label) is skipped.
        // propertiesPanel passes 6 for every literal label and 0 only for the hex field, whose
        // label switches between two strings by layer type, so only that label is compared. value,
        // onChange and enabled are compared on every call.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(label) ? 4 : 2) : changed)
                | (composer.f(value) ? 32 : 16) | (composer.h(onChange) ? 256 : 128)
                | (composer.g(enabled) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int flags;
        r1.q_2 actualModifier;
        if (modifierDefault != 0) {
            flags = dirty | 0x6000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags = dirty | (composer.f(modifier) ? 16384 : 8192);
        }
        // 0x2493 = 1 + 2 + 16 + 128 + 1024 + 8192, bit 0 plus the low bit of the five groups
        // (label, value, onChange, enabled, modifier); the composer.S test argument is false only
        // for 9362, where every group holds its smaller value and bit 0 is clear.
        if (composer.S(flags & 1, (flags & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                // Only here is a passed modifier replaced; with defaults 0 the caller's modifier,
                // null or not, goes straight into z.f1_2.c.
                actualModifier = r1.n_2.b;
            }
            c3.n0_2 textStyle = c3.n0_2.a((c3.n0_2) composer.j(y0.u6_2.a), 0L, s9.a_2.A(13), null, null, 0L, 0L, null,
                    16777213);
            g0.d_2 shape = g0.e_2.a(8);
            r1.q_2 fieldModifier = z.f1_2.c(actualModifier, 1.0F);
            l1.f_2 labelContent = l1.l_2.d(1337776554, new CanvasToolContent(label, 5), composer);
            // Shifting right by 3 moves value's group (0x70) down to the first slot (0xe) and
            // onChange's group (0x380) to the second (0x70), matching y0.q3_2.b's order of value
            // then onChange; enabled's group at 0x1c00 is already in the fourth slot, where
            // y0.q3_2.b takes enabled, and is kept unshifted.
            int shifted = flags >> 3;
            y0.q3_2.b(value, onChange, fieldModifier, enabled, textStyle, labelContent, null, null, null, true, 0, 0,
                    shape, null, composer, shifted & 0x70 | (shifted & 0xe | 0x180000) | flags & 0x1c00, 6160272);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            // The scope keeps actualModifier, so after a default substitution it stores r1.n_2.b
            // rather than the caller's null.
            scope.d = new ContentLambda(label, value, onChange::f, enabled, actualModifier, changed, defaults);
        }
    }

    /**
     * Shows a size-12 hintColor label above a box holding a button that displays value, with a
     * dropdown attached to the same box. The button's open action and the dropdown's dismiss
     * action are b0.l_2 callbacks (variants 23 and 24) over one boolean holder that starts FALSE,
     * and the dropdown content is built from onSelect and that holder. label is never compared
     * here, so its change detection rests on the bits callers put in changed; propertiesPanel
     * passes 6.
     */
    public static final void arrowSelector(String label, String value, boolean enabled, r1.q_2 modifier,
            p9.c_2 onSelect, b1.l0_2 composer, int changed) {
        composer.b0(1127813501);
        int dirty = changed | (composer.f(value) ? 32 : 16) | (composer.g(enabled) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024) | (composer.h(onSelect) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cachedExpanded = composer.P();
            b1.g_2 empty = b1.n_2.a;
            // The expanded holder is created only on the empty marker and has no key, so it
            // survives value and onSelect changes at this call site.
            if (cachedExpanded == empty) {
                cachedExpanded = b1.u_2.s(Boolean.FALSE);
                composer.k0(cachedExpanded);
            }
            // expanded is read again for the dropdown's visibility after the button is laid out;
            // both b0.l_2 callbacks close over this same holder.
            b1.i1_2 expanded = (b1.i1_2) cachedExpanded;
            z.u_2 columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            b1.x1_2 columnLocals = composer.l();
            r1.q_2 columnMaterialized = r1.a_2.c(composer, modifier);
            r2.h_2.e.getClass();
            r2.f_2 factory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            r2.e_2 setPolicy = r2.g_2.f;
            b1.u_2.z(composer, columnPolicy, setPolicy);
            r2.e_2 setLocals = r2.g_2.e;
            b1.u_2.z(composer, columnLocals, setLocals);
            Integer boxedHash = columnHash;
            r2.e_2 setHash = r2.g_2.g;
            b1.u_2.z(composer, boxedHash, setHash);
            r2.d_2 setChildren = r2.g_2.h;
            b1.u_2.v(composer, setChildren);
            r2.e_2 setModifier = r2.g_2.d;
            b1.u_2.z(composer, columnMaterialized, setModifier);
            long labelSize = s9.a_2.A(12);
            // The label gets a fixed size 12 and hintColor; the flag constant passed here does not
            // carry label's own bits from changed.
            y0.u6_2.b(label, null, hintColor, labelSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
            p2.r0_2 boxPolicy = z.n_2.d(r1.b_2.f, false);
            int boxHash = Long.hashCode(composer.T);
            b1.x1_2 boxLocals = composer.l();
            r1.n_2 base = r1.n_2.b;
            r1.q_2 boxMaterialized = r1.a_2.c(composer, base);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, boxPolicy, setPolicy);
            b1.u_2.z(composer, boxLocals, setLocals);
            r0.g_2.k(boxHash, composer, setHash, composer, setChildren);
            b1.u_2.z(composer, boxMaterialized, setModifier);
            r1.q_2 buttonModifier = z.f1_2.f(z.f1_2.c(base, 1.0F), 48, 0.0F, 2);
            g0.d_2 shape = g0.e_2.a(8);
            Object onOpen = composer.P();
            if (onOpen == empty) {
                onOpen = new b0.l_2(expanded, 23);
                composer.k0(onOpen);
            }
            // dirty & 0x380 forwards enabled's group, which is the third slot both here and in
            // y0.g4_2.j's argument order (onOpen, modifier, enabled), so a change in enabled
            // reaches the button.
            y0.g4_2.j((p9.a_2) onOpen, buttonModifier, enabled, shape, null, null, null,
                    l1.l_2.d(1892917839, new OptionButtonContent(value, 1), composer), composer, dirty & 0x380 | 0x30000036, 496);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object onDismiss = composer.P();
            if (onDismiss == empty) {
                onDismiss = new b0.l_2(expanded, 24);
                composer.k0(onDismiss);
            }
            y0.m_2.a(isExpanded, (p9.a_2) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    l1.l_2.d(-48566404, new app.tasks.ComposeContentFunction(6, onSelect, expanded), composer), composer, 48);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            // onSelect::f creates a new method reference on each call; the scope object holds that
            // reference rather than onSelect itself.
            scope.d = new WrappedAction2(label, value, enabled, modifier, onSelect::f, changed);
        }
    }

    /**
     * Lays out a header, then either one exit-flat-view item (when cameraMode is exactly
     * "orthographic") or three groups: gesture modes orbit and pan, projection choices perspective
     * and orthographic, and one-shot commands fit, reset and restore 2D. A size-12 "updating" note
     * follows while cameraBusy is true. Every item's click modifier uses controlsEnabled, and
     * projection items are also disabled while already active.
     */
    public static final void viewPanel(EditorUiState nativeEditorState, DocumentSession documentSession,
            p9.a_2 actionSupplier, b1.l0_2 composer, int changed) {
        composer.b0(-2064454570);
        int dirty = changed | (composer.h(nativeEditorState) ? 4 : 2) | (composer.h(documentSession) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            String projection = nativeEditorState.cameraMode;
            boolean updating = nativeEditorState.cameraBusy;
            // flat needs the exact string "orthographic"; the projection list below treats
            // "orientedOrthographic" as the orthographic option, so that mode keeps the
            // three-group layout and marks the orthographic item active instead of switching to
            // the flat layout.
            boolean flat = projection.equals("orthographic");
            boolean controlsEnabled;
            // controlsEnabled needs ready and documentReady true, cameraBusy, authoring and
            // previewActive false, and no textDraft; for example a ready document with an open
            // text draft disables every item here, including the exit-flat-view item.
            if (nativeEditorState.ready && nativeEditorState.documentReady && !updating && !nativeEditorState.authoring
                    && !nativeEditorState.previewActive && nativeEditorState.textDraft == null) {
                controlsEnabled = true;
            } else {
                controlsEnabled = false;
            }
            t.t1_2 scrollState = t.m_2.o(composer);
            r1.n_2 base = r1.n_2.b;
            r1.q_2 panelModifier = z.b_2.r(z.b_2.q(t.m_2.r(base, scrollState), 16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            z.u_2 columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            b1.x1_2 columnLocals = composer.l();
            r1.q_2 columnMaterialized = r1.a_2.c(composer, panelModifier);
            r2.h_2.e.getClass();
            r2.f_2 columnFactory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(columnFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, columnPolicy, r2.g_2.f);
            b1.u_2.z(composer, columnLocals, r2.g_2.e);
            b1.u_2.z(composer, columnHash, r2.g_2.g);
            b1.u_2.v(composer, r2.g_2.h);
            b1.u_2.z(composer, columnMaterialized, r2.g_2.d);
            // 390 = 0x186: (390 & 6) = 6 so panelHeader skips comparing the literal title, (390 &
            // 0x30) = 0 so the subtitle that switches with flat is compared, and (390 & 0x180) =
            // 0x180 so onClose is not compared.
            panelHeader("视图", !flat ? "单指环绕 · 双指平移与缩放" : "二维视图", actionSupplier, composer, 390);
            b1.g_2 empty = b1.n_2.a;
            if (flat) {
                composer.a0(1301228621);
                // The exit callback b1.k1_2 variant 14 captures actionSupplier and documentSession
                // but is keyed only on documentSession, so a new actionSupplier on its own does
                // not rebuild it.
                boolean modelChanged = composer.h(documentSession);
                Object onExitFlat = composer.P();
                if (modelChanged || onExitFlat == empty) {
                    onExitFlat = new b1.k1_2(14, actionSupplier, documentSession);
                    composer.k0(onExitFlat);
                }
                r1.q_2 itemModifier = t.m_2.i(base, controlsEnabled, null, null, (p9.a_2) onExitFlat, 14);
                y0.s1_2.a(EditorComposables.exitFlatViewLabel, itemModifier, null, EditorComposables.exitFlatViewIcon,
                        null, null, 0.0F, 0.0F, composer, 24582, 492);
                composer.p(false);
            } else {
                composer.a0(1301498259);
                composer.a0(319079239);
                // Each a9.i pair is read as mode key (f) and title (g); the trailing content is
                // built from the state and the key, and the click callback gets the session, the
                // key and actionSupplier.
                for (a9.i gesture : (List<a9.i>) ArraysKt.asList(new a9.i[]{new a9.i("orbit", "环绕视角"),
                        new a9.i("pan", "平移视图")})) {
                    String mode = (String) gesture.f;
                    String title = (String) gesture.g;
                    // Keyed on the session and the mode string; the callback is rebuilt only when
                    // either changes or on the empty marker.
                    boolean modeChanged = composer.h(documentSession) | composer.f(mode);
                    Object onSelectMode = composer.P();
                    if (modeChanged || onSelectMode == empty) {
                        onSelectMode = new app.editor.actions.ActionLambda(documentSession, mode, actionSupplier, 7);
                        composer.k0(onSelectMode);
                    }
                    r1.q_2 itemModifier = t.m_2.i(base, controlsEnabled, null, null, (p9.a_2) onSelectMode, 14);
                    y0.s1_2.a(l1.l_2.d(251685483, new CanvasToolContent(title, 11), composer), itemModifier, null, null,
                            l1.l_2.d(-178072058, new ConditionalContent(nativeEditorState, mode, 2), composer), null, 0.0F, 0.0F,
                            composer, 196614, 476);
                }
                composer.p(false);
                y0.g4_2.f(null, 0.0F, labelColor, composer, 384, 3);
                composer.a0(319092934);
                for (a9.i option : (List<a9.i>) ArraysKt.asList(new a9.i[]{new a9.i(CameraCommand.PERSPECTIVE, "透视投影"),
                        new a9.i(CameraCommand.ORTHOGRAPHIC, "正交投影")})) {
                    CameraCommand command = (CameraCommand) option.f;
                    String title = (String) option.g;
                    // PERSPECTIVE is active for the mode "perspective" and ORTHOGRAPHIC for
                    // "orientedOrthographic"; any other mode value marks neither item active and
                    // leaves both enabled whenever controlsEnabled is true.
                    boolean active = projection.equals(
                            command == CameraCommand.PERSPECTIVE ? "perspective" : "orientedOrthographic");
                    // An active projection gets a disabled item so it cannot be chosen again; with
                    // cameraMode "perspective" only the orthographic item is clickable.
                    boolean itemEnabled = controlsEnabled && !active;
                    // composer.d(command.ordinal()) keys on the enum position; each constant still
                    // keys uniquely, but reordering CameraCommand changes the values compared
                    // here.
                    boolean commandChanged = composer.h(documentSession) | composer.d(command.ordinal());
                    Object onCommand = composer.P();
                    if (commandChanged || onCommand == empty) {
                        // Projection items build ActionTask variant 0 and the command items below
                        // variant 1, over the same command, actionSupplier::a and session.
                        onCommand = new ActionTask(command, actionSupplier::a, documentSession, 0);
                        composer.k0(onCommand);
                    }
                    r1.q_2 itemModifier = t.m_2.i(base, itemEnabled, null, null, (p9.a_2) onCommand, 14);
                    y0.s1_2.a(l1.l_2.d(-1061920542, new CanvasToolContent(title, 12), composer), itemModifier, null, null,
                            l1.l_2.d(-1742057027, new ImagePreviewContent(1, active), composer), null, 0.0F, 0.0F, composer, 196614,
                            476);
                }
                composer.p(false);
                y0.g4_2.f(null, 0.0F, labelColor, composer, 384, 3);
                // One-shot commands have no active state and use controlsEnabled directly, so they
                // stay clickable whichever projection is active.
                for (a9.i option : (List<a9.i>) ArraysKt.asList(new a9.i[]{new a9.i(CameraCommand.FIT, "适合内容"),
                        new a9.i(CameraCommand.RESET, "重置视角"),
                        new a9.i(CameraCommand.RESTORE_2D, "返回二维视图")})) {
                    CameraCommand command = (CameraCommand) option.f;
                    String title = (String) option.g;
                    l1.f_2 headline = l1.l_2.d(192861475, new CanvasToolContent(title, 13), composer);
                    boolean commandChanged = composer.h(documentSession) | composer.d(command.ordinal());
                    Object onCommand = composer.P();
                    if (commandChanged || onCommand == empty) {
                        onCommand = new ActionTask(command, actionSupplier::a, documentSession, 1);
                        composer.k0(onCommand);
                    }
                    y0.s1_2.a(headline, t.m_2.i(base, controlsEnabled, null, null, (p9.a_2) onCommand, 14), null, null,
                            null, null, 0.0F, 0.0F, composer, 6, 508);
                }
                composer.p(false);
            }
            // While cameraBusy is true controlsEnabled is already false; this adds a size-12
            // hintColor note at the bottom of the column.
            if (updating) {
                composer.a0(1302763276);
                long textSize = s9.a_2.A(12);
                y0.u6_2.b("正在更新视图", z.b_2.o(base, 12), hintColor, textSize, null, 0L, 0L, 0, false, 0, 0, null,
                        composer, 25014, 0, 262120);
            } else {
                composer.a0(1279754518);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LayerOrderAction(nativeEditorState, documentSession, actionSupplier, changed, 0);
        }
    }

    /**
     * Starts a camera command on the session. actionSupplier.a() runs first, before any check, so
     * it also runs when the method then returns early. It cancels current input, resets
     * interaction and snapshots the camera before taking the cameraRequests lock; inside the lock
     * it advances nextId and records a new CameraContact unless one is already active; after the
     * lock it replaces the UI state through a retry loop and then calls notifyStateChanged.
     */
    public static final void dispatchCameraAction(p9.a_2 actionSupplier, DocumentSession documentSession,
            CameraCommand cameraCommand) {
        actionSupplier.a();
        // getClass() on a null session throws NullPointerException here, before the command itself
        // is checked.
        documentSession.getClass();
        Intrinsics.checkNotNullParameter(cameraCommand, "action");
        // A null owner returns early; by then actionSupplier has run, but input and interaction
        // are left as they were.
        NativeCameraOwner cameraOwner = documentSession.cameraOwner();
        if (cameraOwner == null) {
            return;
        }
        // Input is cancelled and interaction reset before the active-request check, so a call
        // rejected below because a request is already active still clears both.
        documentSession.inputController.cancelInput();
        DocumentSession.resetInteraction(documentSession);
        PendingRequest pendingRequest = documentSession.cameraRequests;
        // The snapshot is taken outside the synchronized block and stored in the contact, so it
        // reflects the camera at the moment of this call.
        NativeCameraSnapshot snapshot = documentSession.cameraController.snapshot();
        // The active check, the id advance and the assignment of active all happen while holding
        // cameraRequests' monitor, so two calls on different threads cannot both pass the check
        // and both install a contact.
        synchronized (pendingRequest) {
            if (pendingRequest.hasActive()) {
                return;
            }
            long nextId = pendingRequest.nextId;
            // nextId + 1 would wrap to Long.MIN_VALUE at Long.MAX_VALUE, so that case throws
            // IllegalStateException("CAMERA_CONTACT_EXHAUSTED") with nextId and active left
            // unchanged.
            if (nextId >= Long.MAX_VALUE) {
                throw new IllegalStateException("CAMERA_CONTACT_EXHAUSTED");
            }
            pendingRequest.nextId = nextId + 1L;
            InkCodec codec = new InkCodec();
            // The contact gets a fresh InkCodec, the owner, the snapshot and the command; the
            // advanced counter is only written back to nextId and is not among the contact's
            // arguments.
            pendingRequest.active = new CameraContact(codec, cameraOwner, snapshot, null, null, null, cameraCommand, true);
        }
        da.h0_2 stateFlow = documentSession.uiState;
        Object value;
        // Each pass rereads uiState.getValue() and builds a new EditorUiState.copy of that value
        // with one field passed as true, and the loop repeats until stateFlow.h returns true, so
        // any copy that ends the loop is built from the value read in that same pass.
        while (!stateFlow.h(value = stateFlow.getValue(),
                EditorUiState.copy((EditorUiState) value, false, false, 0L, null, null, null, null, false, null,
                        false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null,
                        false, null, null, null, null, null, null, null, true, null, null, null, null, null, null, null,
                        0, null, null, null, null, null, -1, 131047))) {
        }
        // Runs only after the loop has ended, so it follows the state replacement.
        documentSession.notifyStateChanged();
    }

    /**
     * Main tool panel: a column on panelColor holding the toolbar surface, a labelColor y0.g4_2.f
     * call and a weighted body, followed by up to three overlays: the text-layer editor while a
     * text draft exists, a confirm dialog while dialogOpen is true, and a placement dialog for a
     * pending placement that still matches the state. Six holders created once per call site keep
     * the active panel (null), the menu and dialog flags (false), the pending placement (null),
     * and the last pen and shape types ("fountain", "RECT").
     */
    public static final void toolPanel(EditorUiState state, DocumentSession model, p9.c_2 attach, p9.a_2 back,
            p9.a_2 export, p9.a_2 open, boolean panelOpen, p9.a_2 importImage, b1.l0_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        // These fields are read after state's own null check but before model and the callbacks
        // are checked, so a null state fails at its check rather than at these reads.
        Object activeSession = state.vectorPen;
        boolean blocked = state.previewActive;
        boolean busy = state.authoring;
        int loadingState = state.inkPending;
        NativeTextDraft prompt = state.textDraft;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(attach, "attach");
        Intrinsics.checkNotNullParameter(back, "back");
        Intrinsics.checkNotNullParameter(export, "export");
        Intrinsics.checkNotNullParameter(open, "open");
        Intrinsics.checkNotNullParameter(importImage, "importImage");
        composer.b0(2020180344);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(model) ? 32 : 16) | (composer.h(attach) ? 256 : 128)
                | (composer.h(back) ? 2048 : 1024) | (composer.h(export) ? 16384 : 8192)
                | (composer.h(open) ? 131072 : 65536) | (composer.g(panelOpen) ? 1048576 : 524288)
                | (composer.h(importImage) ? 8388608 : 4194304);
        if (composer.S(dirty & 1, (dirty & 0x492493) != 4793490)) {
            Object cachedPanel = composer.P();
            b1.g_2 empty = b1.n_2.a;
            if (cachedPanel == empty) {
                cachedPanel = b1.u_2.s(null);
                composer.k0(cachedPanel);
            }
            b1.i1_2 activePanel = (b1.i1_2) cachedPanel;
            Object cachedMenu = composer.P();
            if (cachedMenu == empty) {
                cachedMenu = b1.u_2.s(Boolean.FALSE);
                composer.k0(cachedMenu);
            }
            b1.i1_2 menuOpen = (b1.i1_2) cachedMenu;
            Object cachedDialog = composer.P();
            if (cachedDialog == empty) {
                cachedDialog = b1.u_2.s(Boolean.FALSE);
                composer.k0(cachedDialog);
            }
            b1.i1_2 dialogOpen = (b1.i1_2) cachedDialog;
            Object cachedPlacement = composer.P();
            if (cachedPlacement == empty) {
                cachedPlacement = b1.u_2.s(null);
                composer.k0(cachedPlacement);
            }
            b1.i1_2 placement = (b1.i1_2) cachedPlacement;
            Object cachedPenType = composer.P();
            if (cachedPenType == empty) {
                cachedPenType = b1.u_2.s("fountain");
                composer.k0(cachedPenType);
            }
            b1.i1_2 lastPenType = (b1.i1_2) cachedPenType;
            Object cachedShapeType = composer.P();
            if (cachedShapeType == empty) {
                cachedShapeType = b1.u_2.s("RECT");
                composer.k0(cachedShapeType);
            }
            b1.i1_2 lastShapeType = (b1.i1_2) cachedShapeType;
            boolean editable = state.documentReady;
            // toolsEnabled tolerates previewActive only when a vectorPen exists; canvasEnabled
            // needs no vectorPen and no preview. With documentReady, inkPending 0, not authoring
            // and no text draft: preview on with a vectorPen gives toolsEnabled true and
            // canvasEnabled false; preview off without a vectorPen gives both true; any inkPending
            // other than 0 makes both false.
            boolean toolsEnabled = editable && loadingState == 0 && !busy && prompt == null
                    && (!blocked || activeSession != null);
            boolean canvasEnabled;
            if (activeSession == null && editable && loadingState == 0 && !busy && !blocked && prompt == null) {
                canvasEnabled = true;
            } else {
                canvasEnabled = false;
            }
            r1.q_2 rootModifier = z.b_2.v(t.m_2.e(z.f1_2.c, panelColor, y1.y_2.b), z.b_2.d);
            z.u_2 columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            b1.x1_2 columnLocals = composer.l();
            r1.q_2 columnMaterialized = r1.a_2.c(composer, rootModifier);
            r2.h_2.e.getClass();
            r2.f_2 columnFactory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(columnFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, columnPolicy, r2.g_2.f);
            b1.u_2.z(composer, columnLocals, r2.g_2.e);
            b1.u_2.z(composer, columnHash, r2.g_2.g);
            b1.u_2.v(composer, r2.g_2.h);
            b1.u_2.z(composer, columnMaterialized, r2.g_2.d);
            // The toolbar content receives back, canvasEnabled, model, the menu holder, open,
            // export and the dialogOpen holder, the same holder that decides below whether the
            // confirm dialog is shown.
            y0.p6_2.a(null, null, y1.s_2.c, 0L, 0.0F, 0.0F, null,
                    l1.l_2.d(-1668091447, new EditorToolbarContent(state, back, canvasEnabled, model, menuOpen, open, export, dialogOpen),
                            composer),
                    composer, 12583296, 123);
            y0.g4_2.f(null, 0.0F, labelColor, composer, 384, 3);
            // 1.0F > 0.0 is always true, so a0.a_2.a is never reached with this literal; the check
            // matters only if the weight is edited to zero or less, and the same holds for the
            // identical checks in the other panels.
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // The body receives the state, model, attach, the active-panel, dialog and placement
            // holders, both enabled flags, the last pen and shape holders, panelOpen and
            // importImage, sharing the dialog and placement holders with the overlays below.
            z.b_2.a(new z.q0_2(1.0F, true), null,
                    l1.l_2.d(-1680311740, new WebPageContent(state, model, attach, activePanel, dialogOpen, placement, toolsEnabled,
                            lastPenType, lastShapeType, canvasEnabled, panelOpen, importImage), composer),
                    composer, 3072);
            composer.p(true);
            // The editor is shown only while textDraft is non-null; its dismiss and answer
            // callbacks are keyed on model and the draft, so a new draft object rebuilds both.
            if (prompt == null) {
                composer.a0(2125130167);
                composer.p(false);
            } else {
                composer.a0(2125130168);
                boolean promptBusy = state.textSaving;
                String promptMessage = state.textError;
                boolean dismissChanged = composer.h(model) | composer.f(prompt);
                Object onDismiss = composer.P();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new b1.k1_2(13, model, prompt);
                    composer.k0(onDismiss);
                }
                p9.a_2 dismiss = (p9.a_2) onDismiss;
                boolean answerChanged = composer.h(model) | composer.f(prompt);
                Object onAnswer = composer.P();
                if (answerChanged || onAnswer == empty) {
                    onAnswer = new b1.d1_2(25, model, prompt);
                    composer.k0(onAnswer);
                }
                ProjectUtils.TextLayerEditor(prompt, promptBusy, promptMessage, dismiss, (p9.c_2) onAnswer,
                        composer, 0);
                composer.p(false);
            }
            // dialogOpen is read on every call; its dismiss action, StateSetterAction variant 11
            // over the same holder, has no key and is created once, while the confirm content is
            // built from model and dialogOpen.
            if ((Boolean) dialogOpen.getValue()) {
                composer.a0(68559083);
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new StateSetterAction(dialogOpen, 11);
                    composer.k0(onDismiss);
                }
                y0.g4_2.a((p9.a_2) onDismiss, l1.l_2.d(-445038901, new b1.n0_2(14, model, dialogOpen), composer), null,
                        l1.l_2.d(-1312966263, new EditorStateLambda(dialogOpen, 3), composer), EditorComposables.confirmDialogHeader,
                        EditorComposables.confirmDialogBody, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            } else {
                composer.a0(2105203306);
            }
            composer.p(false);
            NativeAuthorIntent placementValue = (NativeAuthorIntent) placement.getValue();
            // a placement only applies to the document revision and page it was started on
            if (placementValue == null || prompt != null || (placementValue.expectedRevision != state.revision
                    || !placementValue.pageId.equals(state.page))) {
                placementValue = null;
            }
            if (placementValue == null) {
                composer.a0(2125791645);
                composer.p(false);
            } else {
                composer.a0(2125791646);
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new b0.l_2(placement, 19);
                    composer.k0(onDismiss);
                }
                p9.a_2 dismiss = (p9.a_2) onDismiss;
                boolean confirmChanged = composer.h(model) | composer.h(placementValue);
                Object onConfirm = composer.P();
                if (confirmChanged || onConfirm == empty) {
                    // The confirm callback is keyed on model and the placement value and also
                    // holds the placement holder itself.
                    onConfirm = new app.tasks.CanvasCommandLambda(model, placementValue, placement);
                    composer.k0(onConfirm);
                }
                EditorComposables.placementDialog(placementValue, state, dismiss, (p9.c_2) onConfirm, composer,
                        dirty << 3 & 0x70 | 0x180);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            // EditorToolbarContent here takes the panel's own arguments, a different constructor
            // from the one that built the toolbar content above.
            scope.d = new EditorToolbarContent(state, model, attach, back, export, open, panelOpen, importImage, changed);
        }
    }

    /**
     * Writes a boolean into a holder; value is boxed to Boolean on the way into setValue.
     */
    public static final void updateFlag(b1.i1_2 flagState, boolean value) {
        flagState.setValue(value);
    }

    /**
     * Wraps content in a theme whose colour scheme y0.h0_2.d builds from accentColor, panelColor,
     * surfaceColor, hintColor, labelColor, y1.s_2.c and one local literal. Only bit 0 and
     * content's group in changed are tested, and content is never compared here, so its change
     * detection rests on the caller's bits.
     */
    public static final void themedSurface(l1.f_2 content, b1.l0_2 composer, int changed) {
        composer.b0(-1306387552);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            long contentColor = y1.s_2.c;
            // The same literal serves as the selected-row background in layersPanel and the
            // selected pen background in penPanel; change all three together.
            long selectedTint = y1.y_2.d(4293783802L);
            long accent = accentColor;
            long panel = panelColor;
            y0.y1_2.b(y0.h0_2.d(accent, contentColor, selectedTint, accent, accent, panel, 0L, contentColor,
                    surfaceColor, 0L, hintColor, 0L, labelColor, panel, -1208328240), null, null, content, composer, 3072,
                    6);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d0.x0_2(content, changed, 1);
        }
    }

    /**
     * Properties of the single selected layer. With no selection or several it shows an icon and
     * hint text; otherwise it parses the layer's JSON once per JSON string and seeds one text
     * holder per field plus an error holder and a set of edited field names. TEXT adds an
     * edit-text button, LINE shows stroke width and two arrow selectors, other types show width
     * and height. Apply is enabled only when the layer is editable and the edited set is
     * non-empty, and its ShapeEditAction receives every holder.
     */
    public static final void propertiesPanel(EditorUiState nativeEditorState, DocumentSession documentSession,
            p9.a_2 actionSupplier, b1.l0_2 composer, int changed) {
        try {
            composer.b0(-438960175);
            int dirty = changed | (composer.h(nativeEditorState) ? 4 : 2) | (composer.h(documentSession) ? 32 : 16);
            if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                Iterable layers = nativeEditorState.layers;
                List selectedIds = nativeEditorState.selection;
                // the only selected layer; null when none or several are selected
                Iterator iterator = layers.iterator();
                int found = 0;
                Object match = null;
                // Trace: selection ["a","b"] with both in layers stores a, then meets b with
                // found=1, falls through and clears match; ["a"] ends the iterator with found=1
                // and keeps a; no matching layer ends with found=0 and clears match. Ids absent
                // from layers are ignored, so ["a","ghost"] still yields layer a.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!selectedIds.contains(((LayerInfo) next).id)) {
                            continue;
                        }
                        if (found == 0) {
                            match = next;
                            found = 1;
                            continue;
                        }
                    } else if (found != 0) {
                        break;
                    }
                    match = null;
                    break;
                }
                LayerInfo active = (LayerInfo) match;
                r1.q_2 panelModifier = z.b_2.q(z.f1_2.c, 16, 0.0F, 2);
                z.c_2 columnArrangement = z.h_2.c;
                r1.g_2 startAlignment = r1.b_2.r;
                z.u_2 columnPolicy = z.s_2.a(columnArrangement, startAlignment, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                b1.x1_2 columnLocals = composer.l();
                r1.q_2 columnMaterialized = r1.a_2.c(composer, panelModifier);
                r2.h_2.e.getClass();
                r2.f_2 columnFactory = r2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(columnFactory);
                } else {
                    composer.n0();
                }
                b1.u_2.z(composer, columnPolicy, r2.g_2.f);
                b1.u_2.z(composer, columnLocals, r2.g_2.e);
                b1.u_2.z(composer, columnHash, r2.g_2.g);
                b1.u_2.v(composer, r2.g_2.h);
                b1.u_2.z(composer, columnMaterialized, r2.g_2.d);
                composer.a0(440990897);
                String subtitle;
                // More than one selected id wins even when only one of them exists in layers, so
                // ["a","ghost"] shows "已选 2 个图层" above the fields of layer a; a single active
                // layer shows its type label; otherwise there is no subtitle.
                if (selectedIds.size() > 1) {
                    subtitle = a6.u_2.l(selectedIds.size(), "已选 ", " 个图层");
                } else if (active != null) {
                    subtitle = active.type;
                    // Known types become Chinese labels; any other type, such as "COMPONENT" or
                    // "ARROW", is shown as the raw type string because the default branch leaves
                    // subtitle as it is.
                    switch (subtitle) {
                        case "ELLIPSE":
                            subtitle = "椭圆";
                            break;
                        case "LINE":
                            subtitle = "直线";
                            break;
                        case "PATH":
                            subtitle = "路径";
                            break;
                        case "RECT":
                            subtitle = "矩形";
                            break;
                        case "TEXT":
                            subtitle = "文字";
                            break;
                        case "FRAME":
                            subtitle = "画框";
                            break;
                        case "GROUP":
                            subtitle = "组合";
                            break;
                        case "BOOLEAN":
                            subtitle = "布尔组";
                            break;
                        default:
                            break;
                    }
                } else {
                    subtitle = null;
                }
                // Same 390 layout as in viewPanel: the literal title and actionSupplier are not
                // compared, the computed subtitle is.
                panelHeader("属性", subtitle, actionSupplier, composer, 390);
                r1.n_2 base = r1.n_2.b;
                if (active == null) {
                    composer.a0(440929144);
                    z.b_2.d(composer, z.f1_2.e(base, 20));
                    e2.f_2 icon = b6.t_2.u();
                    long hint = hintColor;
                    y0.i1_2.b(icon, null, null, hint, composer, 3120, 4);
                    // An empty selection asks the user to pick a layer; a non-empty selection that
                    // did not resolve to one layer gets the multi-select note, including the case
                    // where no selected id exists in layers.
                    String message = selectedIds.isEmpty() ? "选择图层查看属性" : "多选支持组合、移动与次序调整";
                    long messageSize = s9.a_2.A(14);
                    y0.u6_2.b(message, z.b_2.q(base, 0.0F, 12, 1), 0L, messageSize, null, 0L, 0L, 0, false, 0, 0, null,
                            composer, 24624, 0, 262124);
                    y0.u6_2.b("在画布点选，或使用图层列表。", null, hint, s9.a_2.A(12), null, 0L, 0L, 0, false, 0, 0, null,
                            composer, 24966, 0, 262122);
                    composer.s();
                    composer.s();
                } else {
                    composer.a0(407174887);
                    composer.s();
                    // The parsed JSONObject is kept keyed on the JSON string, so unchanged JSON
                    // text is not reparsed; malformed JSON makes new JSONObject throw
                    // JSONException, which the outer catch rethrows.
                    boolean jsonChanged = composer.f(active.json);
                    Object cachedNode = composer.P();
                    b1.g_2 empty = b1.n_2.a;
                    if (jsonChanged || cachedNode == empty) {
                        cachedNode = new JSONObject(active.getJson());
                        composer.k0(cachedNode);
                    }
                    JSONObject node = (JSONObject) cachedNode;
                    NativeSelectionBounds bounds = nativeEditorState.selectionBounds;
                    // Bounds count only when documentGeneration and revision both match the
                    // current state; otherwise they become null, which blanks the X and Y text and
                    // disables both fields.
                    if (bounds == null || (bounds.documentGeneration != nativeEditorState.documentGeneration
                            || bounds.revision != nativeEditorState.revision)) {
                        bounds = null;
                    }
                    // Every field holder from here on is keyed on the JSON string, so any change
                    // to the layer's JSON, for example after applying edits, rebuilds them from
                    // the new JSON and drops unsaved text, the error and the edited set; changes
                    // elsewhere in the state keep them.
                    boolean nameKeyChanged = composer.f(active.getJson());
                    Object cachedName = composer.P();
                    if (nameKeyChanged || cachedName == empty) {
                        cachedName = b1.u_2.s(active.name);
                        composer.k0(cachedName);
                    }
                    b1.i1_2 nameState = (b1.i1_2) cachedName;
                    String xKey = active.getJson();
                    Double boundsX = bounds != null ? Double.valueOf(bounds.worldX) : null;
                    boolean xKeyChanged = composer.f(xKey);
                    // X is also keyed on the boxed bounds value, so a move that changes worldX
                    // refreshes the text even when the JSON string is unchanged; Y below follows
                    // the same rule.
                    boolean xChanged = composer.f(boundsX) | xKeyChanged;
                    Object cachedX = composer.P();
                    String emptyText = "";
                    if (xChanged || cachedX == empty) {
                        String formatted;
                        if (bounds != null) {
                            formatted = formatNumber(bounds.worldX);
                        } else {
                            formatted = null;
                        }
                        cachedX = b1.u_2.s(formatted == null ? "" : formatted);
                        composer.k0(cachedX);
                    }
                    b1.i1_2 xState = (b1.i1_2) cachedX;
                    String yKey = active.getJson();
                    Double boundsY = bounds != null ? Double.valueOf(bounds.worldY) : null;
                    boolean yChanged = composer.f(yKey) | composer.f(boundsY);
                    Object cachedY = composer.P();
                    if (yChanged || cachedY == empty) {
                        String formatted;
                        if (bounds != null) {
                            formatted = formatNumber(bounds.worldY);
                        } else {
                            formatted = null;
                        }
                        cachedY = b1.u_2.s(formatted == null ? "" : formatted);
                        composer.k0(cachedY);
                    }
                    b1.i1_2 yState = (b1.i1_2) cachedY;
                    boolean widthKeyChanged = composer.f(active.getJson());
                    Object cachedWidth = composer.P();
                    if (widthKeyChanged || cachedWidth == empty) {
                        // optDouble(0) returns NaN when the entry is missing or not numeric, and
                        // formatNumber turns NaN into "", so a size array without a usable width
                        // leaves the field empty; a missing size array gives "" through the null
                        // branch.
                        JSONArray size = node.optJSONArray("size");
                        String formatted;
                        if (size != null) {
                            formatted = formatNumber(size.optDouble(0));
                        } else {
                            formatted = null;
                        }
                        cachedWidth = b1.u_2.s(formatted == null ? "" : formatted);
                        composer.k0(cachedWidth);
                    }
                    b1.i1_2 widthState = (b1.i1_2) cachedWidth;
                    boolean heightKeyChanged = composer.f(active.getJson());
                    Object cachedHeight = composer.P();
                    if (heightKeyChanged || cachedHeight == empty) {
                        JSONArray size = node.optJSONArray("size");
                        String formatted;
                        if (size != null) {
                            formatted = formatNumber(size.optDouble(1));
                        } else {
                            formatted = null;
                        }
                        cachedHeight = b1.u_2.s(formatted == null ? "" : formatted);
                        composer.k0(cachedHeight);
                    }
                    b1.i1_2 heightState = (b1.i1_2) cachedHeight;
                    boolean opacityKeyChanged = composer.f(active.getJson());
                    Object cachedOpacity = composer.P();
                    if (opacityKeyChanged || cachedOpacity == empty) {
                        JSONObject style = node.optJSONObject("style");
                        double percent;
                        if (style != null) {
                            // Opacity is shown as a percentage: 0.5 gives 50.0 and the text "50",
                            // 0.125 gives "12.50"; a missing opacity key uses the default 1.0 and
                            // a missing style falls back to 100.0, both shown as "100".
                            percent = 100 * style.optDouble("opacity", 1.0);
                        } else {
                            percent = 100.0;
                        }
                        cachedOpacity = b1.u_2.s(formatNumber(percent));
                        composer.k0(cachedOpacity);
                    }
                    b1.i1_2 opacityState = (b1.i1_2) cachedOpacity;
                    boolean radiusKeyChanged = composer.f(active.getJson());
                    Object cachedRadius = composer.P();
                    if (radiusKeyChanged || cachedRadius == empty) {
                        // Three cases: a numeric cornerRadius is formatted, e.g. 4.0 as "4"; an
                        // absent key shows "0"; a key holding a non-number, such as a string, an
                        // array or JSON null, shows "".
                        cachedRadius = b1.u_2.s(node.opt("cornerRadius") instanceof Number
                                ? formatNumber(node.getDouble("cornerRadius"))
                                : !node.has("cornerRadius") ? "0" : "");
                        composer.k0(cachedRadius);
                    }
                    b1.i1_2 radiusState = (b1.i1_2) cachedRadius;
                    boolean colorKeyChanged = composer.f(active.getJson());
                    Object cachedColor = composer.P();
                    if (colorKeyChanged || cachedColor == empty) {
                        // colorToHex returns "" when the layer has no first solid fill, which also
                        // leaves every swatch unselected.
                        cachedColor = b1.u_2.s(colorToHex(node));
                        composer.k0(cachedColor);
                    }
                    b1.i1_2 colorState = (b1.i1_2) cachedColor;
                    boolean strokeKeyChanged = composer.f(active.getJson());
                    Object cachedStrokeWidth = composer.P();
                    if (strokeKeyChanged || cachedStrokeWidth == empty) {
                        JSONObject style = node.optJSONObject("style");
                        JSONArray strokes;
                        JSONObject firstStroke;
                        String formatted;
                        // Only the first stroke's width is shown; a missing style, strokes array
                        // or first stroke gives "", and a first stroke without a numeric width
                        // also ends as "" through formatNumber's NaN case.
                        if (style != null && (strokes = style.optJSONArray("strokes")) != null
                                && (firstStroke = strokes.optJSONObject(0)) != null) {
                            formatted = formatNumber(firstStroke.optDouble("width"));
                        } else {
                            formatted = null;
                        }
                        cachedStrokeWidth = b1.u_2.s(formatted != null ? formatted : emptyText);
                        composer.k0(cachedStrokeWidth);
                    }
                    b1.i1_2 strokeWidthState = (b1.i1_2) cachedStrokeWidth;
                    boolean startKeyChanged = composer.f(active.getJson());
                    Object cachedStartArrow = composer.P();
                    // endArrow starts as the "none" default and is overwritten only when
                    // metadata.connector yields an endArrow string; the start arrow follows the
                    // same defaulting in its own branch.
                    String endArrow = "none";
                    if (startKeyChanged || cachedStartArrow == empty) {
                        JSONObject metadata = node.optJSONObject("metadata");
                        JSONObject connector;
                        String startArrow;
                        if (metadata == null || (connector = metadata.optJSONObject("connector")) == null
                                || (startArrow = connector.optString("startArrow", "none")) == null) {
                            startArrow = "none";
                        }
                        cachedStartArrow = b1.u_2.s(startArrow);
                        composer.k0(cachedStartArrow);
                    }
                    b1.i1_2 startArrowState = (b1.i1_2) cachedStartArrow;
                    boolean endKeyChanged = composer.f(active.getJson());
                    Object cachedEndArrow = composer.P();
                    if (endKeyChanged || cachedEndArrow == empty) {
                        JSONObject metadata = node.optJSONObject("metadata");
                        if (metadata != null) {
                            JSONObject connector = metadata.optJSONObject("connector");
                            if (connector != null) {
                                String arrow = connector.optString("endArrow", "none");
                                if (arrow != null) {
                                    endArrow = arrow;
                                }
                            }
                        }
                        cachedEndArrow = b1.u_2.s(endArrow);
                        composer.k0(cachedEndArrow);
                    }
                    b1.i1_2 endArrowState = (b1.i1_2) cachedEndArrow;
                    boolean errorKeyChanged = composer.f(active.getJson());
                    Object cachedError = composer.P();
                    if (errorKeyChanged || cachedError == empty) {
                        // The error holder starts null for each new JSON string; when set, its
                        // text appears under the fields in a colour taken from the y0.h0_2.a
                        // local.
                        cachedError = b1.u_2.s(null);
                        composer.k0(cachedError);
                    }
                    b1.i1_2 errorState = (b1.i1_2) cachedError;
                    boolean editedKeyChanged = composer.f(active.getJson());
                    Object cachedEdited = composer.P();
                    if (editedKeyChanged || cachedEdited == empty) {
                        // The edited-field set starts from b9.w_2.f whenever the JSON changes and
                        // is read back as a Set when deciding whether apply is enabled.
                        cachedEdited = b1.u_2.s(b9.w_2.f);
                        composer.k0(cachedEdited);
                    }
                    b1.i1_2 editedState = (b1.i1_2) cachedEdited;
                    // A locked layer disables every field and the apply button and shows the lock
                    // note; it also suppresses the stroke and size notes, though the fill note can
                    // still appear.
                    boolean locked = EditorComposables.isLayerLocked(nativeEditorState, active.id);
                    boolean editable;
                    if (!locked && nativeEditorState.documentReady && !nativeEditorState.previewActive && !nativeEditorState.authoring
                            && nativeEditorState.textDraft == null) {
                        editable = true;
                    } else {
                        editable = false;
                    }
                    boolean resizable;
                    // Only RECT and FRAME are resizable; the same flag gates the corner radius
                    // field, so an editable ELLIPSE shows width, height and radius read-only
                    // together with the note that this type keeps its geometry.
                    if (editable && bb.b_2.C(new String[]{"RECT", "FRAME"}).contains(active.getType())) {
                        resizable = true;
                    } else {
                        resizable = false;
                    }
                    // Colour editing needs a first solid fill and stroke editing an editable
                    // stroke; both also need editable, so a locked layer gets neither even when
                    // its JSON has them.
                    boolean fillEditable = editable && EditorComposables.firstSolidFill(node) != null;
                    boolean strokeEditable = editable && EditorComposables.editableStroke(node) != null;
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    r1.q_2 scrollModifier = t.m_2.r(new z.q0_2(1.0F, true), t.m_2.o(composer));
                    float sectionGap = 12;
                    z.u_2 sectionPolicy = z.s_2.a(z.h_2.g(sectionGap), startAlignment, composer, 6);
                    int sectionHash = Long.hashCode(b1.u_2.p(composer));
                    b1.w_2 sectionLocals = composer.z();
                    r1.q_2 sectionMaterialized = r1.a_2.c(composer, scrollModifier);
                    r2.f_2 sectionFactory = r2.g_2.b();
                    composer.d0();
                    if (composer.D()) {
                        composer.k(sectionFactory);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, sectionPolicy, r2.g_2.d());
                    b1.u_2.z(composer, sectionLocals, r2.g_2.f());
                    b1.u_2.z(composer, sectionHash, r2.g_2.c());
                    b1.u_2.v(composer, r2.g_2.a());
                    b1.u_2.z(composer, sectionMaterialized, r2.g_2.e());
                    boolean applyEnabled;
                    // applyEnabled starts false on both branches and can only become true after
                    // all fields are laid out.
                    if (locked) {
                        composer.a0(-1782764348);
                        long noteSize = s9.a_2.A(12);
                        long hint = hintColor;
                        applyEnabled = false;
                        y0.u6_2.b("图层已锁定 · 在图层面板解锁后编辑", null, hint, noteSize, null, 0L, 0L, 0, false, 0, 0, null,
                                composer, 24966, 0, 262122);
                    } else {
                        applyEnabled = false;
                        composer.a0(-1819306435);
                    }
                    composer.s();
                    // TEXT layers get a full-width edit button whose PendingRequestCommand variant
                    // 1 captures the session and layer and is keyed on both.
                    if (Intrinsics.areEqual(active.getType(), "TEXT")) {
                        composer.a0(-1782664962);
                        r1.q_2 fullWidth = z.f1_2.d(base);
                        boolean textChanged = composer.h(documentSession) | composer.f(active);
                        Object onEditText = composer.P();
                        if (textChanged || onEditText == empty) {
                            onEditText = new PendingRequestCommand(documentSession, active, 1);
                            composer.k0(onEditText);
                        }
                        y0.g4_2.j((p9.a_2) onEditText, fullWidth, editable, null, null, null, null,
                                EditorComposables.editTextButtonContent, composer, 805306416, 504);
                    } else {
                        composer.a0(-1819306435);
                    }
                    composer.s();
                    String nameValue = (String) nameState.getValue();
                    // Each field callback is a PropertyFieldUpdater over its own text holder plus
                    // the shared edited-set and error holders, told apart by the variant number;
                    // it is rebuilt when any of those three holders changes identity, which
                    // happens when the JSON key rebuilds them.
                    boolean nameChanged = composer.f(nameState) | composer.f(editedState) | composer.f(errorState);
                    Object onName = composer.P();
                    if (nameChanged || onName == empty) {
                        onName = new PropertyFieldUpdater(nameState, editedState, errorState, 10);
                        composer.k0(onName);
                    }
                    labeledTextField("名称", nameValue, (p9.c_2) onName, editable, null, composer, 6, 16);
                    sectionHeader("位置 · 世界坐标", composer, 6);
                    float fieldGap = 8;
                    z.f_2 rowArrangement = z.h_2.g(fieldGap);
                    r1.h_2 rowAlignment = r1.b_2.o;
                    z.c1_2 positionPolicy = z.b1_2.a(rowArrangement, rowAlignment, composer, 6);
                    int positionHash = Long.hashCode(b1.u_2.p(composer));
                    b1.w_2 positionLocals = composer.z();
                    r1.q_2 positionMaterialized = r1.a_2.c(composer, base);
                    r2.f_2 positionFactory = r2.g_2.b();
                    composer.d0();
                    if (composer.D()) {
                        composer.k(positionFactory);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, positionPolicy, r2.g_2.d());
                    b1.u_2.z(composer, positionLocals, r2.g_2.f());
                    b1.u_2.z(composer, positionHash, r2.g_2.c());
                    b1.u_2.v(composer, r2.g_2.a());
                    b1.u_2.z(composer, positionMaterialized, r2.g_2.e());
                    String xValue = (String) xState.getValue();
                    boolean xFieldChanged = composer.f(xState) | composer.f(editedState) | composer.f(errorState);
                    Object onX = composer.P();
                    if (xFieldChanged || onX == empty) {
                        onX = new PropertyFieldUpdater(xState, editedState, errorState, 11);
                        composer.k0(onX);
                    }
                    p9.c_2 changeX = (p9.c_2) onX;
                    // X and Y also need usable bounds; no other field depends on them.
                    boolean xEditable = editable && bounds != null;
                    z.d1_2 rowScope = z.d1_2.a;
                    labeledTextField("X", xValue, changeX, xEditable, z.d1_2.a(rowScope), composer, 6, 0);
                    String yValue = (String) yState.getValue();
                    boolean yFieldChanged = composer.f(yState) | composer.f(editedState) | composer.f(errorState);
                    Object onY = composer.P();
                    if (yFieldChanged || onY == empty) {
                        onY = new PropertyFieldUpdater(yState, editedState, errorState, 0);
                        composer.k0(onY);
                    }
                    p9.c_2 changeY = (p9.c_2) onY;
                    boolean yEditable = editable && bounds != null;
                    labeledTextField("Y", yValue, changeY, yEditable, z.d1_2.a(rowScope), composer, 6, 0);
                    composer.r();
                    // LINE layers show stroke width and the two arrow selectors in place of width
                    // and height; every other type, including TEXT and GROUP, shows the size row.
                    if (Intrinsics.areEqual(active.getType(), "LINE")) {
                        composer.a0(-1782080302);
                        sectionHeader("线条", composer, 6);
                        String strokeWidthValue = (String) strokeWidthState.getValue();
                        boolean strokeWidthChanged = composer.f(strokeWidthState) | composer.f(editedState)
                                | composer.f(errorState);
                        Object onStrokeWidth = composer.P();
                        if (strokeWidthChanged || onStrokeWidth == empty) {
                            onStrokeWidth = new PropertyFieldUpdater(strokeWidthState, editedState, errorState, 1);
                            composer.k0(onStrokeWidth);
                        }
                        // Stroke width uses strokeEditable, not editable, so a line whose stroke
                        // is not editable keeps this field read-only while name and position stay
                        // editable.
                        labeledTextField("线宽", strokeWidthValue, (p9.c_2) onStrokeWidth, strokeEditable, null, composer,
                                6, 16);
                        z.c1_2 arrowRowPolicy = z.b1_2.a(z.h_2.g(fieldGap), rowAlignment, composer, 6);
                        int arrowRowHash = Long.hashCode(b1.u_2.p(composer));
                        b1.w_2 arrowRowLocals = composer.z();
                        r1.q_2 arrowRowMaterialized = r1.a_2.c(composer, base);
                        r2.f_2 arrowRowFactory = r2.g_2.b();
                        composer.d0();
                        if (composer.D()) {
                            composer.k(arrowRowFactory);
                        } else {
                            composer.n0();
                        }
                        b1.u_2.z(composer, arrowRowPolicy, r2.g_2.d());
                        b1.u_2.z(composer, arrowRowLocals, r2.g_2.f());
                        b1.u_2.z(composer, arrowRowHash, r2.g_2.c());
                        b1.u_2.v(composer, r2.g_2.a());
                        b1.u_2.z(composer, arrowRowMaterialized, r2.g_2.e());
                        String startArrowValue = (String) startArrowState.getValue();
                        r1.q_2 startWeight = z.d1_2.a(rowScope);
                        boolean startChanged = composer.f(startArrowState) | composer.f(editedState)
                                | composer.f(errorState);
                        Object onStartArrow = composer.P();
                        if (startChanged || onStartArrow == empty) {
                            onStartArrow = new PropertyFieldUpdater(startArrowState, editedState, errorState, 2);
                            composer.k0(onStartArrow);
                        }
                        // Both arrow selectors also use strokeEditable and each gets the row
                        // weight modifier from z.d1_2.a.
                        arrowSelector("起点箭头", startArrowValue, strokeEditable, startWeight, (p9.c_2) onStartArrow,
                                composer, 6);
                        String endArrowValue = (String) endArrowState.getValue();
                        r1.q_2 endWeight = z.d1_2.a(rowScope);
                        boolean endChanged = composer.f(endArrowState) | composer.f(editedState) | composer.f(errorState);
                        Object onEndArrow = composer.P();
                        if (endChanged || onEndArrow == empty) {
                            onEndArrow = new PropertyFieldUpdater(endArrowState, editedState, errorState, 3);
                            composer.k0(onEndArrow);
                        }
                        arrowSelector("终点箭头", endArrowValue, strokeEditable, endWeight, (p9.c_2) onEndArrow, composer,
                                6);
                        composer.r();
                        // Shown only for unlocked layers; a locked layer already shows the lock
                        // note.
                        if (!strokeEditable && !locked) {
                            composer.a0(-1781584860);
                            long noteSize = s9.a_2.A(11);
                            y0.u6_2.b("已绑定、带路由或复杂描边的连接线保留原有设置", null, hintColor, noteSize, null, 0L, 0L, 0,
                                    false, 0, 0, null, composer, 24966, 0, 262122);
                        } else {
                            composer.a0(-1819306435);
                        }
                        composer.s();
                        composer.s();
                    } else {
                        composer.a0(-1781498029);
                        sectionHeader("尺寸", composer, 6);
                        z.c1_2 sizeRowPolicy = z.b1_2.a(z.h_2.g(fieldGap), rowAlignment, composer, 6);
                        int sizeRowHash = Long.hashCode(b1.u_2.p(composer));
                        b1.w_2 sizeRowLocals = composer.z();
                        r1.q_2 sizeRowMaterialized = r1.a_2.c(composer, base);
                        r2.f_2 sizeRowFactory = r2.g_2.b();
                        composer.d0();
                        if (composer.D()) {
                            composer.k(sizeRowFactory);
                        } else {
                            composer.n0();
                        }
                        b1.u_2.z(composer, sizeRowPolicy, r2.g_2.d());
                        b1.u_2.z(composer, sizeRowLocals, r2.g_2.f());
                        b1.u_2.z(composer, sizeRowHash, r2.g_2.c());
                        b1.u_2.v(composer, r2.g_2.a());
                        b1.u_2.z(composer, sizeRowMaterialized, r2.g_2.e());
                        String widthValue = (String) widthState.getValue();
                        boolean widthChanged = composer.f(widthState) | composer.f(editedState) | composer.f(errorState);
                        Object onWidth = composer.P();
                        if (widthChanged || onWidth == empty) {
                            onWidth = new PropertyFieldUpdater(widthState, editedState, errorState, 4);
                            composer.k0(onWidth);
                        }
                        labeledTextField("W", widthValue, (p9.c_2) onWidth, resizable, z.d1_2.a(rowScope), composer, 6, 0);
                        String heightValue = (String) heightState.getValue();
                        boolean heightChanged = composer.f(heightState) | composer.f(editedState)
                                | composer.f(errorState);
                        Object onHeight = composer.P();
                        if (heightChanged || onHeight == empty) {
                            onHeight = new PropertyFieldUpdater(heightState, editedState, errorState, 5);
                            composer.k0(onHeight);
                        }
                        labeledTextField("H", heightValue, (p9.c_2) onHeight, resizable, z.d1_2.a(rowScope), composer, 6,
                                0);
                        composer.r();
                        // Shown for unlocked layers other than RECT and FRAME, whose width, height
                        // and radius stay read-only.
                        if (!resizable && !locked) {
                            composer.a0(-1781181333);
                            long noteSize = s9.a_2.A(11);
                            y0.u6_2.b("此类型保留原始几何尺寸", null, hintColor, noteSize, null, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 24966, 0, 262122);
                        } else {
                            composer.a0(-1819306435);
                        }
                        composer.s();
                        composer.s();
                    }
                    sectionHeader("外观", composer, 6);
                    z.c1_2 lookRowPolicy = z.b1_2.a(z.h_2.g(fieldGap), rowAlignment, composer, 6);
                    int lookRowHash = Long.hashCode(b1.u_2.p(composer));
                    b1.w_2 lookRowLocals = composer.z();
                    r1.q_2 lookRowMaterialized = r1.a_2.c(composer, base);
                    r2.f_2 lookRowFactory = r2.g_2.b();
                    composer.d0();
                    if (composer.D()) {
                        composer.k(lookRowFactory);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, lookRowPolicy, r2.g_2.d());
                    b1.u_2.z(composer, lookRowLocals, r2.g_2.f());
                    b1.u_2.z(composer, lookRowHash, r2.g_2.c());
                    b1.u_2.v(composer, r2.g_2.a());
                    b1.u_2.z(composer, lookRowMaterialized, r2.g_2.e());
                    String opacityValue = (String) opacityState.getValue();
                    boolean opacityChanged = composer.f(opacityState) | composer.f(editedState) | composer.f(errorState);
                    Object onOpacity = composer.P();
                    if (opacityChanged || onOpacity == empty) {
                        onOpacity = new PropertyFieldUpdater(opacityState, editedState, errorState, 6);
                        composer.k0(onOpacity);
                    }
                    labeledTextField("不透明度 %", opacityValue, (p9.c_2) onOpacity, editable, z.d1_2.a(rowScope), composer,
                            6, 0);
                    String radiusValue = (String) radiusState.getValue();
                    boolean radiusChanged = composer.f(radiusState) | composer.f(editedState) | composer.f(errorState);
                    Object onRadius = composer.P();
                    if (radiusChanged || onRadius == empty) {
                        onRadius = new PropertyFieldUpdater(radiusState, editedState, errorState, 7);
                        composer.k0(onRadius);
                    }
                    // Corner radius uses resizable, not editable, so only RECT and FRAME layers
                    // can change it.
                    labeledTextField("圆角", radiusValue, (p9.c_2) onRadius, resizable, z.d1_2.a(rowScope), composer, 6, 0);
                    composer.r();
                    String colorValue = (String) colorState.getValue();
                    boolean swatchChanged = composer.f(colorState) | composer.f(editedState) | composer.f(errorState);
                    Object onSwatch = composer.P();
                    if (swatchChanged || onSwatch == empty) {
                        onSwatch = new PropertyFieldUpdater(colorState, editedState, errorState, 8);
                        composer.k0(onSwatch);
                    }
                    // defaults 0 here, unlike penPanel's 2, so fillEditable really decides whether
                    // the swatches are clickable; the same colour holder feeds the swatches and
                    // the hex field below.
                    colorSwatchRow(colorValue, fillEditable, (p9.c_2) onSwatch, composer, 0, 0);
                    // The label names the stroke for LINE and the first fill otherwise, but
                    // editing is gated by fillEditable in both cases.
                    String hexLabel = Intrinsics.areEqual(active.getType(), "LINE") ? "描边 HEX" : "首层填充 HEX";
                    String hexValue = (String) colorState.getValue();
                    boolean hexChanged = composer.f(colorState) | composer.f(editedState) | composer.f(errorState);
                    Object onHex = composer.P();
                    if (hexChanged || onHex == empty) {
                        onHex = new PropertyFieldUpdater(colorState, editedState, errorState, 9);
                        composer.k0(onHex);
                    }
                    // changed 0 makes labeledTextField compare this label, since it switches with
                    // the layer type.
                    labeledTextField(hexLabel, hexValue, (p9.c_2) onHex, fillEditable, null, composer, 0, 16);
                    if (!fillEditable) {
                        composer.a0(-1780606531);
                        String note = Intrinsics.areEqual(active.getType(), "LINE") ? "当前描边暂不支持直接改色" : "当前填充类型暂不支持直接改色";
                        long noteSize = s9.a_2.A(11);
                        y0.u6_2.b(note, null, hintColor, noteSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                                262122);
                    } else {
                        composer.a0(-1819306435);
                    }
                    composer.s();
                    String errorText = (String) errorState.getValue();
                    if (errorText == null) {
                        composer.a0(-1780490189);
                    } else {
                        composer.a0(-1780490188);
                        long errorSize = s9.a_2.A(12);
                        y0.u6_2.b(errorText, null, ((y0.g0_2) composer.j(y0.h0_2.a)).w, errorSize, null, 0L, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                    }
                    composer.s();
                    // documentError from the state is shown in the same style below the local
                    // error.
                    String statusMessage = nativeEditorState.documentError;
                    if (statusMessage == null) {
                        composer.a0(-1780384045);
                        composer.s();
                    } else {
                        composer.a0(-1780384044);
                        long statusSize = s9.a_2.A(12);
                        y0.u6_2.b(statusMessage, null, ((y0.g0_2) composer.j(y0.h0_2.a)).w, statusSize, null, 0L, 0L, 0,
                                false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.s();
                    }
                    z.b_2.d(composer, z.f1_2.e(base, fieldGap));
                    composer.r();
                    // An editable layer with nothing typed has an empty edited set and a disabled
                    // button; once the set gains an entry the button is enabled until the JSON
                    // changes and the set is rebuilt.
                    if (editable && !((Collection) (Set) editedState.getValue()).isEmpty()) {
                        applyEnabled = true;
                    }
                    r1.q_2 applyModifier = z.f1_2.e(z.b_2.q(z.f1_2.d(base), 0.0F, sectionGap, 1), 48);
                    g0.d_2 applyShape = g0.e_2.a(fieldGap);
                    // onApply is keyed on every holder, the session, the state, the active layer
                    // and the bounds; any new state object therefore rebuilds it, so the action
                    // holds the state of the latest call.
                    boolean applyChanged = composer.f(editedState) | composer.f(widthState) | composer.f(heightState)
                            | composer.f(opacityState) | composer.f(radiusState) | composer.f(strokeWidthState)
                            | composer.f(xState) | composer.f(yState) | composer.f(colorState) | composer.f(errorState)
                            | composer.h(documentSession) | composer.h(nativeEditorState) | composer.f(active)
                            | composer.f(nameState) | composer.f(bounds) | composer.f(startArrowState)
                            | composer.f(endArrowState);
                    Object onApply = composer.P();
                    if (applyChanged || onApply == empty) {
                        // bounds may be null here when absent or out of date; the X and Y fields
                        // were disabled in that case.
                        onApply = new ShapeEditAction(documentSession, nativeEditorState, active, bounds, widthState, editedState,
                                heightState, opacityState, radiusState, strokeWidthState, xState, yState, colorState,
                                errorState, nameState, startArrowState, endArrowState);
                        composer.k0(onApply);
                    }
                    y0.g4_2.b((p9.a_2) onApply, applyModifier, applyEnabled, applyShape, null, null, null, null,
                            EditorComposables.applyButtonContent, composer, 805306416, 496);
                    composer.s();
                }
                composer.r();
            } else {
                composer.V();
            }
            b1.d2_2 scope = composer.t();
            if (scope != null) {
                scope.d = new LayerOrderAction(nativeEditorState, documentSession, actionSupplier, changed, 1);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked JSONException included, is rethrown as the same object
            // through sneakyThrow, so the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds field to the edited-field set and clears the error. A new LinkedHashSet, sized through
     * b9.y_2.E for one more entry, gets the old names in their order and then field, and replaces
     * the holder's value instead of the old set being changed; adding a name already present
     * leaves the contents the same but still installs a new set object.
     */
    public static final void addToSelectionState(b1.i1_2 editedFields, b1.i1_2 errorMessage, String field) {
        Set value = (Set) editedFields.getValue();
        Intrinsics.checkNotNullParameter(value, "<this>");
        AbstractCollection collection = new LinkedHashSet<>(b9.y_2.E(value.size() + 1));
        collection.addAll((Collection) value);
        collection.add(field);
        editedFields.setValue(collection);
        errorMessage.setValue(null);
    }

    /**
     * Returns the number typed for field only when field is in the edited set; an untouched field
     * yields null whatever its text. Text must pass y9.j_2.i before Double.parseDouble, and a
     * NumberFormatException becomes null. Only finite results pass, since NaN and infinities fail
     * abs(x) <= Double.MAX_VALUE. Rejected edited text throws IllegalArgumentException naming the
     * field, e.g. field "W" with text "abc" gives "请输入有效的 W 数字".
     */
    public static final Double parseInputValue(b1.i1_2 editedFields, String field, String text) {
        boolean contains = ((Set) editedFields.getValue()).contains(field);
        Double result = null;
        if (!contains) {
            return null;
        }
        Intrinsics.checkNotNullParameter(text, "<this>");
        Double parsed;
        try {
            if (y9.j_2.i(text)) {
                parsed = Double.parseDouble(text);
            } else {
                parsed = null;
            }
        } catch (NumberFormatException e) {
            parsed = null;
        }
        if (parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
            result = parsed;
        }
        if (result == null) {
            String message = a6.u_2.n("请输入有效的 ", field, " 数字");
            throw new IllegalArgumentException(message.toString());
        }
        return result;
    }

    /**
     * Layer list with collapsible groups. Holders created once per call site keep the collapsed id
     * set, a multi-select flag and an add-menu flag. Layers with a collapsed ancestor are filtered
     * out, then it lays out a header, a toolbar row (add menu, multi-select toggle, exit and enter
     * group buttons), one row per visible layer and, when anything is selected, the layerActionRow
     * footer. Row clicks, the two per-row flag buttons and the group buttons are disabled while
     * authoring or preview is active.
     */
    public static final void layersPanel(EditorUiState nativeEditorState, DocumentSession documentSession,
            p9.a_2 actionSupplier, p9.a_2 actionSupplier2, p9.a_2 actionSupplier3, b1.l0_2 composer, int changed) {
        try {
            r1.g_2 startAlignment = r1.b_2.r;
            r1.h_2 centerAlignment = r1.b_2.p;
            composer.b0(-1180687964);
            int dirty = changed | (composer.h(nativeEditorState) ? 4 : 2) | (composer.h(documentSession) ? 32 : 16)
                    | (composer.h(actionSupplier) ? 256 : 128);
            if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
                Object cachedCollapsed = composer.P();
                b1.g_2 empty = b1.n_2.a;
                if (cachedCollapsed == empty) {
                    cachedCollapsed = b1.u_2.s(b9.w_2.f);
                    composer.k0(cachedCollapsed);
                }
                b1.c3_2 collapsedIds = (b1.i1_2) cachedCollapsed;
                Object cachedMultiSelect = composer.P();
                if (cachedMultiSelect == empty) {
                    cachedMultiSelect = b1.u_2.s(Boolean.FALSE);
                    composer.k0(cachedMultiSelect);
                }
                b1.i1_2 multiSelect = (b1.i1_2) cachedMultiSelect;
                Object cachedMenu = composer.P();
                if (cachedMenu == empty) {
                    cachedMenu = b1.u_2.s(Boolean.FALSE);
                    composer.k0(cachedMenu);
                }
                b1.i1_2 addMenuOpen = (b1.i1_2) cachedMenu;
                Iterable layerItems = nativeEditorState.layers;
                // layerItems and layers both hold state.layers; the id map and the collapse filter
                // walk the same list the child and selection scans use.
                List layers = nativeEditorState.layers;
                boolean blocked = nativeEditorState.previewActive;
                boolean busy = nativeEditorState.authoring;
                List selectedIds = nativeEditorState.selection;
                // The map's capacity is derived from the layer count through the b9 helpers and
                // kept at least 16.
                int capacity = b9.y_2.E(b9.o_2.Y(layerItems));
                int mapCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap layersById = new LinkedHashMap<>(mapCapacity);
                for (Object item : layerItems) {
                    // A repeated id keeps the later layer in layersById, so ancestor walks follow
                    // the last layer with that id.
                    layersById.put(((LayerInfo) item).id, item);
                }
                // keep only layers whose ancestors are all expanded
                ArrayList visibleLayers = new ArrayList<>();
                Iterator iterator = layers.iterator();
                nextLayer: while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // The walk climbs parent ids while each parent is in the map and skips the
                    // layer as soon as one ancestor is collapsed. With A a root, B under A and C
                    // under B: collapsed {A} skips B and C and keeps A; collapsed {B} skips only
                    // C. A parent id absent from the map ends the walk, so such a layer is shown.
                    for (String parentId = ((LayerInfo) item).parent; layersById.get(parentId) != null;
                            parentId = ((LayerInfo) b9.y_2.D(layersById, parentId)).parent) {
                        if (((Set) collapsedIds.getValue()).contains(parentId)) {
                            continue nextLayer;
                        }
                    }
                    visibleLayers.add(item);
                }
                r1.n_2 base = r1.n_2.b;
                r1.q_2 panelModifier = z.b_2.q(z.f1_2.b(z.f1_2.c(base, 1.0F), 0.86F), 16, 0.0F, 2);
                z.u_2 columnPolicy = z.s_2.a(z.h_2.c, startAlignment, composer, 0);
                int columnHash = Long.hashCode(composer.T);
                b1.x1_2 columnLocals = composer.l();
                r1.q_2 columnMaterialized = r1.a_2.c(composer, panelModifier);
                r2.h_2.e.getClass();
                r2.f_2 factory = r2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                r2.e_2 setPolicy = r2.g_2.f;
                b1.u_2.z(composer, columnPolicy, setPolicy);
                r2.e_2 setLocals = r2.g_2.e;
                b1.u_2.z(composer, columnLocals, setLocals);
                Integer boxedHash = columnHash;
                r2.e_2 setHash = r2.g_2.g;
                b1.u_2.z(composer, boxedHash, setHash);
                r2.d_2 setChildren = r2.g_2.h;
                b1.u_2.v(composer, setChildren);
                r2.e_2 setModifier = r2.g_2.d;
                b1.u_2.z(composer, columnMaterialized, setModifier);
                String subtitle;
                if (selectedIds.isEmpty()) {
                    subtitle = "选择图层，或开启多选";
                } else {
                    subtitle = a6.u_2.l(selectedIds.size(), "已选 ", " 个图层");
                }
                // Nothing selected gives the prompt; otherwise the count of selected ids is shown,
                // including ids absent from layers.
                panelHeader("图层", subtitle, actionSupplier3, composer, 390);
                r1.q_2 toolbarModifier = z.f1_2.c(base, 1.0F);
                z.c1_2 toolbarPolicy = z.b1_2.a(z.h_2.a, centerAlignment, composer, 48);
                int toolbarHash = Long.hashCode(composer.T);
                b1.x1_2 toolbarLocals = composer.l();
                r1.q_2 toolbarMaterialized = r1.a_2.c(composer, toolbarModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                b1.u_2.z(composer, toolbarPolicy, setPolicy);
                b1.u_2.z(composer, toolbarLocals, setLocals);
                r0.g_2.k(toolbarHash, composer, setHash, composer, setChildren);
                b1.u_2.z(composer, toolbarMaterialized, setModifier);
                // weight is the literal 1.0, so weightSign is 1 and every later weightSign <= 0
                // check is false.
                double weight = 1.0F;
                int weightSign = weight > 0.0 ? 1 : weight == 0.0 ? 0 : -1;
                if (weightSign <= 0) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                z.q0_2 weighted = new z.q0_2(1.0F, true);
                p2.r0_2 menuBoxPolicy = z.n_2.d(r1.b_2.f, false);
                int menuBoxHash = Long.hashCode(composer.T);
                b1.x1_2 menuBoxLocals = composer.l();
                r1.q_2 menuBoxMaterialized = r1.a_2.c(composer, weighted);
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.n0();
                }
                b1.u_2.z(composer, menuBoxPolicy, setPolicy);
                b1.u_2.z(composer, menuBoxLocals, setLocals);
                r0.g_2.k(menuBoxHash, composer, setHash, composer, setChildren);
                b1.u_2.z(composer, menuBoxMaterialized, setModifier);
                Object onOpenMenu = composer.P();
                if (onOpenMenu == empty) {
                    // Opening and dismissing the add menu are b0.l_2 variants 20 and 21 over the
                    // same holder, and the multi-select toggle is variant 22 over its own; none
                    // has a key, so each is created once per call site.
                    onOpenMenu = new b0.l_2(addMenuOpen, 20);
                    composer.k0(onOpenMenu);
                }
                y0.g4_2.m((p9.a_2) onOpenMenu, null, false, null, null, null,
                        l1.l_2.d(384085313, new app.coroutines.ComposeActionLambda(4, nativeEditorState), composer), composer, 805306374, 510);
                boolean menuVisible = (Boolean) addMenuOpen.getValue();
                Object onDismissMenu = composer.P();
                if (onDismissMenu == empty) {
                    onDismissMenu = new b0.l_2(addMenuOpen, 21);
                    composer.k0(onDismissMenu);
                }
                y0.m_2.a(menuVisible, (p9.a_2) onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        l1.l_2.d(1908105641, new BottomSheetLambda(nativeEditorState, documentSession, addMenuOpen, 0), composer),
                        composer, 48);
                composer.p(true);
                Object onToggleMultiSelect = composer.P();
                if (onToggleMultiSelect == empty) {
                    onToggleMultiSelect = new b0.l_2(multiSelect, 22);
                    composer.k0(onToggleMultiSelect);
                }
                y0.g4_2.m((p9.a_2) onToggleMultiSelect, null, false, null, null, null,
                        l1.l_2.d(1653894011, new ButtonContentLambda(multiSelect, 2), composer), composer, 805306374, 510);
                composer.p(true);
                composer.a0(-980325734);
                // the only selected layer; null when none or several are selected
                Iterator selectionIterator = layers.iterator();
                Object match = null;
                int found = 0;
                // Same scan as in propertiesPanel: two matching layers or none give null, so the
                // enter-group button can appear only for exactly one resolved layer.
                while (true) {
                    if (selectionIterator.hasNext()) {
                        Object next = selectionIterator.next();
                        if (!selectedIds.contains(((LayerInfo) next).id)) {
                            continue;
                        }
                        if (found == 0) {
                            found = 1;
                            match = next;
                            continue;
                        }
                    } else if (found != 0) {
                        break;
                    }
                    match = null;
                    break;
                }
                LayerInfo activeLayer = (LayerInfo) match;
                z.q_2 rowArrangement = z.h_2.a;
                r1.h_2 rowAlignment = r1.b_2.o;
                boolean noAction = false;
                z.c1_2 actionsPolicy = z.b1_2.a(rowArrangement, rowAlignment, composer, 0);
                int actionsHash = Long.hashCode(composer.T);
                b1.x1_2 actionsLocals = composer.l();
                r1.q_2 actionsMaterialized = r1.a_2.c(composer, base);
                r2.h_2.e.getClass();
                r2.f_2 actionsFactory = r2.g_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(actionsFactory);
                } else {
                    composer.n0();
                }
                r2.e_2 setRowPolicy = r2.g_2.f;
                b1.u_2.z(composer, actionsPolicy, setRowPolicy);
                r2.e_2 setRowLocals = r2.g_2.e;
                b1.u_2.z(composer, actionsLocals, setRowLocals);
                Integer boxedActionsHash = actionsHash;
                r2.e_2 setRowHash = r2.g_2.g;
                b1.u_2.z(composer, boxedActionsHash, setRowHash);
                r2.d_2 setRowChildren = r2.g_2.h;
                b1.u_2.v(composer, setRowChildren);
                r2.e_2 setRowModifier = r2.g_2.d;
                b1.u_2.z(composer, actionsMaterialized, setRowModifier);
                // The exit-group button appears whenever a selection scope is set, whatever is
                // selected, and is disabled while authoring or preview is active.
                if (nativeEditorState.selectionScopeId != null) {
                    composer.a0(-1704611836);
                    boolean modelChanged = composer.h(documentSession);
                    Object onExitGroup = composer.P();
                    if (modelChanged || onExitGroup == empty) {
                        onExitGroup = new SessionCommand(documentSession, 0);
                        composer.k0(onExitGroup);
                    }
                    p9.a_2 exitGroup = (p9.a_2) onExitGroup;
                    // Since noAction is false, this evaluates to !busy && !blocked.
                    boolean exitEnabled = !busy && !blocked ? true : noAction;
                    l1.f_2 exitContent = EditorComposables.exitGroupButtonContent;
                    y0.g4_2.m(exitGroup, null, exitEnabled, null, null, null, exitContent, composer, 805306368, 506);
                } else {
                    composer.a0(-1331745783);
                }
                composer.p(false);
                // The enter-group button appears only when the single resolved layer is a GROUP or
                // FRAME; with no resolved layer null is passed as the type to b9.n_2.d0.
                if (b9.n_2.d0(ArraysKt.asList(new String[]{"GROUP", "FRAME"}), activeLayer != null ? activeLayer.type : null)) {
                    composer.a0(-1704605360);
                    boolean enterChanged = composer.h(documentSession) | composer.f(activeLayer);
                    Object onEnterGroup = composer.P();
                    if (enterChanged || onEnterGroup == empty) {
                        // PendingRequestCommand variant 0 here and variant 1 for the TEXT button
                        // in propertiesPanel share the class and differ by variant.
                        onEnterGroup = new PendingRequestCommand(documentSession, activeLayer, 0);
                        composer.k0(onEnterGroup);
                    }
                    y0.g4_2.m((p9.a_2) onEnterGroup, null, !busy && !blocked, null, null, null,
                            EditorComposables.enterGroupButtonContent, composer, 805306368, 506);
                } else {
                    composer.a0(-1331745783);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
                y0.g4_2.f(null, 0.0F, labelColor, composer, 384, 3);
                if (weightSign <= 0) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                r1.q_2 listModifier = t.m_2.r(new z.q0_2(1.0F, true), t.m_2.o(composer));
                z.u_2 listPolicy = z.s_2.a(z.h_2.c, startAlignment, composer, 0);
                int listHash = Long.hashCode(composer.T);
                b1.x1_2 listLocals = composer.l();
                r1.q_2 listMaterialized = r1.a_2.c(composer, listModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(actionsFactory);
                } else {
                    composer.n0();
                }
                b1.u_2.z(composer, listPolicy, setRowPolicy);
                b1.u_2.z(composer, listLocals, setRowLocals);
                r0.g_2.k(listHash, composer, setRowHash, composer, setRowChildren);
                b1.u_2.z(composer, listMaterialized, setRowModifier);
                composer.a0(-1548022032);
                int visibleCount = visibleLayers.size();
                int index = 0;
                // Only layers that passed the collapse filter get rows, iterated by index over the
                // ArrayList built above.
                while (index < visibleCount) {
                    Object item = visibleLayers.get(index);
                    index++;
                    LayerInfo layer = (LayerInfo) item;
                    String layerJson = layer.json;
                    String layerId = layer.id;
                    boolean jsonChanged = composer.f(layerJson);
                    Object cachedNode = composer.P();
                    // Each row's JSONObject is kept keyed on that row's JSON string and handed to
                    // both per-row flag buttons and their icons.
                    if (jsonChanged || cachedNode == empty) {
                        cachedNode = new JSONObject(layer.json);
                        composer.k0(cachedNode);
                    }
                    JSONObject node = (JSONObject) cachedNode;
                    // selected tests the raw id list, so a selected layer hidden under a collapsed
                    // parent has no row but still counts in the header and keeps the footer
                    // visible.
                    boolean selected = selectedIds.contains(layerId);
                    r1.q_2 rowWidth = z.f1_2.c(base, 1.0F);
                    float rowHeight = 48;
                    r1.q_2 rowModifier = t.m_2.e(z.f1_2.f(rowWidth, rowHeight, 0.0F, 2),
                            selected ? y1.y_2.d(4293783802L) : y1.s_2.f, g0.e_2.a(6));
                    z.c1_2 rowPolicy = z.b1_2.a(z.h_2.a, centerAlignment, composer, 48);
                    int rowHash = Long.hashCode(composer.T);
                    b1.x1_2 rowLocals = composer.l();
                    r1.q_2 rowMaterialized = r1.a_2.c(composer, rowModifier);
                    r2.h_2.e.getClass();
                    r2.f_2 rowFactory = r2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(rowFactory);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, rowPolicy, r2.g_2.f);
                    b1.u_2.z(composer, rowLocals, r2.g_2.e);
                    b1.u_2.z(composer, rowHash, r2.g_2.g);
                    b1.u_2.v(composer, r2.g_2.h);
                    b1.u_2.z(composer, rowMaterialized, r2.g_2.d);
                    int depth = layer.depth;
                    // Indentation is depth × 12 with depth capped at 5: depth 2 gives 24, depth 7
                    // gives 60, the same as depth 5.
                    if (depth > 5) {
                        depth = 5;
                    }
                    z.b_2.d(composer, z.f1_2.m(base, depth * 12));
                    toggleDone: {
                        noChildren: {
                            // A layer gets the collapse toggle when any layer in the full list,
                            // visible or not, names it as parent; otherwise an 8-wide spacer takes
                            // its place. The scan covers the whole list for each visible row, and
                            // the toggle's b1.k1_2 variant 12 callback and its icon both get the
                            // layer and the collapsed holder.
                            if (layers == null || !layers.isEmpty()) {
                                Iterator childIterator = layers.iterator();
                                do {
                                    if (!childIterator.hasNext()) {
                                        break noChildren;
                                    }
                                } while (!Intrinsics.areEqual(((LayerInfo) childIterator.next()).parent, layerId));
                                composer.a0(132097128);
                                boolean layerChanged = composer.f(layer);
                                Object onToggle = composer.P();
                                if (layerChanged || onToggle == empty) {
                                    onToggle = new b1.k1_2(12, layer, collapsedIds);
                                    composer.k0(onToggle);
                                }
                                p9.a_2 toggle = (p9.a_2) onToggle;
                                r1.q_2 toggleSize = z.f1_2.i(base, 44);
                                l1.f_2 toggleIcon = l1.l_2.d(194018832, new b1.n0_2(12, layer, collapsedIds), composer);
                                y0.g4_2.g(toggle, toggleSize, false, null, null, toggleIcon, composer, 1572912, 60);
                                composer.p(false);
                                break toggleDone;
                            }
                        }
                        composer.a0(132105811);
                        z.b_2.d(composer, z.f1_2.m(base, 8));
                        composer.p(false);
                    }
                    if (weightSign <= 0) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    r1.q_2 contentModifier = z.f1_2.f(new z.q0_2(1.0F, true), rowHeight, 0.0F, 2);
                    // Rows stay clickable in multi-select mode; only authoring and preview disable
                    // them.
                    boolean rowEnabled = !busy && !blocked;
                    boolean rowClickChanged = composer.h(documentSession) | composer.f(layer);
                    Object onRowClick = composer.P();
                    if (rowClickChanged || onRowClick == empty) {
                        // The row callback captures the session, the layer and the multi-select
                        // holder and is keyed on session and layer only; the holder is the same
                        // object on every call, so it needs no key.
                        onRowClick = new app.editor.actions.ActionLambda(documentSession, layer, multiSelect, 5);
                        composer.k0(onRowClick);
                    }
                    r1.q_2 clickable = t.m_2.i(contentModifier, rowEnabled, null, null, (p9.a_2) onRowClick, 14);
                    boolean semanticsChanged = composer.f(layer);
                    Object rowSemantics = composer.P();
                    if (semanticsChanged || rowSemantics == empty) {
                        rowSemantics = new app.editor.actions.MultiLambda(20, layer);
                        composer.k0(rowSemantics);
                    }
                    r1.q_2 described = z2.n_2.a(clickable, false, (p9.c_2) rowSemantics);
                    z.c1_2 contentPolicy = z.b1_2.a(z.h_2.a, centerAlignment, composer, 48);
                    int contentHash = Long.hashCode(composer.T);
                    b1.x1_2 contentLocals = composer.l();
                    r1.q_2 contentMaterialized = r1.a_2.c(composer, described);
                    r2.h_2.e.getClass();
                    r2.f_2 contentFactory = r2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(contentFactory);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, contentPolicy, r2.g_2.f);
                    b1.u_2.z(composer, contentLocals, r2.g_2.e);
                    b1.u_2.z(composer, contentHash, r2.g_2.g);
                    b1.u_2.v(composer, r2.g_2.h);
                    b1.u_2.z(composer, contentMaterialized, r2.g_2.d);
                    // In multi-select mode y0.f0_2.a is given selected in place of the type icon.
                    if ((Boolean) multiSelect.getValue()) {
                        composer.a0(124067396);
                        r1.q_2 checkSize = z.f1_2.i(base, 32);
                        y0.f0_2.a(selected, checkSize, false, null, composer, 432);
                        composer.p(false);
                    } else {
                        composer.a0(124069943);
                        String kind = layer.type;
                        e2.f_2 icon;
                        // GROUP, BOOLEAN and COMPONENT share one icon, and types not listed get
                        // b6.t_2.t().
                        switch (kind) {
                            case "ELLIPSE":
                                icon = ua.g_2.v();
                                break;
                            case "LINE":
                                icon = v7.a_2.r();
                                break;
                            case "PATH":
                                {
                                    // The PATH icon is built from path commands on first use and
                                    // stored in the static a.a_2.a, so later rows and calls reuse
                                    // that object.
                                    icon = a.a_2.a;
                                    if (icon != null) {
                                        break;
                                    }
                                    e2.e_2 builder = new e2.e_2("Filled.Brush", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                            96);
                                    int defaultFillType = e2.h0_2.a;
                                    y1.l0_2 brush = new y1.l0_2(y1.s_2.b);
                                    w5.h_2 path = new w5.h_2(4);
                                    path.v(7.0F, 14.0F);
                                    path.p(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                                    path.p(0.0F, 1.31F, -1.16F, 2.0F, -2.0F, 2.0F);
                                    path.p(0.92F, 1.22F, 2.49F, 2.0F, 4.0F, 2.0F);
                                    path.p(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
                                    path.p(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                                    path.j();
                                    path.v(20.71F, 4.63F);
                                    path.u(-1.34F, -1.34F);
                                    path.p(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                                    path.t(9.0F, 12.25F);
                                    path.t(11.75F, 15.0F);
                                    path.u(8.96F, -8.96F);
                                    path.p(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                                    path.j();
                                    e2.e_2.a(builder, (ArrayList) path.g, 0, brush);
                                    icon = builder.b();
                                    a.a_2.a = icon;
                                    break;
                                }
                            case "TEXT":
                                icon = a.a_2.y();
                                break;
                            case "FRAME":
                                icon = v7.a_2.q();
                                break;
                            case "GROUP":
                                icon = y6.g_2.K();
                                break;
                            case "BOOLEAN":
                                icon = y6.g_2.K();
                                break;
                            case "COMPONENT":
                                icon = y6.g_2.K();
                                break;
                            default:
                                icon = b6.t_2.t();
                                break;
                        }
                        // Tinted accentColor when the layer is selected, hintColor otherwise.
                        y0.i1_2.b(icon, null, z.f1_2.i(base, 18), selected ? accentColor : hintColor, composer, 432, 0);
                        composer.p(false);
                    }
                    String layerName = layer.name;
                    long nameSize = s9.a_2.A(13);
                    y0.u6_2.b(layerName, z.b_2.r(base, 8, 0.0F, 0.0F, 0.0F, 14), 0L, nameSize, null, 0L, 0L, 2, false, 1,
                            0, null, composer, 24624, 24960, 241644);
                    composer.p(true);
                    boolean firstToggleEnabled;
                    // The two per-row buttons differ only in the flag passed to isLayerRestricted
                    // (true for the first, false for the second) and in the LayerFlagAction and
                    // LayerVisibilityLockAction variant (0 or 1); both are off while authoring or
                    // preview is active.
                    if (!busy && !blocked && !EditorComposables.isLayerRestricted(nativeEditorState, layerId, true)) {
                        firstToggleEnabled = true;
                    } else {
                        firstToggleEnabled = false;
                    }
                    float buttonSize = 44;
                    r1.q_2 firstToggleSize = z.f1_2.i(base, buttonSize);
                    // composer.h(node) keys on the node instance, which is replaced whenever the
                    // row's JSON string changes.
                    boolean firstToggleChanged = composer.h(documentSession) | composer.f(layer) | composer.h(node);
                    Object onFirstToggle = composer.P();
                    if (firstToggleChanged || onFirstToggle == empty) {
                        onFirstToggle = new LayerFlagAction(documentSession, layer, node, 0);
                        composer.k0(onFirstToggle);
                    }
                    y0.g4_2.g((p9.a_2) onFirstToggle, firstToggleSize, firstToggleEnabled, null, null,
                            l1.l_2.d(-1996281355, new LayerVisibilityLockAction(node, layer, 0), composer), composer, 1572912, 56);
                    boolean secondToggleEnabled = !busy && !blocked
                            && !EditorComposables.isLayerRestricted(nativeEditorState, layerId, false);
                    r1.q_2 secondToggleSize = z.f1_2.i(base, buttonSize);
                    boolean secondToggleChanged = composer.h(documentSession) | composer.f(layer) | composer.h(node);
                    Object onSecondToggle = composer.P();
                    if (secondToggleChanged || onSecondToggle == empty) {
                        onSecondToggle = new LayerFlagAction(documentSession, layer, node, 1);
                        composer.k0(onSecondToggle);
                    }
                    y0.g4_2.g((p9.a_2) onSecondToggle, secondToggleSize, secondToggleEnabled, null, null,
                            l1.l_2.d(12332268, new LayerVisibilityLockAction(node, layer, 1), composer), composer, 1572912, 56);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                if (!selectedIds.isEmpty()) {
                    composer.a0(-1278454106);
                    r1.q_2 footerModifier = z.b_2.q(z.f1_2.c(base, 1.0F), 0.0F, 12, 1);
                    p2.r0_2 footerPolicy = z.n_2.d(r1.b_2.j, false);
                    int footerHash = Long.hashCode(composer.T);
                    b1.x1_2 footerLocals = composer.l();
                    r1.q_2 footerMaterialized = r1.a_2.c(composer, footerModifier);
                    r2.h_2.e.getClass();
                    r2.f_2 footerFactory = r2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(footerFactory);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, footerPolicy, r2.g_2.f);
                    b1.u_2.z(composer, footerLocals, r2.g_2.e);
                    b1.u_2.z(composer, footerHash, r2.g_2.g);
                    b1.u_2.v(composer, r2.g_2.h);
                    b1.u_2.z(composer, footerMaterialized, r2.g_2.d);
                    // dirty & 0x1ffe keeps the groups for state, session, actionSupplier and the
                    // 0x1c00 slot, which is actionSupplier2 in both methods but holds only what
                    // the caller put in changed, and drops bit 0.
                    layerActionRow(nativeEditorState, documentSession, actionSupplier, actionSupplier2, composer,
                            dirty & 0x1ffe);
                    composer.p(true);
                } else {
                    composer.a0(-1008576344);
                }
                composer.p(false);
                composer.p(true);
            } else {
                composer.V();
            }
            b1.d2_2 scope = composer.t();
            if (scope != null) {
                scope.d = new ComposeRenderer(nativeEditorState, documentSession, actionSupplier, actionSupplier2, actionSupplier3,
                        changed, 2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Pen panel: a header, a row of three pen-type buttons with the current tool tinted, a width
     * slider over 1 to 48 with a px readout, and the colour swatch row bound to the session's
     * penColor. Type buttons are StringInvoker callbacks over actionDispatcher::f and the pen key;
     * width and colour callbacks are built directly on the session.
     */
    public static final void penPanel(EditorUiState nativeEditorState, DocumentSession documentSession,
            p9.c_2 actionDispatcher, p9.a_2 actionSupplier, b1.l0_2 composer, int changed) {
        composer.b0(1635931551);
        int dirty = changed | (composer.h(nativeEditorState) ? 4 : 2) | (composer.h(documentSession) ? 32 : 16)
                | (composer.h(actionDispatcher) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            r1.n_2 base = r1.n_2.b;
            r1.q_2 panelModifier = z.b_2.r(z.b_2.q(z.f1_2.c(base, 1.0F), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            z.u_2 columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            b1.x1_2 columnLocals = composer.l();
            r1.q_2 columnMaterialized = r1.a_2.c(composer, panelModifier);
            r2.h_2.e.getClass();
            r2.f_2 factory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            r2.e_2 setPolicy = r2.g_2.f;
            b1.u_2.z(composer, columnPolicy, setPolicy);
            r2.e_2 setLocals = r2.g_2.e;
            b1.u_2.z(composer, columnLocals, setLocals);
            Integer boxedHash = columnHash;
            r2.e_2 setHash = r2.g_2.g;
            b1.u_2.z(composer, boxedHash, setHash);
            r2.d_2 setChildren = r2.g_2.h;
            b1.u_2.v(composer, setChildren);
            r2.e_2 setModifier = r2.g_2.d;
            b1.u_2.z(composer, columnMaterialized, setModifier);
            // 438 = 0x1B6 differs from the 390 used elsewhere only by 0x30: this subtitle is a
            // literal too, so panelHeader compares none of its three arguments.
            panelHeader("画笔", "收起面板后继续书写", actionSupplier, composer, 438);
            r1.q_2 typeRowModifier = z.f1_2.c(base, 1.0F);
            z.c1_2 typeRowPolicy = z.b1_2.a(z.h_2.e, r1.b_2.o, composer, 6);
            int typeRowHash = Long.hashCode(composer.T);
            b1.x1_2 typeRowLocals = composer.l();
            r1.q_2 typeRowMaterialized = r1.a_2.c(composer, typeRowModifier);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, typeRowPolicy, setPolicy);
            b1.u_2.z(composer, typeRowLocals, setLocals);
            r0.g_2.k(typeRowHash, composer, setHash, composer, setChildren);
            b1.u_2.z(composer, typeRowMaterialized, setModifier);
            composer.a0(1944118490);
            Iterator penOptions = ArraysKt.asList(new a9.i[]{new a9.i("fountain", "墨水笔"),
                    new a9.i("monoline", "圆珠笔"), new a9.i("highlighter", "荧光笔")})
                    .iterator();
            b1.g_2 empty;
            while (true) {
                boolean hasNext = penOptions.hasNext();
                // empty is assigned on each pass before the hasNext exit, so it holds the marker
                // after the loop, where the width and colour callbacks use it.
                empty = b1.n_2.a;
                if (!hasNext) {
                    break;
                }
                a9.i option = (a9.i) penOptions.next();
                String penType = (String) option.f;
                String title = (String) option.g;
                // Same 256 test as in colorSwatchRow: 256 in actionDispatcher's group means
                // composer.h reported a change.
                boolean typeChanged = (dirty & 0x380) == 256 | composer.f(penType);
                Object onChoose = composer.P();
                if (typeChanged || onChoose == empty) {
                    onChoose = new StringInvoker(actionDispatcher::f, penType, 1);
                    composer.k0(onChoose);
                }
                p9.a_2 choosePen = (p9.a_2) onChoose;
                z.x0_2 contentPadding = y0.s_2.a;
                // The current tool's button gets the literal tint as container colour. (0xe & 1)
                // is 0 because 0xe is even, so containerColor is kept, while (0xe & 2) is 2, so
                // contentColor is y1.s_2.g on every pass.
                long containerColor = nativeEditorState.tool.equals(penType) ? y1.y_2.d(4293783802L) : y1.s_2.f;
                if ((0xe & 1) != 0) {
                    containerColor = y1.s_2.g;
                }
                long contentColor = (0xe & 2) != 0 ? y1.s_2.g : 0L;
                long unspecified = y1.s_2.g;
                y0.g4_2.m(choosePen, null, false, null,
                        y0.s_2.b((y0.g0_2) composer.j(y0.h0_2.a)).a(containerColor, contentColor, unspecified, unspecified),
                        null, l1.l_2.d(-1630491639, new OptionButtonContent(title, 3), composer), composer, 805306368, 494);
            }
            composer.p(false);
            composer.p(true);
            r1.q_2 widthRowModifier = z.b_2.q(z.f1_2.c(base, 1.0F), 0.0F, 8, 1);
            r1.h_2 centerAlignment = r1.b_2.p;
            z.c1_2 widthRowPolicy = z.b1_2.a(z.h_2.a, centerAlignment, composer, 48);
            int widthRowHash = Long.hashCode(composer.T);
            b1.x1_2 widthRowLocals = composer.l();
            r1.q_2 widthRowMaterialized = r1.a_2.c(composer, widthRowModifier);
            r2.h_2.e.getClass();
            r2.f_2 widthRowFactory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(widthRowFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, widthRowPolicy, r2.g_2.f);
            b1.u_2.z(composer, widthRowLocals, r2.g_2.e);
            b1.u_2.z(composer, widthRowHash, r2.g_2.g);
            b1.u_2.v(composer, r2.g_2.h);
            b1.u_2.z(composer, widthRowMaterialized, r2.g_2.d);
            long labelSize = s9.a_2.A(13);
            y0.u6_2.b("粗细", z.f1_2.m(base, 40), 0L, labelSize, null, 0L, 0L, 0, false, 0, 0, null, composer, 24630, 0,
                    262124);
            float width = (float) nativeEditorState.penSize;
            // Range 1 to 48; penSize is narrowed to float for the slider.
            v9.a_2 widthRange = new v9.a_2(1.0F, 48.0F);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.q0_2 sliderWeight = new z.q0_2(1.0F, true);
            boolean modelChanged = composer.h(documentSession);
            Object onWidth = composer.P();
            if (modelChanged || onWidth == empty) {
                // RendererStateLambda variant 0 captures only the session and is keyed on it.
                onWidth = new RendererStateLambda(documentSession, 0);
                composer.k0(onWidth);
            }
            y0.t5_2.a(width, (p9.c_2) onWidth, sliderWeight, false, widthRange, null, null, composer, 0);
            // The readout uses s9.a_2.R(penSize) followed by " px", computed from the state rather
            // than the slider's float value.
            String widthText = s9.a_2.R(nativeEditorState.penSize) + " px";
            long widthTextSize = s9.a_2.A(12);
            y0.u6_2.b(widthText, z.f1_2.m(base, 44), hintColor, widthTextSize, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 25008, 0, 262120);
            composer.p(true);
            String penColor = nativeEditorState.penColor;
            boolean colorModelChanged = composer.h(documentSession);
            Object onColor = composer.P();
            if (colorModelChanged || onColor == empty) {
                // The colour callback is a DispatchLambda naming DocumentSession.penColor(String)
                // on this session, created and stored only when the session changes or on the
                // empty marker.
                app.coroutines.DispatchLambda penColorReference = new app.coroutines.DispatchLambda(1, documentSession, DocumentSession.class, "penColor",
                        "penColor(Ljava/lang/String;)V", 0, 0, 7);
                composer.k0(penColorReference);
                onColor = penColorReference;
            }
            // defaults 2 makes colorSwatchRow ignore the false here and treat the swatches as
            // enabled; changed 0 means penColor and the callback are compared there.
            colorSwatchRow(penColor, false, (p9.c_2) (q9.h_2) onColor, composer, 0, 2);
            composer.p(true);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new EditorContentLambda(nativeEditorState, documentSession, actionDispatcher, actionSupplier, changed);
        }
    }

    /**
     * A labelColor y0.g4_2.f call followed by the title at size 12 in hintColor with weight
     * g3.k_2.i. Only bit 0 and the title's group in changed are tested and title is never
     * compared, so callers pass 6 with literal titles.
     */
    public static final void sectionHeader(String title, b1.l0_2 composer, int changed) {
        composer.b0(-1708349506);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            y0.g4_2.f(null, 0.0F, labelColor, composer, 384, 3);
            long textSize = s9.a_2.A(12);
            g3.k_2 fontWeight = g3.k_2.i;
            y0.u6_2.b(title, null, hintColor, textSize, fontWeight, 0L, 0L, 0, false, 0, 0, null, composer, 1597830, 0,
                    262058);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CanvasToolContent(changed, title, 7);
        }
    }

    /**
     * Footer for a non-empty selection: it collects selected layers in layer order, derives
     * editEnabled (document ready, no preview, authoring or text draft, and no selected layer
     * restricted), sameParent and allPlainShapes, and passes them with both callbacks and a menu
     * holder into SelectionToolbarContent inside a bordered surface.
     */
    public static final void layerActionRow(EditorUiState nativeEditorState, DocumentSession documentSession,
            p9.a_2 actionSupplier, p9.a_2 actionSupplier2, b1.l0_2 composer, int changed) {
        try {
            composer.b0(98437784);
            int dirty = changed | (composer.h(nativeEditorState) ? 4 : 2) | (composer.h(documentSession) ? 32 : 16)
                    | (composer.h(actionSupplier) ? 256 : 128);
            boolean sameParent = false;
            if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
                Object cachedMenu = composer.P();
                if (cachedMenu == b1.n_2.a) {
                    cachedMenu = b1.u_2.s(Boolean.FALSE);
                    composer.k0(cachedMenu);
                }
                b1.i1_2 menuOpen = (b1.i1_2) cachedMenu;
                Iterable layers = nativeEditorState.layers;
                ArrayList selectedLayers = new ArrayList<>();
                for (Object item : layers) {
                    LayerInfo layer = (LayerInfo) item;
                    if (nativeEditorState.selection.contains(layer.id)) {
                        selectedLayers.add(item);
                    }
                }
                boolean editEnabled;
                editCheck: {
                    if (nativeEditorState.documentReady && !nativeEditorState.previewActive && !nativeEditorState.authoring
                            && nativeEditorState.textDraft == null) {
                        noneRestricted: {
                            // Trace: selection [a, b] with b restricted: a fails the restriction
                            // test and the loop goes on, b passes it, so editEnabled is false.
                            // With no restricted layer the index reaches count and the break
                            // leaves editEnabled true; an empty selection also gives true.
                            if (!selectedLayers.isEmpty()) {
                                int count = selectedLayers.size();
                                int position = 0;
                                Object item;
                                do {
                                    if (position >= count) {
                                        break noneRestricted;
                                    }
                                    item = selectedLayers.get(position);
                                    position++;
                                } while (!EditorComposables.isLayerRestricted(nativeEditorState, ((LayerInfo) item).id,
                                        true));
                                editEnabled = false;
                                break editCheck;
                            }
                        }
                        editEnabled = true;
                    } else {
                        editEnabled = false;
                    }
                }
                ArrayList parentIds = new ArrayList<>(b9.o_2.Y(selectedLayers));
                int count = selectedLayers.size();
                int position = 0;
                while (position < count) {
                    Object item = selectedLayers.get(position);
                    position++;
                    parentIds.add(((LayerInfo) item).parent);
                }
                // parentIds holds one entry per selected layer, duplicates and null parents
                // included, and sameParent is true only when b9.n_2.e0 of that list has size 1.
                if (b9.n_2.e0(parentIds).size() == 1) {
                    sameParent = true;
                }
                // true when every selected layer is a childless basic shape
                boolean allPlainShapes;
                shapeCheck: {
                    allChecked: {
                        if (!selectedLayers.isEmpty()) {
                            int shapeCount = selectedLayers.size();
                            int shapeIndex = 0;
                            int plain;
                            // Trace: [RECT without children, ELLIPSE without children] keeps plain
                            // at 1 to the end, so allPlainShapes is true; a GROUP or FRAME, or a
                            // listed type whose JSON has a non-empty children array, sets plain to
                            // 0, ends the loop and gives false. An empty selection gives true.
                            // Each layer's JSON is parsed afresh on every call, and a
                            // JSONException is rethrown by the outer catch.
                            do {
                                if (shapeIndex >= shapeCount) {
                                    break allChecked;
                                }
                                Object item = selectedLayers.get(shapeIndex);
                                shapeIndex++;
                                LayerInfo layer = (LayerInfo) item;
                                if (ArraysKt.asList(new String[]{"RECT", "ELLIPSE", "TEXT", "PATH"}).contains(layer.type)) {
                                    JSONArray children = new JSONObject(layer.json).optJSONArray("children");
                                    if ((children != null ? children.length() : 0) == 0) {
                                        plain = 1;
                                        continue;
                                    }
                                }
                                plain = 0;
                            } while (plain != 0);
                            allPlainShapes = false;
                            break shapeCheck;
                        }
                    }
                    allPlainShapes = true;
                }
                // The surface gets a shape from g0.e_2.a(12) and a width-1 labelColor border;
                // actionSupplier2 and actionSupplier are passed as fresh ::a references.
                y0.p6_2.a(null, g0.e_2.a(12), 0L, 0L, 0.0F, 3, t.m_2.a(1, labelColor),
                        l1.l_2.d(1017126003, new SelectionToolbarContent(nativeEditorState, selectedLayers, editEnabled, documentSession,
                                allPlainShapes, sameParent, actionSupplier2::a, menuOpen, actionSupplier::a), composer),
                        composer, 14352384, 29);
            } else {
                composer.V();
            }
            b1.d2_2 scope = composer.t();
            if (scope != null) {
                scope.d = new EditorContentLambda(nativeEditorState, documentSession, actionSupplier, actionSupplier2, 2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Header row: a weighted column with the title at size 16 and, when subtitle is non-null, the
     * subtitle at size 12 in hintColor, followed by a close icon button labelled "关闭" plus the
     * title. The close icon vector is built on first use and stored in v7.a_2.h for reuse.
     */
    public static final void panelHeader(String title, String subtitle, p9.a_2 onClose, b1.l0_2 composer, int changed) {
        composer.b0(1934186905);
        int dirty;
        // An argument is compared only when the caller left its group in changed empty: 390 skips
        // title and onClose and compares subtitle; 438 skips all three.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClose) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            r1.n_2 base = r1.n_2.b;
            r1.q_2 rowModifier = z.f1_2.c(base, 1.0F);
            r1.h_2 centerAlignment = r1.b_2.p;
            z.c1_2 rowPolicy = z.b1_2.a(z.h_2.a, centerAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            b1.x1_2 rowLocals = composer.l();
            r1.q_2 rowMaterialized = r1.a_2.c(composer, rowModifier);
            r2.h_2.e.getClass();
            r2.f_2 factory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            r2.e_2 setPolicy = r2.g_2.f;
            b1.u_2.z(composer, rowPolicy, setPolicy);
            r2.e_2 setLocals = r2.g_2.e;
            b1.u_2.z(composer, rowLocals, setLocals);
            Integer boxedHash = rowHash;
            r2.e_2 setHash = r2.g_2.g;
            b1.u_2.z(composer, boxedHash, setHash);
            r2.d_2 setChildren = r2.g_2.h;
            b1.u_2.v(composer, setChildren);
            r2.e_2 setModifier = r2.g_2.d;
            b1.u_2.z(composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.q0_2 weighted = new z.q0_2(1.0F, true);
            z.u_2 columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            b1.x1_2 columnLocals = composer.l();
            r1.q_2 columnMaterialized = r1.a_2.c(composer, weighted);
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, columnPolicy, setPolicy);
            b1.u_2.z(composer, columnLocals, setLocals);
            r0.g_2.k(columnHash, composer, setHash, composer, setChildren);
            b1.u_2.z(composer, columnMaterialized, setModifier);
            y0.u6_2.b(title, null, 0L, s9.a_2.A(16), g3.k_2.j, 0L, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 262062);
            if (subtitle == null) {
                composer.a0(-1876717225);
            } else {
                composer.a0(-1876717224);
                long subtitleSize = s9.a_2.A(12);
                y0.u6_2.b(subtitle, z.b_2.r(base, 0.0F, 4, 0.0F, 0.0F, 13), hintColor, subtitleSize, null, 0L, 0L, 0,
                        false, 0, 0, null, composer, 25008, 0, 262120);
            }
            composer.p(false);
            composer.p(true);
            // Title "图层" gives the description "关闭图层", which iconButton shows as the tooltip text.
            String closeLabel = "关闭".concat(title);
            e2.f_2 closeIcon = v7.a_2.h;
            if (closeIcon == null) {
                e2.e_2 builder = new e2.e_2("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = e2.h0_2.a;
                y1.l0_2 brush = new y1.l0_2(y1.s_2.b);
                w5.h_2 path = new w5.h_2(4);
                path.v(19.0F, 6.41F);
                path.t(17.59F, 5.0F);
                path.t(12.0F, 10.59F);
                path.t(6.41F, 5.0F);
                path.t(5.0F, 6.41F);
                path.t(10.59F, 12.0F);
                path.t(5.0F, 17.59F);
                path.t(6.41F, 19.0F);
                path.t(12.0F, 13.41F);
                path.t(17.59F, 19.0F);
                path.t(19.0F, 17.59F);
                path.t(13.41F, 12.0F);
                path.j();
                e2.e_2.a(builder, (ArrayList) path.g, 0, brush);
                closeIcon = builder.b();
                v7.a_2.h = closeIcon;
            }
            // defaults 12 = 4 | 8 sets both default bits, so iconButton ignores the false, false
            // passed here and uses enabled true and highlighted false. dirty << 6 & 0xe000 moves
            // onClose's group from 0x380 to 0xe000, iconButton's fifth slot, where onClick sits.
            iconButton(closeLabel, closeIcon, false, false, onClose, composer, dirty << 6 & 0xe000, 12);
            composer.p(true);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new d0.z_2(title, subtitle, onClose, changed, 2);
        }
    }

    /**
     * Icon button inside a tooltip: the tooltip text is description, the position provider is
     * built from a spacing converted to pixels, and the button content gets highlighted, onClick,
     * enabled, icon and description. Bit 4 of defaults substitutes enabled true and bit 8
     * substitutes highlighted false.
     */
    public static final void iconButton(String description, e2.f_2 icon, boolean enabled, boolean highlighted,
            p9.a_2 onClick, b1.l0_2 composer, int changed, int defaults) {
        composer.b0(562955946);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(description) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        boolean highlightedValue = false;
        boolean enabledValue = true;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (enabledDefault == 0) {
                enabledValue = enabled;
            }
            if (highlightedDefault == 0) {
                highlightedValue = highlighted;
            }
            float tooltipOffset = y0.w6_2.a_3;
            float tooltipSpacing = y0.z6_2.a;
            // The position provider is keyed on the integer from P(tooltipSpacing), so it is
            // rebuilt whenever that pixel value changes.
            int spacingPx = ((o3.c_2) composer.j(s2.i1_2.h)).P(tooltipSpacing);
            boolean spacingChanged = composer.d(spacingPx);
            Object positionProvider = composer.P();
            if (spacingChanged || positionProvider == b1.n_2.a) {
                positionProvider = new y0.v6_2(spacingPx);
                composer.k0(positionProvider);
            }
            y0.z6_2.b((y0.v6_2) positionProvider, l1.l_2.d(-158021099, new OptionButtonContent(description, 2), composer),
                    y0.z6_2.c(composer), null, false,
                    l1.l_2.d(1235000365, new LoginButtonContent(highlightedValue, onClick, enabledValue, icon, description), composer),
                    composer, 100663344);
            // enabled is overwritten with the resolved value so the scope object records it; in
            // the skipped branch enabled keeps the argument while highlightedValue takes
            // highlighted.
            enabled = enabledValue;
        } else {
            composer.V();
            highlightedValue = highlighted;
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ProjectDialogLambda(description, icon, enabled, highlightedValue, onClick, changed, defaults);
        }
    }

    /**
     * Hex text of the first solid fill's colour, reading r, g and b as fractions: each is
     * multiplied by 255, passed through s9.a_2.R, then given with bounds 0 and 255 to v9.f_2.d,
     * and printed as two upper-case hex digits; r 1.0 gives a product of 255.0 before those two
     * steps. Without a solid fill or a color object the result is "", which matches no swatch.
     */
    public static final String colorToHex(JSONObject node) {
        Intrinsics.checkNotNullParameter(node, "node");
        JSONObject fill = EditorComposables.firstSolidFill(node);
        if (fill != null) {
            JSONObject color = fill.optJSONObject("color");
            if (color != null) {
                Object[] channels = new Object[3];
                double red = color.optDouble("r");
                double scale = 255;
                channels[0] = v9.f_2.d(s9.a_2.R(red * scale), 0, 255);
                channels[1] = v9.f_2.d(s9.a_2.R(color.optDouble("g") * scale), 0, 255);
                channels[2] = v9.f_2.d(s9.a_2.R(color.optDouble("b") * scale), 0, 255);
                // %02X pads each channel to two digits, so a channel of 10 prints as "0A";
                // Arrays.copyOf just copies the three-element array for the varargs call.
                return String.format("#%02X%02X%02X", Arrays.copyOf(channels, 3));
            }
        }
        return "";
    }

    /**
     * Finite values only: NaN and infinities fail abs <= Double.MAX_VALUE and give "". A value
     * equal to its long cast prints without decimals (12.0 gives "12", -0.0 gives "0"); anything
     * else prints with two decimals and a dot under Locale.ROOT, e.g. 2.5 gives "2.50". A huge
     * value such as 1e20 saturates the long cast at Long.MAX_VALUE, fails the equality and is
     * printed with two decimals.
     */
    public static final String formatNumber(double value) {
        if (Math.abs(value) <= Double.MAX_VALUE) {
            long whole = (long) value;
            if (value == whole) {
                return String.valueOf(whole);
            }
            return String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        }
        return "";
    }

    // rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged; at
        // call sites written as throw sneakyThrow(...) T is inferred as RuntimeException, so no
        // throws clause is needed and Java's flow analysis treats the path as ending there.
        throw (T) thrown;
    }
}
