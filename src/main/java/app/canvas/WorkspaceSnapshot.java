/*
 * Immutable snapshot of a workspace: a user with their teams and projects. Equality, hashing and
 * the text form all cover the three parts.
 */
package app.canvas;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceSnapshot {
    public final CanvasUser user;
    public final List<SnapshotTeam> teams;
    public final List<CanvasProject> projects;

    public WorkspaceSnapshot(CanvasUser user, List teams, List projects) {
        // All three arguments are checked for null before any field is set, so a snapshot never
        // holds a null part.
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(teams, "teams");
        Intrinsics.checkNotNullParameter(projects, "projects");
        this.user = user;
        this.teams = teams;
        this.projects = projects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkspaceSnapshot)) {
            return false;
        }
        WorkspaceSnapshot snapshot = (WorkspaceSnapshot) other;
        if (!Intrinsics.areEqual(this.user, snapshot.user)) {
            return false;
        }
        // Lists are compared through List.equals element by element in order, so the same teams in
        // a different order make two snapshots unequal.
        if (!Intrinsics.areEqual(this.teams, snapshot.teams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projects, snapshot.projects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds user, teams and projects in order with multiplier 31. The list hashes
        // follow the List.hashCode contract, so they also change with element order.
        int userHash = this.user.hashCode() * 31;
        int teamsHash = (this.teams.hashCode() + userHash) * 31;
        return this.projects.hashCode() + teamsHash;
    }

    @Override
    public final String toString() {
        return "WorkspaceSnapshot(user=" + this.user + ", teams=" + this.teams + ", projects=" + this.projects + ")";
    }
}
