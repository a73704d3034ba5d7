// Stand-in under a renamed name for a lazy layout's measure scope: the item content factory and the
// subcompose scope it wraps (ComposeLambda kind 3).
package app.suspend;

public class SlotMeasureScope {
    public final SlotSource source;
    public final layout.SubcomposeScope scope;

    public SlotMeasureScope(SlotSource source, layout.SubcomposeScope scope) {
        this.source = source;
        this.scope = scope;
    }
}
