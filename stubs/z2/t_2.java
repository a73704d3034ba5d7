// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under its build-specific name: the keys.
package z2;

public final class t_2 {
    private t_2() {
    }

    /**
     * There are only five keys here, while the public object has many more.
     */
    public static final w_2 ContentDescription = new w_2("ContentDescription");
    /** ProgressBarRangeInfo */
    public static final w_2 c = new w_2("ProgressBarRangeInfo");
    public static final w_2 Role = new w_2("Role");
    public static final w_2 StateDescription = new w_2("StateDescription");
    public static final w_2 TraversalIndex = new w_2("TraversalIndex");
}
