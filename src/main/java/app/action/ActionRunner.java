/*
 * A single-method contract that maps one argument to an ActionResult.
 */
package app.action;

/** Runs with one argument (TaggedHolder's apply hands it the holder's extra). */
public interface ActionRunner {
    ActionResult execute(Object argument);
}
