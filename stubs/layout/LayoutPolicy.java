// Stand-in for a SubcomposeLayout's measure policy under a renamed name.
package layout;

public interface LayoutPolicy {
    Object measure(SubcomposeScope scope, java.util.List measurables, long constraints);
}
