/*
 * Serves as a content callback with two behaviours chosen by kind: objects from the first
 * constructor lay out the editor's row of seven tool buttons, and objects from the second pass
 * their stored arguments on to y0.g4_2.e. Fields are typed Object so both argument sets fit, and
 * each branch of e casts them back to its own constructor's types. In the toolbar branch every
 * button repeats one pattern: obtain its icon, some built once into a static field, decide whether
 * it is active from the current tool or panel name, reuse or rebuild its click action through
 * composer.P() and k0, then call ActionRunner.toolButton.
 */
package app.canvas;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarContent2 implements p9.e_2 {

    /**
     * Fixed by the constructor: 0 selects the toolbar branch of e, while any other value falls to
     * the delegating default branch.
     */
    public final int kind;

    /**
     * Declared Object so both constructors can store their differently typed arguments; in the
     * toolbar form value holds the EditorUiState and modifier the DocumentSession.
     */
    public final Object value;
    public final Object modifier;
    public final boolean flag;
    public final Object theme;
    public final Object colors;
    public final Object shape;

    /**
     * Toolbar form: the three b1.i1_2 arguments land in theme, colors and shape, which case 0
     * reads back as the panel, freehand and insert states in that order.
     */
    public ToolbarContent2(boolean flag, EditorUiState value, DocumentSession modifier, b1.i1_2 theme, b1.i1_2 colors, b1.i1_2 shape) {
        this.kind = 0;

        this.flag = flag;
        this.value = value;
        this.modifier = modifier;
        this.theme = theme;
        this.colors = colors;
        this.shape = shape;

    }

    /**
     * Delegating form: arguments go to the same-named fields and are cast back to these exact
     * types in the default branch, so the field-to-type pairing must stay in step with that call.
     */
    public ToolbarContent2(p9.a_2 value, r1.q_2 modifier, boolean flag, y1.j0_2 theme, y0.b1_2 colors, l1.f_2 shape, int kind) {
        this.kind = 1;

        this.value = value;
        this.modifier = modifier;
        this.flag = flag;
        this.theme = theme;
        this.colors = colors;
        this.shape = shape;

    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (kind) {

            case 0: {
                // The casts rely on the first constructor having built this object, which kind 0
                // guarantees.
                final EditorUiState ui = (EditorUiState) this.value;
                final DocumentSession session = (DocumentSession) this.modifier;
                final b1.i1_2 panelState = (b1.i1_2) this.theme;
                final b1.i1_2 freehandState = (b1.i1_2) this.colors;
                final b1.i1_2 insertState = (b1.i1_2) this.shape;
                b1.l0_2 composer = (b1.l0_2) composerArg;
                final int changed = (Integer) changedArg;
                // When S returns false the row is skipped and V runs instead. Example: changed = 2
                // passes 0 and false, changed = 3 passes 1 and true, changed = 0 passes 0 and
                // true.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Row holding the tool buttons
                    r1.q_2 row = z.b_2.o(r1.n_2.b, 4);
                    r1.h_2 arrangement = r1.b_2.p;
                    z.c1_2 measurePolicy = z.b1_2.a(z.h_2.a, arrangement, composer, 48);
                    // Long.hashCode folds the 64-bit composer.T into an int by XORing its high and
                    // low halves.
                    int keyHash = Long.hashCode(composer.T);
                    b1.x1_2 localMap = composer.l();
                    r1.q_2 rowModifier = r1.a_2.c(composer, row);
                    r2.f_2 factory = r2.g_2.b;
                    composer.d0();
                    // Only one of k(factory) or n0() runs, decided by the composer.S field, before
                    // the five b1.u_2 calls that take the values prepared above.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    b1.u_2.z(composer, measurePolicy, r2.g_2.f);
                    b1.u_2.z(composer, localMap, r2.g_2.e);
                    b1.u_2.z(composer, keyHash, r2.g_2.g);
                    b1.u_2.v(composer, r2.g_2.h);
                    b1.u_2.z(composer, rowModifier, r2.g_2.d);

                    // Select button
                    e2.f_2 selectIcon = s9.a_2.j;
                    // The path is built only while s9.a_2.j is null; the result is written back
                    // there, so later passes skip the construction.
                    if (selectIcon == null) {
                        e2.e_2 builder = new e2.e_2("Filled.NearMe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        ArrayList list = new ArrayList<>(32);
                        list.add(new e2.n_2(21.0F, 3.0F));
                        list.add(new e2.m_2(3.0F, 10.53F));
                        list.add(new e2.z_2(0.98F));
                        list.add(new e2.u_2(6.84F, 2.65F));
                        list.add(new e2.m_2(12.48F, 21.0F));
                        list.add(new e2.t_2(0.98F));
                        list.add(new e2.m_2(21.0F, 3.0F));
                        list.add(e2.j_2.c);
                        e2.e_2.a(builder, list, 0, fill);
                        selectIcon = builder.b();
                        s9.a_2.j = selectIcon;
                    }
                    // Both strings are dereferenced with equals below, so ui.tool and
                    // ui.cameraMode must be non-null; every match is exact and case-sensitive.
                    String mode = ui.tool;
                    String projection = ui.cameraMode;
                    boolean activeSelect = mode.equals("select");
                    boolean changeLocal = composer.h(session);
                    Object searchState = composer.P();
                    b1.g_2 current = b1.n_2.a;
                    // A new SessionAction is built only when h reports the session changed or P
                    // returns b1.n_2.a; otherwise the object P returned is reused.
                    if (changeLocal || searchState == current) {
                        searchState = new SessionAction(session, panelState, 6);
                        composer.k0(searchState);
                    }
                    // Select is active only for the exact tool "select"; the trailing 6 and 0
                    // match the freehand, vector pen and insert calls, while the camera call
                    // passes 0 and 0.
                    ActionRunner.toolButton("选择", selectIcon, flag, activeSelect, (p9.a_2) searchState, composer, 6, 0);

                    // Camera button: orbit in perspective, pan in orthographic projection
                    boolean orthographic = projection.equals("orthographic");
                    boolean perspective = !orthographic;
                    String camLabel = !orthographic ? "环绕视角" : "手型";
                    e2.f_2 cameraIcon;
                    if (!orthographic) {
                        cameraIcon = ua.g_2.z();
                    } else {
                        cameraIcon = y6.g_2.j;
                        // Same lazy build as the select icon, cached in y6.g_2.j and reached only
                        // in orthographic mode.
                        if (cameraIcon == null) {
                            e2.e_2 builder = new e2.e_2("Filled.BackHand", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = e2.h0_2.a;
                            y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                            w5.h_2 path = new w5.h_2(4);
                            path.v(13.0F, 24.0F);
                            path.p(-3.26F, 0.0F, -6.19F, -1.99F, -7.4F, -5.02F);
                            path.u(-3.03F, -7.61F);
                            path.o(2.26F, 10.58F, 3.0F, 9.79F, 3.81F, 10.05F);
                            path.u(0.79F, 0.26F);
                            path.p(0.56F, 0.18F, 1.02F, 0.61F, 1.24F, 1.16F);
                            path.t(7.25F, 15.0F);
                            path.r(8.0F);
                            path.E(3.25F);
                            path.o(8.0F, 2.56F, 8.56F, 2.0F, 9.25F, 2.0F);
                            path.A(1.25F, 0.56F, 1.25F, 1.25F);
                            path.E(12.0F);
                            path.s(1.0F);
                            path.E(1.25F);
                            path.o(11.5F, 0.56F, 12.06F, 0.0F, 12.75F, 0.0F);
                            path.z(14.0F, 0.56F, 14.0F, 1.25F);
                            path.E(12.0F);
                            path.s(1.0F);
                            path.E(2.75F);
                            path.p(0.0F, -0.69F, 0.56F, -1.25F, 1.25F, -1.25F);
                            path.p(0.69F, 0.0F, 1.25F, 0.56F, 1.25F, 1.25F);
                            path.E(12.0F);
                            path.s(1.0F);
                            path.E(5.75F);
                            path.p(0.0F, -0.69F, 0.56F, -1.25F, 1.25F, -1.25F);
                            path.z(21.0F, 5.06F, 21.0F, 5.75F);
                            path.E(16.0F);
                            path.o(21.0F, 20.42F, 17.42F, 24.0F, 13.0F, 24.0F);
                            path.j();
                            e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                            cameraIcon = builder.b();
                            y6.g_2.j = cameraIcon;
                        }
                    }
                    String cameraTool = !orthographic ? "orbit" : "pan";
                    // Example: tool "orbit" with cameraMode "orthographic" is not active, because
                    // the expected tool there is "pan".
                    boolean activeCamera = mode.equals(cameraTool);
                    // The non-short-circuit | evaluates both h and g on every pass; the action is
                    // rebuilt when the session or perspective changes, since perspective is passed
                    // into CameraGestureAction when it is built.
                    boolean changeLocal_2 = composer.h(session) | composer.g(perspective);
                    Object searchState_2 = composer.P();
                    if (changeLocal_2 || searchState_2 == current) {
                        searchState_2 = new CameraGestureAction(session, perspective, panelState, 2);
                        composer.k0(searchState_2);
                    }
                    ActionRunner.toolButton(camLabel, cameraIcon, flag, activeCamera, (p9.a_2) searchState_2, composer, 0, 0);

                    // Freehand drawing button
                    e2.f_2 editIcon = j6.f_2.d;
                    // Built once into j6.f_2.d, like the other lazily cached icons.
                    if (editIcon == null) {
                        e2.e_2 builder = new e2.e_2("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        w5.h_2 path = new w5.h_2(4);
                        path.v(3.0F, 17.25F);
                        path.E(21.0F);
                        path.s(3.75F);
                        path.t(17.81F, 9.94F);
                        path.u(-3.75F, -3.75F);
                        path.t(3.0F, 17.25F);
                        path.j();
                        path.v(20.71F, 7.04F);
                        path.p(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        path.u(-2.34F, -2.34F);
                        path.p(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                        path.u(-1.83F, 1.83F);
                        path.u(3.75F, 3.75F);
                        path.u(1.83F, -1.83F);
                        path.j();
                        e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                        editIcon = builder.b();
                        j6.f_2.d = editIcon;
                    }
                    // Active when the tool is any member of ActionRunner.freehandTools, not one
                    // fixed name.
                    boolean activeBrush = ActionRunner.freehandTools.contains(mode);
                    // ui is part of the change check because ToolToggleTask receives it; a new ui
                    // object therefore rebuilds the action.
                    boolean changeLocal_3 = composer.h(ui) | composer.h(session);
                    Object searchState_3 = composer.P();
                    if (changeLocal_3 || searchState_3 == current) {
                        // The final 0 here and the 1 in the insert button distinguish the two
                        // ToolToggleTask uses, which also get different state holders:
                        // freehandState here, insertState there.
                        searchState_3 = new ToolToggleTask(ui, session, panelState, freehandState, 0);
                        composer.k0(searchState_3);
                    }
                    ActionRunner.toolButton("自由手绘", editIcon, flag, activeBrush, (p9.a_2) searchState_3, composer, 6, 0);

                    // Vector pen button, only enabled in orthographic projection
                    composer.a0(-1357298863);
                    e2.f_2 gestureIcon = ua.g_2.c_3;
                    if (gestureIcon == null) {
                        e2.e_2 builder = new e2.e_2("Filled.Gesture", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        w5.h_2 path = new w5.h_2(4);
                        path.v(4.59F, 6.89F);
                        path.p(0.7F, -0.71F, 1.4F, -1.35F, 1.71F, -1.22F);
                        path.p(0.5F, 0.2F, 0.0F, 1.03F, -0.3F, 1.52F);
                        path.p(-0.25F, 0.42F, -2.86F, 3.89F, -2.86F, 6.31F);
                        path.p(0.0F, 1.28F, 0.48F, 2.34F, 1.34F, 2.98F);
                        path.p(0.75F, 0.56F, 1.74F, 0.73F, 2.64F, 0.46F);
                        path.p(1.07F, -0.31F, 1.95F, -1.4F, 3.06F, -2.77F);
                        path.p(1.21F, -1.49F, 2.83F, -3.44F, 4.08F, -3.44F);
                        path.p(1.63F, 0.0F, 1.65F, 1.01F, 1.76F, 1.79F);
                        path.p(-3.78F, 0.64F, -5.38F, 3.67F, -5.38F, 5.37F);
                        path.p(0.0F, 1.7F, 1.44F, 3.09F, 3.21F, 3.09F);
                        path.p(1.63F, 0.0F, 4.29F, -1.33F, 4.69F, -6.1F);
                        path.t(21.0F, 14.88F);
                        path.F(-2.5F);
                        path.s(-2.47F);
                        path.p(-0.15F, -1.65F, -1.09F, -4.2F, -4.03F, -4.2F);
                        path.p(-2.25F, 0.0F, -4.18F, 1.91F, -4.94F, 2.84F);
                        path.p(-0.58F, 0.73F, -2.06F, 2.48F, -2.29F, 2.72F);
                        path.p(-0.25F, 0.3F, -0.68F, 0.84F, -1.11F, 0.84F);
                        path.p(-0.45F, 0.0F, -0.72F, -0.83F, -0.36F, -1.92F);
                        path.p(0.35F, -1.09F, 1.4F, -2.86F, 1.85F, -3.52F);
                        path.p(0.78F, -1.14F, 1.3F, -1.92F, 1.3F, -3.28F);
                        path.o(8.95F, 3.69F, 7.31F, 3.0F, 6.44F, 3.0F);
                        path.o(5.12F, 3.0F, 3.97F, 4.0F, 3.72F, 4.25F);
                        path.p(-0.36F, 0.36F, -0.66F, 0.66F, -0.88F, 0.93F);
                        path.u(1.75F, 1.71F);
                        path.j();
                        path.v(13.88F, 18.55F);
                        path.p(-0.31F, 0.0F, -0.74F, -0.26F, -0.74F, -0.72F);
                        path.p(0.0F, -0.6F, 0.73F, -2.2F, 2.87F, -2.76F);
                        path.p(-0.3F, 2.69F, -1.43F, 3.48F, -2.13F, 3.48F);
                        path.j();
                        e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                        gestureIcon = builder.b();
                        ua.g_2.c_3 = gestureIcon;
                    }
                    // Passed as toolButton's third argument in place of flag. Example: flag true
                    // with cameraMode "orthographic" gives true; flag true with any other mode
                    // gives false.
                    boolean inductionRange_2 = flag && projection.equals("orthographic");
                    boolean activeVectorPen = mode.equals("vectorpen");
                    boolean changeLocal_4 = composer.h(session);
                    Object searchState_4 = composer.P();
                    // Rebuilt only on a session change or when P returns b1.n_2.a, like the select
                    // action.
                    if (changeLocal_4 || searchState_4 == current) {
                        searchState_4 = new SessionAction(session, panelState, 7);
                        composer.k0(searchState_4);
                    }
                    ActionRunner.toolButton("钢笔路径", gestureIcon, inductionRange_2, activeVectorPen, (p9.a_2) searchState_4, composer, 6, 0);
                    composer.p(false);

                    // Insert button
                    e2.f_2 insertIcon;
                    // Exact comparison with uppercase "TEXT": only that tool switches the icon to
                    // a.a_2.y(); every other mode uses the category shape built below.
                    if (mode.equals("TEXT")) {
                        insertIcon = a.a_2.y();
                    } else {
                        insertIcon = b6.t_2.b;
                        if (insertIcon == null) {
                            // The category icon is three shapes, each from its own command list
                            // passed to e2.e_2.a with a fresh y1.l0_2 of the same fillColor; the
                            // first and third lists share one e2.j_2.c object.
                            e2.e_2 builder = new e2.e_2("Filled.Category", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = e2.h0_2.a;
                            long fillColor = y1.s_2.b;
                            y1.l0_2 fill = new y1.l0_2(fillColor);
                            ArrayList list = new ArrayList<>(32);
                            list.add(new e2.n_2(12.0F, 2.0F));
                            list.add(new e2.u_2(-5.5F, 9.0F));
                            list.add(new e2.t_2(11.0F));
                            e2.j_2 close = e2.j_2.c;
                            list.add(close);
                            e2.e_2.a(builder, list, 0, fill);
                            y1.l0_2 fill2 = new y1.l0_2(fillColor);
                            ArrayList list1 = new ArrayList<>(32);
                            list1.add(new e2.n_2(17.5F, 17.5F));
                            list1.add(new e2.v_2(-4.5F, 0.0F));
                            list1.add(new e2.r_2(4.5F, 4.5F, 0.0F, true, true, 9.0F, 0.0F));
                            list1.add(new e2.r_2(4.5F, 4.5F, 0.0F, true, true, -9.0F, 0.0F));
                            e2.e_2.a(builder, list1, 0, fill2);
                            y1.l0_2 fill3 = new y1.l0_2(fillColor);
                            ArrayList list2 = new ArrayList<>(32);
                            list2.add(new e2.n_2(3.0F, 13.5F));
                            list2.add(new e2.t_2(8.0F));
                            list2.add(new e2.z_2(8.0F));
                            list2.add(new e2.l_2(3.0F));
                            list2.add(close);
                            e2.e_2.a(builder, list2, 0, fill3);
                            insertIcon = builder.b();
                            b6.t_2.b = insertIcon;
                        }
                    }
                    // Like the freehand button, activity comes from set membership, here
                    // ActionRunner.insertTools.
                    boolean activeCategory = ActionRunner.insertTools.contains(mode);
                    boolean changeLocal_5 = composer.h(ui) | composer.h(session);
                    Object searchState_5 = composer.P();
                    if (changeLocal_5 || searchState_5 == current) {
                        // Shares panelState with the freehand action but carries insertState and
                        // the final argument 1.
                        searchState_5 = new ToolToggleTask(ui, session, panelState, insertState, 1);
                        composer.k0(searchState_5);
                    }
                    ActionRunner.toolButton("插入", insertIcon, flag, activeCategory, (p9.a_2) searchState_5, composer, 6, 0);

                    // Layers panel button
                    e2.f_2 layersIcon = a.a_2.d;
                    if (layersIcon == null) {
                        e2.e_2 builder = new e2.e_2("Filled.Layers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        w5.h_2 path = new w5.h_2(4);
                        path.v(11.99F, 18.54F);
                        path.u(-7.37F, -5.73F);
                        path.t(3.0F, 14.07F);
                        path.u(9.0F, 7.0F);
                        path.u(9.0F, -7.0F);
                        path.u(-1.63F, -1.27F);
                        path.u(-7.38F, 5.74F);
                        path.j();
                        path.v(12.0F, 16.0F);
                        path.u(7.36F, -5.73F);
                        path.t(21.0F, 9.0F);
                        path.u(-9.0F, -7.0F);
                        path.u(-9.0F, 7.0F);
                        path.u(1.63F, 1.27F);
                        path.t(12.0F, 16.0F);
                        path.j();
                        e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                        layersIcon = builder.b();
                        a.a_2.d = layersIcon;
                    }
                    // Intrinsics.areEqual tolerates a null panel value and then yields false, so
                    // with no panel selected the button is inactive.
                    boolean activeLayer = Intrinsics.areEqual((String) panelState.getValue(), "layers");
                    Object searchState_6 = composer.P();
                    // No change check guards this action: it is built only when P returns b1.n_2.a
                    // and otherwise reused as is.
                    if (searchState_6 == current) {
                        searchState_6 = new StateSetterAction(panelState, 9);
                        composer.k0(searchState_6);
                    }
                    // Unlike the tool buttons, layers and properties always pass false as the
                    // third argument, regardless of flag, and use 24582 and 4 as the last two
                    // arguments.
                    ActionRunner.toolButton("图层", layersIcon, false, activeLayer, (p9.a_2) searchState_6, composer, 24582, 4);

                    // Properties panel button
                    e2.f_2 propertiesIcon = b6.t_2.u();
                    boolean activeProperty = Intrinsics.areEqual((String) panelState.getValue(), "properties");
                    Object searchState_7 = composer.P();
                    if (searchState_7 == current) {
                        // The properties setter uses 10 where the layers setter uses 9, both on
                        // the same panelState.
                        searchState_7 = new StateSetterAction(panelState, 10);
                        composer.k0(searchState_7);
                    }
                    ActionRunner.toolButton("属性", propertiesIcon, false, activeProperty, (p9.a_2) searchState_7, composer, 24582, 4);
                    // Reached only on the branch where S returned true, after the seventh button.
                    composer.p(true);
                } else {
                    // Skip branch: no icons are built and no actions are created or stored.
                    composer.V();
                }
                return a9.q_2.a;
            }

            // Any kind other than 0 lands here; the second constructor always sets 1.
            default: {
                b1.l0_2 composer = (b1.l0_2) composerArg;
                // Arguments go out in a different order from the fields: shape, value, modifier,
                // colors, theme, then flag, after b1.u_2.B(1572913) and the composer.
                y0.g4_2.e(b1.u_2.B(1572913), composer, (l1.f_2) this.shape, (p9.a_2) this.value, (r1.q_2) this.modifier, (y0.b1_2) this.colors, (y1.j0_2) this.theme, this.flag);
                return a9.q_2.a;
            }

        }
    }

}
