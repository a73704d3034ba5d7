/*
 * Renders an icon button whose click runs the stored onClick. caseId picks which shared icon slot
 * is used as the button content: home, edit, search or settings. The four branches match in every
 * other argument, and each skips its group when the composer reports no rerun is needed.
 */
package app.canvas;

import app.functions.ActionSupplier;
import app.functions.Function2;
import app.ui.widgets.ButtonBlock;
import app.canvas.pen.Composer;
import app.common.UnitValue;

public final class IconSingletonLambda implements Function2 {
    /**
     * Picks the icon: 0 home, 1 edit, 2 search, and any other value settings.
     */
    public final int caseId;
    public final p9.a_2 onClick;

    public IconSingletonLambda(p9.a_2 actionSupplier, int i) {
        this.caseId = i;
        this.onClick = actionSupplier;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Only the low two change bits are checked here, since this content takes no
                // parameters beyond the composer.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonBlock.button(this.onClick, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.homeIcon, composer, 805306368, 510);
                } else {
                    composer.skipToCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ButtonBlock.button(this.onClick, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.editIcon, composer2, 805306368, 510);
                } else {
                    composer2.skipToCurrentGroup();
                }
                return UnitValue.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ButtonBlock.button(this.onClick, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.searchIcon, composer3, 805306368, 510);
                } else {
                    composer3.skipToCurrentGroup();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ButtonBlock.button(this.onClick, null, false, null, null, null, ComposableSingletons$CanvasPanelsKt.settingsIcon, composer4, 805306368, 510);
                } else {
                    composer4.skipToCurrentGroup();
                }
                return UnitValue.INSTANCE;
        }
    }
}
