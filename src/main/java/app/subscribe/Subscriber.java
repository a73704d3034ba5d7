package app.subscribe;

/** A value of the weak cache in ColorHolder: held only weakly, through WeakEntry.reference. */
public interface Subscriber {
}
