package app.stream;

/** The first of a SourceProvider's two sources. */
public interface LeftSource {
}
