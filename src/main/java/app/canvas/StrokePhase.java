package app.canvas;

/** What one touch event does to the stroke: ordinal 0 nothing, 1 begin, 2 move, 3 end. */
public enum StrokePhase {
    NONE,
    BEGIN,
    MOVE,
    END
}
