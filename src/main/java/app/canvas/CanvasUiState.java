/*
 * Immutable snapshot of the canvas screen state: the session phase, the sync status, three busy
 * flags, an optional user, team and project lists, and an optional error text. Callers derive new
 * states through the static copy, whose mask bits choose which arguments give way to the old
 * state's values. The seven-argument constructor fills defaults according to its own mask. equals,
 * hashCode and toString cover the same nine fields in the same order.
 */
package app.canvas;

import app.coroutine.HashUtils;
import b9.EmptyList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasUiState {
    public final AuthState sessionPhase;
    public final ProjectSyncStatus syncStatus;
    public final boolean loading;
    public final boolean signingIn;
    public final boolean saving;
    /**
     * May be null, since no constructor checks it; equals accepts null here and hashCode counts it
     * as 0.
     */
    public final CanvasUser user;
    public final List<SnapshotTeam> teams;
    public final List<CanvasProject> projects;
    /**
     * Null when there is no error, handled like user in equals and hashCode.
     */
    public final String error;

    public CanvasUiState(AuthState sessionPhase, ProjectSyncStatus syncStatus, boolean loading, boolean signingIn, boolean saving, CanvasUser user, List teams, List projects, String error) {
        Intrinsics.checkNotNullParameter(sessionPhase, "sessionPhase");
        Intrinsics.checkNotNullParameter(syncStatus, "syncStatus");
        Intrinsics.checkNotNullParameter(teams, "teams");
        Intrinsics.checkNotNullParameter(projects, "projects");
        this.sessionPhase = sessionPhase;
        this.syncStatus = syncStatus;
        this.loading = loading;
        this.signingIn = signingIn;
        this.saving = saving;
        this.user = user;
        this.teams = teams;
        this.projects = projects;
        this.error = error;
    }

    /**
     * Each set bit keeps the old value in place of that argument: 2 syncStatus, 4 loading, 8
     * signingIn, 16 saving, 128 projects, 256 error. sessionPhase, user and teams always come from
     * state, so bits 1, 32 and 64 have no effect here. Example: mask 410 (2+8+16+128+256) with
     * loading=true changes only loading.
     */
    public static CanvasUiState copy(CanvasUiState state, ProjectSyncStatus syncStatus, boolean loading, boolean signingIn, boolean saving, List projects, String error, int mask) {
        AuthState sessionPhase = state.sessionPhase;
        if ((mask & 2) != 0) {
            syncStatus = state.syncStatus;
        }
        ProjectSyncStatus newSyncStatus = syncStatus;
        if ((mask & 4) != 0) {
            loading = state.loading;
        }
        boolean newLoading = loading;
        if ((mask & 8) != 0) {
            signingIn = state.signingIn;
        }
        boolean newSigningIn = signingIn;
        if ((mask & 16) != 0) {
            saving = state.saving;
        }
        boolean newSaving = saving;
        CanvasUser user = state.user;
        List teams = state.teams;
        List newProjects = (mask & 128) != 0 ? state.projects : projects;
        String newError = (mask & 256) != 0 ? state.error : error;
        state.getClass();
        // These checks repeat the main constructor's, so a null syncStatus or projects passed with
        // its bit clear fails here.
        Intrinsics.checkNotNullParameter(sessionPhase, "sessionPhase");
        Intrinsics.checkNotNullParameter(newSyncStatus, "syncStatus");
        Intrinsics.checkNotNullParameter(teams, "teams");
        Intrinsics.checkNotNullParameter(newProjects, "projects");
        return new CanvasUiState(sessionPhase, newSyncStatus, newLoading, newSigningIn, newSaving, user, teams, newProjects, newError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasUiState)) {
            return false;
        }
        CanvasUiState canvasUiState = (CanvasUiState) obj;
        // sessionPhase and syncStatus are compared by reference; the other object fields go
        // through Intrinsics.areEqual, which accepts nulls on either side.
        if (this.sessionPhase != canvasUiState.sessionPhase) {
            return false;
        }
        if (this.syncStatus != canvasUiState.syncStatus) {
            return false;
        }
        if (this.loading != canvasUiState.loading) {
            return false;
        }
        if (this.signingIn != canvasUiState.signingIn) {
            return false;
        }
        if (this.saving != canvasUiState.saving) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, canvasUiState.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teams, canvasUiState.teams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projects, canvasUiState.projects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, canvasUiState.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order that equals checks them, so equal
        // states get equal hashes.
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((this.syncStatus.hashCode() + (this.sessionPhase.hashCode() * 31)) * 31, 31, this.loading), 31, this.signingIn), 31, this.saving);
        CanvasUser canvasUser = this.user;
        int userHash = (flagsHash + (canvasUser == null ? 0 : canvasUser.hashCode())) * 31;
        int teamsHash = (this.teams.hashCode() + userHash) * 31;
        int projectsHash = (this.projects.hashCode() + teamsHash) * 31;
        String str = this.error;
        return projectsHash + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CanvasUiState(sessionPhase=");
        sb.append(this.sessionPhase);
        sb.append(", syncStatus=");
        sb.append(this.syncStatus);
        sb.append(", loading=");
        sb.append(this.loading);
        sb.append(", signingIn=");
        sb.append(this.signingIn);
        sb.append(", saving=");
        sb.append(this.saving);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", teams=");
        sb.append(this.teams);
        sb.append(", projects=");
        sb.append(this.projects);
        sb.append(", error=");
        return HashUtils.finishString(sb, this.error, ")");
    }

    /**
     * Default-filling constructor: bit 1 gives AuthState.Restoring, 2 gives
     * ProjectSyncStatus.Refreshing, 16 gives saving=false, 32 gives user=null, and 64 and 128 give
     * EmptyList.f for teams and projects. loading is true only when bit 4 is set, and signingIn
     * and error always start as false and null. Example: mask 0 keeps every passed argument but
     * yields loading=false.
     */
    public CanvasUiState(AuthState sessionPhase, ProjectSyncStatus syncStatus, boolean saving, CanvasUser user, List teams, List projects, int mask) {
        this((mask & 1) != 0 ? AuthState.Restoring : sessionPhase, (mask & 2) != 0 ? ProjectSyncStatus.Refreshing : syncStatus, (mask & 4) != 0, false, (mask & 16) != 0 ? false : saving, (mask & 32) != 0 ? null : user, (mask & 64) != 0 ? EmptyList.f : teams, (mask & 128) != 0 ? EmptyList.f : projects, null);
    }
}
