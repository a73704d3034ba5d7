// Stand-in under a renamed name for a lazy layout's item composable (ComposeLambda kind 2 renders the
// item at an index under its key). The stand-in renderer composes every item of its own lazy lists, so
// nothing in this build reaches this path; it renders the item only when its content is a plain
// (index, composer, changed) function.
package app.suspend;

public final class SlotRenderer {
    private SlotRenderer() {
    }

    public static void renderSlot(SlotList list, Object content, int index, Object key, Object composer, int changed) {
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(index, composer, changed);
        }
    }
}
