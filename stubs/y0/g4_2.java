// Stand-in under its build-specific name for material3 composables R8 merged into one class: the
// buttons (Button, TextButton, OutlinedButton, FilledTonalButton, IconButton), AlertDialog,
// HorizontalDivider and SnackbarHost. A button emits a "Button" node a person can click
// (t.ClickableElement) with its content (a RowScope lambda) as children.
package y0;

import standin.compose.ProvidedValue;
import standin.widgets.Nodes;

public final class g4_2 {
    private g4_2() {
    }

    private static void button(String material, Object onClick, r1.q_2 modifier, boolean enabled, b1_2 colors,
            Object content, b1.l0_2 composer) {
        r1.q_2 mod = modifier == null ? r1.n_2.b : modifier;
        b1_2 buttonColors = colors != null ? colors : s_2.buttonColors((g0_2) composer.j(h0_2.a));
        long contentColor = buttonColors.contentColor(enabled);
        Nodes.node(composer, "Button", null,
                mod.then(new t.ClickableElement(enabled, null, "Button", (kotlin.jvm.functions.Function0) onClick)),
                new Object[] {"material", material, "enabled", enabled}, () -> {
                    composer.startProviders(new ProvidedValue[] {ContentColor.provides(
                            standin.widgets.Colors.isSpecified(contentColor) ? contentColor
                                    : ContentColor.current(composer))});
                    Nodes.content(content, z.d1_2.a, composer);
                    composer.endProviders();
                });
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) with the defaults mask
     * in TextButton's parameter positions (1 modifier, 2 enabled, 3 shape, 4 colors, ...).
     */
    public static void m(Object onClick, r1.q_2 modifier, boolean enabled, Object shape, b1_2 colors, Object padding,
            Object content, b1.l0_2 composer, int changed, int defaults) {
        b1_2 buttonColors = (defaults & 0x10) != 0 || colors == null ? s_2.b((g0_2) composer.j(h0_2.a)) : colors;
        button("TextButton", onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled,
                buttonColors, content, composer);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content) with the defaults mask. */
    public static void j(Object onClick, r1.q_2 modifier, boolean enabled, Object shape, b1_2 colors, Object elevation,
            Object border, Object content, b1.l0_2 composer, int changed, int defaults) {
        b1_2 buttonColors = (defaults & 0x10) != 0 || colors == null ? s_2.b((g0_2) composer.j(h0_2.a)) : colors;
        button("OutlinedButton", onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled,
                buttonColors, content, composer);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) with the defaults mask. */
    public static void b(Object onClick, r1.q_2 modifier, boolean enabled, Object shape, b1_2 colors, Object elevation,
            Object border, Object padding, Object content, b1.l0_2 composer, int changed, int defaults) {
        button("Button", onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled,
                (defaults & 0x10) != 0 ? null : colors, content, composer);
    }

    /**
     * A Button whose content R8 built in (it carries no content lambda of its own). Its one call is the
     * local canvases sheet's create button (it opens the new canvas's name dialog), so the stand-in
     * shows the word "新建画布" in it.
     */
    public static void d(Object onClick, r1.q_2 modifier, boolean enabled, Object shape, b1_2 colors, Object elevation,
            Object border, b1.l0_2 composer, int changed) {
        button("Button", onClick, modifier, enabled, colors, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
                (scope, c, flags) -> Nodes.leaf(composer, "Text", "新建画布", null), composer);
    }

    /**
     * FilledTonalIconButton(onClick, modifier, enabled, colors, border, content), its parameters as R8
     * ordered them; its content takes no scope (the text sheet's alignment buttons pass an icon).
     */
    public static void e(int changed, b1.l0_2 composer, Object content, Object onClick, r1.q_2 modifier, b1_2 colors,
            Object border, boolean enabled) {
        // Ignores colors and provides no content color, so the icon takes the surrounding one;
        // material3 gives it the tonal button's content color.
        r1.q_2 mod = modifier == null ? r1.n_2.b : modifier;
        Nodes.node(composer, "IconButton", null,
                mod.then(new t.ClickableElement(enabled, null, "Button", (kotlin.jvm.functions.Function0) onClick)),
                new Object[] {"material", "FilledTonalIconButton", "enabled", enabled}, () -> Nodes.content(content, composer));
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) with the defaults mask. */
    public static void g(Object onClick, r1.q_2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, b1.l0_2 composer, int changed, int defaults) {
        // Ignores colors and interactionSource and provides no content color; material3's
        // IconButton provides its colors' content color to the icon.
        r1.q_2 mod = (defaults & 2) != 0 || modifier == null ? r1.n_2.b : modifier;
        boolean on = (defaults & 4) != 0 || enabled;
        Nodes.node(composer, "IconButton", null,
                mod.then(new t.ClickableElement(on, null, "Button", (kotlin.jvm.functions.Function0) onClick)),
                new Object[] {"enabled", on}, () -> Nodes.content(content, composer));
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
     * iconContentColor, titleContentColor, textContentColor, tonalElevation, properties): a "Dialog" node
     * in place with the title, the text and the buttons.
     */
    public static void a(Object onDismissRequest, Object confirmButton, r1.q_2 modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties,
            b1.l0_2 composer, int changed, int defaults) {
        // containerColor and the content colors are ignored, so title and text keep the
        // surrounding content color; material3 provides titleContentColor and textContentColor to
        // them.
        Nodes.node(composer, "Dialog", null, modifier == null ? r1.n_2.b : modifier,
                new Object[] {"onDismissRequest", onDismissRequest}, () -> {
                    Nodes.group(composer, 1, () -> Nodes.content(title, composer));
                    Nodes.group(composer, 2, () -> Nodes.content(text, composer));
                    Nodes.group(composer, 3, () -> Nodes.content(dismissButton, composer));
                    Nodes.group(composer, 4, () -> Nodes.content(confirmButton, composer));
                });
    }

    /** HorizontalDivider(modifier, thickness, color) with the defaults mask. */
    public static void f(r1.q_2 modifier, float thickness, long color, b1.l0_2 composer, int changed, int defaults) {
        // Ignores thickness and color; material3 draws a line of that thickness and color.
        Nodes.node(composer, "Divider", null, (defaults & 1) != 0 || modifier == null ? r1.n_2.b : modifier, null,
                null);
    }

    /** SnackbarHost(hostState, modifier, snackbar): the current snackbar's message as a "Snackbar" node. */
    public static void k(d6_2 hostState, r1.q_2 modifier, Object snackbar, b1.l0_2 composer, int changed) {
        // Ignores the snackbar lambda and only records the action label, so this node offers no
        // action or dismiss; material3 calls snackbar with the current data.
        Nodes.node(composer, "SnackbarHost", null, modifier == null ? r1.n_2.b : modifier, null, () -> {
            d6_2.Data data = hostState.currentData();
            if (data != null) {
                Nodes.group(composer, 1, () -> Nodes.node(composer, "Snackbar", data.message, r1.n_2.b,
                        new Object[] {"action", data.actionLabel}, null));
            }
        });
    }
}
