/*
 * Mostly a static pass-through: the label fields are built once, when the class is first loaded,
 * and the helper methods forward their arguments to CanvasPanelsKt or EditorComposables without
 * change. Only deleteContent has logic of its own: it tries the documents provider first and falls
 * back to a plain content resolver delete.
 */
package app.canvas;

/**
 * CanvasPanelsKt's members as some panel bodies call them (a Java face of the Kotlin facade, whose
 * file parts can hold no static fields): the helpers hand on to CanvasPanelsKt; the fixed labels of
 * the native editor's message card, text sheet and image import toggle live here.
 */
public final class StateReducer {
    private StateReducer() {
    }

    /** Message card buttons (EditorContentLambda kind 1). */
    public static final l1.f_2 retryLocalSaveLabel = EditorComposables.label(-1933601841, "重试保存");
    public static final l1.f_2 retryRendererLabel = EditorComposables.label(-1933601842, "重新连接渲染");
    public static final l1.f_2 dismissVectorPenLabel = EditorComposables.label(-1933601843, "知道了");
    public static final l1.f_2 dismissSelectionLabel = EditorComposables.label(-1933601844, "知道了");
    public static final l1.f_2 showDetailsLabel = EditorComposables.label(-1933601845, "查看详情");

    /** The text sheet (FontEditorSheetContent): close button and field labels. */
    public static final l1.f_2 closeButtonContent = EditorComposables.label(-1185342701, "取消");
    /**
     * These three are built with EditorComposables.text, not label, unlike the close button above.
     */
    public static final l1.f_2 richTextFieldLabel = EditorComposables.text(-1185342702, "文字");
    public static final l1.f_2 nameFieldLabel = EditorComposables.text(-1185342703, "字号");
    public static final l1.f_2 contentFieldLabel = EditorComposables.text(-1185342704, "颜色 #RRGGBB");

    /** The insert sheet's image row (ToolPanelContent): its overline and supporting text. */
    public static final l1.f_2 toggleOverline = EditorComposables.text(2032442139, "图片");
    public static final l1.f_2 toggleSupporting = EditorComposables.text(2032442140, "从设备选择一张 PNG 图片插入画布");

    /**
     * Removes a document the picker created for a .tg file that was then not written (the native
     * canvas's file commands; TaskContinuation's last stage); the label is not needed for it.
     */
    public static void deleteContent(android.content.ContentResolver resolver, android.net.Uri uri, String label) throws Exception {
        // A URI that deleteDocument rejects with either exception below is removed through the
        // resolver instead; other failures, such as FileNotFoundException, propagate through
        // throws Exception.
        try {
            android.provider.DocumentsContract.deleteDocument(resolver, uri);
        } catch (IllegalArgumentException | UnsupportedOperationException notADocument) {
            // The returned row count is ignored, so a URI that matches nothing ends without error.
            resolver.delete(uri, null, null);
        }
    }

    /**
     * setFlag and findSolidPaint are plain forwards with no checks of their own; nulls and errors
     * behave as they do in CanvasPanelsKt.
     */
    public static void setFlag(Object state, boolean value) {
        CanvasPanelsKt.setFlag(state, value);
    }

    public static org.json.JSONObject findSolidPaint(org.json.JSONObject node) {
        return CanvasPanelsKt.findSolidPaint(node);
    }

    /** The selection's "move into a container" dialog: EditorComposables.placementDialog. */
    public static void showPageMoveDialog(NativeAuthorIntent intent, EditorUiState state, p9.a_2 dismiss,
            p9.c_2 onConfirm, b1.l0_2 composer, int changed) {
        // All arguments, including the composer and changed flags, go through in the same order.
        EditorComposables.placementDialog(intent, state, dismiss, onConfirm, composer, changed);
    }
}
