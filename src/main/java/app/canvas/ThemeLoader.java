/*
 * Loads theme assets listed in a bundled manifest and returns each one only after its size and
 * SHA-256 digest match the manifest. The first call parses and validates manifest.json into
 * manifestEntries, and each verified asset is kept in cache. Both maps are accessed under lock,
 * while reading, parsing and hashing run outside it. Two threads may therefore do the same work,
 * but the first stored result is the one every caller gets.
 */
package app.canvas;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class ThemeLoader {

    public final b1.o_2 assets;

    /**
     * Guards cache and manifestEntries. It is held only for map access, never across reads or
     * hashing.
     */
    public final Object lock;

    /** Digest-verified assets by path. */
    public final HashMap cache;
    public static final InkCodec pathValidator = new InkCodec();
    /** Validated manifest entries by path, parsed once. */
    public LinkedHashMap manifestEntries;
    public static ThemeLoader instance;

    public ThemeLoader(final b1.o_2 assets) {
        this.assets = assets;
        this.lock = new Object();
        this.cache = new HashMap();
    }

    /**
     * Failures throw with a code string: PATH_REJECTED for a bad or unlisted path,
     * MANIFEST_INVALID for a bad manifest, and ASSET_INTEGRITY for a size or digest mismatch.
     */
    public final Asset loadAsset(final String assetPath) throws IOException, NoSuchAlgorithmException, JSONException {
        if (!InkCodec.isFontFileName(assetPath)) {
            throw new IllegalArgumentException("HTML_THEME_PATH_REJECTED");
        }
        final Object cached;
        Map manifestEntries;
        synchronized (lock) {
            cached = cache.get((Object) assetPath);
            manifestEntries = this.manifestEntries;
        }
        // A cache hit returns before the manifest is consulted, because assets are stored only
        // after verification.
        if (cached != null) {
            return (Asset)cached;
        }
        // A manifest that fails validation throws before anything is stored, so manifestEntries
        // stays null and the next call parses it again.
        if (manifestEntries == null) {
            final byte[] manifestBytes = (byte[]) assets.e("manifest.json", 131072);
            if (manifestBytes.length > 131072) {
                throw new IllegalArgumentException("HTML_THEME_MANIFEST_INVALID");
            }
            final JSONObject object = new JSONObject(new String(manifestBytes, y9.a_2.a));
            final JSONObject jsonObject = object.getJSONObject("assets");
            // The version must equal the Integer 1, so a string "1" fails. The assets object must
            // hold exactly 29 entries, one of them theme.css.
            if (!Intrinsics.areEqual(object.get("version"), 1) || jsonObject.length() != 29 || !jsonObject.has("theme.css")) {
                throw new IllegalArgumentException("HTML_THEME_MANIFEST_INVALID");
            }
            final Iterator<String> keys = jsonObject.keys();
            final Iterable iterable = SequencesKt.asIterable(SequencesKt.asSequence(keys));
            final LinkedHashMap linkedHashMap = new LinkedHashMap(Math.max(b9.y_2.E(b9.o_2.Y(iterable)), 16));
            long totalBytes = 0L;
            for (final Object next : iterable) {
                final String path = (String)next;
                final JSONObject jsonObject2 = jsonObject.getJSONObject(path);
                final Object bytesValue = jsonObject2.get("bytes");
                final long size = CanvasPanelsKt.asStrictLong(bytesValue);
                final Object shaValue = jsonObject2.get("sha256");
                String sha256;
                if (shaValue instanceof String) {
                    sha256 = (String)shaValue;
                }
                else {
                    sha256 = null;
                }
                // A non-string sha256 or mimeType is refused here, while a missing key already
                // throws JSONException from get.
                if (sha256 == null) {
                    throw new IllegalStateException("HTML_THEME_MANIFEST_INVALID");
                }
                final Object mimeValue = jsonObject2.get("mimeType");
                String mimeType;
                if (mimeValue instanceof String) {
                    mimeType = (String)mimeValue;
                }
                else {
                    mimeType = null;
                }
                if (mimeType == null) {
                    throw new IllegalStateException("HTML_THEME_MANIFEST_INVALID");
                }
                // Each asset is 1 byte to 1 MiB; fonts must be named after their own digest.
                if (!InkCodec.isFontFileName(path) || size < 1L || size >= 1048577L || !Pattern.compile("[0-9a-f]{64}").matcher(sha256).matches() || !mimeType.equals(path.equals("theme.css") ? "text/css; charset=utf-8" : "font/woff2") || !path.equals("theme.css") && !path.equals(sha256.concat(".woff2"))) {
                    // theme.css must be "text/css; charset=utf-8". Every other path must be
                    // font/woff2 and named after its 64-character lowercase hex digest plus
                    // ".woff2".
                    throw new IllegalArgumentException("HTML_THEME_MANIFEST_INVALID");
                }
                totalBytes += size;
                // Sizes add up across entries: 29 entries of 300,000 bytes total 8,700,000, which
                // is past the 8,388,608 limit, so the manifest is rejected.
                if (totalBytes > 8388608L) {
                    throw new IllegalArgumentException("HTML_THEME_MANIFEST_INVALID");
                }
                linkedHashMap.put((Object)path, (Object)new BlobEntry((int)size, sha256, mimeType));
            }
            // If another thread stored a manifest first, its map is kept and used here, so all
            // callers share one manifest.
            synchronized (lock) {
                if (this.manifestEntries == null) {
                    this.manifestEntries = linkedHashMap;
                }
                manifestEntries = this.manifestEntries;
            }
        }
        final BlobEntry blobEntry = (BlobEntry) manifestEntries.get(assetPath);
        if (blobEntry != null) {
            final byte[] bytes = (byte[]) assets.e(assetPath, blobEntry.size);
            // The read is limited to the size in the manifest, and a short read also fails
            // integrity.
            if (bytes.length == blobEntry.size) {
                final byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                p9.c_2 hex = new SessionCallbackStub(6);
				String digestHex;
				{
					// Each digest byte is mapped by hex and appended with an empty prefix,
					// separator and suffix, so the result is the per-byte strings joined in order.
					final StringBuilder sb = new StringBuilder();
					final Appendable append = sb.append((CharSequence) "");
					int count = 0;
					for (final byte b : digest) {
						if (++count > 1) {
							append.append((CharSequence) "");
						}
						append.append((CharSequence) hex.f(Byte.valueOf(b)));
					}
					append.append((CharSequence) "");
					digestHex = sb.toString();
				}
                if (Intrinsics.areEqual(digestHex, blobEntry.digest)) {
                    final Asset asset = new Asset(blobEntry.mime, bytes);
                    // Put-if-absent: when another thread cached this path first, its Asset is
                    // returned and the new one is dropped.
                    synchronized (lock) {
                        final HashMap cache = this.cache;
                        final Object existing = cache.get((Object) assetPath);
                        Asset asset2;
                        if (existing == null) {
                            cache.put((Object) assetPath, (Object) asset);
                            asset2 = asset;
                        }
                        else {
                            asset2 = (Asset)existing;
                        }
                        return asset2;
                    }
                }
                throw new IllegalArgumentException("HTML_THEME_ASSET_INTEGRITY");
            }
            throw new IllegalArgumentException("HTML_THEME_ASSET_INTEGRITY");
        }
        throw new IllegalStateException("HTML_THEME_PATH_REJECTED");
    }
}
