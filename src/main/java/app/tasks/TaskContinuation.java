/*
 * Runs one of seven jobs chosen by stage: starting two h0.z_2 jobs on a scope, checking a
 * downloaded update package, creating a note project and uploading its document, fetching bytes
 * from a path, renaming a project, loading a cached thumbnail, and deleting content. Inputs sit in
 * arg and extra, plus state. For stages 0 and 3, state is only filled by m with the scope it
 * receives. e calls m to make a fresh copy bound to a completion, then runs q on that copy with
 * unit. q does the stage's work in one pass and rethrows any failure unchanged through
 * sneakyThrow.
 */
package app.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.dalreto.canvas.CanvasEditorActivity;
import com.dalreto.canvas.NativeCanvasActivity;

import app.canvas.ApiClient;
import app.canvas.CanvasProject;
import app.canvas.DiskCache;
import app.canvas.JsonArrays;
import app.canvas.NoteDraft;
import app.canvas.StateReducer;
import app.canvas.UpdateException;
import app.canvas.UpdateManifest;
import app.canvas.UpdateViewModel;
import app.util.JsonObjects;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

/**
 * stage picks the branch in q, m and e. arg and extra hold that stage's inputs. state holds a
 * third input, or the scope given to m for stages 0 and 3.
 */
public final class TaskContinuation extends g9.i implements p9.e_2 {

    public final int stage;
    public final Object arg;
    public final Object extra;
    public Object state;

    /**
     * Leaves state null. m uses this constructor for stages 0 and 3 and then assigns the scope to
     * state.
     */
    public TaskContinuation(Object arg, Object extra, e9.c_2 completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Used when the third input is known up front; m copies it through unchanged as state.
     */
    public TaskContinuation(Object state, Object arg, Object extra, e9.c_2 completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.state = state;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final Object q(Object object) {
        try {
            // Any stage other than 0 to 5 runs the default branch; m always rebuilds that branch
            // with stage 6.
            switch (this.stage) {
                case 0: {
                    ua.g_2.I(object);
                    aa.w_2 scope = (aa.w_2) this.state;
                    l2.a0_2 viewModel = (l2.a0_2) this.arg;
                    h0.x0_2 controller = (h0.x0_2) this.extra;
                    // Both h0.z_2 jobs go to aa.z_2.u on the same scope and differ only in their
                    // final argument. Only the second call's value is returned.
                    aa.z_2.u(scope, null, new h0.z_2(viewModel, controller, null, 1), 1);
                    return aa.z_2.u(scope, null, new h0.z_2(viewModel, controller, null, 2), 1);
                }
                case 1: {
                    ua.g_2.I(object);
                    UpdateManifest updateInfo = (UpdateManifest) this.state;
                    File file = (File) this.arg;
                    // The length is read once, before hashing, and compared with the manifest size
                    // after the digest is built.
                    long length = file.length();
                    UpdateViewModel updateViewModel = (UpdateViewModel) this.extra;
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    FileInputStream fileInputStream = new FileInputStream(file);
                    try {
                        // Reads in 64 KiB chunks and stops when read returns 0 or -1, so an empty
                        // file yields the digest of no bytes.
                        byte[] buffer = new byte[65536];
                        while (true) {
                            int read = fileInputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            messageDigest.update(buffer, 0, read);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // If reading throws, the stream is closed through y6.g_2.p with that
                            // throwable before it propagates; the normal path closes it just
                            // below.
                            y6.g_2.p(fileInputStream, th);
                        }
                    }
                    fileInputStream.close();
                    byte[] digest = messageDigest.digest();
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    int count = 0;
                    // Each digest byte becomes two lowercase hex digits, so the 32-byte SHA-256
                    // digest gives 64 characters. The comparison below ignores case, so an
                    // uppercase manifest value also matches.
                    for (byte digestByte : digest) {
                        count++;
                        if (count > 1) {
                            sb.append((CharSequence) "");
                        }
                        sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(digestByte)}, 1)));
                    }
                    sb.append((CharSequence) "");
                    String actualSha256 = sb.toString();
                    long expectedSize = updateInfo.sizeBytes;
                    Object result;
                    // Size and checksum of the downloaded package; the file is deleted on mismatch
                    try {
                        // Size is compared before the checksum. A short download therefore reports
                        // expected and actual sizes, such as 5000000 against 4999000, instead of a
                        // checksum failure.
                        if (length != expectedSize) {
                            StringBuilder sb2 = new StringBuilder("下载的安装包大小不符（应为 ");
                            sb2.append(expectedSize);
                            sb2.append("，实际 ");
                            sb2.append(length);
                            sb2.append("）");
                            throw new UpdateException(sb2.toString());
                        }
                        if (!actualSha256.equalsIgnoreCase(updateInfo.sha256)) {
                            throw new UpdateException("下载的安装包校验失败，已删除", 0);
                        }
                        result = a9.q_2.a;
                    } catch (Throwable th) {
                        // A thrown UpdateException is captured instead of propagating, so the
                        // delete below can run before ua.g_2.I receives the result.
                        result = ua.g_2.m(th);
                    }
                    // The file is deleted only when a9.l_2.a returns non-null for the captured
                    // result.
                    if (a9.l_2.a(result) != null) {
                        file.delete();
                    }
                    ua.g_2.I(result);
                    Context context = (Context) updateViewModel.fileHelper.context;
                    long longVersionCode = updateInfo.versionCode;
                    // Package name, version code and signing certificates must match the running app
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        // A null archive info means the file could not be read as a package, and
                        // it is rejected.
                        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(),134217728);
                        if (packageArchiveInfo == null) {
                            throw new UpdateException("无法读取下载的安装包", 0);
                        }
                        // The archive's package name must equal both the manifest's name and the
                        // running app's name; matching only one of them is refused.
                        if (!Intrinsics.areEqual(packageArchiveInfo.packageName,updateInfo.packageName) || !Intrinsics.areEqual(packageArchiveInfo.packageName,context.getPackageName())) {
                            throw new UpdateException("安装包的应用标识不符，已拒绝安装", 0);
                        }
                        long actualVersionCode = packageArchiveInfo.getLongVersionCode();
                        // The version code must match the manifest exactly; both higher and lower
                        // codes are refused.
                        if (actualVersionCode != longVersionCode) {
                            throw new UpdateException("安装包版本号与更新信息不符（应为 " + longVersionCode + "，实际 " + actualVersionCode + "）");
                        }
                        ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                        if (applicationInfo != null) {
                            // Points the archive's application info at the downloaded file before
                            // signatures are read from the same package info.
                            applicationInfo.sourceDir = file.getAbsolutePath();
                            applicationInfo.publicSourceDir = file.getAbsolutePath();
                        }
                        // Both signature sets must be non-empty and equal as sets. Order does not
                        // matter, but one extra or missing certificate fails the check.
                        Set archiveSignatures = app.ui.graphics.GestureTracker.signatureSet(packageArchiveInfo);
                        if (archiveSignatures.isEmpty()) {
                            throw new UpdateException("安装包没有有效签名，已拒绝安装", 0);
                        }
                        Set installedSignatures = app.ui.graphics.GestureTracker.signatureSet(packageManager.getPackageInfo(context.getPackageName(),134217728));
                        if (installedSignatures.isEmpty()) {
                            throw new UpdateException("无法读取当前应用签名", 0);
                        }
                        if (!archiveSignatures.equals(installedSignatures)) {
                            throw new UpdateException("安装包签名与当前应用不一致，已拒绝安装", 0);
                        }
                        result = a9.q_2.a;
                    } catch (Throwable th) {
                        result = ua.g_2.m(th);
                    }
                    // Same capture-then-delete sequence as the size and checksum check, so a
                    // package rejected here is not left on disk.
                    if (a9.l_2.a(result) != null) {
                        file.delete();
                    }
                    ua.g_2.I(result);
                    // e for this stage discards this value and returns unit itself.
                    return a9.q_2.a;
                }
                case 2: {
                    ApiClient apiClient = (ApiClient) this.arg;
                    ua.g_2.I(object);
                    // One timestamp serves as both the created and the updated time of a new
                    // draft.
                    String now = Instant.now().toString();
                    NoteDraft noteDraft = (NoteDraft) this.state;
                    // With no draft given, a new one gets a random UUID, the title Untitled, an
                    // empty body and the current time.
                    if (noteDraft == null) {
                        String newId = UUID.randomUUID().toString();
                        noteDraft = new NoteDraft(newId,"Untitled","",now,now);
                    }
                    String body = noteDraft.body;
                    String title = noteDraft.title;
                    String teamId = (String) this.extra;
                    ja.q_2 mediaType = ApiClient.jsonMediaType;
                    // Create the project, then upload the note document into it
                    JSONObject projectJson = new JSONObject().put("name",StringsKt.isBlank(title) ? "Untitled note" : title).put("teamId",teamId).put("canvasType","note").put("description", StringsKt.take(StringsKt.trim(body).toString(), 280)).put("visibility","team").put("status","draft");
                    androidx.lifecycle.a1_2 createRequest = new androidx.lifecycle.a1_2(4);
                    createRequest.s(ApiClient.toAbsoluteUrl("/api/projects"));
                    ApiClient.addAuthHeaders(apiClient,createRequest);
                    String projectBody = projectJson.toString();
                    createRequest.q(ja.b_2.b(projectBody,mediaType));
                    // The created project's id is needed for the document URL and the frame
                    // metadata, so this request must finish before the upload is built.
                    CanvasProject canvasProject = ApiClient.parseCanvas(ApiClient.unwrapData(apiClient.executeForBody(new ja.u_2(createRequest))));
                    String projectId = canvasProject.projectId;
                    String noteId = noteDraft.noteId;
                    String createdAt = noteDraft.createdAt;
                    String updatedAt = noteDraft.updatedAt;
                    Iterable attachments = noteDraft.attachments;
                    JSONObject payload = new JSONObject();
                    String noteName = StringsKt.isBlank(title) ? "Untitled note" : title;
                    ArrayList attachmentEntries = new ArrayList<>();
                    Iterator attachmentIterator = attachments.iterator();
                    if (attachmentIterator.hasNext()) {
                        attachmentIterator.next().getClass();
                        throw new ClassCastException();
                    }
                    // Splits body into lines through y9.b_2. The zero-line, one-line and many-line
                    // cases each build their list separately.
                    y9.b_2 lineIterator = new y9.b_2(body);
                    List lines;
                    if (!lineIterator.hasNext()) {
                        lines = b9.u_2.f;
                    } else {
                        Object firstLine = lineIterator.next();
                        if (!lineIterator.hasNext()) {
                            lines = bb.b_2.B(firstLine);
                        } else {
                            ArrayList collectedLines = new ArrayList<>();
                            collectedLines.add(firstLine);
                            while (lineIterator.hasNext()) {
                                collectedLines.add(lineIterator.next());
                            }
                            lines = collectedLines;
                        }
                    }
                    // Each line counts 28 pixels, with a floor of 720: 10 lines give 720 and 30
                    // lines give 840.
                    double documentHeight = Math.max(720.0, lines.size() * 28.0);
                    JSONArray children = new JSONArray();
                    if (StringsKt.isBlank(title)) {
                        // Reassigned after noteName was taken. A blank title therefore names the
                        // frame Untitled note but the document file Untitled.md.
                        title = "Untitled";
                    }
                    // The markdown is a level-one heading holding the title. When the body is not
                    // blank, a blank line and the body follow, with CRLF turned into LF.
                    StringBuilder markdownBuilder = new StringBuilder("# ");
                    markdownBuilder.append(title);
                    if (!StringsKt.isBlank(body)) {
                        markdownBuilder.append("\n\n");
                        markdownBuilder.append(StringsKt.replace(body, "\r\n", "\n", false));
                    }
                    String markdown = markdownBuilder.toString();
                    // The document node is 592 by 720. Its transform differs from the frame's
                    // identity transform only by 64 in the third and sixth entries.
                    JSONObject documentNode = new JSONObject().put("id","note-document-".concat(noteId)).put("name",title.concat(".md")).put("type","RICH_TEXT").put("visible",true).put("size",JsonArrays.of(Integer.valueOf(592), 720)).put("renderer","tiptap").put("transform",JsonArrays.of(1, 0, 64, 0, 1, 64, 0, 0, 1));
                    JSONObject markdownContent = new JSONObject().put("id","note-markdown-".concat(noteId)).put("kind","markdown").put("version",1);
                    byte[] markdownBytes = markdown.getBytes(y9.a_2.a);
                    // byteSize counts the bytes of the markdown under the charset y9.a_2.a, which
                    // can differ from its character count.
                    documentNode.put("content",markdownContent.put("byteSize",markdownBytes.length).put("inline",markdown).put("metadata",new JSONObject().put("fileName",title.concat(".md")).put("mimeType","text/markdown")));
                    Pattern whitespace = Pattern.compile("\\s+");
                    // The preview turns every whitespace run, newlines included, into one space,
                    // then trims it and keeps at most 512 characters.
                    String collapsed = whitespace.matcher(markdown).replaceAll(" ");
                    documentNode.put("textPreview",StringsKt.take(StringsKt.trim(collapsed).toString(), 512)).put("metadata",new JSONObject().put("appKind","note").put("noteRole","document").put("sourceFormat","text/markdown"));
                    children.put(documentNode);
                    Iterator entryIterator = attachmentEntries.iterator();
                    if (entryIterator.hasNext()) {
                        entryIterator.next().getClass();
                        throw new ClassCastException();
                    }
                    JSONArray noteAttachments = new JSONArray();
                    Iterator noteAttachmentIterator = attachmentEntries.iterator();
                    if (noteAttachmentIterator.hasNext()) {
                        if (noteAttachmentIterator.next() == null) {
                            new JSONObject();
                            throw new NullPointerException();
                        }
                        throw new ClassCastException();
                    }
                    // The frame height adds 128 to the document height, with a floor of 960. A
                    // document height of 720 gives 848, raised to 960; a height of 840 gives 968.
                    double contentHeight = 128 + documentHeight;
                    Iterator heightIterator = attachmentEntries.iterator();
                    if (heightIterator.hasNext()) {
                        heightIterator.next().getClass();
                        throw new ClassCastException();
                    }
                    double frameHeight = Math.max(960.0, contentHeight + 0.0);
                    // The frame is 720 wide with an identity transform and a near-white fill. Its
                    // metadata holds the note and project ids and the draft's timestamps.
                    JSONObject frame = new JSONObject().put("id","note-".concat(noteId)).put("name",noteName).put("type","FRAME").put("size",JsonArrays.of(720, frameHeight)).put("clipsContent",false).put("transform",JsonArrays.of(1, 0, 0, 0, 1, 0, 0, 0, 1)).put("style",new JSONObject().put("fills",JsonArrays.of(JsonObjects.of("type","SOLID").put("color",new JSONObject().put("r",1.0).put("g",1.0).put("b",0.99).put("a",1.0))))).put("metadata",new JSONObject().put("appKind","note").put("noteId",noteId).put("projectId",projectId).put("createdAt",createdAt).put("updatedAt",updatedAt)).put("children",children);
                    JSONObject page = new JSONObject().put("id","page-1").put("name","Note").put("spaceId","canvas").put("backgroundColor",new JSONObject().put("r",0.957).put("g",0.957).put("b",0.941).put("a",1.0)).put("children",JsonArrays.of(frame));
                    JSONObject documentJson = JsonObjects.of("version","1.0").put("spaces",JsonArrays.of(new JSONObject().put("id","canvas").put("type","PLANAR_2D").put("units","PIXELS"))).put("pages",JsonArrays.of(page));
                    // The subtitle is the trimmed body cut to 120 characters, while noteBody keeps
                    // the full body unchanged.
                    JSONObject tgDocument = new JSONObject().put("type","tg-document").put("version",1).put("document",documentJson).put("metadata",JsonObjects.of("title",noteName).put("subtitle",StringsKt.take(StringsKt.trim(body).toString(), 120)).put("source","companion-note-native").put("fileName",noteName.concat(".tg")).put("spaceType","2d").put("preferredView","2d").put("canvasType","note").put("projectId",projectId).put("appKind","note").put("noteVersion",1).put("noteId",noteId).put("noteBody",body).put("noteAttachments",noteAttachments).put("createdAt",createdAt).put("updatedAt",updatedAt));
                    payload.put("document",tgDocument);
                    // expectedRevision is JSON null because this is the first document save for
                    // the project created above.
                    payload.put("expectedRevision",JSONObject.NULL);
                    androidx.lifecycle.a1_2 saveRequest = new androidx.lifecycle.a1_2(4);
                    saveRequest.s(ApiClient.toAbsoluteUrl("/api/projects/" + projectId + "/document"));
                    ApiClient.addAuthHeaders(apiClient,saveRequest);
                    String payloadBody = payload.toString();
                    // Saves the payload with PUT to the document path under the new project id.
                    saveRequest.p("PUT",ja.b_2.b(payloadBody,mediaType));
                    // The returned revision is read but not used; the stage returns the project
                    // from the create step.
                    ApiClient.unwrapData(apiClient.executeForBody(new ja.u_2(saveRequest))).optInt("revision");
                    return canvasProject;
                }
                case 3: {
                    aa.w_2 scope = (aa.w_2) this.state;
                    ua.g_2.I(object);
                    ApiClient apiClient = (ApiClient) this.arg;
                    // extra is a path that ApiClient.toAbsoluteUrl turns into a full URL.
                    String path = (String) this.extra;
                    Object bytesOrFailure;
                    try {
                        androidx.lifecycle.a1_2 request = new androidx.lifecycle.a1_2(4);
                        request.s(ApiClient.toAbsoluteUrl(path));
                        ApiClient.addAuthHeaders(apiClient,request);
                        ja.z_2 response = apiClient.httpClient.a(new ja.u_2(request)).e();
                        try {
                            // Body bytes are read only for a successful response; any other
                            // response gives null.
                            if (response.u) {
                                bytesOrFailure = response.l.b();
                            } else {
                                bytesOrFailure = null;
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // If reading throws, the response is closed through y6.g_2.p;
                                // otherwise it is closed right after the read.
                                y6.g_2.p(response,th);
                            }
                        }
                        response.close();
                    } catch (Throwable th) {
                        // Failures while building, sending or reading are all captured here
                        // instead of propagating.
                        bytesOrFailure = ua.g_2.m(th);
                    }
                    // A captured failure becomes null, so the caller cannot tell an error from an
                    // unsuccessful response.
                    if (bytesOrFailure instanceof a9.k_2) {
                        return null;
                    }
                    return bytesOrFailure;
                }
                case 4: {
                    ua.g_2.I(object);
                    // Sends a PATCH with only the name field to /api/projects/ followed by the id
                    // in extra. Returns the project parsed from the reply.
                    JSONObject renameJson = new JSONObject().put("name",(String) this.state);
                    ApiClient apiClient = (ApiClient) this.arg;
                    androidx.lifecycle.a1_2 renameRequest = new androidx.lifecycle.a1_2(4);
                    String path = "/api/projects/".concat((String) this.extra);
                    renameRequest.s(ApiClient.toAbsoluteUrl(path));
                    ApiClient.addAuthHeaders(apiClient,renameRequest);
                    String renameBody = renameJson.toString();
                    renameRequest.p("PATCH",ja.b_2.b(renameBody, ApiClient.jsonMediaType));
                    return ApiClient.parseCanvas(ApiClient.unwrapData(apiClient.executeForBody(new ja.u_2(renameRequest))));
                }
                case 5: {
                    ua.g_2.I(object);
                    CanvasEditorActivity canvasEditorActivity = (CanvasEditorActivity) this.state;
                    File cacheDir = canvasEditorActivity.getCacheDir();
                    // The cache lives in the thumbnails directory under the activity's cache
                    // directory and is looked up with both keys.
                    DiskCache diskCache = new DiskCache(FilesKt.resolve(cacheDir, "thumbnails"));
                    String firstKey = (String) this.arg;
                    String secondKey = (String) this.extra;
                    byte[] cachedBytes = diskCache.read(firstKey,secondKey);
                    // A cache miss yields null, and BitmapFactory also returns null when the bytes
                    // cannot be decoded.
                    return cachedBytes != null ? BitmapFactory.decodeByteArray(cachedBytes,0,cachedBytes.length) : null;
                }
                default: {
                    NativeCanvasActivity nativeCanvasActivity = (NativeCanvasActivity) this.state;
                    ua.g_2.I(object);
                    try {
                        ContentResolver contentResolver = nativeCanvasActivity.getContentResolver();
                        // Deletes through the activity's content resolver, using the Uri in arg
                        // and the string in extra.
                        StateReducer.deleteContent(contentResolver,(Uri) this.arg,(String) this.extra);
                    } catch (Exception e) {
                        // Cancellation is rethrown so the coroutine can stop. Every other
                        // exception goes to the view model, and the stage still returns unit.
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                        nativeCanvasActivity.getViewModel().handleError(e);
                    }
                    return a9.q_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, leaves q unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final e9.c_2 m(e9.c_2 completion, Object value) {
        switch (this.stage) {
            case 0: {
                TaskContinuation taskContinuation = new TaskContinuation((l2.a0_2) this.arg,(h0.x0_2) this.extra,completion,0);
                taskContinuation.state = value;
                return taskContinuation;
            }
            case 1:
                return new TaskContinuation((UpdateManifest) this.state,(File) this.arg,(UpdateViewModel) this.extra,completion,1);
            case 2:
                return new TaskContinuation((NoteDraft) this.state,(ApiClient) this.arg,(String) this.extra,completion,2);
            case 3: {
                TaskContinuation taskContinuation = new TaskContinuation((ApiClient) this.arg,(String) this.extra,completion,3);
                taskContinuation.state = value;
                return taskContinuation;
            }
            case 4:
                return new TaskContinuation((String) this.state,(ApiClient) this.arg,(String) this.extra,completion,4);
            case 5:
                return new TaskContinuation((CanvasEditorActivity) this.state,(String) this.arg,(String) this.extra,completion,5);
            default:
                return new TaskContinuation((NativeCanvasActivity) this.state,(Uri) this.arg,(String) this.extra,completion,6);
        }
    }

    @Override
    public final Object e(Object scope, Object completion) {
        switch (this.stage) {
            case 0:
                return ((TaskContinuation) m((e9.c_2) completion,(aa.w_2) scope)).q(a9.q_2.a);
            case 1: {
                TaskContinuation taskContinuation = (TaskContinuation) m((e9.c_2) completion,(aa.w_2) scope);
                a9.q_2 unit = a9.q_2.a;
                taskContinuation.q(unit);
                return unit;
            }
            case 2:
                return ((TaskContinuation) m((e9.c_2) completion,(aa.w_2) scope)).q(a9.q_2.a);
            case 3:
                return ((TaskContinuation) m((e9.c_2) completion,(aa.w_2) scope)).q(a9.q_2.a);
            case 4:
                return ((TaskContinuation) m((e9.c_2) completion,(aa.w_2) scope)).q(a9.q_2.a);
            case 5:
                return ((TaskContinuation) m((e9.c_2) completion,(aa.w_2) scope)).q(a9.q_2.a);
            default: {
                TaskContinuation taskContinuation = (TaskContinuation) m((e9.c_2) completion,(aa.w_2) scope);
                a9.q_2 unit = a9.q_2.a;
                taskContinuation.q(unit);
                return unit;
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
