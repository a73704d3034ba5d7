package app.canvas;

/**
 * Marker shared by small result types: the update check's states (Available, DownloadState,
 * ReadyToInstall, Failure) and an ink buffer's slice results (ReadyState, SliceEmpty,
 * SlicePending, SliceClosed, RejectedResult).
 */
public interface SessionState {
}
