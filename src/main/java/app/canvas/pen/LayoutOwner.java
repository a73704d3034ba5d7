package app.canvas.pen;

/** A key of TaggedHolder kind 1's map. */
public interface LayoutOwner {
}
