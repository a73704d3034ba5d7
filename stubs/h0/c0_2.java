// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner under its build-specific name: the
// dead key waiting to combine with the next character (a).
package h0;

public class c0_2 {
    public Integer a;
}
