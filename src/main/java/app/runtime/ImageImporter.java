/*
 * With only a private constructor and no members, it cannot be instantiated from outside.
 */
package app.runtime;

/**
 * The owner class ImageImportReference's function reference names (the "current" check of a PNG
 * import, DocumentSession.finishImageImport); it has no members of its own.
 */
public final class ImageImporter {
    private ImageImporter() {
    }
}
