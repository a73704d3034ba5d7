package app.context;

/** The non-null value a ColorHolder built by ColorHolder(ContextValue, int) carries with its count. */
public interface ContextValue {
}
