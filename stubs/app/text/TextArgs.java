// Stand-in for the lazy layout prefetch request's arguments under a renamed name.
package app.text;

public class TextArgs {
    public final Object constraints;

    public TextArgs(Object constraints) {
        this.constraints = constraints;
    }
}
