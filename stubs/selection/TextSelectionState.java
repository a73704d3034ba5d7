// Stand-in for foundation's text selection state under a renamed name.
package selection;

public class TextSelectionState {
    public long selection;
}
