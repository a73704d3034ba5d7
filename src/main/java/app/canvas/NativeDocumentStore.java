/*
 * Exposes a CanvasRepository over a native-documents folder under the app's no-backup files
 * directory, which Android leaves out of automatic backup. Writes go through the handler built for
 * RecordFileWriter.writeAtomic, wrapped in a new RecordStore on each getStore call. Reads use
 * LocalDocumentParser.streamEntry on one shared static parser, while ids and time come from the
 * supplier and CurrentTimeFunction.
 */
package app.canvas;

import android.content.Context;

import app.coroutines.DispatchLambda;
import lambdas.LambdaImpl;

import java.io.File;

public final class NativeDocumentStore implements CanvasRepository {

    /**
     * Static, so every store instance and both read fields share this one parser.
     */
    public static final LocalDocumentParser parser = new LocalDocumentParser();

    public final File directory;

    public final p9.e_2 writer = new HostChangeHandler(2, NativeDocumentStore2.Companion, RecordFileWriter.class, "writeAtomic", "writeAtomic$app_release(Ljava/io/File;Lcom/dalreto/canvas/NativeDocumentFile;)V", 0, 0, 0);

    public final p9.c_2 readAction = new DispatchLambda(1, parser, LocalDocumentParser.class, "streamEntry", "streamEntry(Ljava/io/File;)Lcom/dalreto/canvas/NativeLocalDocuments$Entry;", 0, 0, 9);

    /** The entry reader under the name the local-documents scan uses. */
    public final p9.c_2 reader = readAction;

    public final p9.a_2 currentTime = CurrentTimeFunction.INSTANCE;

    public final p9.a_2 supplier = new LambdaImpl(29);

    public NativeDocumentStore(Context context) {
        // Only the path is computed here; nothing in this class creates the folder on disk.
        this.directory = new File(context.getNoBackupFilesDir(), "native-documents");
    }

    // The store as the local canvases' repository, under the names CanvasRepository reads.
    @Override
    public File getDocumentsDir() {
        return directory;
    }

    @Override
    public p9.a_2 getIds() {
        return supplier;
    }

    @Override
    public p9.a_2 getClock() {
        return currentTime;
    }

    @Override
    public RecordStore getStore() {
        // Each call returns a new RecordStore, but every one wraps the same writer held by this
        // store.
        return new RecordStore(writer);
    }
}
