// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl under a renamed name: the
// measure scope (density) and the constraints the content gets.
package rowlayout;

public class MeasureWrapper {
    public final Object scope;
    public final long constraints;

    public MeasureWrapper(Object scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }
}
