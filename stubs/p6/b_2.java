// Stand-in for coil3.compose.AsyncImageModelEqualityDelegate under its build-specific name: when two
// models count as the same request. DEFAULT compares them with equals.
package p6;

public interface b_2 {
    b_2 DEFAULT = new b_2() {
    };

    default boolean equals(Object self, Object other) {
        // Plain equals even for ImageRequests, which Coil's Default compares by selected fields.
        return java.util.Objects.equals(self, other);
    }
}
