// Stand-in for the Compose runtime's composition stack trace under its build-specific name: its frames
// (a, q1.b_2) and whether source information was missing (b).
package q1;

import java.util.List;

public final class a_2 {
    public final List a;
    public final boolean b;

    public a_2(List frames, boolean missingSourceInformation) {
        this.a = frames;
        this.b = missingSourceInformation;
    }
}
