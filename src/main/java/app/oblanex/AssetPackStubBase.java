/*
 * Abstract Binder stub base that declares zero base flags.
 */
package app.oblanex;

import app.stub.BinderStubBase;

public abstract class AssetPackStubBase extends BinderStubBase implements BinderProxy {
    public static final int BASE_FLAGS = 0;
}
