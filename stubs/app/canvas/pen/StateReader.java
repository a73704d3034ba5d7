// Stand-in for androidx.compose.runtime.State under a renamed name.
package app.canvas.pen;

public interface StateReader extends b1.c3_2 {
}
