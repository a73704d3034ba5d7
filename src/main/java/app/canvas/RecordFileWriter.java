package app.canvas;

/**
 * The document stores' companion (NativeDocumentStore2.Companion): the receiver their record writer
 * is bound to. The write itself is AtomicFileRecordWriter.writeAtomically.
 */
public final class RecordFileWriter {
}
