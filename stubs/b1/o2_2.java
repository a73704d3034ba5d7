// Stand-in for a Compose runtime state object type (read observers tell it apart) under its
// build-specific name.
package b1;

public interface o2_2 {
}
