/*
 * Builds edit operations on the current page's layer tree for one NativeAuthorIntent, using layers
 * read from the session's uiState. Kind 0 turns the selected node ids into a JSON array of remove
 * operations and returns it without applying it here. Any other kind duplicates each selected
 * node, applies all the insert operations in one SpatialNative.apply call at the session's scope
 * and revision, then selects the copies in uiState and returns an empty array. Both paths check
 * every node before producing output, so a failing node throws and nothing is returned or applied.
 */
package app.canvas;

import com.dalreto.canvas.SpatialNative;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NodeEditCommand implements p9.Function0 {
    /**
     * kind selects the branch: 0 builds removals, and any other value duplicates.
     */
    public final int kind;
    public final DocumentSession session;
    public final NativeAuthorIntent intent;

    public NodeEditCommand(DocumentSession session, NativeAuthorIntent intent, int kind) {
        this.kind = kind;
        this.session = session;
        this.intent = intent;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            NativeAuthorIntent nativeAuthorIntent = this.intent;
            DocumentSession canvasSession = this.session;
            switch (kind) {
                case 0:
                    List nodeIds = nativeAuthorIntent.nodeIds;
                    Iterable layers = ((EditorUiState) canvasSession.uiState.getValue()).layers;
                    int mapCapacity = MapsKt.mapCapacity(b9.o_2.Y(layers));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    // Maps each layer id to its LayerInfo; LinkedHashMap keeps layer order, and a
                    // repeated id keeps the last layer seen.
                    LinkedHashMap layersById = new LinkedHashMap(mapCapacity);
                    Iterator layerIterator = layers.iterator();
                    while (layerIterator.hasNext()) {
                        Object next = layerIterator.next();
                        layersById.put(((LayerInfo) next).id, next);
                    }
                    ArrayList topLevelIds = new ArrayList();
                    Iterator idIterator = nodeIds.iterator();
                    while (idIterator.hasNext()) {
                        String nodeId = (String) idIterator.next();
                        LayerInfo layerInfo = (LayerInfo) layersById.get(nodeId);
                        // A node id with no layer starts with found false. The loop below turns
                        // that into a null parent, so the id is treated as top level and is
                        // rejected later when its layer is looked up.
                        String parentId = layerInfo != null ? layerInfo.parent : null;
                        boolean found = layerInfo != null;
                        // walk up the parents; nodes with a selected ancestor are skipped
                        while (true) {
                            if (found) {
                                // Reaching a null parent or the page itself means no selected
                                // ancestor was found, so the node is kept; e.g. selecting A and
                                // its child B keeps A and drops B, because B's parent A is in
                                // nodeIds.
                                if (parentId == null || parentId.equals(canvasSession.pageId)) {
                                    topLevelIds.add(nodeId);
                                    break;
                                } else if (nodeIds.contains(parentId)) {
                                    break;
                                } else {
                                    // A parent id missing from the map ends the walk the same way
                                    // as a null parent, so the node is kept.
                                    LayerInfo parentInfo = (LayerInfo) layersById.get(parentId);
                                    parentId = parentInfo != null ? parentInfo.parent : null;
                                    found = parentInfo != null;
                                }
                            } else {
                                parentId = null;
                                found = true;
                            }
                        }
                    }
                    // Removals follow nodeIds order, one JSON object per kept node carrying its
                    // own id, its parent and the page id.
                    JSONArray removals = new JSONArray();
                    Iterator topLevelIterator = topLevelIds.iterator();
                    while (topLevelIterator.hasNext()) {
                        String nodeId = (String) topLevelIterator.next();
                        Object layer = layersById.get(nodeId);
                        if (layer != null) {
                            LayerInfo removed = (LayerInfo) layer;
                            // When hasLockedAncestor reports true for any kept node, the whole
                            // batch fails with IllegalStateException before any array is returned.
                            if (CanvasPanelsKt.hasLockedAncestor((EditorUiState) canvasSession.uiState.getValue(), removed.id, true)) {
                                throw new IllegalStateException("请先解锁图层或父级");
                            }
                            removals.put(new JSONObject().put("kind", "remove").put("nodeId", nodeId).put("parentId", removed.parent).put("pageId", canvasSession.pageId));
                        } else {
                            // Reached for ids that have no layer, including those let through by
                            // the parent walk above.
                            throw new IllegalArgumentException("Required value was null.");
                        }
                    }
                    return removals;
                default:
                    JSONArray inserts = new JSONArray();
                    ArrayList copyIds = new ArrayList();
                    MutableStateFlow stateFlow = canvasSession.uiState;
                    List layerList = ((EditorUiState) stateFlow.getValue()).layers;
                    // Each source id must match exactly one layer in the list: no match throws
                    // NoSuchElementException and a second match throws IllegalArgumentException,
                    // as Kotlin's single() does.
                    for (String sourceId : (List<String>) nativeAuthorIntent.nodeIds) {
                        Iterator candidates = layerList.iterator();
                        boolean matched = false;
                        Object match = null;
                        while (candidates.hasNext()) {
                            Object candidate = candidates.next();
                            if (((LayerInfo) candidate).id.equals(sourceId)) {
                                if (matched) {
                                    throw new IllegalArgumentException("Collection contains more than one matching element.");
                                }
                                match = candidate;
                                matched = true;
                            }
                        }
                        if (!matched) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        LayerInfo sourceLayer = (LayerInfo) match;
                        String sourceJson = sourceLayer.json;
                        String parentId = sourceLayer.parent;
                        // The copy starts as a full parse of the source's stored JSON, so all its
                        // keys carry over except id and name, which are replaced below.
                        JSONObject node = new JSONObject(sourceJson);
                        // only unlocked leaf shapes of these types can be duplicated
                        boolean supported = true;
                        // A copy is allowed only for the four listed types, only when the node has
                        // no children entries (a missing children array counts as none), and only
                        // when hasLockedAncestor is false; otherwise IllegalStateException ends
                        // the whole call before anything is applied.
                        if (ArraysKt.asList(new String[]{"RECT", "ELLIPSE", "TEXT", "PATH"}).contains(sourceLayer.type)) {
                            JSONArray children = node.optJSONArray("children");
                            if ((children != null ? children.length() : 0) != 0
                                    || CanvasPanelsKt.hasLockedAncestor((EditorUiState) stateFlow.getValue(), sourceLayer.id, true)) {
                                supported = false;
                            }
                        } else {
                            supported = false;
                        }
                        if (!supported) {
                            throw new IllegalStateException("当前仅支持未锁定的矩形、椭圆、文字与路径副本");
                        }
                        // Each copy gets a fresh random UUID as its id and the source name plus a
                        // fixed suffix; copyIds collects these ids in input order for the
                        // selection update.
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                        copyIds.add(uuid);
                        node.put("id", uuid).put("name", sourceLayer.name.concat(" 副本"));
                        JSONObject insert = new JSONObject().put("kind", "insert").put("nodeId", uuid).put("node", node).put("pageId", canvasSession.pageId).put("parentId", parentId);
                        int index;
                        // index is the number of layers in the list whose parent equals the
                        // source's parent, e.g. 3 when that parent already has three children. It
                        // is counted from the list read before this call's inserts, so it does not
                        // grow as copies are added.
                        if (layerList.isEmpty()) {
                            index = 0;
                        } else {
                            Iterator siblings = layerList.iterator();
                            index = 0;
                            while (siblings.hasNext()) {
                                // This branch runs only if the count wraps past Integer.MAX_VALUE
                                // to a negative value.
                                if (Intrinsics.areEqual(((LayerInfo) siblings.next()).parent, parentId) && ++index < 0) {
                                    bb.b_2.U();
                                    throw null;
                                }
                            }
                        }
                        inserts.put(insert.put("index", index));
                    }
                    // All inserts go to native code as one UTF-8 JSON payload tied to the
                    // session's current scope and revision, and only after every source has passed
                    // the checks.
                    SpatialNative sn = SpatialNative.INSTANCE;
                    long scope = canvasSession.currentScope;
                    long revision = canvasSession.revision;
                    String payload = inserts.toString();
                    Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                    byte[] bytes = payload.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    sn.result(SpatialNative.apply(scope, revision, bytes));
                    DocumentSession.finishSave(canvasSession, null, null, 7);
                    Object value;
                    EditorUiState editorUiState;
                    String selectedId;
                    long frameVersion;
                    // Compare-and-set loop: if another writer changed uiState between the read and
                    // the write, it rereads and retries, so frameVersion always ends one above the
                    // state it replaced.
                    do {
                        value = stateFlow.getValue();
                        editorUiState = (EditorUiState) value;
                        selectedId = (String) b9.n_2.i0(copyIds);
                        frameVersion = editorUiState.frameVersion + 1L;
                    } while (!stateFlow.compareAndSet(value,
                            EditorUiState.copy(editorUiState, false, false, 0L, null, null, null, null, false, null, false, false, false,
                            false, 0L, null, null, null, null, selectedId, copyIds, null, null, 0.0d, frameVersion, null, false, null,
                            null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0,
                            null, null, null, null, null, -36700161, 131069)));
                    return new JSONArray();
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the check exceptions and the checked JSONException, is
            // rethrown unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked JSON exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
