// Stand-in under a renamed name for a lazy layout's measure policy: measures through the slot scope under
// the packed constraints (ComposeLambda kind 3).
package app.editor.actions;

public interface SlotMapper {
    Object map(app.suspend.SlotMeasureScope scope, long constraints);
}
