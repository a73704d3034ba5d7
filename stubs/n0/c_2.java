// Stand-in for foundation's text context menu data provider node under its build-specific name: what
// builds the menu's items (v).
package n0;

public class c_2 extends r1.p_2 {
    /** The builder of a menu's items. */
    public interface Builder {
        void e(Object components, Object context);
    }

    public Builder v;

    public c_2(Builder builder) {
        this.v = builder;
    }
}
