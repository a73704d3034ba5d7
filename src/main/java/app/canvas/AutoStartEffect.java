package app.canvas;

public final class AutoStartEffect implements p9.a_2 {
    public final CanvasUiState scope;
    public final aa.w_2 coroutineScope;
    public final b1.i1_2 started;
    public final CanvasViewModel viewModel;
    public final b1.i1_2 lifecycleState;
    public final p9.e_2 content;
    public final y0.d6_2 onStart;

    public AutoStartEffect(CanvasUiState scope, aa.w_2 coroutineScope, b1.i1_2 started, CanvasViewModel viewModel, b1.i1_2 lifecycleState, p9.e_2 content, y0.d6_2 onStart) {
        this.scope = scope;
        this.coroutineScope = coroutineScope;
        this.started = started;
        this.viewModel = viewModel;
        this.lifecycleState = lifecycleState;
        this.content = content;
        this.onStart = onStart;
    }

    @Override
    public final Object a() {
        b1.i1_2 mutableState = this.started;
        // Launches the start coroutine at most once. started is set true before launching, so
        // later invocations skip it. A state without teams blocks the launch entirely.
        if (!((Boolean) mutableState.getValue()).booleanValue() && !this.scope.teams.isEmpty()) {
            mutableState.setValue(Boolean.TRUE);
            aa.z_2.u(this.coroutineScope, null, new androidx.lifecycle.l0_2(this.viewModel, this.lifecycleState, this.content, this.onStart, mutableState, null, 1), 3);
        }
        return a9.q_2.a;
    }
}
