package app.resource;

/** Where a ResourceHandle's resources come from. */
public interface ResourceSource {
}
