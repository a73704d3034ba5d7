/*
 * Describes a background by size, brush and an alpha fixed at 1: d() builds a fresh BackgroundNode
 * from these values, and f() pushes the same values into an existing node. equals and hashCode
 * cover all three fields.
 */
package app.ui.graphics;

import r2.x0_2;
import kotlin.jvm.internal.Intrinsics;

final class BackgroundElement extends x0_2 {

    public final long size;
    public final float alpha;
    public final y1.j0_2 brush;

    public BackgroundElement(long size, y1.j0_2 brush) {
        this.size = size;
        // No constructor takes alpha, yet equals and hashCode still include it.
        this.alpha = 1;
        this.brush = brush;
    }

    @Override
    public final r1.p_2 d() {
        BackgroundNode node = new BackgroundNode();
        node.size = this.size;
        node.brush = this.brush;
        // both 32-bit halves hold a NaN float
        node.lastSize = 9205357640488583168L;
        return node;
    }

    @Override
    public final boolean equals(Object value) {
        if (!(value instanceof BackgroundElement))
            value = null;
        BackgroundElement backgroundNode = (BackgroundElement) value;
        return backgroundNode != null &&
                y1.s_2.c(this.size, backgroundNode.size) &&
                this.alpha == backgroundNode.alpha &&
                Intrinsics.areEqual(this.brush, backgroundNode.brush);
    }

    @Override
    public final void f(r1.p_2 node) {
        BackgroundNode backgroundNode = (BackgroundNode) node;

        long size = this.size;
        backgroundNode.size = size;

        y1.j0_2 brush = this.brush;
        // Only a changed brush triggers r2.l_2.o; size is copied and r2.l_2.m runs on every
        // update.
        if (!Intrinsics.areEqual(backgroundNode.brush, brush)) {
            backgroundNode.brush = brush;
            r2.l_2.o(backgroundNode);
        }

        r2.l_2.m(backgroundNode);
    }

    @Override
    public final int hashCode() {
        int ignored = y1.s_2.h;
        // 961 is 31 squared, the weight of the first of three fields; alpha and brush are folded
        // in after it.
        int sizeHash = Long.hashCode(this.size) * 961;
        int combined = a6.u_2.e(this.alpha, sizeHash, 31);
        return this.brush.hashCode() + combined;
    }
}
