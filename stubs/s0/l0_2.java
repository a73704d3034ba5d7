// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection under its
// build-specific name: the text (g) and selection (f, a packed TextRange) a key command works on.
package s0;

public class l0_2 {
    public final h3.u_2 value;
    public final h3.o_2 offsetMapping;
    public final h0.s1_2 layoutResult;
    public final z0_2 state;
    public androidx.compose.ui.text.AnnotatedString g;
    public long f;

    public l0_2(h3.u_2 value, h3.o_2 offsetMapping, h0.s1_2 layoutResult, z0_2 state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.g = value.a;
        this.f = value.b;
    }

    private int cursor() {
        return c3.m0_2.end(f);
    }

    public void setCursor(int offset) {
        int at = Math.max(0, Math.min(g.g.length(), offset));
        f = c3.e0_2.b(at, at);
    }

    public void moveCursorLeft() {
        state.a = null;
        if (!c3.m0_2.collapsed(f)) {
            setCursor(c3.m0_2.min(f));
        } else if (cursor() > 0) {
            setCursor(g.g.offsetByCodePoints(cursor(), -1));
        }
    }

    public void moveCursorRight() {
        state.a = null;
        if (!c3.m0_2.collapsed(f)) {
            setCursor(c3.m0_2.max(f));
        } else if (cursor() < g.g.length()) {
            setCursor(g.g.offsetByCodePoints(cursor(), 1));
        }
    }

    public void moveCursorToHome() {
        state.a = null;
        setCursor(0);
    }

    public void moveCursorToEnd() {
        state.a = null;
        setCursor(g.g.length());
    }

    public void selectAll() {
        f = c3.e0_2.b(0, g.g.length());
    }
}
