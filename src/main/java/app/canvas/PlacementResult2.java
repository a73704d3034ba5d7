package app.canvas;

/** What starting a queued ink contact gives: ReadyState2 (start at this revision), WaitingState or Rejected2. */
public interface PlacementResult2 {
}
