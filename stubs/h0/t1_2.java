// Stand-in for androidx.compose.foundation.text.UndoManager under its build-specific name: e forces the
// next snapshot to be a new entry; the undo and redo stacks are linked j6.e_2 entries (kind 5: g the
// next older entry, h the TextFieldValue) and storedCharacters the text length they hold.
package h0;

public class t1_2 {
    /**
     * Fixed here; foundation's UndoManager takes this limit as a constructor argument defaulting
     * to 100000.
     */
    public static final int MAX_STORED_CHARACTERS = 100000;

    public boolean e;
    public j6.e_2 undoStack;
    public j6.e_2 redoStack;
    public int storedCharacters;

    public j6.e_2 getUndoStack() {
        return undoStack;
    }

    public void setUndoStack(j6.e_2 entry) {
        undoStack = entry;
    }

    public j6.e_2 getRedoStack() {
        return redoStack;
    }

    public void setRedoStack(j6.e_2 entry) {
        redoStack = entry;
    }

    public int getStoredCharacters() {
        return storedCharacters;
    }

    public void setStoredCharacters(int count) {
        storedCharacters = count;
    }

    /** makeSnapshot(value): a new top entry, or the top replaced when only the selection moved. */
    public void makeSnapshot(h3.u_2 value) {
        e = false;
        h3.u_2 top = undoStack == null ? null : (h3.u_2) undoStack.h;
        if (value.equals(top)) {
            return;
        }
        if (top != null && value.a.g.equals(top.a.g)) {
            undoStack.h = value;
            return;
        }
        undoStack = new j6.e_2(5, undoStack, value);
        redoStack = null;
        storedCharacters += value.a.g.length();
        if (storedCharacters > MAX_STORED_CHARACTERS) {
            removeLastUndo();
        }
    }

    /** Drops the oldest entry (one at a time, never the only one). */
    private void removeLastUndo() {
        j6.e_2 entry = undoStack;
        if (entry == null || entry.g == null) {
            return;
        }
        while (((j6.e_2) entry.g).g != null) {
            entry = (j6.e_2) entry.g;
        }
        entry.g = null;
    }
}
