/*
 * Describes the recent list's rows to the lazy list scope it receives: it reads the current
 * listing, declares one item per entry and leaves each row's content to ActionMenuContent, which
 * gets the entries and the shared state holders.
 */
package app.canvas;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rows of the local canvases sheet's recent list: one ActionMenuContent row per entry of the
 * listing, disabled while a document is being opened, opening it through onFileSelected.
 */
public final class RecentFilesList implements p9.c_2 {
    public final b1.i1_2 localFiles;
    public final p9.c_2 onFileSelected;
    public final p9.a_2 onDismiss;
    public final b1.i1_2 isSyncing;
    public final b1.i1_2 errorMessage;
    public final b1.i1_2 hasRecent;

    public RecentFilesList(b1.i1_2 localFiles, p9.c_2 onFileSelected, p9.a_2 onDismiss, b1.i1_2 isSyncing, b1.i1_2 errorMessage, b1.i1_2 hasRecent) {
        this.localFiles = localFiles;
        this.onFileSelected = onFileSelected;
        this.onDismiss = onDismiss;
        this.isSyncing = isSyncing;
        this.errorMessage = errorMessage;
        this.hasRecent = hasRecent;
    }

    @Override
    public final Object f(Object obj) {
        b0.h_2 lazyListScope = (b0.h_2) obj;
        // Fails at once with the receiver's name if the scope is null.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // Read once per call; every row is given this same list, so rows index into one snapshot.
        List entries = ((DirectoryListing) this.localFiles.getValue()).entries;
        // Null keys and content types leave rows identified by position; an empty listing declares
        // no rows.
        lazyListScope.items(entries.size(), null, null, new l1.f_2(-1020186457, new ActionMenuContent(entries, this.onFileSelected, this.onDismiss, this.isSyncing, this.errorMessage), true));
        return a9.q_2.a;
    }
}
