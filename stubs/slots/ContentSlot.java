// Stand-in for a content slot (a composable that renders slot data) under a renamed name: under the
// stand-in its render shows nothing of its own.
package slots;

public class ContentSlot {
    public void render(SlotData data, Object composer, int changed) {
    }

    /** The same for a slot whose scope/data value is of another type (ComposeRenderer case 3 passes its callback). */
    public void render(Object data, Object composer, int changed) {
    }
}
