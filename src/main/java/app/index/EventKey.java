package app.index;

/** The key ColorHolder(int, EventKey) hands to its IndexNodeFactory. */
public interface EventKey {
}
