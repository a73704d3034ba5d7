/*
 * Lists the pointer kinds an ink sample can come from, each with a fixed numeric code.
 */
package app.canvas;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of pointer an ink sample came from. code is what the sample record carries in its
 * brush slot (bytes 88-91) and what InkCodec matches when it reads a record back.
 */
public enum InkBrush {
    TOUCH(0),
    PEN(1),
    MOUSE(2);

    /**
     * Holds the constants in declaration order and cannot be modified.
     */
    public static final List<InkBrush> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * Codes are set explicitly rather than taken from the ordinal, so reordering the constants
     * leaves the stored records valid as long as each code stays the same.
     */
    public final int code;

    InkBrush(int code) {
        this.code = code;
    }
}
