// Stand-in for androidx.compose.ui.layout.MeasureScope under its build-specific name.
package p2;

import java.util.Map;

public interface t0 extends o3.c_2 {
    o3.m_2 getLayoutDirection();

    /** layout(width, height, alignmentLines, placementBlock): placementBlock runs on placement. */
    default s0_2 v0(int width, int height, Map alignmentLines, p9.c_2 placementBlock) {
        // Unlike Compose, which throws for sizes outside 0..16777215, any width and height pass.
        return new s0_2() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Map getAlignmentLines() {
                return alignmentLines;
            }

            @Override
            public void placeChildren() {
                placementBlock.f(new PlacementScope(getLayoutDirection(), width));
            }
        };
    }
}
