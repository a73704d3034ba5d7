// Stand-in for an R8 static-helper class under its build-specific name. Here: kotlin's lazy (I),
// roundToInt (R) and setOf (W, X). The class is also a type (a loader callback) and holds helpers of
// other libraries (sp(), icons, a Bundle helper): their owners add those members.
package s9;

import java.util.Set;

public abstract class a_2 {

    /** lazy(initializer): made once, on first use, under a lock. */
    public static a9.f_2 I(kotlin.jvm.functions.Function0<?> initializer) {
        return new a9.f_2(initializer);
    }

    /** roundToInt(): NaN throws; values past the Int range clamp. */
    public static int R(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** setOf(element): a one-element set. */
    public static <T> Set<T> W(T element) {
        return java.util.Collections.singleton(element);
    }

    /** setOf(vararg elements): in order, without duplicates. */
    public static <T> Set<T> X(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** As EmojiCompat's MetadataRepoLoaderCallback: onFailed (the emoji metadata could not load). */
    public abstract void K(Throwable throwable);

    /** value.sp (a TextUnit, o3.TextUnits) */
    public static long A(int value) {
        return o3.TextUnits.sp(value);
    }

    /** bundleOf() with no pairs: an empty Bundle. */
    public static android.os.Bundle p() {
        return new android.os.Bundle();
    }

    /** Material icons held here: Icons.Filled.EditNote (u); cached built icons i_2, j. */
    public static e2.f_2 i_2;
    public static e2.f_2 j;

    /** Icons.Filled.Check */
    public static e2.f_2 t() {
        return standin.widgets.Icons.named("Filled.Check");
    }

    public static e2.f_2 u() {
        return standin.widgets.Icons.named("Filled.EditNote");
    }
}
