/*
 * Runs an update action on UpdateViewModel. Kind 0 resumes a download or starts a check, depending
 * on the current SessionState; any other kind always starts a check.
 */
package app.canvas;

public final class StateCheckAction implements p9.a_2 {
    public final int kind;
    public final UpdateViewModel viewModel;

    public StateCheckAction(UpdateViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                UpdateViewModel viewModel = this.viewModel;
                SessionState value = (SessionState) viewModel.scope.getValue();
                // A Failure that still has a manifest retries the download with it. A Failure
                // without one, or any state other than Failure and Available, starts a new check.
                if (value instanceof Failure) {
                    UpdateManifest info = ((Failure) value).manifest;
                    if (info != null) {
                        viewModel.launch(new UpdateDownloadCoroutine(viewModel, info, null));
                    } else {
                        viewModel.startCheck();
                    }
                } else if (value instanceof Available) {
                    UpdateManifest info = ((Available) value).manifest;
                    viewModel.launch(new UpdateDownloadCoroutine(viewModel, info, null));
                } else {
                    viewModel.startCheck();
                }
                return a9.q_2.a;
            }
            default: {
                this.viewModel.startCheck();
                return a9.q_2.a;
            }
        }
    }
}
