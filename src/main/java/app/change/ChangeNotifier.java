/*
 * The static helpers call the protected hooks on the notifier they are given, so code outside the
 * subclass can trigger them; a null notifier throws NullPointerException.
 */
package app.change;

/** Passes an item change at a position on to whatever it notifies (TaggedHolder kind 7 forwards to it). */
public abstract class ChangeNotifier {
    protected abstract void onInserted(int position);

    protected abstract void onRemoved(int position);

    public static void notifyInserted(ChangeNotifier notifier, int position) {
        notifier.onInserted(position);
    }

    public static void notifyRemoved(ChangeNotifier notifier, int position) {
        notifier.onRemoved(position);
    }
}
