package app.action;

/** What an ActionRunner gives back for the argument it ran with. */
public interface ActionResult {
}
