// Stand-in under a renamed name for a lazy layout's item content factory: itemProvider gives the current
// SlotList, content is the item content it renders (ComposeLambda kinds 2 and 3).
package app.suspend;

public class SlotSource {
    public final kotlin.jvm.functions.Function0 itemProvider;
    public final Object content;

    public SlotSource(kotlin.jvm.functions.Function0 itemProvider, Object content) {
        this.itemProvider = itemProvider;
        this.content = content;
    }
}
