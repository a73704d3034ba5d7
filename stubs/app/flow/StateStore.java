// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under a renamed name. da.h0_2, the
// build-specific name of the library's state flow, implements it.
package app.flow;

public interface StateStore extends kotlinx.coroutines.flow.MutableStateFlow<Object> {
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
