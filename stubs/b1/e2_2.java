// Stand-in for androidx.compose.runtime's pausable-composition completion callback under its
// build-specific name: a() is called once the work it waits for is done.
package b1;

public interface e2_2 {
    void a();
}
