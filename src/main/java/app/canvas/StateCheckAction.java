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
        // Kind 0 acts on the current update state: it resumes a known update when one is available
        // and otherwise starts a new check. Any other kind always starts a check.
        switch (this.kind) {
            case 0: {
                UpdateViewModel viewModel = this.viewModel;
                UpdateState value = (UpdateState) viewModel.state.getValue();
                if (value instanceof UpdateFailed) {
                    UpdateInfo info = ((UpdateFailed) value).info;
                    // A failure that carries no info gives nothing to resume, so it falls back to
                    // a fresh check.
                    if (info != null) {
                        viewModel.launch(new UpdateJob(viewModel, info, null));
                    } else {
                        viewModel.startCheck();
                    }
                } else if (value instanceof UpdateAvailable) {
                    UpdateInfo info = ((UpdateAvailable) value).info;
                    viewModel.launch(new UpdateJob(viewModel, info, null));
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
