// Stand-in for material icons under a renamed name (the same icons as v7.a_2's).
package v7;

public final class IconSet {
    private IconSet() {
    }

    public static e2.f_2 lineIcon() {
        return a_2.r();
    }

    public static e2.f_2 frameIcon() {
        return a_2.q();
    }
}
