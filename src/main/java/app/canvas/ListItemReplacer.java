/*
 * Maps a list of projects to a new list in which every project whose projectId equals from's
 * projectId is replaced by to, keeping the size and order. The input list is read only, and both
 * mode branches build the result the same way.
 */
package app.canvas;

import java.util.ArrayList;
import java.util.List;

import app.collections.RangeUtils;
import app.functions.ActionDispatcher;

/** 把列表中与 from 同 id 的项替换为 to，其余项保持不变。 */
public final class ListItemReplacer implements ActionDispatcher {
    public final CanvasProject from;
    public final CanvasProject to;
    public final int mode;

    public ListItemReplacer(CanvasProject canvasProject, CanvasProject canvasProject2, int i) {
        this.mode = i;
        this.from = canvasProject;
        this.to = canvasProject2;
    }

    @Override // app.functions.ActionDispatcher
    public final Object invoke(Object obj) {
        List<CanvasProject> list;
        switch (this.mode) {
            case 0:
                list = (List) obj;
                List<CanvasProject> list2 = list;
                // The capacity is taken from the input size when RangeUtils can get it.
                ArrayList arrayList = new ArrayList(RangeUtils.sizeOrDefault(list2));
                for (CanvasProject canvasProject : list2) {
                    // Every matching entry is replaced, not just the first: for example, [a, b, a]
                    // with from's id a becomes [to, b, to].
                    if (canvasProject.projectId.equals(this.from.projectId)) {
                        canvasProject = this.to;
                    }
                    arrayList.add(canvasProject);
                }
                return arrayList;
            default:
                list = (List) obj;
                List<CanvasProject> list3 = list;
                ArrayList arrayList2 = new ArrayList(RangeUtils.sizeOrDefault(list3));
                for (CanvasProject canvasProject2 : list3) {
                    if (canvasProject2.projectId.equals(this.from.projectId)) {
                        canvasProject2 = this.to;
                    }
                    arrayList2.add(canvasProject2);
                }
                return arrayList2;
        }
    }
}
