/*
 * Composable lambda for a new-item button. It passes an icon, a label chosen by whether itemType
 * is Notes, the value built from 20 by z.f1_2.i, and a tint derived from the theme ink to
 * y0.i1_2.b.
 */
package app.canvas;

public final class NewItemButton implements p9.e_2 {
    public final NoteListFilter itemType;
    public final CompanionPalette theme;
    public final boolean dimmed;

    public NewItemButton(final NoteListFilter itemType, final CompanionPalette theme, final boolean dimmed) {
        this.itemType = itemType;
        this.theme = theme;
        this.dimmed = dimmed;
    }

    @Override
    public final Object e(final Object p1, final Object p2) {
        final b1.l0_2 composer = (b1.l0_2)p1;
        final int changed = (Integer)p2;
        // When composer.S returns false, composer.V runs instead. The expression (changed & 0x3)
        // != 0x2 is false only when the two low bits equal 2.
        if (composer.S(changed & 0x1, (changed & 0x3) != 0x2)) {
            final e2.f_2 icon = w0.a_2.f();
            final NoteListFilter notes = NoteListFilter.Notes;
            final String label = ((itemType == notes) ? "\u65b0\u5efa\u7b14\u8bb0" : "\u65b0\u5efa\u753b\u5e03");
            final long ink = this.theme.ink;
            // A dimmed button passes 0.4 instead of 1.0 along with the ink colour.
            final long tint = y1.s_2.b(dimmed ? 0.4f : 1.0f, ink);
            y0.i1_2.b(icon, label, z.f1_2.i(r1.n_2.b, 20), tint, composer, 384, 0);
        }
        else {
            composer.V();
        }
        return a9.q_2.a;
    }
}
