/*
 * Mutable holder for one untyped ArrayList; items stays null until assigned.
 */
package app.canvas;

import java.util.ArrayList;

public final class ItemList {
    public ArrayList items;
}
