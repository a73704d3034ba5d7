/*
 * Orders two values in the way chosen by a, and each case casts both arguments to its own type, so
 * a comparator must only be given that type. Cases cover t0 by field b, byte arrays, d0.e1_2
 * descending, d0.f0_2 by index, v9 spans by length, and r2.f0_2 by a float key.
 */
package b1;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class m0_2 implements Comparator {
    public final int a;

    public m0_2(int i) {
        this.a = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.a) {
            case 0: {
                t0 first = (t0) obj;
                t0 second = (t0) obj2;
                return Intrinsics.compare(first.b, second.b);
            }
            case 1: {
                byte[] first = (byte[]) obj;
                byte[] second = (byte[]) obj2;
                if (first.length == second.length) {
                    for (int i = 0; i < first.length; i++) {
                        byte b = first[i];
                        byte b2 = second[i];
                        if (b != b2) {
                            // Equal-length arrays compare by the first differing signed byte. For
                            // example, {1, -1} against {1, 2} returns -3, so the first sorts
                            // earlier.
                            return b - b2;
                        }
                    }
                    return 0;
                }
                // Arrays of different length are ordered by length alone, so a 2-byte array sorts
                // before a 5-byte one.
                return first.length - second.length;
            }
            case 2: {
                d0.e1_2 first = (d0.e1_2) obj;
                d0.e1_2 second = (d0.e1_2) obj2;
                // The arguments are swapped, which sorts by a in descending order.
                return Intrinsics.compare(second.a, first.a);
            }
            case 3: {
                d0.f0_2 first = (d0.f0_2) obj;
                d0.f0_2 second = (d0.f0_2) obj2;
                return Intrinsics.compare(first.getIndex(), second.getIndex());
            }
            case 4: {
                v9.c_2 first = (v9.e_2) obj;
                v9.c_2 second = (v9.e_2) obj2;
                // Compares span lengths g - f. For example, spans 3..10 and 5..7 give 7 - 2 = 5,
                // so the first sorts later.
                return (first.g - first.f) - (second.g - second.f);
            }
            default: {
                r2.f0_2 first = (r2.f0_2) obj;
                r2.f0_2 second = (r2.f0_2) obj2;
                float f = first.L.p.J;
                float f2 = second.L.p.J;
                // Ties on J fall back to w(), and Float.compare places NaN above every other
                // value.
                return f == f2 ? Intrinsics.compare(first.w(), second.w()) : Float.compare(f, f2);
            }
        }
    }
}
