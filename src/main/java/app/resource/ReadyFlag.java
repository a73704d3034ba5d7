/*
 * Mutable holder for one ready flag, which is false until a caller sets it.
 */
package app.resource;

public final class ReadyFlag {
    public boolean ready;
}
