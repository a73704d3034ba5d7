/*
 * Tracks which image keys are registered for one pair of scope and renderer: openScope drops the
 * set when either changes, and keyFor turns an image source into its key; the two loaders are only
 * stored here.
 */
package resources;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;

/**
 * The inline images a renderer already holds for the document page being drawn: registeredKeys are
 * the keys of the image sources registered in the current scope with the current renderer. needsLoader
 * asks the engine what a page needs ((document handle, page) -> {stamp, needs}); registrar registers
 * one image with a renderer ((renderer, request, bytes) -> {scopeId, registered}).
 */
public final class ResourceCache {
    public final LinkedHashSet registeredKeys = new LinkedHashSet();
    public final Object needsLoader;
    public final Object registrar;
    public String scope;
    public long renderer;

    public ResourceCache(Object needsLoader, Object registrar) {
        this.needsLoader = needsLoader;
        this.registrar = registrar;
    }

    /** Starts work in scope with renderer: another scope or renderer holds none of the registered images. */
    public final synchronized void openScope(String scope, long renderer) {
        // The first call always clears, because the stored scope starts null; openScope("p1", 5)
        // followed by ("p1", 6) clears again, while repeating ("p1", 6) keeps the keys.
        if (!scope.equals(this.scope) || renderer != this.renderer) {
            registeredKeys.clear();
            this.scope = scope;
            this.renderer = renderer;
        }
    }

    /** The key of an image source: the SHA-256 of its text, in hex. */
    public static String keyFor(String src) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(src.getBytes(StandardCharsets.UTF_8));
            StringBuilder key = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, high nibble first; masking with 15
                // removes sign extension, so byte -1 gives "ff", and every key is 64 characters
                // long.
                key.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return key.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
