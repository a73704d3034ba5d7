package app.memory;

import app.subscribe.Subscriber;

/** A value of the memory cache: held strongly while it fits, then only weakly (ColorHolder). */
public interface CacheValue extends Subscriber {
}
