/*
 * Builds the content for one of two scopes, chosen by id. With id 0 it fills a dropdown with one
 * item per page entry of an EditorUiState. With any other id it lays out a project's action sheet
 * as a column holding a title, a divider and five labelled entries. The three constructor objects
 * are cast to different types in each branch, so id must match the objects passed in. Both
 * branches read a scope, a composer and an int change mask from c's arguments and return a9.q_2.a.
 * Each click handler is created only when the composer checks report a change or P returns
 * b1.n_2.a; otherwise the object from P is reused.
 */
package app.canvas;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetLambda implements p9.f_2 {
    /**
     * Selects the branch in c: 0 runs the dropdown branch, and every other value runs the project
     * sheet branch.
     */
    public final int id;
    /**
     * An EditorUiState whose pages list feeds the dropdown when id is 0; a CanvasProject supplying
     * the title and favorite flag otherwise.
     */
    public final Object payload;
    /**
     * A DocumentSession handed to each ReparentAction when id is 0; otherwise a CompanionPalette
     * whose ink colours the title and whose hairline colours the divider.
     */
    public final Object owner;
    /**
     * A b1.i1_2 handed to each ReparentAction when id is 0; otherwise the p9.c_2 callback that
     * every SheetMenuAction of the sheet wraps.
     */
    public final Object target;

    /**
     * id comes last in the argument list but is the field read first by c, so callers must keep
     * the object order consistent with the id they pass.
     */
    public BottomSheetLambda(Object payload, Object owner, Object target, int id) {
        this.id = id;
        this.payload = payload;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object c(Object arg0, Object arg1, Object arg2) {
        a9.q_2 unit = a9.q_2.a;
        // Compared by identity with what P returns, so a handler is built when nothing matching
        // has been stored yet.
        b1.g_2 empty = b1.n_2.a;
        switch (id) {
            case 0: {
                // Dropdown menu: one item per entry of the editor model
                EditorUiState editorModel = (EditorUiState) this.payload;
                DocumentSession session = (DocumentSession) this.owner;
                b1.i1_2 exportFormatState = (b1.i1_2) this.target;
                z.v_2 $this$DropdownMenu = (z.v_2) arg0;
                b1.l0_2 $composer = (b1.l0_2) arg1;
                int $changed = (Integer) arg2;
                // The Kotlin intrinsic throws as soon as the scope argument is null, before
                // anything is read from the composer.
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");

                // The second argument is true unless the bits 0x01 and 0x10 of $changed are
                // exactly 0x10. For example, $changed = 16 gives 16 & 0x11 = 16, so it is false,
                // while 17 gives 17 and 0 gives 0, so both are true. When S returns false, only V
                // runs.
                if ($composer.S($changed & 1, ($changed & 0x11) != 16)) {
                    // The pages list is cast unchecked, so an element that is not an a9.i throws
                    // ClassCastException here; an empty list emits no items.
                    for (a9.i entry : (List<a9.i>) editorModel.pages) {
                        String key = (String) entry.f;
                        String label = (String) entry.g;
                        // The label is wrapped in a CanvasToolContent with mode 8; the key and the
                        // label are read from fields f and g of each entry.
                        l1.f_2 composableLambda = l1.l_2.d(805398720, new CanvasToolContent(label, 8), $composer);
                        // The non-short-circuit | makes sure both h and f are called on every
                        // iteration, even when the first already returns true.
                        boolean invalid = $composer.h(session) | $composer.f(key);
                        Object it = $composer.P();
                        if (invalid || it == empty) {
                            // Mode 1 of ReparentAction is bound to this entry's key, so a changed
                            // key or session yields a fresh handler, while an unchanged one keeps
                            // the instance returned by P.
                            it = new ReparentAction(session, key, exportFormatState, 1);
                            $composer.k0(it);
                        }
                        // The trailing content is a ConditionalContent built from the same editor
                        // model and key, so each item can render state specific to its page.
                        y0.m_2.b(composableLambda, (p9.a_2) it, null, null, l1.l_2.d(-321635644, new ConditionalContent(editorModel, key), $composer), false, null, null, $composer, 24582, 492);
                    }
                } else {
                    $composer.V();
                }
                return unit;
            }
            default: {
                // Project actions bottom sheet
                CanvasProject sheetProject = (CanvasProject) this.payload;
                // Only its ink and hairline colour values are read below.
                CompanionPalette sheetDraftSession = (CompanionPalette) this.owner;
                // The single callback shared by all five entries; each SheetMenuAction tells them
                // apart by its number.
                p9.c_2 onAction = (p9.c_2) this.target;
                z.v_2 $this$ModalBottomSheet = (z.v_2) arg0;
                b1.l0_2 $composer2 = (b1.l0_2) arg1;
                int $changed2 = (Integer) arg2;
                Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");

                if ($composer2.S($changed2 & 1, ($changed2 & 0x11) != 16)) {
                    r1.n_2 modifierCompanion = r1.n_2.b;
                    r1.q_2 columnModifier = z.b_2.r(z.b_2.v(z.f1_2.c(modifierCompanion, 1.0F), z.b_2.f), 0.0F, 0.0F, 0.0F, 8, 7);
                    z.u_2 columnMeasurePolicy = z.s_2.a(z.h_2.c, r1.b_2.r, $composer2, 0);

                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)).
                    int compositeKeyHash = Long.hashCode($composer2.T);
                    b1.x1_2 localMap = $composer2.l();
                    r1.q_2 materializedModifier = r1.a_2.c($composer2, columnModifier);
                    r2.f_2 nodeConstructor = r2.g_2.b;

                    // Emit the column layout node
                    $composer2.d0();
                    // Here S is a boolean field of the composer, not the S method tested above;
                    // when it is true, k receives the node constructor, otherwise n0 runs.
                    if ($composer2.S) {
                        $composer2.k(nodeConstructor);
                    } else {
                        $composer2.n0();
                    }
                    // Each z call pairs one value with a different r2.g_2 entry, and v is given h
                    // between the key hash and the modifier; these follow the node start above and
                    // must come before any child content.
                    b1.u_2.z($composer2, columnMeasurePolicy, r2.g_2.f);
                    b1.u_2.z($composer2, localMap, r2.g_2.e);
                    b1.u_2.z($composer2, compositeKeyHash, r2.g_2.g);
                    b1.u_2.v($composer2, r2.g_2.h);
                    b1.u_2.z($composer2, materializedModifier, r2.g_2.d);

                    // The title text comes from ProjectDialogs.displayName rather than from a
                    // field of the project.
                    String projectSheetTitle = ProjectDialogs.displayName(sheetProject);
                    boolean isFavoriteChecked = sheetProject.isFavorite;
                    long sheetColorPrimary = sheetDraftSession.ink;
                    long fontSize = s9.a_2.A(15);
                    g3.k_2 fontWeight = g3.k_2.j;
                    // The same 6 is used as the title's vertical padding and as the divider's top
                    // padding, keeping the gap above and below the title line in step.
                    float spacing = 6;

                    // The title uses the palette's ink colour at size s9.a_2.A(15) with weight
                    // g3.k_2.j.
                    y0.u6_2.b(projectSheetTitle, z.b_2.p(modifierCompanion, 20, spacing), sheetColorPrimary, fontSize, fontWeight, 0L, 0L, 2, false, 1, 0, null, $composer2, 1597488, 24960, 241576);
                    long dividerColor = sheetDraftSession.hairline;
                    // The divider takes the palette's hairline colour and sits below the title
                    // with the shared spacing on top.
                    y0.g4_2.f(z.b_2.r(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13), 0.0F, dividerColor, $composer2, 6, 2);

                    e2.f_2 renameIcon = v5.f_2.a;
                    // The icon is cached in the static v5.f_2.a, so only the first composition
                    // pays for building the paths; later calls reuse the same object.
                    if (renameIcon == null) {
                        e2.e_2 builder = new e2.e_2("Outlined.DriveFileRenameOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = e2.h0_2.a;
                        long black = y1.s_2.b;
                        y1.l0_2 baseFill = new y1.l0_2(black);
                        // The first sub-path is built as a raw node list, while the other two are
                        // built with w5.h_2 and handed over through its g list; all three share
                        // the black fill.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new e2.n_2(15.0F, 16.0F));
                        nodes.add(new e2.u_2(-4.0F, 4.0F));
                        nodes.add(new e2.u_2(10.0F, 0.0F));
                        nodes.add(new e2.u_2(0.0F, -4.0F));
                        nodes.add(e2.j_2.c);
                        e2.e_2.a(builder, nodes, 0, baseFill);
                        y1.l0_2 pencilFill = new y1.l0_2(black);
                        w5.h_2 pencil = new w5.h_2(4);
                        pencil.v(12.06F, 7.19F);
                        pencil.t(3.0F, 16.25F);
                        pencil.E(20.0F);
                        pencil.s(3.75F);
                        pencil.u(9.06F, -9.06F);
                        pencil.t(12.06F, 7.19F);
                        pencil.j();
                        pencil.v(5.92F, 18.0F);
                        pencil.r(5.0F);
                        pencil.F(-0.92F);
                        pencil.u(7.06F, -7.06F);
                        pencil.u(0.92F, 0.92F);
                        pencil.t(5.92F, 18.0F);
                        pencil.j();
                        e2.e_2.a(builder, (ArrayList) pencil.g, 0, pencilFill);
                        y1.l0_2 tipFill = new y1.l0_2(black);
                        w5.h_2 tip = new w5.h_2(4);
                        tip.v(18.71F, 8.04F);
                        tip.p(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                        tip.u(-2.34F, -2.34F);
                        tip.o(16.17F, 4.09F, 15.92F, 4.0F, 15.66F, 4.0F);
                        tip.p(-0.25F, 0.0F, -0.51F, 0.1F, -0.7F, 0.29F);
                        tip.u(-1.83F, 1.83F);
                        tip.u(3.75F, 3.75F);
                        tip.t(18.71F, 8.04F);
                        tip.j();
                        e2.e_2.a(builder, (ArrayList) tip.g, 0, tipFill);
                        renameIcon = builder.b();
                        v5.f_2.a = renameIcon;
                    }
                    // Every entry follows this pattern with its own SheetMenuAction number: 1 for
                    // rename, 2 for favorite, 3 for copy, 4 for share, 5 for delete, all wrapping
                    // onAction.
                    boolean renameChanged = $composer2.f(onAction);
                    Object onRename = $composer2.P();
                    if (renameChanged || onRename == empty) {
                        onRename = new SheetMenuAction(onAction, 1);
                        $composer2.k0(onRename);
                    }
                    // The rename entry passes a null tint, so only the delete entry below gets a
                    // colour.
                    ProjectDialogs.ProjectTitleLabel(renameIcon, "重命名", null, (p9.a_2) onRename, $composer2, 48, 4);

                    e2.f_2 favoriteIcon;
                    // A favorite project uses the icon from w0.d_2.c(); otherwise the outlined
                    // star is built once and cached in w0.e_2.b.
                    if (isFavoriteChecked) {
                        favoriteIcon = w0.d_2.c();
                    } else {
                        favoriteIcon = w0.e_2.b;
                        if (favoriteIcon == null) {
                            e2.e_2 builder = new e2.e_2("Outlined.StarOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = e2.h0_2.a;
                            y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                            w5.h_2 path = new w5.h_2(4);
                            path.v(22.0F, 9.24F);
                            path.u(-7.19F, -0.62F);
                            path.t(12.0F, 2.0F);
                            path.t(9.19F, 8.63F);
                            path.t(2.0F, 9.24F);
                            path.u(5.46F, 4.73F);
                            path.t(5.82F, 21.0F);
                            path.t(12.0F, 17.27F);
                            path.t(18.18F, 21.0F);
                            path.u(-1.63F, -7.03F);
                            path.t(22.0F, 9.24F);
                            path.j();
                            path.v(12.0F, 15.4F);
                            path.u(-3.76F, 2.27F);
                            path.u(1.0F, -4.28F);
                            path.u(-3.32F, -2.88F);
                            path.u(4.38F, -0.38F);
                            path.t(12.0F, 6.1F);
                            path.u(1.71F, 4.04F);
                            path.u(4.38F, 0.38F);
                            path.u(-3.32F, 2.88F);
                            path.u(1.0F, 4.28F);
                            path.t(12.0F, 15.4F);
                            path.j();
                            e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                            // The chained assignment stores the built star in the static field and
                            // uses it for this call in one step.
                            favoriteIcon = w0.e_2.b = builder.b();
                        }
                    }
                    // The favorite flag chooses the label, so the same entry switches text as the
                    // project's favorite state changes.
                    String text = isFavoriteChecked ? "取消收藏" : "收藏";
                    boolean favoriteChanged = $composer2.f(onAction);
                    Object onFavorite = $composer2.P();
                    if (favoriteChanged || onFavorite == empty) {
                        onFavorite = new SheetMenuAction(onAction, 2);
                        $composer2.k0(onFavorite);
                    }
                    ProjectDialogs.ProjectTitleLabel(favoriteIcon, text, null, (p9.a_2) onFavorite, $composer2, 0, 4);

                    // The copy and share icons are cached in two different fields of w0.c_2, a and
                    // b, so each is built at most once while its field stays set.
                    e2.f_2 copyIcon = w0.c_2.a;
                    if (copyIcon == null) {
                        e2.e_2 builder = new e2.e_2("Outlined.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        w5.h_2 path = new w5.h_2(4);
                        path.v(16.0F, 1.0F);
                        path.t(4.0F, 1.0F);
                        path.p(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.F(14.0F);
                        path.s(2.0F);
                        path.t(4.0F, 3.0F);
                        path.s(12.0F);
                        path.t(16.0F, 1.0F);
                        path.j();
                        path.v(19.0F, 5.0F);
                        path.t(8.0F, 5.0F);
                        path.p(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.F(14.0F);
                        path.p(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.s(11.0F);
                        path.p(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.t(21.0F, 7.0F);
                        path.p(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.j();
                        path.v(19.0F, 21.0F);
                        path.t(8.0F, 21.0F);
                        path.t(8.0F, 7.0F);
                        path.s(11.0F);
                        path.F(14.0F);
                        path.j();
                        e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                        copyIcon = builder.b();
                        w0.c_2.a = copyIcon;
                    }
                    boolean copyChanged = $composer2.f(onAction);
                    Object onCopy = $composer2.P();
                    if (copyChanged || onCopy == empty) {
                        onCopy = new SheetMenuAction(onAction, 3);
                        $composer2.k0(onCopy);
                    }
                    ProjectDialogs.ProjectTitleLabel(copyIcon, "创建副本", null, (p9.a_2) onCopy, $composer2, 48, 4);

                    e2.f_2 shareIcon = w0.c_2.b;
                    if (shareIcon == null) {
                        e2.e_2 builder = new e2.e_2("Outlined.Share", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        w5.h_2 path = new w5.h_2(4);
                        path.v(18.0F, 16.08F);
                        path.p(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                        path.t(8.91F, 12.7F);
                        path.p(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                        path.A(-0.04F, -0.47F, -0.09F, -0.7F);
                        path.u(7.05F, -4.11F);
                        path.p(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                        path.p(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        path.A(-1.34F, -3.0F, -3.0F, -3.0F);
                        path.A(-3.0F, 1.34F, -3.0F, 3.0F);
                        path.p(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                        path.t(8.04F, 9.81F);
                        path.o(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                        path.p(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        path.A(1.34F, 3.0F, 3.0F, 3.0F);
                        path.p(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                        path.u(7.12F, 4.16F);
                        path.p(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        path.p(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                        path.A(2.92F, -1.31F, 2.92F, -2.92F);
                        path.p(0.0F, -1.61F, -1.31F, -2.92F, -2.92F, -2.92F);
                        path.j();
                        path.v(18.0F, 4.0F);
                        path.p(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                        path.A(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.A(-1.0F, -0.45F, -1.0F, -1.0F);
                        path.A(0.45F, -1.0F, 1.0F, -1.0F);
                        path.j();
                        path.v(6.0F, 13.0F);
                        path.p(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.A(0.45F, -1.0F, 1.0F, -1.0F);
                        path.A(1.0F, 0.45F, 1.0F, 1.0F);
                        path.A(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.j();
                        path.v(18.0F, 20.02F);
                        path.p(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                        path.A(0.45F, -1.0F, 1.0F, -1.0F);
                        path.A(1.0F, 0.45F, 1.0F, 1.0F);
                        path.A(-0.45F, 1.0F, -1.0F, 1.0F);
                        path.j();
                        e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                        shareIcon = builder.b();
                        w0.c_2.b = shareIcon;
                    }
                    boolean shareChanged = $composer2.f(onAction);
                    Object onShare = $composer2.P();
                    if (shareChanged || onShare == empty) {
                        onShare = new SheetMenuAction(onAction, 4);
                        $composer2.k0(onShare);
                    }
                    ProjectDialogs.ProjectTitleLabel(shareIcon, "分享链接", null, (p9.a_2) onShare, $composer2, 48, 4);

                    // The delete icon is cached in w0.d_2.a, a different member of the holder that
                    // also provides the favorite icon through c().
                    e2.f_2 deleteIcon = w0.d_2.a;
                    if (deleteIcon == null) {
                        e2.e_2 builder = new e2.e_2("Outlined.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = e2.h0_2.a;
                        y1.l0_2 fill = new y1.l0_2(y1.s_2.b);
                        w5.h_2 path = new w5.h_2(4);
                        path.v(6.0F, 19.0F);
                        path.p(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.s(8.0F);
                        path.p(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.t(18.0F, 7.0F);
                        path.t(6.0F, 7.0F);
                        path.F(12.0F);
                        path.j();
                        path.v(8.0F, 9.0F);
                        path.s(8.0F);
                        path.F(10.0F);
                        path.t(8.0F, 19.0F);
                        path.t(8.0F, 9.0F);
                        path.j();
                        path.v(15.5F, 4.0F);
                        path.u(-1.0F, -1.0F);
                        path.s(-5.0F);
                        path.u(-1.0F, 1.0F);
                        path.t(5.0F, 4.0F);
                        path.F(2.0F);
                        path.s(14.0F);
                        path.t(19.0F, 4.0F);
                        path.s(-3.5F);
                        path.j();
                        e2.e_2.a(builder, (ArrayList) path.g, 0, fill);
                        deleteIcon = builder.b();
                        w0.d_2.a = deleteIcon;
                    }
                    // Delete entry is tinted with the color scheme's error color
                    long errorColor = ((y0.g0_2) $composer2.j(y0.h0_2.a)).w;
                    // The error colour is wrapped as a y1.s_2 so it can be passed as the delete
                    // entry's tint.
                    y1.s_2 deleteTint = new y1.s_2(errorColor);
                    boolean deleteChanged = $composer2.f(onAction);
                    Object onDelete = $composer2.P();
                    if (deleteChanged || onDelete == empty) {
                        onDelete = new SheetMenuAction(onAction, 5);
                        $composer2.k0(onDelete);
                    }
                    // This is the only entry given a non-null tint, and it passes 0 as the last
                    // argument where the others pass 4.
                    ProjectDialogs.ProjectTitleLabel(deleteIcon, "删除", deleteTint, (p9.a_2) onDelete, $composer2, 48, 0);
                    // Runs only in the emitting branch, after all five entries, following the d0
                    // call that began the column.
                    $composer2.p(true);
                } else {
                    $composer2.V();
                }
                return unit;
            }
        }
    }
}
