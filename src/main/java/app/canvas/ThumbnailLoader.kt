/*
 * Returns a project thumbnail as a Bitmap, from the disk cache when it holds bytes for the source
 * and token, and otherwise from the network.
 */
package app.canvas

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Project thumbnails: read from the disk cache in the app's cache directory, keyed by the source
 * and the session token, or fetched with the lease's token and written to the cache.
 */
class ThumbnailLoader(application: Application) {
    @JvmField val cache = DiskCache(application.cacheDir.resolve("thumbnails"))
    private val httpClient = ja.s_2()

    suspend fun load(source: String, lease: AccountId): Bitmap? {
        // On a hit the result is whatever decoding gives, null for a corrupt file, and the network
        // is not tried.
        cache.read(source, lease.id)?.let { cached ->
            return BitmapFactory.decodeByteArray(cached, 0, cached.size)
        }
        val bytes = ApiClient({ lease.id }, httpClient).thumbnailBytes(source) ?: return null
        // Bytes that fail to decode return null before the write, so they are not cached.
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        // The write holds the lock on the shared cache object.
        synchronized(cache) {
            File(cache.directory, ProjectUtils.thumbnailCacheKey(source, lease.id)).writeBytes(bytes)
        }
        cache.evictOldest()
        return bitmap
    }
}
