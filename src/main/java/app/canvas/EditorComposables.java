/*
 * Builds the editor's constant contents once, when the class is initialized, from three factories
 * that wrap a string or an icon vector in an l1.f_2 under a fixed key. It also exposes small layer
 * and style lookups, most of which delegate to CanvasPanelsKt. placementDialog joins
 * placementTargets to the three placement constants. It computes the target list from the intent
 * and the layers, holds the chosen id in a holder created on first use, and passes that id on only
 * once one is chosen.
 */
package app.canvas;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloudUploadKt;
import androidx.compose.material.icons.filled.FolderOpenKt;
import androidx.compose.material.icons.filled.NoteAddKt;
import androidx.compose.material.icons.filled.ViewInArKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The native editor's fixed composable contents (labels of its buttons, menu items and dialogs) and
 * the small layer checks its panels ask, under the names EditorPanelsKt and its panel bodies use.
 */
public final class EditorComposables {
    private EditorComposables() {
    }

    /** A plain text content: (composer, changed). */
    public static l1.f_2 text(int key, String text) {
        // The changed argument is ignored, so the same text is passed along with the composer on
        // every call.
        return new l1.f_2(key, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            y0.u6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (b1.l0_2) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /** A button's label: (RowScope, composer, changed). */
    public static l1.f_2 label(int key, String text) {
        // Differs from text only in taking three arguments; the leading scope argument is ignored.
        return new l1.f_2(key, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            y0.u6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (b1.l0_2) composer, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /** An icon content: (composer, changed). */
    public static l1.f_2 icon(int key, e2.f_2 vector) {
        return new l1.f_2(key, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            y0.i1_2.b(vector, null, null, 0L, (b1.l0_2) composer, 48, 12);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /** The view panel in the flat 2D view: enter the 3D view (ENTER_3D). */
    public static final l1.f_2 exitFlatViewLabel = text(-1206481051, "进入三维视图");
    public static final l1.f_2 exitFlatViewIcon = icon(-1601546250, ViewInArKt.getViewInAr(Icons.Filled.INSTANCE));

    /** The file menu's "discard pending ink" confirmation (SessionAction 1 retires the inks). */
    public static final l1.f_2 confirmDialogHeader = text(1519232493, "放弃待处理笔迹？");
    public static final l1.f_2 confirmDialogBody = text(-1170409230, "尚未提交的笔迹会被丢弃，已提交的文档不受影响。");

    /** Buttons of the properties and layers panels. */
    public static final l1.f_2 editTextButtonContent = label(1287453108, "编辑文字");
    public static final l1.f_2 applyButtonContent = label(-1740893207, "应用");
    public static final l1.f_2 exitGroupButtonContent = label(-2119012045, "退出组");
    public static final l1.f_2 enterGroupButtonContent = label(1633906421, "进入组");

    /** The top bar's file menu (DropdownMenuBuilder): open, new, sync, save, discard pending ink. */
    public static final l1.f_2 openFileLabel = text(-1427352745, "打开 .tg 文件");
    public static final l1.f_2 openFileIcon = icon(-1427352746, FolderOpenKt.getFolderOpen(Icons.Filled.INSTANCE));
    public static final l1.f_2 newFileLabel = text(873513042, "新建 .tg 文件");
    public static final l1.f_2 newFileIcon = icon(873513043, NoteAddKt.getNoteAdd(Icons.Filled.INSTANCE));
    public static final l1.f_2 syncLabel = text(-520779103, "同步到云端");
    public static final l1.f_2 syncIcon = icon(-520779104, CloudUploadKt.getCloudUpload(Icons.Filled.INSTANCE));
    public static final l1.f_2 saveLabel = text(-1094553286, "保存");
    public static final l1.f_2 discardInkLabel = text(1960331807, "放弃待处理笔迹");

    /** The open vector path's card (PageContentRenderer kind 1): finish open, close, cancel. */
    public static final l1.f_2 finishPathLabel = label(-1730284129, "完成路径");
    public static final l1.f_2 closePathLabel = label(-1730284130, "闭合路径");
    public static final l1.f_2 cancelPathLabel = label(-1730284131, "取消路径");

    /** The selection's "more" menu (DropdownMenuContent). */
    public static final l1.f_2 copyUnavailableLabel = text(-1902646123, "部分图层无法复制");
    public static final l1.f_2 ungroupLabel = text(-1902646124, "取消组合");
    public static final l1.f_2 moveToPageLabel = text(-1902646125, "移入容器…");

    /** The "move into a container" dialog's title and its cancel button. */
    static final l1.f_2 placementTitle = text(-88512405, "移入容器");
    static final l1.f_2 placementCancel = label(-88512406, "取消");
    static final l1.f_2 placementConfirm = label(-88512407, "移入");

    /** A layer that is locked itself or sits in a locked group. */
    public static boolean isLayerLocked(EditorUiState state, String layerId) {
        // Same as isLayerRestricted with includeSelf set to true.
        return CanvasPanelsKt.hasLockedAncestor(state, layerId, true);
    }

    /**
     * Whether a layer may not be changed from the layers panel: a locked ancestor (and, with
     * includeSelf, the layer's own lock) forbids it.
     */
    public static boolean isLayerRestricted(EditorUiState state, String layerId, boolean includeSelf) {
        return CanvasPanelsKt.hasLockedAncestor(state, layerId, includeSelf);
    }

    /** The first solid fill's paint of a node (the object holding "color"), or null. */
    public static JSONObject firstSolidFill(JSONObject node) {
        return CanvasPanelsKt.findSolidPaint(node);
    }

    /** The node's first stroke (the one the stroke width field edits), or null without one. */
    public static JSONObject editableStroke(JSONObject node) {
        // Every step tolerates absence. No style, no strokes array, an empty array, or a first
        // element that is not an object all give null; for example {"style":{"strokes":[]}} gives
        // null.
        JSONObject style = node.optJSONObject("style");
        JSONArray strokes = style != null ? style.optJSONArray("strokes") : null;
        return strokes != null ? strokes.optJSONObject(0) : null;
    }

    /**
     * The containers the selection of intent may move into: the page itself, then every group or
     * frame on it that is neither selected nor inside a selected layer. Each is (id, name).
     */
    static ArrayList<a9.i> placementTargets(NativeAuthorIntent intent, EditorUiState state) {
        // Unchecked cast: the ids in nodeIds are assumed to be strings and are matched against
        // layer ids.
        List<String> moving = (List<String>) intent.nodeIds;
        ArrayList<a9.i> targets = new ArrayList<>();
        // The page comes first and is always present, so the list is never empty even when no
        // group or frame qualifies.
        targets.add(new a9.i(intent.pageId, "页面"));
        for (Object item : state.layers) {
            LayerInfo layer = (LayerInfo) item;
            // Only GROUP and FRAME layers can receive the selection; every other layer type is
            // skipped.
            if (!"GROUP".equals(layer.type) && !"FRAME".equals(layer.type)) {
                continue;
            }
            boolean inside = false;
            // Walks from the layer up through its ancestors until it finds a moving id or runs out
            // of parents. Example: with moving [g1], frame f2 whose parent is g1 is rejected on
            // the second step, and g1 itself on the first.
            for (String id = layer.id; id != null && !inside; id = parentOf(state, id)) {
                inside = moving.contains(id);
            }
            if (!inside) {
                targets.add(new a9.i(layer.id, layer.name));
            }
        }
        return targets;
    }

    /**
     * A linear scan of state.layers, so each ancestor step costs a pass over all layers. A
     * top-level layer or an id not found in the list gives null, which ends the walk.
     */
    private static String parentOf(EditorUiState state, String id) {
        for (Object item : state.layers) {
            LayerInfo layer = (LayerInfo) item;
            if (layer.id.equals(id)) {
                return layer.parent;
            }
        }
        return null;
    }

    /**
     * Asks which container the selection of intent moves into (StateReducer.showPageMoveDialog): the
     * hint and the list of containers (ComposeLambda kind 10, one row each, PenInputLambda kind 22);
     * "移入" hands the chosen container's id to onConfirm (CanvasCommandLambda kind 6 reparents the
     * selection on top of it), "取消" and a dismiss close the dialog.
     */
    public static void placementDialog(NativeAuthorIntent intent, EditorUiState state, p9.a_2 dismiss, p9.c_2 onConfirm,
            b1.l0_2 composer, int changed) {
        composer.b0(-1318394322);
        // The non-short-circuit | makes both composer.f calls run every time, even when the first
        // already reports a change.
        boolean keysChanged = composer.f(intent) | composer.f(state.layers);
        Object targets = composer.P();
        // The list is rebuilt when intent or state.layers changed or no value is stored yet;
        // otherwise the value read back is reused.
        if (keysChanged || targets == b1.n_2.a) {
            targets = placementTargets(intent, state);
            composer.k0(targets);
        }
        Object remembered = composer.P();
        // The selection holder starts at null and is created only when no value is stored yet, so
        // later calls keep the same holder and the id chosen in it.
        if (remembered == b1.n_2.a) {
            remembered = b1.u_2.s(null);
            composer.k0(remembered);
        }
        b1.i1_2 selection = (b1.i1_2) remembered;
        l1.f_2 list = l1.l_2.d(-1318394323, new b1.n0_2(10, targets, selection), composer);
        l1.f_2 confirm = new l1.f_2(-1318394324, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            // The id is read when the confirm content runs and captured by move, so a click hands
            // over the id that was chosen at that point.
            String chosen = (String) selection.getValue();
            p9.a_2 move = () -> {
                // Also guarded here besides the chosen != null argument below, so onConfirm never
                // receives null.
                if (chosen != null) {
                    onConfirm.f(chosen);
                }
                return a9.q_2.a;
            };
            y0.g4_2.m(move, null, chosen != null, null, null, null, placementConfirm, (b1.l0_2) c, 805306368, 506);
            return kotlin.Unit.INSTANCE;
        }, false);
        l1.f_2 cancel = new l1.f_2(-1318394326, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            // Cancel is given dismiss itself, the same callback the dialog gets as its first
            // argument.
            y0.g4_2.m(dismiss, null, true, null, null, null, placementCancel, (b1.l0_2) c, 805306368, 510);
            return kotlin.Unit.INSTANCE;
        }, false);
        y0.g4_2.a(dismiss, confirm, null, cancel, placementTitle, list, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                0, 16276);
        // When t() returns a non-null value, its d is set to call this method again with the same
        // arguments and with bit 0 of changed set; when it returns null, nothing is stored.
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                placementDialog(intent, state, dismiss, onConfirm, (b1.l0_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
