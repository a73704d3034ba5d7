@file:JvmMultifileClass
@file:JvmName("CanvasPanelsKt")

package app.canvas

// The native canvas's cloud sync helper of CanvasPanelsKt (apart, as it needs the store).

/** Syncs a record to the cloud (the store's PUT); the server's new revision. */
suspend fun NativeDocumentStore2.load(record: SyncRecord): Long = syncRecord(record) as Long
