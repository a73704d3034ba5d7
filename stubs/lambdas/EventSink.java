// Stand-in under a renamed name for the sink a layout's child events go to: listener receives each event
// as it is; accept(provider) keeps the providers of lifecycle callbacks handed over.
package lambdas;

import java.util.ArrayList;
import java.util.List;

public class EventSink {
    public interface Listener {
        void onEvent(Object event);
    }

    public final Listener listener;
    public final List<Object> providers = new ArrayList<>();

    public EventSink(Listener listener) {
        this.listener = listener;
    }

    public void accept(Object provider) {
        providers.add(provider);
    }
}
