/*
 * Holds one shared x_2 value built from an i7.c_2 made with 15.
 */
package app.ui.graphics;

import b1.x_2;

public abstract class LocalStyles {
    public static final x_2 styleLocal = new x_2(new i7.c_2(15));
}
