/*
 * Pairs the handle with its helper's provider in final fields set once; it calls neither.
 */
package app.resource;

import app.oblanex.DoubleCheckProvider;

/** A ResourceHandle with its lazily made helper (TaggedHolder's other kinds build it). */
public final class ResourceManager {
    public final ResourceHandle handle;
    public final DoubleCheckProvider helper;

    public ResourceManager(ResourceHandle handle, DoubleCheckProvider helper) {
        this.handle = handle;
        this.helper = helper;
    }
}
