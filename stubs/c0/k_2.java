// Stand-in for the lazy grid's LazyGridMeasuredItemProvider under its build-specific name: measures an
// item of a line (q) with the default main-axis spacing (d).
package c0;

public class k_2 {
    public final int d;
    public final kotlin.jvm.functions.Function4 measure;

    public k_2(int defaultMainAxisSpacing, kotlin.jvm.functions.Function4 measure) {
        this.d = defaultMainAxisSpacing;
        this.measure = measure;
    }

    /** getAndMeasure(index, constraints, lane, span, mainAxisSpacing) */
    public Object q(int index, long constraints, int lane, int span, int mainAxisSpacing) {
        // mainAxisSpacing is ignored here; the library's provider passes it on to the item it
        // measures.
        return measure == null ? null : measure.invoke(index, constraints, lane, span);
    }
}
