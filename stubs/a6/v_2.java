// Stand-in for androidx.work.Clock under its build-specific name.
package a6;

public interface v_2 extends androidx.work.Clock {
    static v_2 of(androidx.work.Clock clock) {
        if (clock instanceof v_2) {
            return (v_2) clock;
        }
        return clock::currentTimeMillis;
    }
}
