package app.oblanex;

import android.os.IInterface;

/**
 * A binder interface of the Play service: its proxy on this side, or a stub of ours it calls.
 */
public interface BinderProxy extends IInterface {
}
