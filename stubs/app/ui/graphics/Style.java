// Stand-in for the renamed Compose style that StyleProvider.currentStyle remembers from the provided
// StyleSpec's four values.
package app.ui.graphics;

public class Style {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public Style(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
