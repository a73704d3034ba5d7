// Stand-in for androidx.compose.foundation.layout.BoxScope: align and matchParentSize for Box children.
package z;

public interface BoxScope {
    /** Modifier.align(alignment) */
    default r1.q_2 e(r1.q_2 modifier, r1.i alignment) {
        return modifier.then(new AlignElement(alignment));
    }

    /** Modifier.matchParentSize() */
    default r1.q_2 matchParentSize(r1.q_2 modifier) {
        // A bare marker; Compose sizes such a child to the box, the stub's Box doesn't.
        return modifier.then(new LayoutElement("matchParentSize"));
    }

    /** The alignment of a Box child. */
    final class AlignElement extends LayoutElement {
        public final Object alignment;

        public AlignElement(Object alignment) {
            super("align");
            this.alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AlignElement a && java.util.Objects.equals(a.alignment, alignment);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(alignment);
        }
    }
}
