// Stand-in for androidx.fragment.app.FragmentManager under its build-specific name (C = the
// pending launches for results, oldest first; c = its fragment store, v = findFragmentByWho).
package v4;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class y_2 {
    public final ArrayDeque<v_2> C = new ArrayDeque<>();
    public final Store c = new Store();

    public static final class Store {
        public final Map<String, m_2> active = new HashMap<>();

        public m_2 v(String who) {
            // This looks up only the fragments held directly in active. FragmentManager's store
            // also searches the child fragments of each active fragment for the who.
            return this.active.get(who);
        }
    }
}
