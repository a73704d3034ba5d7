// Stand-in for Compose ui's ImmutableBool (the emoji-compat load state once it can no longer change)
// under its build-specific name: a State whose value is fixed.
package k3;

public final class j_2 implements b1.c3_2 {
    public final boolean a;

    public j_2(boolean value) {
        this.a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
