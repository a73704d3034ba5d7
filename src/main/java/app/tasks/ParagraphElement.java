/*
 * A node element for a text paragraph. d creates a ParagraphNode from text, minWidth and maxWidth.
 * f copies new values onto an existing node and marks it for layout only when one of the three
 * differs. equals and hashCode use the same three fields, so identical elements compare equal.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;

final class ParagraphElement extends r2.x0_2 {
    public final c3.n0_2 text;
    public final int minWidth;
    public final int maxWidth;

    public ParagraphElement(c3.n0_2 textSpan, int i, int i2) {
        this.text = textSpan;
        this.minWidth = i;
        this.maxWidth = i2;
    }

    @Override
    public final r1.p_2 d() {
        ParagraphNode paragraphNode = new ParagraphNode();
        paragraphNode.text = this.text;
        paragraphNode.minWidth = this.minWidth;
        paragraphNode.maxWidth = this.maxWidth;
        // A new node starts with both height fields at -1.
        paragraphNode.lastMinHeight = -1;
        paragraphNode.lastMaxHeight = -1;
        return paragraphNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphElement)) {
            return false;
        }
        c3.n0_2 textSpan = ((ParagraphElement) obj).text;
        c3.n0_2 textSpan2 = this.text;
        // Text is compared with Intrinsics.areEqual; a null on both sides counts as equal there.
        if (!Intrinsics.areEqual(textSpan2, textSpan) || this.minWidth != ((ParagraphElement) obj).minWidth || this.maxWidth != ((ParagraphElement) obj).maxWidth) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(r1.p_2 node) {
        ParagraphNode paragraphNode = (ParagraphNode) node;
        c3.n0_2 textSpan = paragraphNode.text;
        c3.n0_2 textSpan2 = this.text;
        boolean b = Intrinsics.areEqual(textSpan, textSpan2);
        int i = this.minWidth;
        int i2 = this.maxWidth;
        // An update with unchanged text and widths returns early, so the node keeps its resolved
        // style and current layout.
        if (!b || paragraphNode.minWidth != i || paragraphNode.maxWidth != i2) {
            paragraphNode.text = textSpan2;
            paragraphNode.minWidth = i;
            paragraphNode.maxWidth = i2;
            // The style is recomputed from the new text and field E of the node's r2.l_2.x result.
            // It must be set before needsLayout is raised and r2.l_2.n is called.
            paragraphNode.resolvedStyle = c3.e0_2.h(textSpan2, r2.l_2.x(paragraphNode).E);
            paragraphNode.needsLayout = true;
            r2.l_2.n(paragraphNode);
        }
    }

    @Override
    public final int hashCode() {
        // Example: text hash 7, minWidth 1, maxWidth 3 gives ((7 * 31 + 1) * 31) + 3 = 6761.
        return (((this.text.hashCode() * 31) + this.minWidth) * 31) + this.maxWidth;
    }
}
