// Stand-in under a renamed name for the scope a lazy layout's slot content runs in (ComposeLambda kind 4
// passes it to the content).
package app.suspend;

public interface SlotContext {
}
