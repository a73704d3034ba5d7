package app.canvas;

/**
 * What waits in CanvasViewModel.pendingFlow for the signed-in home screen: a link to open
 * (OpenLink) or shared content to import into a new note (Share).
 */
public interface ShareItem {
}
