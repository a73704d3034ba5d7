// Stand-in for okhttp3.internal.connection.RealConnection under its build-specific name: c is its route,
// p the references to the calls carried on it (na.l_2), q when it became idle (System.nanoTime()).
package na;

import java.util.ArrayList;

public final class o_2 {
    public final ja.Route c;
    public final ArrayList p = new ArrayList();
    public long q = Long.MAX_VALUE;

    public o_2(ja.Route route) {
        this.c = route;
    }
}
