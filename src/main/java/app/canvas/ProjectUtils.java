package app.canvas;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProjectUtils {

    public static final void AccountScreen(CanvasUiState state, p9.a_2 onRefresh, p9.a_2 onLogout, b1.l0_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        boolean loading = state.loading;
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        composer.b0(1623879203);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onRefresh) ? 32 : 16) | (composer.h(onLogout) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            CompanionPalette palette = (CompanionPalette) composer.j(AppThemeLocal.defaultFont);
            r1.q_2 columnModifier = z.b_2.o(z.f1_2.c, 28);
            r1.g_2 horizontalAlignment = r1.b_2.s;
            z.u_2 measurePolicy = z.s_2.a(z.h_2.d, horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            b1.x1_2 localMap = composer.l();
            r1.q_2 materialized = r1.a_2.c(composer, columnModifier);
            r2.h_2.e.getClass();
            r2.f_2 nodeFactory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, measurePolicy, r2.g_2.f);
            b1.u_2.z(composer, localMap, r2.g_2.e);
            b1.u_2.z(composer, Integer.valueOf(compositeKeyHash), r2.g_2.g);
            b1.u_2.v(composer, r2.g_2.h);
            b1.u_2.z(composer, materialized, r2.g_2.d);
            if (loading) {
                composer.a0(-1803049219);
                y0.c4_2.a(null, palette.accent, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
            } else {
                composer.a0(-63289515);
            }
            composer.p(false);
            z.b_2.d(composer, z.f1_2.e(r1.n_2.b, 16));
            y0.u6_2.b(loading ? "正在读取账号" : "账号信息暂不可用", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((y0.d7_2) composer.j(y0.f7_2.a)).h, composer, 0, 0, 131070);
            z.b_2.d(composer, z.f1_2.e(r1.n_2.b, 8));
            y0.u6_2.b("登录凭证仍保存在本机，连接恢复后可继续加载。", null, palette.muted, s9.a_2.A(12), null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            y0.g4_2.m(onRefresh, null, !loading, null, null, null, ComposableSingletons$CanvasPanelsKt.refreshLabel, composer, (dirty >> 3) & 14 | 805306368, 506);
            y0.g4_2.m(onLogout, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.logoutLabel, composer, (dirty >> 6) & 14 | 805306368, 510);
            composer.p(true);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new h0.q_2(state, onRefresh, onLogout, changed, 7);
        }
    }

    public static final void TextLayerEditor(NativeTextDraft draft, boolean busy, String message, p9.a_2 cancel, p9.c_2 complete, b1.l0_2 composer, int changed) {
        try {
            Intrinsics.checkNotNullParameter(draft, "draft");
            String id = draft.token;
            Intrinsics.checkNotNullParameter(cancel, "cancel");
            Intrinsics.checkNotNullParameter(complete, "complete");
            composer.b0(-76901261);
            int dirty = changed | (composer.f(draft) ? 4 : 2) | (composer.g(busy) ? 32 : 16) | (composer.f(message) ? 256 : 128)
                    | (composer.h(cancel) ? 2048 : 1024) | (composer.h(complete) ? 16384 : 8192);
            if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
                boolean layerKeyChanged = composer.f(id);
                Object layerSlot = composer.P();
                b1.g_2 empty = b1.n_2.a;
                if (layerKeyChanged || layerSlot == empty) {
                    layerSlot = new JSONObject(draft.originalJson);
                    composer.k0(layerSlot);
                }
                JSONObject layer = (JSONObject) layerSlot;
                boolean styleKeyChanged = composer.f(id);
                Object styleSlot = composer.P();
                if (styleKeyChanged || styleSlot == empty) {
                    JSONObject textStyle = layer.optJSONObject("textStyle");
                    styleSlot = textStyle == null ? new JSONObject() : textStyle;
                    composer.k0(styleSlot);
                }
                JSONObject style = (JSONObject) styleSlot;
                String text = layer.optString("text");
                String fontFamily = style.optString("fontFamily");
                double fontSizeValue = style.optDouble("fontSize");
                String fontSize = (Math.abs(fontSizeValue) <= Double.MAX_VALUE ? String.valueOf(fontSizeValue) : "").toString();
                String textAlign = style.optString("textAlignHorizontal", "LEFT");
                String layerValue = EditorPanelsKt.colorToHex(layer);
                Object[] textKeys = {id};
                boolean textChanged = composer.f(text);
                Object textInitSlot = composer.P();
                if (textChanged || textInitSlot == empty) {
                    textInitSlot = new TextValue(text, 2);
                    composer.k0(textInitSlot);
                }
                p9.a_2 textInit = (p9.a_2) textInitSlot;
                Object[] textKeysCopy = Arrays.copyOf(textKeys, 1);
                StateSaverLambdas saveLambda = new StateSaverLambdas(25);
                UiLambdas restoreLambda = new UiLambdas(18);
                b1.i1_2 textState = (b1.i1_2) o1.k_2.c(textKeysCopy, new j6.e_2(8, saveLambda, restoreLambda), textInit, composer, 384);
                Object[] fontFamilyKeys = {id};
                boolean fontFamilyChanged = composer.f(fontFamily);
                Object fontFamilySlot = composer.P();
                if (fontFamilyChanged || fontFamilySlot == empty) {
                    fontFamilySlot = new TextValue(fontFamily, 3);
                    composer.k0(fontFamilySlot);
                }
                b1.i1_2 fontFamilyState = (b1.i1_2) o1.k_2.d(fontFamilyKeys, (p9.a_2) fontFamilySlot, composer, 0);
                Object[] fontSizeKeys = {id};
                boolean fontSizeChanged = composer.f(fontSize);
                Object fontSizeSlot = composer.P();
                if (fontSizeChanged || fontSizeSlot == empty) {
                    fontSizeSlot = new TextValue(fontSize, 4);
                    composer.k0(fontSizeSlot);
                }
                b1.i1_2 fontSizeState = (b1.i1_2) o1.k_2.d(fontSizeKeys, (p9.a_2) fontSizeSlot, composer, 0);
                Object[] textAlignKeys = {id};
                boolean textAlignChanged = composer.f(textAlign);
                Object textAlignSlot = composer.P();
                if (textAlignChanged || textAlignSlot == empty) {
                    textAlignSlot = new TextValue(textAlign, 5);
                    composer.k0(textAlignSlot);
                }
                b1.i1_2 textAlignState = (b1.i1_2) o1.k_2.d(textAlignKeys, (p9.a_2) textAlignSlot, composer, 0);
                Object[] layerValueKeys = {id};
                boolean layerValueChanged = composer.f(layerValue);
                Object layerValueSlot = composer.P();
                if (layerValueChanged || layerValueSlot == empty) {
                    layerValueSlot = new TextValue(layerValue, 6);
                    composer.k0(layerValueSlot);
                }
                b1.i1_2 layerValueState = (b1.i1_2) o1.k_2.d(layerValueKeys, (p9.a_2) layerValueSlot, composer, 0);
                Object toggleSlot = composer.P();
                if (toggleSlot == empty) {
                    toggleSlot = b1.u_2.s(Boolean.FALSE);
                    composer.k0(toggleSlot);
                }
                b1.i1_2 toggleState = (b1.i1_2) toggleSlot;
                boolean pendingKeyChanged = composer.f(id);
                Object pendingSlot = composer.P();
                if (pendingKeyChanged || pendingSlot == empty) {
                    pendingSlot = b1.u_2.s(null);
                    composer.k0(pendingSlot);
                }
                b1.i1_2 pendingState = (b1.i1_2) pendingSlot;
                Object requesterSlot = composer.P();
                if (requesterSlot == empty) {
                    requesterSlot = new w1.u_2();
                    composer.k0(requesterSlot);
                }
                w1.u_2 requester = (w1.u_2) requesterSlot;
                s2.g2_2 controller = (s2.g2_2) composer.j(s2.i1_2.q);
                boolean hasEntry = EditorComposables.firstSolidFill(layer) != null;
                boolean controllerChanged = composer.f(controller);
                Object effectSlot = composer.P();
                if (controllerChanged || effectSlot == empty) {
                    effectSlot = new androidx.lifecycle.i0_2(requester, controller, null, 11);
                    composer.k0(effectSlot);
                }
                b1.u_2.e(composer, id, (p9.e_2) effectSlot);
                y0.z4 sheetState = y0.a3_2.f(6, 2, composer, true);
                long containerColor = ((y0.g0_2) composer.j(y0.h0_2.a)).p;
                // Recreate the dismiss callback when either `busy` or `cancel` changed.
                int callbacksChanged = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 7168) != 2048 ? 0 : 1);
                Object dismissSlot = composer.P();
                if (callbacksChanged != 0 || dismissSlot == empty) {
                    dismissSlot = new DismissRequest(0, cancel, busy);
                    composer.k0(dismissSlot);
                }
                y0.a3_2.a((p9.a_2) dismissSlot, null, sheetState, 0.0f, false, null, containerColor, 0L, 0.0f, 0L, null, null, null,
                        l1.l_2.d(-1842266923,
                        new FontEditorSheetContent(busy, cancel, draft, fontSizeState, fontSize, layerValueState, layerValue, textState, pendingState, complete, text, fontFamilyState, fontFamily, textAlignState, textAlign, requester, hasEntry, message,
                        toggleState), composer), composer, 0, 3078, 7098);
            } else {
                composer.V();
            }
            b1.d2_2 scope = composer.t();
            if (scope != null) {
                scope.d = new WrappedAction2(draft, busy, message, cancel::a, complete::f, changed);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void PenAdornmentPreview(VectorPenAdornment value, r1.q_2 modifier, b1.l0_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        composer.b0(1227199654);
        int dirty = (composer.h(value) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            boolean valueChanged = composer.h(value);
            Object drawSlot = composer.P();
            if (valueChanged || drawSlot == b1.n_2.a) {
                drawSlot = new app.editor.actions.MultiLambda(25, value);
                composer.k0(drawSlot);
            }
            t.m_2.b(modifier, (p9.c_2) drawSlot, composer, 6);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new b1.n0_2(changed, 17, value, modifier);
        }
    }

    // Packs x into the high 32 bits and y into the low 32 bits.
    public static final long packPoint(CanvasPoint canvasPoint) {
        float x = canvasPoint.x;
        float y = canvasPoint.y;
        return (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
    }

    public static final void OfflineScreen(CanvasUiState state, p9.a_2 onRetry, b1.l0_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        ProjectSyncStatus status = state.syncStatus;
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        composer.b0(1062576807);
        int stateDirty = changed | (composer.h(state) ? 4 : 2);
        int dirty = (changed & 48) == 0 ? stateDirty | (composer.h(onRetry) ? 32 : 16) : stateDirty;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            CompanionPalette palette = (CompanionPalette) composer.j(AppThemeLocal.defaultFont);
            boolean offline = status == ProjectSyncStatus.Cached || status == ProjectSyncStatus.Unavailable;
            r1.q_2 rowModifier = z.b_2.q(z.f1_2.e(z.f1_2.c(r1.n_2.b, 1.0f), 44), 12, 0.0f, 2);
            Object semanticsSlot = composer.P();
            if (semanticsSlot == b1.n_2.a) {
                semanticsSlot = new UiLambdas(16);
                composer.k0(semanticsSlot);
            }
            r1.q_2 semanticsModifier = z2.n_2.a(rowModifier, false, (p9.c_2) semanticsSlot);
            r1.h_2 verticalAlignment = r1.b_2.p;
            z.c1_2 rowPolicy = z.b1_2.a(z.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            b1.x1_2 rowLocals = composer.l();
            r1.q_2 rowMaterialized = r1.a_2.c(composer, semanticsModifier);
            r2.h_2.e.getClass();
            r2.f_2 nodeFactory = r2.g_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            r2.e_2 setPolicy = r2.g_2.f;
            b1.u_2.z(composer, rowPolicy, setPolicy);
            r2.e_2 setLocals = r2.g_2.e;
            b1.u_2.z(composer, rowLocals, setLocals);
            r2.e_2 setKeyHash = r2.g_2.g;
            b1.u_2.z(composer, Integer.valueOf(rowKeyHash), setKeyHash);
            r2.d_2 applyKeyHash = r2.g_2.h;
            b1.u_2.v(composer, applyKeyHash);
            r2.e_2 setModifier = r2.g_2.d;
            b1.u_2.z(composer, rowMaterialized, setModifier);
            if (!(1.0f > 0.0f)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.q0_2 weightModifier = new z.q0_2(1.0f, true);
            z.u_2 columnPolicy = z.s_2.a(z.h_2.c, r1.b_2.r, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            b1.x1_2 columnLocals = composer.l();
            r1.q_2 columnMaterialized = r1.a_2.c(composer, weightModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            b1.u_2.z(composer, columnPolicy, setPolicy);
            b1.u_2.z(composer, columnLocals, setLocals);
            r0.g_2.k(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            b1.u_2.z(composer, columnMaterialized, setModifier);
            y0.u6_2.b(statusText(status, state.projects.size()), null, palette.muted, s9.a_2.A(11), null, 0L, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            if (offline) {
                composer.a0(-1160382166);
                y0.u6_2.b("未缓存的画布仍需联网打开。", null, palette.muted, s9.a_2.A(10), null, 0L, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            } else {
                composer.a0(-1614916043);
            }
            composer.p(false);
            composer.p(true);
            if (offline) {
                composer.a0(-1404209829);
                y0.g4_2.m(onRetry, null, !state.loading, null, null, null, ComposableSingletons$CanvasPanelsKt.retryLabel, composer, ((dirty >> 3) & 14) | 805306368, 506);
            } else {
                composer.a0(-583736065);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        b1.d2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new b0.j_2(changed, 7, state, onRetry);
        }
    }

    public static JSONArray toJsonArray(Object... values) {
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value);
        }
        return array;
    }

    public static String thumbnailCacheKey(String source, String variant) {
        try {
            Intrinsics.checkNotNullParameter(source, "source");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = ("canvas-thumbnail-v2\u0000" + variant + "\u0000" + source).getBytes(y9.a_2.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNull(digest);
            StringBuilder sb = new StringBuilder();
            sb.append("");
            int count = 0;
            for (byte b : digest) {
                count++;
                if (count > 1) {
                    sb.append("");
                }
                sb.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            sb.append("");
            return sb.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static VectorPenAdornment parseVectorPen(JSONObject object) {
        try {
            JSONArray anchors = object.getJSONArray("anchors");
            if (anchors.length() > 4096) {
                throw new IllegalStateException("VECTOR_PEN_INVALID_ADORNMENT");
            }
            v9.c_2 indices = v9.f_2.k(0, anchors.length());
            int capacity = b9.o_2.Y(indices);
            ArrayList list = new ArrayList<>(capacity);
            Iterator iterator = indices.iterator();
            while (true) {
                v9.d_2 indexIterator = (v9.d_2) iterator;
                if (!indexIterator.h) {
                    break;
                }
                JSONObject anchor = anchors.getJSONObject(indexIterator.nextInt());
                JSONArray pointArray = anchor.getJSONArray("point");
                Intrinsics.checkNotNullExpressionValue(pointArray, "getJSONArray(...)");
                CanvasPoint point = parsePoint(pointArray);
                JSONArray incomingArray = anchor.optJSONArray("incoming");
                CanvasPoint incoming = incomingArray != null ? parsePoint(incomingArray) : null;
                JSONArray outgoingArray = anchor.optJSONArray("outgoing");
                list.add(new ConnectorAnchor(point, incoming, outgoingArray != null ? parsePoint(outgoingArray) : null));
            }
            JSONObject previewObject = object.optJSONObject("previewLine");
            Preview preview;
            if (previewObject != null) {
                JSONArray controls = previewObject.optJSONArray("controls");
                a9.i controlPair;
                if (controls != null) {
                    if (controls.length() != 2) {
                        throw new IllegalStateException("Check failed.");
                    }
                    JSONArray firstArray = controls.getJSONArray(0);
                    Intrinsics.checkNotNullExpressionValue(firstArray, "getJSONArray(...)");
                    CanvasPoint firstControl = parsePoint(firstArray);
                    JSONArray secondArray = controls.getJSONArray(1);
                    Intrinsics.checkNotNullExpressionValue(secondArray, "getJSONArray(...)");
                    CanvasPoint secondControl = parsePoint(secondArray);
                    controlPair = new a9.i(firstControl, secondControl);
                } else {
                    controlPair = null;
                }
                JSONArray fromArray = previewObject.getJSONArray("from");
                Intrinsics.checkNotNullExpressionValue(fromArray, "getJSONArray(...)");
                CanvasPoint from = parsePoint(fromArray);
                JSONArray toArray = previewObject.getJSONArray("to");
                Intrinsics.checkNotNullExpressionValue(toArray, "getJSONArray(...)");
                preview = new Preview(from, parsePoint(toArray), controlPair);
            } else {
                preview = null;
            }
            float pointRadius = (float) object.getDouble("pointRadius");
            float handleRadius = (float) object.getDouble("handleRadius");
            if (!(Math.abs(pointRadius) <= Float.MAX_VALUE) || !(pointRadius > 0.0f) || !(Math.abs(handleRadius) <= Float.MAX_VALUE) || !(handleRadius > 0.0f)) {
                throw new IllegalStateException("VECTOR_PEN_INVALID_ADORNMENT");
            }
            Integer selectedIndex = !object.isNull("selectedIndex") ? Integer.valueOf(object.getInt("selectedIndex")) : null;
            boolean wouldClose = object.getBoolean("wouldClose");
            JSONArray cursorArray = object.getJSONArray("cursor");
            Intrinsics.checkNotNullExpressionValue(cursorArray, "getJSONArray(...)");
            return new VectorPenAdornment(list, selectedIndex, wouldClose, parsePoint(cursorArray), pointRadius, handleRadius, preview, object.getBoolean("contactActive"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final CanvasPoint parsePoint(JSONArray array) throws JSONException {
        if (array.length() != 2) {
            throw new IllegalStateException("VECTOR_PEN_INVALID_ADORNMENT");
        }
        float x = (float) array.getDouble(0);
        float y = (float) array.getDouble(1);
        if (Math.abs(x) <= Float.MAX_VALUE && Math.abs(y) <= Float.MAX_VALUE) {
            return new CanvasPoint(x, y);
        }
        throw new IllegalStateException("VECTOR_PEN_INVALID_ADORNMENT");
    }

    public static final WorkspaceKind nextTab(WorkspaceKind current, AccountAction action) {
        Intrinsics.checkNotNullParameter(current, "current");
        int ordinal = action.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return WorkspaceKind.Workspace;
            }
            throw new a9.e_2(0);
        }
        return WorkspaceKind.Account;
    }

    public static final String statusText(ProjectSyncStatus status, int count) {
        Intrinsics.checkNotNullParameter(status, "status");
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            return "正在更新项目…";
        }
        if (ordinal == 1) {
            return a6.u_2.l(count, "已更新 · ", " 个项目");
        }
        if (ordinal == 2) {
            return "连接暂不可用 · 显示本地项目列表";
        }
        if (ordinal == 3) {
            return "暂时无法加载项目";
        }
        throw new a9.e_2(0);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // A point as a packed Compose Offset: x's float bits high, y's low.
    public static final long toOffset(CanvasPoint point) {
        return ((long) Float.floatToRawIntBits(point.x) << 32) | (Float.floatToRawIntBits(point.y) & 0xffffffffL);
    }

    // A local document's id: a local scope, as created ("local-" and letters, digits, '-' or '_').
    public static final boolean isValidId(String id) {
        return CanvasPanelsKt.isLocalScope(id);
    }

    // The file key of an account's document (its file is this plus ".json").
    public static final String scopedName(String account, String id) {
        return CanvasPanelsKt.documentKey(account, id);
    }
}
