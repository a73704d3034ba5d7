/*
 * Mutable holder for one long, one flag and three untyped object slots.
 */
package app.canvas;

public final class PendingState {

    public long value;
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;
}
