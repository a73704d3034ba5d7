/*
 * Function reference whose invoke calls DocumentSession.finishImageImport with the captured
 * session, lower and upper ids and import intent, and returns that result unchanged.
 */
package app.canvas;

import app.function.ActionSupplier;
import app.runtime.FunctionReferenceBase;
import app.runtime.ImageImporter;

public final class ImageImportReference extends FunctionReferenceBase implements ActionSupplier {
    public final DocumentSession session;
    public final long lowerId;
    public final long upperId;
    public final ImportIntent intent;

    public ImageImportReference(DocumentSession session, long lowerId, long upperId, ImportIntent intent) {
        // The base class receives a declaring class, the name "current" and a signature string as
        // reference metadata; invoke itself does not read them.
        super(0, ImageImporter.class, "current", "finishImageImport$lambda$220$lambda$219$current$214(Lcom/dalreto/canvas/NativeEditorSession;JJLcom/dalreto/canvas/NativePNGImportIntent;)Z", 0);
        this.session = session;
        this.lowerId = lowerId;
        this.upperId = upperId;
        this.intent = intent;
    }

    @Override // app.function.ActionSupplier
    public final Object invoke() {
        DocumentSession documentSession = this.session;
        long lowerId = this.lowerId;
        long upperId = this.upperId;
        ImportIntent importIntent = this.intent;
        return DocumentSession.finishImageImport(documentSession, lowerId, upperId, importIntent);
    }
}
