/*
 * getValues hands out the live list, so additions made through it change getSize; the list starts
 * empty.
 */
package app.collection;

import java.util.ArrayList;
import java.util.List;

/** Several values kept under one key of a KeyValueMap. */
public final class MultiValueList {
    private final List<Object> values = new ArrayList<>();

    public List<Object> getValues() {
        return values;
    }

    public int getSize() {
        return values.size();
    }
}
