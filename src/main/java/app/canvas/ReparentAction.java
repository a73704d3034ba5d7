/*
 * Runs one of two layer actions, each of which first sets busy to false. Kind 0 moves the selected
 * layers to a placement under their shared parent by sending a reparent command through
 * sendAuthorIntent, or writes a fixed error into the UI state when the selection does not resolve
 * to exactly one parent. Any other kind clears interaction, dismisses menus, marks the session
 * busy and runs an ActionRunnable for targetId. For kind 0 targetId is the placement type;
 * otherwise it is an id.
 */
package app.canvas;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ReparentAction implements p9.a_2 {
    public final int kind;
    public final b1.i1_2 busy;
    public final DocumentSession presenter;
    public final String targetId;

    public ReparentAction(DocumentSession session, String targetId, b1.i1_2 busy, int kind) {
        this.kind = kind;
        this.presenter = session;
        this.targetId = targetId;
        this.busy = busy;
    }

    @Override
    public final Object a() {
        da.h0_2 mutableStateFlow;
        switch (this.kind) {
            case 0: {
                this.busy.setValue(Boolean.FALSE);
                DocumentSession session = this.presenter;
                session.getClass();
                String target = this.targetId;
                Intrinsics.checkNotNullParameter(target, "placement");
                da.h0_2 mutableStateFlow2 = session.uiState;
                EditorUiState value = (EditorUiState) mutableStateFlow2.getValue();
                // Does nothing further when the session is disposed, not ready, or has an empty
                // selection; busy has already been cleared by then.
                if (!session.disposed.get()) {
                    boolean ready = value.ready;
                    List selectedIds = value.selection;
                    if (ready && !selectedIds.isEmpty()) {
                        Iterable layers = value.layers;
                        ArrayList arrayList = new ArrayList();
                        // Matching layers are collected in value.layers order, not selection
                        // order; selected ids with no matching layer drop out.
                        for (Object obj : layers) {
                            if (selectedIds.contains(((LayerInfo) obj).id)) {
                                arrayList.add(obj);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList(b9.o_2.Y(arrayList));
                        int size = arrayList.size();
                        for (int index = 0; index < size; index++) {
                            arrayList2.add(((LayerInfo) arrayList.get(index)).parent);
                        }
                        List parentIds = b9.n_2.e0(arrayList2);
                        // If parentIds has any size but one, including zero when no selected id
                        // matched a layer, no command is sent and an error message is written
                        // instead.
                        if (parentIds.size() != 1) {
                            // Each pass copies the newest state value, and the loop ends once
                            // mutableStateFlow.h returns true.
                            while (true) {
                                Object value2 = mutableStateFlow2.getValue();
                                mutableStateFlow = mutableStateFlow2;
                                if (mutableStateFlow.h(value2, EditorUiState.copy((EditorUiState) value2, false, false, 0L, "顺序调整需要选择同一父级下的图层", null, null, null, false, null, false, false, false, false, 0L, null, null, null, null, null, null, null, null, 0.0, 0L, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, 0, null, null, null, null, null, -33, 131071))) {
                                    break;
                                } else {
                                    mutableStateFlow2 = mutableStateFlow;
                                }
                            }
                        } else {
                            // Generation, revision and page come from the same snapshot as the
                            // selection, which ties the command to that state.
                            NativeAuthorIntent intent = new NativeAuthorIntent(value.documentGeneration, value.revision, value.page, b9.n_2.v0(selectedIds));
                            JSONObject command;
                            try {
                                // With target "front", the command gets parentId from
                                // b9.n_2.q0(parentIds) and a placement of {"type":"front"}.
                                command = a6.u_2.t("op", "reparent").put("parentId", b9.n_2.q0(parentIds))
                                        .put("placement", new JSONObject().put("type", target));
                            } catch (JSONException e) {
                                // Written as a throw so the compiler sees the branch end, while
                                // the JSONException itself propagates unwrapped.
                                throw sneakyThrow(e);
                            }
                            Intrinsics.checkNotNullExpressionValue(command, "put(...)");
                            session.sendAuthorIntent(intent, command);
                        }
                    }
                }
                return a9.q_2.a;
            }
            default: {
                this.busy.setValue(Boolean.FALSE);
                DocumentSession presenter = this.presenter;
                presenter.getClass();
                String str = this.targetId;
                Intrinsics.checkNotNullParameter(str, "id");
                // The UI is reset and marked busy before runCommand is called, so the command
                // starts with no menus open.
                DocumentSession.clearInteraction(presenter, 2);
                DocumentSession.dismissMenus(presenter);
                presenter.setBusy(true);
                presenter.runCommand(new ActionRunnable(presenter, str, 1), false);
                return a9.q_2.a;
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape with no throws clause at the
        // call site; no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
