// Stand-in under a renamed name for a layout child's marker event, which the sink drops (ComposeLambda
// kind 0).
package app.canvas.pen;

public interface MarkerEvent {
}
