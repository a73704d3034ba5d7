/*
 * Rebuilds a project list relative to one target project, matching projects by projectId. Kind 0
 * moves the target to the front: it returns the target followed by every other project in its
 * original order. That result contains the target even when the input did not. Other kinds return
 * the list with every project sharing the target's id removed. The input list is not modified.
 */
package app.canvas;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemRemovalFilter implements app.functions.ActionDispatcher {
    public final int kind;

    public final CanvasProject target;

    public ItemRemovalFilter(CanvasProject canvasProject, int kind) {
        this.kind = kind;
        this.target = canvasProject;
    }

    @Override // app.functions.ActionDispatcher
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List<CanvasProject> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                List pinned = app.listutil.ListOf.of(this.target);
                ArrayList<CanvasProject> others = new ArrayList<>();
                for (CanvasProject project : list) {
                    // Example for kind 0 with input [A, B, C] and target B: others becomes [A, C]
                    // and the result is [B, A, C]. The front element is this.target itself, not
                    // the matching list entry, and duplicates of B's id are all dropped.
                    if (!project.projectId.equals(this.target.projectId)) {
                        others.add(project);
                    }
                }
                return app.collections.CollectionUtils.plus(pinned, others);
            default:
                List<CanvasProject> list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "list");
                ArrayList<CanvasProject> arrayList = new ArrayList<>();
                for (CanvasProject project : list2) {
                    // areEqual compares ids null-safely.
                    if (!Intrinsics.areEqual(project.projectId, this.target.projectId)) {
                        arrayList.add(project);
                    }
                }
                return arrayList;
        }
    }
}
