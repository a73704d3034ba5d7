package app.index;

/** A node that an IndexedStore inserts and looks up between a start and an end node. */
public interface IndexNode {
}
