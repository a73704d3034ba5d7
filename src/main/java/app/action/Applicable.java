/*
 * Implementations answer the enabled and event checks separately; apply returns an ActionResult.
 */
package app.action;

import app.suspend.InputEvent;

/** Something applied on request, asked first whether it is enabled and handles an event. */
public interface Applicable {
    ActionResult apply();

    boolean canHandle(InputEvent event);

    boolean isEnabled();
}
