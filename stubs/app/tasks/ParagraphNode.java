// Stand-in for foundation's heightInLines node under a readable name (the node ParagraphElement makes):
// the text style its line heights come from (text, resolvedStyle once resolved for the layout
// direction), the minimum and maximum lines (minWidth, maxWidth), the heights last worked out for them
// (-1 for none yet) and whether it has to measure again. The stand-in lays nothing out.
package app.tasks;

public class ParagraphNode extends r1.p_2 {
    public c3.n0_2 text;
    public int minWidth;
    public int maxWidth;
    public int lastMinHeight = -1;
    public int lastMaxHeight = -1;
    public c3.n0_2 resolvedStyle;
    public boolean needsLayout;
}
