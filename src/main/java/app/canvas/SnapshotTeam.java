/*
 * An immutable three-field value written in plain Java: the constructor rejects a null id or name,
 * and equals and hashCode compare the strings by content and the flag by value.
 */
package app.canvas;

import kotlin.jvm.internal.Intrinsics;

/**
 * A team of the signed-in user as the home screen keeps it: id, name and whether its members may
 * create projects in it. Equality, hashing and toString cover all three fields.
 */
public final class SnapshotTeam {
    public final String id;
    public final String name;
    public final boolean canCreateProjects;

    public SnapshotTeam(String id, String name, boolean canCreateProjects) {
        // Fails with the parameter's name before any field is set, so hashCode can call id and
        // name without null checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.canCreateProjects = canCreateProjects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnapshotTeam)) {
            return false;
        }
        SnapshotTeam team = (SnapshotTeam) other;
        return Intrinsics.areEqual(this.id, team.id) && Intrinsics.areEqual(this.name, team.name)
                && this.canCreateProjects == team.canCreateProjects;
    }

    @Override
    public final int hashCode() {
        // Worked form: 31 * (31 * id.hashCode() + name.hashCode()) plus 1231 for true or 1237 for
        // false.
        return ((this.id.hashCode() * 31) + this.name.hashCode()) * 31 + Boolean.hashCode(this.canCreateProjects);
    }

    @Override
    public final String toString() {
        return "SnapshotTeam(id=" + this.id + ", name=" + this.name + ", canCreateProjects=" + this.canCreateProjects + ")";
    }
}
