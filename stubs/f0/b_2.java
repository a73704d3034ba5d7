// Stand-in for androidx.compose.foundation.selection.SelectableKt under its build-specific name.
package f0;

public final class b_2 {
    private b_2() {
    }

    /** Modifier.selectable(selected, role, onClick) */
    public static r1.q_2 a(r1.q_2 modifier, boolean selected, Object role, kotlin.jvm.functions.Function0 onClick) {
        return modifier.then(new SelectableElement(selected, role, onClick));
    }

    /** A selectable row: clicking it selects it. */
    public static final class SelectableElement extends t.ClickableElement {
        /**
         * Only equality and hashing read this here, unlike Compose, whose selectable also exposes
         * it as selected semantics.
         */
        public final boolean selected;

        public SelectableElement(boolean selected, Object role, kotlin.jvm.functions.Function0 onClick) {
            super(true, null, role, onClick);
            this.selected = selected;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other) && ((SelectableElement) other).selected == selected;
        }

        @Override
        public int hashCode() {
            return super.hashCode() * 31 + (selected ? 1 : 0);
        }
    }
}
