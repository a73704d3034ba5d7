/*
 * Immutable value for a note. The constructor takes only the id, title, body and timestamps, and
 * always sets projectId and revision to null and attachments to b9.u_2.f. equals, hashCode and
 * toString cover all eight fields, so two drafts are equal exactly when every field matches.
 */
package app.canvas;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDraft {
    public final String noteId;
    public final String projectId;
    public final Integer revision;
    public final String title;
    public final String body;
    public final String createdAt;
    public final String updatedAt;
    /**
     * Every draft gets the same object, b9.u_2.f.
     */
    public final List attachments;

    public NoteDraft(
            String noteId,
            String title,
            String body,
            String createdAt,
            String updatedAt
    ) {
        this.noteId = noteId;
        this.projectId = null;
        this.revision = null;
        this.title = title;
        this.body = body;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.attachments = b9.u_2.f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoteDraft)) return false;
        NoteDraft that = (NoteDraft) other;
        if (!Intrinsics.areEqual(this.noteId, that.noteId)) return false;
        if (!Intrinsics.areEqual(this.projectId, that.projectId)) return false;
        if (!Intrinsics.areEqual(this.revision, that.revision)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.attachments, that.attachments)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // noteId, title, body, createdAt and updatedAt are dereferenced directly, so they must be
        // non-null here; only projectId and revision count as 0 when null. Because each step
        // multiplies by 31 before adding, swapping the title and body of a draft generally changes
        // its hash.
        int result = noteId.hashCode();
        result = 31 * result + (projectId == null ? 0 : projectId.hashCode());
        result = 31 * result + (revision == null ? 0 : revision.hashCode());
        result = 31 * result + title.hashCode();
        result = 31 * result + body.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + updatedAt.hashCode();
        result = 31 * result + attachments.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints noteId under the label "id" rather than its field name.
        return "NoteDraft(id=" + noteId + ", projectId=" + projectId + ", revision=" + revision + ", title=" + title + ", body=" + body + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", attachments=" + attachments + ")";
    }
}
