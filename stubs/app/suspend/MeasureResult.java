// Stand-in under a renamed name for a lazy grid line's measure result as CapturedLambda kind 0 reads it:
// the packed sizes of its items (null when it has none).
package app.suspend;

public class MeasureResult {
    public final app.layout.PackedSizes sizes;

    public MeasureResult(app.layout.PackedSizes sizes) {
        this.sizes = sizes;
    }
}
