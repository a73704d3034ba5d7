// Stand-in for the activity-level saveable state registry holder (DisposableSaveableStateRegistry) under
// its build-specific name: h is the registry (null once disposed).
package o1;

public class i {
    public d_2 h;

    public i(d_2 registry) {
        this.h = registry;
    }
}
