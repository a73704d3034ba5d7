// Stand-in for androidx.compose.foundation.lazy.LazyItemScope(Impl) under its build-specific name.
package b0;

public class c_2 implements lazy.ItemScope {
    public static final c_2 a = new c_2();

    /** Modifier.fillParentMaxWidth(fraction) */
    public r1.q_2 fillParentMaxWidth(r1.q_2 modifier, float fraction) {
        return z.f1_2.c(modifier, fraction);
    }
}
