// Stand-in for a frame of the Compose runtime's composition stack trace under its build-specific name:
// the group's position (a), its source information (b) and its index among the frames (c).
package q1;

public final class b_2 {
    public final int a;
    public final b2.a_2 b;
    public final Integer c;

    public b_2(int position, b2.a_2 sourceInformation, Integer index) {
        this.a = position;
        this.b = sourceInformation;
        this.c = index;
    }
}
