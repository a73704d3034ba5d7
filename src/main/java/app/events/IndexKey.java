package app.events;

/** A key of the weak cache in ColorHolder (register/purgeCleared): entries are kept in a map by it. */
public interface IndexKey {
}
