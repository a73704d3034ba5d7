// Stand-in for androidx.compose.foundation.layout.Arrangement under its build-specific name.
package z;

public final class h_2 {
    private h_2() {
    }

    /** SpaceBetween */
    public static final q_2 a = new q_2("SpaceBetween");
    /** Start */
    public static final q_2 b = new q_2("Start");
    /** Top */
    public static final c_2 c = new q_2("Top");
    /** Center */
    public static final q_2 d = new q_2("Center");
    /** End */
    public static final q_2 e = new q_2("End");
    /** Bottom */
    public static final q_2 f = new q_2("Bottom");

    /** spacedBy(space) */
    public static f_2 g(float space) {
        return new f_2(space);
    }
}
