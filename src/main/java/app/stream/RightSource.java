package app.stream;

/** The second of a SourceProvider's two sources. */
public interface RightSource {
}
