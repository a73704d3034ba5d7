// Stand-in for androidx.compose.material3.ModalBottomSheetKt under its build-specific name: the sheet
// shows in place as a "Sheet" node with its content (a ColumnScope lambda) while its state is not Hidden.
package y0;

import standin.widgets.Nodes;

public final class a3_2 {
    private a3_2() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded) (changed, defaults, composer, skipPartiallyExpanded). */
    public static z4 f(int changed, int defaults, b1.l0_2 composer, boolean skipPartiallyExpanded) {
        boolean skip = (defaults & 1) == 0 && skipPartiallyExpanded;
        return (z4) Nodes.remember(composer, () -> new z4(skip, a5_2.Hidden, null));
    }

    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
     * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets,
     * properties, content). Composing it shows the sheet (as its LaunchedEffect does).
     */
    public static void a(Object onDismissRequest, r1.q_2 modifier, z4 sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Object shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Object dragHandle, Object contentWindowInsets, Object properties, Object content,
            b1.l0_2 composer, int changed, int changed1, int defaults) {
        z4 state = sheetState != null ? sheetState : f(0, 0, composer, false);
        Object shown = Nodes.remember(composer, () -> {
            if (!state.isVisible()) {
                state.show();
            }
            return Boolean.TRUE;
        });
        if (state.isVisible()) {
            // The shape, colors, elevation, scrim, drag handle and insets are dropped, and
            // onDismissRequest is only stored. The library draws all of these in a window of its
            // own.
            Nodes.group(composer, 1, () -> Nodes.node(composer, "Sheet", null,
                    modifier == null ? r1.n_2.b : modifier, new Object[] {"onDismissRequest", onDismissRequest},
                    () -> Nodes.content(content, z.v_2.a, composer)));
        } else {
            Nodes.group(composer, 2, () -> { });
        }
    }
}
