/*
 * Two separate uses share these fields, chosen by the constructor. The no-argument constructor
 * sets the class up to serialise stylus input for a single contact state. Its synchronized methods
 * append SessionSnapshot transitions (DOWN, then MOVEs, UP, HOVER, and a final FINISH) to a
 * bounded ArrayDeque. They also hand out VectorStroke contacts with increasing ids. The
 * task-runner constructor instead sets a five-minute keep-alive, a cleanup task and a concurrent
 * queue, and pruneLeakedConnections uses that keep-alive. The pen methods cast the queue to
 * ArrayDeque, so they depend on the no-argument constructor.
 */
package app.canvas;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionPool {
    /**
     * Pen use: the contact state, holding a token in c, a finished flag in b and the stroke
     * currently down in d. It stays null until the first startContact and again after
     * releaseToken.
     */
    public Object activeContact;
    public Object cleanupTask;
    /**
     * Pen use: the id to give the next contact, starting at 1. Pool use: the keep-alive duration
     * in nanoseconds.
     */
    public long keepAliveNanos;
    public final AbstractCollection queue;

    public ConnectionPool() {
        this.keepAliveNanos = 1L;
        this.queue = new ArrayDeque();
    }

    /**
     * Releases only when the given token is the active one, compared by identity. It then drops
     * the contact state and every queued transition and returns the token. A mismatch, or no state
     * at all, returns null and changes nothing.
     */
    public final synchronized j6.c_2 releaseToken(j6.c_2 token) {
        f8.h_2 contactState = (f8.h_2) this.activeContact;
        if (contactState == null) {
            return null;
        }
        if ((j6.c_2) contactState.c != token) {
            return null;
        }
        this.activeContact = null;
        ((ArrayDeque) this.queue).clear();
        return (j6.c_2) contactState.c;
    }

    public final synchronized boolean isCurrentToken(j6.c_2 token) {
        Intrinsics.checkNotNullParameter(token, "token");
        f8.h_2 contactState = (f8.h_2) this.activeContact;
        return (contactState != null ? (j6.c_2) contactState.c : null) == token;
    }

    public final synchronized VectorStroke startContact(Owner viewport, PointerSample input) {
        f8.h_2 contactState;
        if (!input.isFinite()) {
            throw new IllegalArgumentException("VECTOR_PEN_INVALID_INPUT");
        }
        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and for both infinities, so the scale
        // must be finite and positive.
        if (viewport.width <= 0 || viewport.height <= 0 || !(Math.abs(viewport.cssToPhysical) <= Double.MAX_VALUE) || viewport.cssToPhysical <= 0.0d) {
            throw new IllegalStateException("VECTOR_PEN_INVALID_VIEW");
        }
        contactState = (f8.h_2) this.activeContact;
        if (contactState == null) {
            contactState = new f8.h_2(new j6.c_2(viewport));
            this.activeContact = contactState;
        }
        // The contact state stays bound to the viewport it was created with, so a different
        // viewport is rejected until releaseToken clears the state.
        if (!Intrinsics.areEqual((Owner) ((j6.c_2) contactState.c).g, viewport)) {
            throw new IllegalStateException("VECTOR_PEN_OWNER_CHANGED");
        }
        // A finished state, or one with a stroke still down, cannot start another contact.
        if (contactState.b || ((VectorStroke) contactState.d) != null) {
            throw new IllegalStateException("VECTOR_PEN_CONTACT_BUSY");
        }
        // Allows at most 62 queued entries before the DOWN is added, which leaves room within 64
        // for that stroke's MOVE and UP.
        if (((ArrayDeque) this.queue).size() > 61) {
            throw new IllegalStateException("VECTOR_PEN_INPUT_BACKPRESSURE");
        }
        long contactId = this.keepAliveNanos;
        // Refusing at Long.MAX_VALUE keeps nextId from overflowing. With the no-argument
        // constructor the first contact gets id 1 and the counter moves on to 2.
        if (contactId >= Long.MAX_VALUE) {
            throw new IllegalStateException("VECTOR_PEN_CONTACT_EXHAUSTED");
        }
        long nextId = contactId + 1;
        j6.c_2 token = (j6.c_2) contactState.c;
        this.keepAliveNanos = nextId;
        VectorStroke vectorStroke = new VectorStroke(contactId, token);
        contactState.d = vectorStroke;
        ((ArrayDeque) this.queue).addLast(new SessionSnapshot(token, PointerAction.DOWN, input, Long.valueOf(contactId), false));
        return vectorStroke;
    }

    public final synchronized boolean endContact(boolean cancelled) {
        f8.h_2 contactState = (f8.h_2) this.activeContact;
        // FINISH is only accepted when no stroke is down and the state is not already finished.
        // Once b is set, start, hover, move and lift all refuse.
        if (contactState == null || contactState.b || ((VectorStroke) contactState.d) != null) {
            return false;
        }
        if (((ArrayDeque) this.queue).size() >= 64) {
            throw new IllegalStateException("VECTOR_PEN_INPUT_BACKPRESSURE");
        }
        contactState.b = true;
        ((ArrayDeque) this.queue).addLast(new SessionSnapshot((j6.c_2) contactState.c, PointerAction.FINISH, null, null, cancelled));
        return true;
    }

    public final synchronized boolean hover(PointerSample input) {
        f8.h_2 contactState;
        if (!input.isFinite()) {
            throw new IllegalArgumentException("VECTOR_PEN_INVALID_INPUT");
        }
        contactState = (f8.h_2) this.activeContact;
        if (contactState == null || ((VectorStroke) contactState.d) != null || contactState.b) {
            return false;
        }
        // Only the latest hover is kept, so a trailing HOVER is replaced rather than stacked.
        SessionSnapshot sessionSnapshot = (SessionSnapshot) ((ArrayDeque) this.queue).peekLast();
        if ((sessionSnapshot != null ? sessionSnapshot.stylusLatest : null) == PointerAction.HOVER) {
            ((ArrayDeque) this.queue).removeLast();
        }
        // A full queue drops the hover quietly instead of throwing, unlike the contact
        // transitions.
        if (((ArrayDeque) this.queue).size() >= 61) {
            return false;
        }
        ((ArrayDeque) this.queue).addLast(new SessionSnapshot((j6.c_2) contactState.c, PointerAction.HOVER, input, null, false));
        return true;
    }

    public final synchronized boolean moveContact(VectorStroke contact, PointerSample input) {
        f8.h_2 contactState;
        Intrinsics.checkNotNullParameter(contact, "contact");
        if (!input.isFinite()) {
            throw new IllegalArgumentException("VECTOR_PEN_INVALID_INPUT");
        }
        contactState = (f8.h_2) this.activeContact;
        // The move must come from the exact stroke that is down, compared by identity. Stale or
        // foreign contacts return false.
        if (contactState == null || ((VectorStroke) contactState.d) != contact || contactState.b) {
            return false;
        }
        enqueue(new SessionSnapshot((j6.c_2) contactState.c, PointerAction.MOVE, input, contact.cursor, false), 63);
        return true;
    }

    public final void enqueue(SessionSnapshot transition, int limit) {
        ArrayDeque queue = (ArrayDeque) this.queue;
        SessionSnapshot sessionSnapshot = (SessionSnapshot) queue.peekLast();
        // If the last entry is a MOVE with the same deadlineMs as the new one, the old entry is
        // dropped, so back-to-back moves collapse to the newest sample before the size is checked
        // against limit.
        if ((sessionSnapshot != null ? sessionSnapshot.stylusLatest : null) == PointerAction.MOVE && Intrinsics.areEqual(sessionSnapshot.deadlineMs, transition.deadlineMs)) {
            queue.removeLast();
        }
        if (queue.size() >= limit) {
            throw new IllegalStateException("VECTOR_PEN_INPUT_BACKPRESSURE");
        }
        queue.addLast(transition);
    }

    public final int pruneLeakedConnections(na.o_2 connection, long now) {
        TimeZone utc = ka.f_2.a_3;
        // Each entry is a weak-style Reference. A cleared one means the object it tracked was
        // collected without being released from this connection.
        ArrayList references = connection.p;
        int i = 0;
        while (i < references.size()) {
            Reference reference = (Reference) references.get(i);
            if (reference.get() == null) {
                na.l_2 callReference = (na.l_2) reference;
                String message = "A connection to " + connection.c.a.h + " was leaked. Did you forget to close a response body?";
                ta.e_2.a.k(callReference.a, message);
                // Index i is not advanced after a removal because the next element shifts into
                // slot i.
                references.remove(i);
                if (references.isEmpty()) {
                    // When the last reference goes, connection.q is set to keep-alive before now,
                    // for example now minus 300,000,000,000 ns with the five-minute setting, and 0
                    // is returned.
                    connection.q = now - this.keepAliveNanos;
                    return 0;
                }
            } else {
                i++;
            }
        }
        return references.size();
    }

    public final synchronized boolean liftContact(VectorStroke contact, PointerSample input) {
        f8.h_2 contactState;
        Intrinsics.checkNotNullParameter(contact, "contact");
        if (!input.isFinite()) {
            throw new IllegalArgumentException("VECTOR_PEN_INVALID_INPUT");
        }
        contactState = (f8.h_2) this.activeContact;
        if (contactState == null || ((VectorStroke) contactState.d) != contact || contactState.b) {
            return false;
        }
        // The final position goes in as a MOVE first, which may coalesce with a pending move. The
        // UP then needs its own slot below 64.
        enqueue(new SessionSnapshot((j6.c_2) contactState.c, PointerAction.MOVE, input, contact.cursor, false), 63);
        if (((ArrayDeque) this.queue).size() >= 64) {
            throw new IllegalStateException("VECTOR_PEN_INPUT_BACKPRESSURE");
        }
        ((ArrayDeque) this.queue).addLast(new SessionSnapshot((j6.c_2) contactState.c, PointerAction.UP, input, contact.cursor, false));
        // Clearing d lets a new startContact run on the same state. The state is not finished, so
        // the token stays active.
        contactState.d = null;
        return true;
    }

    public ConnectionPool(ma.d_2 taskRunner) {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        // Five minutes in nanoseconds is 300,000,000,000.
        this.keepAliveNanos = timeUnit.toNanos(5L);
        this.activeContact = taskRunner.d();
        this.cleanupTask = new ma.b_2(this, a6.u_2.q(new StringBuilder(), ka.f_2.b, " ConnectionPool connection closer"));
        this.queue = new ConcurrentLinkedQueue();
    }
}
