// Stand-in for a slot's data under a renamed name.
package slots;

public class SlotData {
}
