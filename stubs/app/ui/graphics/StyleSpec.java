// Stand-in for the renamed Compose style configuration that StyleProvider.styleLocal provides: its
// four values, read as first..fourth.
package app.ui.graphics;

public class StyleSpec {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StyleSpec(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
