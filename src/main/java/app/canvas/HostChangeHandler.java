/*
 * Dispatches a two-argument callback on the kind value fixed at construction, using the bound
 * receiver g from the q9.h_2 base as the object to act on. Kind 0 writes a SyncRecord to a File
 * through AtomicFileRecordWriter. Kind 1 and every other kind compare the a() result of the
 * previous and next w1.y_2 values, and act only when it changes and the target's s flag is set:
 * they open or release a d0.i0_2 handle held on the target. Every branch returns a9.q_2.a.
 */
package app.canvas;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class HostChangeHandler extends q9.h_2 implements p9.e_2 {
    /**
     * Selects the branch in e; 0 and 1 have their own cases and any other value runs the code
     * after the switch.
     */
    public final int kind;

    public HostChangeHandler(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, int functionFlags, int kind) {
        super(arity, receiver, ownerClass, name, signature, flags, functionFlags);
        this.kind = kind;
    }

    @Override
    public final Object e(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                File p0 = (File)o1;
                SyncRecord result = (SyncRecord)o2;
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(result, "p1");
                final RecordFileWriter owner = (RecordFileWriter)this.g;
                // getClass throws NullPointerException when g is null, so a missing receiver fails
                // here before any file is written.
                owner.getClass();
                AtomicFileRecordWriter.writeAtomically(p0, result);
                return a9.q_2.a;
            }
            case 1: {
            final w1.y_2 base = (w1.y_2) o1;
            final w1.y_2 next = (w1.y_2) o2;
            final r3.t_2 target = (r3.t_2)this.g;
            if (target.s) {
                final boolean shouldSubscribe = next.a();
                // Nothing happens unless a() differs between the old and new value, so a repeated
                // true update does not open a second handle.
                if (shouldSubscribe != base.a()) {
                    if (shouldSubscribe) {
                        final q9.t_2 subscriptionHolder = new q9.t_2();
                        // After r2.l_2.t runs with the g6.b_2 callback, holder.f is read back;
                        // when it is null, w is set to null and a() is not called.
                        r2.l_2.t(target, new g6.b_2(4, subscriptionHolder, target));

                        d0.i0_2 created = (d0.i0_2) subscriptionHolder.f;
                        if (created != null) {
                            created.a();
                        } else {
                            created = null;
                        }

                        target.w = created;
                    } else {
                        // Releases the held handle with b() and clears w, so a later change to
                        // true starts from an empty slot.
                        d0.i0_2 existingSubscription = target.w;
                        if (existingSubscription != null) {
                            existingSubscription.b();
                        }

                        target.w = null;
                    }
                }
            }

            return a9.q_2.a;
        }
            default: break;
        }

        // Same change test as kind 1, on a t.j0_2 target. It also passes the new value to callback
        // w, starts a6.g_2 work through aa.z_2.u when the value becomes true, and updates the
        // binding on slot v.
        final w1.y_2 base2 = (w1.y_2) o1;
        w1.y_2 next = (w1.y_2)o2;
        t.j0_2 target2 = (t.j0_2)this.g;
        if (target2.s) {
            boolean focused = next.a();
            if (focused != base2.a()) {
                p9.c_2 callback = target2.w;
                if (callback != null) {
                    callback.f(focused);
                }

                t.o1_2 marker = t.k0_2.t;
                d0.i0_2 handle;
                if (focused) {
                    aa.z_2.u(target2.D0(), null, new a6.g_2(target2, null, 8), 3);
                    q9.t_2 creationContext = new q9.t_2();
                    r2.l_2.t(target2, new q1.d_2(8, creationContext, target2));
                    d0.i0_2 createdSubscription = (d0.i0_2)creationContext.f;
                    if (createdSubscription != null) {
                        createdSubscription.a();
                        handle = createdSubscription;
                    } else {
                        handle = null;
                    }

                    target2.y = handle;
                    r2.f1_2 coordinator = target2.z;
                    // On the true path, r2.l_2.j with the marker runs only when coordinator z
                    // exists, its V0().s is set and the target's s is still set; on the false path
                    // only the target's s is checked.
                    if (coordinator != null && coordinator.V0().s && target2.s) {
                        r2.l_2.j(target2, marker);
                    }
                } else {
                    d0.i0_2 existingSubscription = target2.y;
                    if (existingSubscription != null) {
                        existingSubscription.b();
                    }

                    target2.y = null;
                    if (target2.s) {
                        r2.l_2.j(target2, marker);
                    }
                }

                // Runs in both directions, after y has already been replaced or cleared.
                r2.l_2.o(target2);
                x.i slot = target2.v;
                if (slot != null) {
                    if (focused) {
                        // A leftover binding in x is first sent wrapped in x.e_2 and cleared, then
                        // a fresh x.d_2 is sent and stored, so x holds at most one binding.
                        x.d_2 old = target2.x;
                        if (old != null) {
                            target2.S0(slot, new x.e_2(old));
                            target2.x = null;
                        }
                        x.d_2 freshBinding = new x.d_2();
                        target2.S0(slot, freshBinding);
                        target2.x = freshBinding;
                    } else {
                        // Going false only sends the x.e_2 wrapper for the held binding; no new
                        // binding is created.
                        x.d_2 old = target2.x;
                        if (old != null) {
                            target2.S0(slot, new x.e_2(old));
                            target2.x = null;
                        }
                    }
                }
            }
        }

        return a9.q_2.a;
    }
}
