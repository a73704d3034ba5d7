/*
 * A no-argument check for an image import: kind 11 casts its two slots to the activity and the
 * import id, and returns the unit value while that import is still active, throwing otherwise.
 */
package lambdas;

import com.dalreto.canvas.NativeCanvasActivity;

/**
 * Merged function object; kind picks the body. Kind 11 (ImportCoroutine's PNG read) stops the read
 * with IMAGE_IMPORT_CANCELED once the activity's import token is no longer the active one. No
 * caller shows another kind.
 */
public final class ReadCallback implements p9.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ReadCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 11: {
                NativeCanvasActivity activity = (NativeCanvasActivity) this.first;
                Long importId = (Long) this.second;
                if (!activity.getViewModel().isImportActive(importId)) {
                    // When this is StreamReader.readBytes's check, the exception escapes before
                    // the next chunk is read, so a cancelled import stops within one 64 KiB read.
                    throw new IllegalStateException("IMAGE_IMPORT_CANCELED");
                }
                return a9.q_2.a;
            }
            default:
                throw new IllegalStateException("ReadCallback kind " + this.kind);
        }
    }
}
