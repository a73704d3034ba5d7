// Stand-in for the key foundation's focused-bounds observers are found under (FocusedBoundsObserverNode
// traversal key) under its build-specific name.
package t;

public final class o1_2 {
    public final String name;

    public o1_2(String name) {
        this.name = name;
    }
}
