/*
 * Opens NativeCanvasActivity with the local project and account extras and waits until the view
 * model reports the document ready. It then checks the toolbar labels in the ComposeTree dump, and
 * checks that two taps on the pen button reveal the pen sheet. open() clears the AndroidX factory
 * first, so each test gets its own Application.
 */
package app.canvas;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalreto.canvas.NativeCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.compose.ComposeTree;

/**
 * The native canvas screen as the home screen opens it (a local project): the top bar and the tool
 * bar with its buttons show, and the tool buttons open their sheets.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCanvasScreenTest {
    private static NativeCanvasActivity open() {
        // AndroidX keeps the first test's Application in a static factory; each test has its own.
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NativeCanvasActivity.class)
                .putExtra("native_project", "local")
                .putExtra("native_account_id", "local");
        ActivityController<NativeCanvasActivity> controller = Robolectric.buildActivity(NativeCanvasActivity.class, intent);
        NativeCanvasActivity activity = controller.setup().get();
        // The document opens on the session's worker thread; the screen is used once it has.
        for (int i = 0; i < 500 && !((EditorUiState) activity.getViewModel().uiState.getValue()).documentReady; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ComposeTree.settle();
        }
        // One more settle covers the case where the document was already ready before the loop ran
        // its first round.
        ComposeTree.settle();
        return activity;
    }

    @Test
    public void showsTheToolBarAndOpensThePenSheet() {
        NativeCanvasActivity activity = open();
        String tree = ComposeTree.dump(activity);
        for (String button : new String[] {"返回", "撤销", "重做", "文件菜单", "选择", "自由手绘", "插入", "图层", "属性"}) {
            // The dump is attached to the failure message, so a missing label shows what the
            // screen did render.
            assertTrue(button + "\n" + tree, tree.contains(button));
        }
        // The first tap picks the last pen (ToolToggleTask kind 0), the second opens the pen sheet.
        ComposeTree.click(activity, "自由手绘");
        ComposeTree.click(activity, "自由手绘");
        tree = ComposeTree.dump(activity);
        assertTrue(tree, tree.contains("粗细"));
    }
}
