/*
 * Runs one of two deferred checks on a page, and the constructor's argument order fixes which one.
 * Kind 0 clears the page's dirty flag. If the loader still treats the page as current, it then
 * reapplies canvas scale, refreshes slots and reports progress. Kind 1 fails the page's slot with
 * HTML_LOAD_TIMEOUT, but only if the page is still current and not expanded.
 */
package app.canvas;

public final class LoadTimeoutRunnable implements Runnable {
    public final int kind;
    public final MountState page;
    public final LoadingView loader;

    public LoadTimeoutRunnable(MountState page, LoadingView loader) {
        this.kind = 0;
        this.page = page;
        this.loader = loader;
    }

    public LoadTimeoutRunnable(LoadingView loader, MountState page) {
        this.kind = 1;
        this.loader = loader;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MountState page = this.page;
                // dirty is cleared before the isCurrent check, so it is cleared even for a page
                // that is no longer current.
                page.dirty = false;
                LoadingView loader = this.loader;
                if (loader.isCurrent(page)) {
                    loader.applyCanvasScale(page);
                    loader.refreshSlots();
                    loader.reportProgress();
                    return;
                }
                return;
            default:
                LoadingView loader2 = this.loader;
                MountState page2 = this.page;
                // An expanded page or one that is no longer current is left alone, so a timer that
                // fires late does nothing.
                if (loader2.isCurrent(page2) && !page2.expanded) {
                    loader2.failSlot(page2, "HTML_LOAD_TIMEOUT");
                    return;
                }
                return;
        }
    }
}
