// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection under its
// build-specific name: the text (g) and selection (f, a packed TextRange) a key command works on, with
// the cursor moves it makes. Lines are the layout's lines (one per paragraph under the stand-in layout),
// or the text's paragraphs when there is no layout.
package s0;

import androidx.compose.ui.text.AnnotatedString;

public class l0_2 {
    public final h3.u_2 value;
    public final h3.o_2 offsetMapping;
    public final h0.s1_2 layoutProxy;
    public final androidx.compose.ui.text.TextLayoutResult layoutResult;
    public final z0_2 state;
    public AnnotatedString g;
    public long f;

    public l0_2(h3.u_2 value, h3.o_2 offsetMapping, h0.s1_2 layoutProxy, z0_2 state) {
        this.value = value;
        this.offsetMapping = offsetMapping == null ? h3.o_2.IDENTITY : offsetMapping;
        this.layoutProxy = layoutProxy;
        this.layoutResult = layoutProxy == null ? null : layoutProxy.value;
        this.state = state;
        this.g = value.a;
        this.f = value.b;
    }

    public h3.u_2 getOriginalValue() {
        return value;
    }

    public AnnotatedString getAnnotatedString() {
        return g;
    }

    public c3.m0_2 getSelection() {
        return new c3.m0_2(f);
    }

    /** The x kept across vertical moves. */
    public z0_2 getCursorState() {
        return state;
    }

    public void setSelection(int start, int end) {
        f = c3.e0_2.b(start, end);
    }

    public void setCursor(int offset) {
        setSelection(offset, offset);
    }

    private int end() {
        return c3.m0_2.end(f);
    }

    private String text() {
        return g.g;
    }

    /** The stand-in lays text out left to right. */
    public boolean isLtr() {
        return true;
    }

    /** selectMovement: the selection runs from where the original one started to the moved end. */
    public void selectMovement() {
        f = c3.e0_2.b(c3.m0_2.start(value.b), end());
    }

    public int getPrecedingCharacterIndex() {
        java.text.BreakIterator it = java.text.BreakIterator.getCharacterInstance();
        it.setText(text());
        int at = Math.min(end(), text().length());
        return at == 0 ? -1 : it.preceding(at);
    }

    public Integer getNextCharacterIndex() {
        java.text.BreakIterator it = java.text.BreakIterator.getCharacterInstance();
        it.setText(text());
        int at = end();
        if (at >= text().length()) {
            return null;
        }
        return it.following(at);
    }

    public Integer nextWordOffset() {
        java.text.BreakIterator it = java.text.BreakIterator.getWordInstance();
        it.setText(text());
        int at = end();
        if (at >= text().length()) {
            return null;
        }
        int next = it.following(at);
        // Skip the spaces after a word, so the cursor stops at a word's end.
        while (next != java.text.BreakIterator.DONE && next < text().length()
                && text().substring(at, next).trim().isEmpty()) {
            at = next;
            next = it.following(at);
        }
        return next == java.text.BreakIterator.DONE ? text().length() : next;
    }

    public Integer previousWordOffset() {
        java.text.BreakIterator it = java.text.BreakIterator.getWordInstance();
        it.setText(text());
        int at = Math.min(end(), text().length());
        if (at == 0) {
            return null;
        }
        int previous = it.preceding(at);
        // Skip the spaces before a word, so the cursor stops at a word's start.
        while (previous > 0 && text().substring(previous, at).trim().isEmpty()) {
            at = previous;
            previous = it.preceding(at);
        }
        return previous == java.text.BreakIterator.DONE ? 0 : previous;
    }

    /** The start of the line the cursor is on. */
    public int lineStartOffset() {
        // Only newlines end a line here, so a line the layout wraps counts as one, unlike Compose,
        // which asks the text layout for the visual line's start.
        return text().lastIndexOf('\n', end() - 1) + 1;
    }

    /** The end of the line the cursor is on. */
    public int lineEndOffset() {
        // Likewise the next newline or the text's end, not the layout's visual line end as in
        // Compose.
        int at = text().indexOf('\n', end());
        return at < 0 ? text().length() : at;
    }

    private void resetCachedX() {
        if (state != null) {
            state.a = null;
        }
    }

    public void moveCursorPrev() {
        resetCachedX();
        if (!text().isEmpty()) {
            int previous = getPrecedingCharacterIndex();
            if (previous != -1) {
                setCursor(previous);
            }
        }
    }

    public void moveCursorNext() {
        resetCachedX();
        if (!text().isEmpty()) {
            Integer next = getNextCharacterIndex();
            if (next != null) {
                setCursor(next);
            }
        }
    }

    public void moveCursorLeft() {
        if (isLtr()) {
            moveCursorPrev();
        } else {
            moveCursorNext();
        }
    }

    public void moveCursorRight() {
        if (isLtr()) {
            moveCursorNext();
        } else {
            moveCursorPrev();
        }
    }

    public void moveCursorToHome() {
        resetCachedX();
        if (!text().isEmpty()) {
            setCursor(0);
        }
    }

    public void moveCursorToEnd() {
        resetCachedX();
        if (!text().isEmpty()) {
            setCursor(text().length());
        }
    }

    public void moveCursorToLineStart() {
        resetCachedX();
        if (!text().isEmpty()) {
            setCursor(lineStartOffset());
        }
    }

    public void moveCursorToLineEnd() {
        resetCachedX();
        if (!text().isEmpty()) {
            setCursor(lineEndOffset());
        }
    }

    public void moveCursorNextByParagraph() {
        resetCachedX();
        if (!text().isEmpty()) {
            int at = end();
            // From a paragraph's end, the next paragraph's end.
            if (at < text().length() && text().charAt(at) == '\n') {
                at++;
            }
            int next = text().indexOf('\n', at);
            setCursor(next < 0 ? text().length() : next);
        }
    }

    public void moveCursorPrevByParagraph() {
        resetCachedX();
        if (!text().isEmpty()) {
            int at = end();
            // From a paragraph's start, the previous paragraph's start.
            if (at > 0 && text().charAt(at - 1) == '\n') {
                at--;
            }
            setCursor(at == 0 ? 0 : text().lastIndexOf('\n', at - 1) + 1);
        }
    }

    public void selectAll() {
        resetCachedX();
        if (!text().isEmpty()) {
            setSelection(0, text().length());
        }
    }

    /**
     * linesOffset(layout, lines): the offset the given number of lines down (up when negative), at the
     * x kept in the cursor state (the cursor's x the first time).
     */
    public int linesOffset(androidx.compose.ui.text.TextLayoutResult layout, int lines) {
        int transformed = offsetMapping.b(end());
        java.util.List<androidx.compose.ui.text.ParagraphInfo> infos = layout.getMultiParagraph().getParagraphInfoList();
        int line = 0;
        while (line < infos.size() - 1 && transformed > infos.get(line).getEndIndex()) {
            line++;
        }
        if (state != null && state.a == null) {
            androidx.compose.ui.text.ParagraphInfo info = infos.get(line);
            state.a = info.getParagraph().xOf(transformed - info.getStartIndex());
        }
        int target = line + lines;
        if (target < 0) {
            return 0;
        }
        if (target >= infos.size()) {
            return text().length();
        }
        androidx.compose.ui.text.ParagraphInfo info = infos.get(target);
        float x = state == null || state.a == null ? 0f : state.a;
        return offsetMapping.a(info.getStartIndex() + info.getParagraph().offsetAt(x));
    }

    /** pagesOffset(proxy, pages): as linesOffset by the lines a page shows (the whole layout here). */
    public int pagesOffset(h0.s1_2 proxy, int pages) {
        int lines = proxy.value.getMultiParagraph().getParagraphInfoList().size();
        return linesOffset(proxy.value, pages * lines);
    }

    /**
     * deleteIfSelectedOr(or): the commands that delete the selection when there is one, else the one
     * command or makes (none when it makes null).
     */
    public java.util.List deleteIfSelectedOr(kotlin.jvm.functions.Function1 or) {
        if (c3.m0_2.collapsed(f)) {
            Object command = or.invoke(this);
            return command == null ? null : java.util.Collections.singletonList(command);
        }
        int min = c3.m0_2.min(f);
        return java.util.Arrays.asList(new h3.a_2("", 0), new h3.r_2(min, min));
    }
}
