/*
 * a() makes one setValue on the stored holder, chosen by kind, and returns a9.q_2.a. Kinds 20, 23
 * and 28 share a write, as do 21, 24 and 29, and any unlisted kind throws when the handler runs,
 * not when it is built.
 */
package b0;

import app.canvas.WorkspaceKind;

/**
 * Small click handlers that each write one state holder. The kind picks the write; each kind is
 * created by one call site with the holder it writes.
 */
public final class l_2 implements p9.a_2 {
    public final b1.i1_2 state;
    public final int kind;

    public l_2(b1.i1_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The written type depends on kind: WorkspaceKind for 4 and 7, the String "properties" for
        // 26, null for 19 and 27, and Boolean for the rest.
        switch (this.kind) {
            case 4:
                // Bottom bar: the account tab.
                state.setValue(WorkspaceKind.Account);
                break;
            case 7:
                // Settings section: back to the project list.
                state.setValue(WorkspaceKind.Workspace);
                break;
            case 17:
                // Discard dialog dismissed.
                state.setValue(Boolean.FALSE);
                break;
            case 19:
                // Placement dialog dismissed: the local draft is cleared.
                state.setValue(null);
                break;
            case 20:
            case 23:
            case 28:
                // A menu opens.
                state.setValue(Boolean.TRUE);
                break;
            case 21:
            case 24:
            case 29:
                // A menu is dismissed.
                state.setValue(Boolean.FALSE);
                break;
            case 22:
                // Multi-select toggles.
                state.setValue(!((Boolean) state.getValue()));
                break;
            case 26:
                // The selection's action row opens the properties sheet.
                state.setValue("properties");
                break;
            case 27:
                // The open sheet is dismissed.
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
        return a9.q_2.a;
    }
}
