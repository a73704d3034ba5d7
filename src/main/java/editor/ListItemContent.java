/*
 * Draws one row of a lazy list: l looks up the item by index, works out the value to select and
 * the text to show, and draws a clickable text that stores that value in the shared selection
 * state.
 */
package editor;

import java.util.List;

import app.canvas.LayerInfo;

/**
 * One row of the "move into" container list (PenInputLambda kind 22): the item's name as a text button;
 * tapping it makes the item (a pair's id) the selection. Called as (LazyItemScope, index, composer, changed).
 */
public final class ListItemContent implements p9.g_2 {
    public final List items;
    public final b1.i1_2 selection;

    public ListItemContent(List items, b1.i1_2 selection) {
        this.items = items;
        this.selection = selection;
    }

    @Override
    public Object l(Object scope, Object index, Object composer, Object changed) {
        b1.l0_2 c = (b1.l0_2) composer;
        Object item = items.get(((Number) index).intValue());
        // A container target is an (id, name) pair: the row shows the name, tapping chooses the id.
        Object choice = item instanceof a9.i ? ((a9.i) item).f : item;
        String label = item instanceof LayerInfo ? ((LayerInfo) item).name
                : item instanceof a9.i ? String.valueOf(((a9.i) item).g) : String.valueOf(item);
        // Objects.equals also covers a null selection; with selection "c1" and item ("c1",
        // "Folder") the row reads "✓ Folder".
        boolean selected = java.util.Objects.equals(selection.getValue(), choice);
        p9.a_2 select = () -> {
            selection.setValue(choice);
            return kotlin.Unit.INSTANCE;
        };
        l1.f_2 content = new l1.f_2(802480019, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (row, rowComposer, rowChanged) -> {
            y0.u6_2.b(selected ? "✓ " + label : label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (b1.l0_2) rowComposer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
        // The click handler and the label are built from values read during this call, so each
        // call rebuilds them from the current selection.
        y0.g4_2.m(select, null, true, null, null, null, content, c, 0, 510);
        return kotlin.Unit.INSTANCE;
    }
}
