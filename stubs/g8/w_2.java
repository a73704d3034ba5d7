// Stand-in for a build-specific merged class under the name g8.w_2. Here: a Play Core part that
// holds a lazily made dependency (a = the h8.e_2 lazy); nothing in this build reads it further.
package g8;

public final class w_2 {
    public final h8.e_2 a;

    public w_2(h8.e_2 a) {
        this.a = a;
    }
}
