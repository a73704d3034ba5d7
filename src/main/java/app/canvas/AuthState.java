/*
 * Lists the sign-in states the canvas code can be in.
 */
package app.canvas;

public enum AuthState { Restoring, Authenticated, SignedOut }
