// Stand-in under a renamed name for the measure scope of a layout whose children receive events
// (ComposeLambda kind 0 applies an event to the child at an index). Nothing in this build creates one.
package measure;

public interface LayoutMeasureScope {
    void applyChildEvent(int index, Object event);
}
