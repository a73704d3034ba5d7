/*
 * Turns a fixed numeric code into a ProjectAction each time a() runs, passes it to onAction, and
 * returns a9.q_2.a.
 */
package app.canvas;

/**
 * One entry of the project actions sheet: hands its action to onAction. Code 1 renames, 2 toggles
 * the favourite mark, 3 duplicates, 4 shares the link and 5 deletes.
 */
public final class SheetMenuAction implements p9.a_2 {
    public final p9.c_2 onAction;
    public final int code;

    public SheetMenuAction(p9.c_2 onAction, int code) {
        this.onAction = onAction;
        this.code = code;
    }

    @Override
    public final Object a() {
        ProjectAction action;
        switch (this.code) {
            case 1:
                action = ProjectAction.Rename;
                break;
            case 2:
                action = ProjectAction.Favorite;
                break;
            case 3:
                action = ProjectAction.Duplicate;
                break;
            case 4:
                action = ProjectAction.ShareLink;
                break;
            // Any code other than 1 to 4, not just 5, maps to Delete.
            default:
                action = ProjectAction.Delete;
                break;
        }
        // onAction runs synchronously inside a(), and its result is discarded.
        this.onAction.f(action);
        return a9.q_2.a;
    }
}
