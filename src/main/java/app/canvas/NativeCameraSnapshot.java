/*
 * Immutable value pairing a JSON string with two long counters, generation and navigationEpoch.
 * Equality needs all three fields to match, with the string compared by content, and hashCode is
 * built from the same three fields, so equal snapshots hash alike.
 */
package app.canvas;

import app.hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class NativeCameraSnapshot {
    public final String json;
    public final long generation;
    public final long navigationEpoch;

    public NativeCameraSnapshot(long generation, long navigationEpoch, String json) {
        // json must be non-null; hashCode calls json.hashCode() directly.
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
        this.generation = generation;
        this.navigationEpoch = navigationEpoch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeCameraSnapshot)) {
            return false;
        }
        NativeCameraSnapshot snapshot = (NativeCameraSnapshot) other;
        if (!Intrinsics.areEqual(this.json, snapshot.json)) {
            return false;
        }
        if (this.generation != snapshot.generation) {
            return false;
        }
        return this.navigationEpoch == snapshot.navigationEpoch;
    }

    @Override
    public final int hashCode() {
        int result = this.json.hashCode() * 31;
        // Folds generation into the json hash with multiplier 31 through HashCombiner.hashLong,
        // then adds the epoch's Long.hashCode.
        int combined = HashCombiner.hashLong(this.generation, result, 31);
        return Long.hashCode(this.navigationEpoch) + combined;
    }

    @Override
    public final String toString() {
        return "NativeCameraSnapshot(json=" + this.json + ", generation=" + this.generation + ", navigationEpoch="
                + this.navigationEpoch + ")";
    }
}
