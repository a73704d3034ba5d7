/*
 * Six camera command constants; the enum adds no fields or methods.
 */
package app.canvas;

public enum CameraCommand {
	ENTER_3D,
	RESTORE_2D,
	RESET,
	PERSPECTIVE,
	ORTHOGRAPHIC,
	FIT
}
