/*
 * Names the three ways a navigation gesture can move the camera.
 */
package app.canvas;

/** How a navigation gesture moves the camera: a one-finger pan, an orbit, or a two-finger touch pinch. */
public enum InteractionMode {
    PAN,
    ORBIT,
    TOUCH
}
