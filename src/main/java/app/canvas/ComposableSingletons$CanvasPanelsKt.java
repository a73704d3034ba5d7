/*
 * Holds static l1.f_2 instances that are built once when the class initialises and are then read
 * by the panels. Each instance is built from an int key, a content object and false. Some
 * constants take a LabelContentLambdas chosen by its kind number. The others come from the two
 * private helpers below, which show one fixed string. label makes a three-argument lambda (scope,
 * composer, changed) and text makes a two-argument one (composer, changed), so the helper a
 * constant comes from decides which slot shape it can fill. Some fields alias or repeat another's
 * string.
 */
package app.canvas;

import canvas.LabelContentLambdas;

/**
 * The composable lambdas of CanvasPanelsKt that capture nothing, made once and shared: list items
 * of the account settings, button labels and dialog texts of the home screen.
 */
public final class ComposableSingletons$CanvasPanelsKt {
    private ComposableSingletons$CanvasPanelsKt() {
    }

    // Settings list items (LazyItemScope content).
    public static final l1.f_2 captionStyle2 = new l1.f_2(-1204435470, new LabelContentLambdas(13), false);
    /**
     * Every constant has its own key, including those that show the same string. The only
     * exception is refreshLabel, which shares an instance rather than a key.
     */
    public static final l1.f_2 ScreenTitleSlot = new l1.f_2(1318627537, new LabelContentLambdas(14), false);
    public static final l1.f_2 ItemDeleteIcon = new l1.f_2(-449254418, new LabelContentLambdas(15), false);
    public static final l1.f_2 CanvasBodySlot = new l1.f_2(1796723213, new LabelContentLambdas(5), false);
    public static final l1.f_2 CanvasMenuSlot = new l1.f_2(-1239285204, new LabelContentLambdas(6), false);
    public static final l1.f_2 ShareIconSlot = new l1.f_2(2035674315, new LabelContentLambdas(7), false);

    // Button labels (RowScope content).
    public static final l1.f_2 backIconSlot = new l1.f_2(-604915762, new LabelContentLambdas(4), false);
    public static final l1.f_2 retryLabel = new l1.f_2(-1617405409, new LabelContentLambdas(2), false);
    /**
     * refreshLabel is the very same instance as retryLabel, not a copy, so both slots show
     * LabelContentLambdas kind 2.
     */
    public static final l1.f_2 refreshLabel = retryLabel;
    public static final l1.f_2 logoutLabel = new l1.f_2(1049617442, new LabelContentLambdas(8), false);
    // The sign-in screen's buttons while a sign-in runs.
    public static final l1.f_2 returnToChromeLabel = new l1.f_2(1342566409, new LabelContentLambdas(11), false);
    public static final l1.f_2 cancelLoginLabel = new l1.f_2(-1890212584, new LabelContentLambdas(12), false);
    // The update card's button labels (retryLabel is its 重试 too).
    public static final l1.f_2 downloadingLabel = new l1.f_2(-1980344418, new LabelContentLambdas(0), false);
    /**
     * Each LabelContentLambdas kind used in this class appears exactly once. Kinds 9 and 10 are
     * not used here.
     */
    public static final l1.f_2 installLabel = new l1.f_2(1665201531, new LabelContentLambdas(1), false);
    public static final l1.f_2 checkUpdateLabel = new l1.f_2(-352186790, new LabelContentLambdas(3), false);
    /**
     * The constants from here on come from label, so they fit RowScope button slots despite names
     * ending in Icon. searchIcon, settingsIcon and buttonContent show the same string but remain
     * separate instances with separate keys.
     */
    public static final l1.f_2 editIcon = label(-877563260, "删除");
    public static final l1.f_2 searchIcon = label(1271063455, "取消");
    public static final l1.f_2 settingsIcon = label(-623924574, "取消");
    public static final l1.f_2 ATTR_BW = label(1489617437, "保存");
    public static final l1.f_2 RenameIconSlot = label(-1133291574, "确定");
    public static final l1.f_2 homeIcon = label(1950402617, "确定");
    // The native canvas: dismisses the image import error.
    public static final l1.f_2 cardShape = label(-1374211537, "知道了");

    // Dialog texts (plain content).
    public static final l1.f_2 deleteSlot = text(-1922436826, "重命名");
    /**
     * deleteSlot and this text come from text, so they fill plain content slots, not RowScope
     * ones.
     */
    public static final l1.f_2 deleteDialogText = text(361298229, "删除后无法恢复。");

    // The local canvases sheet's entry row (ListItem headline, supporting and leading content).
    public static final l1.f_2 keepContent = text(-1468225430, "打开本地画布");
    public static final l1.f_2 keepSupportingContent = text(1726813131, "继续上次的本地画布");
    public static final l1.f_2 keepLeadingContent = text(-1074108884, "＋");

    // The local-canvas name dialog's pieces that PanelContent reads (kinds 1 and 2): the cancel
    // button's label and the name field's label.
    public static final l1.f_2 buttonContent = label(-1083542150, "取消");
    /**
     * searchPlaceholder sits beside buttonContent with the next key down but is built by text, not
     * label, because it fills the field's label slot.
     */
    public static final l1.f_2 searchPlaceholder = text(-1083542151, "画布名称");

    /**
     * The lambda ignores scope and changed and casts composer to b1.l0_2, so a composer of another
     * type fails with ClassCastException. It returns kotlin.Unit.INSTANCE.
     */
    private static l1.f_2 label(int key, String text) {
        return new l1.f_2(key, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
            y0.u6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (b1.l0_2) composer, 6, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /**
     * Makes the same y0.u6_2.b call as label with the same fixed arguments, so a string looks the
     * same from either helper. Only the lambda's arity differs.
     */
    private static l1.f_2 text(int key, String text) {
        return new l1.f_2(key, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            y0.u6_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (b1.l0_2) composer, 6, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    // Buttons of the native editor's dialogs (EditorStateLambda kinds 0, 1 and 3; added by nui; made with
    // the label helper above so these shared singletons need none of the native editor's classes).
    public static final l1.f_2 DeleteIconSlot = label(-1526427013, "删除");
    /**
     * The three editor dialog buttons use consecutive keys, -1526427013 to -1526427015.
     */
    public static final l1.f_2 smallIconShapeSizes = label(-1526427014, "继续编辑");
    public static final l1.f_2 linkStyle = label(-1526427015, "取消");
    /** The "discard pending ink?" dialog's confirm button label (ComposeLambda kind 14; linkStyle cancels). */
    public static final l1.f_2 footerStyle = label(-445038902, "放弃");
}
