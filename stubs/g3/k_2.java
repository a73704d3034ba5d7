// Stand-in for androidx.compose.ui.text.font.FontWeight under its build-specific name.
package g3;

public final class k_2 implements Comparable<k_2> {
    public static final k_2 W100 = new k_2(100);
    public static final k_2 W200 = new k_2(200);
    public static final k_2 W300 = new k_2(300);
    /** Normal (400). */
    public static final k_2 h = new k_2(400);
    /** Medium (500). */
    public static final k_2 i = new k_2(500);
    /** SemiBold (600). */
    public static final k_2 j = new k_2(600);
    /** Bold (700). */
    public static final k_2 k = new k_2(700);
    public static final k_2 W800 = new k_2(800);
    public static final k_2 W900 = new k_2(900);

    public final int a;

    public k_2(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.a = weight;
    }

    public int getWeight() {
        return a;
    }

    @Override
    public int compareTo(k_2 other) {
        return Integer.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
