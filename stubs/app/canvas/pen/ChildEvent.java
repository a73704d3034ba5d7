// Stand-in under a renamed name for a layout child's event that goes straight to the sink's listener
// (ComposeLambda kind 0).
package app.canvas.pen;

public interface ChildEvent {
}
