/*
 * Value record of a native text edit: a token, the owning input, the target node id, the node's
 * original JSON and whether the node is being created. owner and nodeId are checked non-null on
 * construction, while token and originalJson may be null, which equals and hashCode allow for.
 */
package app.canvas;

import app.util.HashCombiner;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class NativeTextDraft {
    public final String token;
    public final NativeInputOwner owner;
    public final String nodeId;
    public final String originalJson;
    public final boolean creating;

    public NativeTextDraft(String token, NativeInputOwner owner, String nodeId, String originalJson, boolean creating) {
        // checkNotNullParameter throws at once on a null owner or nodeId, so later code can
        // dereference both freely.
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(nodeId, "nodeId");
        this.token = token;
        this.owner = owner;
        this.nodeId = nodeId;
        this.originalJson = originalJson;
        this.creating = creating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NativeTextDraft) {
                NativeTextDraft nativeTextDraft = (NativeTextDraft) obj;
                // token and originalJson may be null, so they are compared null-safely.
                if (Objects.equals(this.token, nativeTextDraft.token) && Intrinsics.areEqual(this.owner, nativeTextDraft.owner) && Intrinsics.areEqual(this.nodeId, nativeTextDraft.nodeId) && Objects.equals(this.originalJson, nativeTextDraft.originalJson) && this.creating == nativeTextDraft.creating) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null token hashes as 0 through Objects.hashCode; owner, nodeId and originalJson are
        // then folded in order with multiplier 31, and the creating flag's hash is added last.
        return Boolean.hashCode(this.creating) + HashCombiner.mixString(HashCombiner.mixString((this.owner.hashCode() + (Objects.hashCode(this.token) * 31)) * 31, this.nodeId, 31), this.originalJson, 31);
    }

    @Override
    public final String toString() {
        return "NativeTextDraft(token=" + this.token + ", owner=" + this.owner + ", nodeId=" + this.nodeId + ", originalJson=" + this.originalJson + ", creating=" + this.creating + ")";
    }
}
