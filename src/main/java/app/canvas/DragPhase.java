/*
 * Enumerates the drag states NONE, BEGIN, MOVE and END, in this declared order.
 */
package app.canvas;

public enum DragPhase {
   NONE,
   BEGIN,
   MOVE,
   END;

}
