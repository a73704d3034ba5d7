/*
 * Builds a Robolectric activity and composes the swatch row into it with a callback that records
 * the chosen colour. It then finds a swatch by its semantics label, clicks it and checks that the
 * callback got that swatch's hex.
 */
package app.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.compose.ComposeTree;

/**
 * The editor's colour swatch row, composed through setContent: each swatch is labelled "颜色 <hex>"
 * (SemanticsDescription kind 0), and a tap hands its colour to choose.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorSwatchRowTest {
    @Test
    public void tappingASwatchChoosesItsColour() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // A one-element array lets the lambda write its result, because Java lambdas capture only
        // effectively final locals.
        String[] chosen = {null};
        p9.c_2 choose = color -> {
            chosen[0] = (String) color;
            return a9.q_2.a;
        };
        compose.ActivityContentKt.setContent(activity, new l1.f_2(1, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            // The first argument is a different colour from the one tapped, so the assertion shows
            // the tap itself delivered #D7564C.
            EditorPanelsKt.colorSwatchRow("#20242B", true, choose, (b1.l0_2) composer, 0, 0);
            return a9.q_2.a;
        }, true));

        String tree = ComposeTree.dump(activity);
        // The dump is asserted first, with the tree as the message, so a missing swatch fails here
        // with the whole tree shown rather than at the click.
        assertTrue(tree, tree.contains("颜色 #D7564C"));
        ComposeTree.click(activity, "颜色 #D7564C");
        assertEquals("#D7564C", chosen[0]);
    }
}
