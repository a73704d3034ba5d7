/*
 * Keeps one sync record per account and project as a JSON file under the app's no-backup files
 * directory. The file path and the local-scope flag are fixed in the constructor. saveRecord
 * writes a record through AtomicFileRecordWriter. syncRecord hands the record's source and remote
 * revision, with the ApiClient and project, to an ImportCoroutine run through aa.z_2.D. A
 * local-scope store checks records on save and refuses to sync them.
 */
package app.canvas;

import android.content.Context;
import android.util.AtomicFile;

import java.io.File;

import org.json.JSONObject;

import app.tasks.ImportCoroutine;
import kotlin.jvm.internal.Intrinsics;

public final class NativeDocumentStore2 {
    public static final RecordFileWriter Companion = new RecordFileWriter();
    public final String project;
    public final AtomicFile file;
    public final ApiClient apiClient;
    public final boolean localScope;

    public NativeDocumentStore2(Context context, String accountId, String authToken, String project) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(project, "project");
        this.project = project;
        File directory = new File(context.getNoBackupFilesDir(), "native-documents");
        directory.mkdirs();
        // The file is named by CanvasPanelsKt.documentKey of accountId and project, plus ".json",
        // so the account/project pair picks the file.
        String fileName = CanvasPanelsKt.documentKey(accountId, project) + ".json";
        File documentFile = new File(directory, fileName);
        this.file = new AtomicFile(documentFile);
        this.apiClient = new ApiClient(new TokenProvider(authToken, 1), new ja.s_2());
        // True only for accountId "local" together with a project that isLocalScope accepts; both
        // saveRecord and syncRecord branch on it.
        this.localScope = accountId.equals("local") && CanvasPanelsKt.isLocalScope(project);
    }

    public final Object syncRecord(SyncRecord syncRecord, kotlin.coroutines.Continuation retryLambda) {
        if (this.localScope) {
            throw new IllegalStateException("本地画布不会自动同步到云端");
        }
        JSONObject document = syncRecord.source;
        Long revision = syncRecord.remoteRevision;
        ApiClient client = this.apiClient;
        ha.e_2 dispatcher = aa.j0_2.a;
        return aa.z_2.D(ha.d_2.h, new ImportCoroutine(document, revision, client, this.project, null, 2), retryLambda);
    }

    public final void saveRecord(SyncRecord syncRecord) {
        Intrinsics.checkNotNullParameter(syncRecord, "record");
        if (this.localScope) {
            LocalWorkspaceMetadata localWorkspaceMetadata = syncRecord.localWorkspace;
            // A local store accepts only records whose localWorkspace scope equals this project. A
            // record with no localWorkspace compares as null and also fails with
            // LOCAL_DOCUMENT_SCOPE_MISMATCH.
            if (!Intrinsics.areEqual(localWorkspaceMetadata != null ? localWorkspaceMetadata.scope : null, this.project)) {
                throw new IllegalStateException("LOCAL_DOCUMENT_SCOPE_MISMATCH");
            }
        }
        File baseFile = this.file.getBaseFile();
        Intrinsics.checkNotNullExpressionValue(baseFile, "getBaseFile(...)");
        AtomicFileRecordWriter.writeAtomically(baseFile, syncRecord);
    }
}
