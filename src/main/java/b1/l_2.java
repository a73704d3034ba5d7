/*
 * Exception that keeps two o.b0_2 values, an o.u_2 options value and the index of the operation
 * that failed, and builds a readable report only when its message is asked for. getMessage drains
 * the iterator built by v9.f_2.i from a k_2 over this exception into a list. It keeps at most the
 * final 50 entries and joins them one per line under the failing op number. The assembled text is
 * then passed through trimIndent.
 */
package b1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import kotlin.text.StringsKt;

public final class l_2 extends RuntimeException {
    public final o.b0_2 f;
    public final o.b0_2 g;
    public final o.u_2 h;
    public final int i;

    public l_2(o.b0_2 first, o.b0_2 second, o.u_2 options, int opIndex, Exception cause) {
        super(cause);
        this.f = first;
        this.g = second;
        this.h = options;
        this.i = opIndex;
    }

    // Lists at most the last 50 operations after the failing op number.
    @Override
    public final String getMessage() {
        List ops;
        StringBuilder builder = new StringBuilder("\n            |Failed to execute op number ");
        builder.append(this.i);
        builder.append(":\n            |");
        Iterator iterator = v9.f_2.i(new k_2(this, null));
        // The iterator gives zero, one or many entries: none uses b9.u_2.f, one is wrapped by
        // bb.b_2.B, and more are collected into an ArrayList.
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (iterator.hasNext()) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next());
                }
                ops = arrayList;
            } else {
                ops = bb.b_2.B(next);
            }
        } else {
            ops = b9.u_2.f;
        }
        int size = ops.size();
        // With 50 or fewer ops, the whole list goes through v0. Otherwise only the last 50 are
        // copied, so 120 ops keep indices 70 through 119.
        List lastOps = 50 >= size ? b9.n_2.v0(ops) : null;
        if (lastOps == null) {
            ArrayList tail = new ArrayList(50);
            // Random-access lists are indexed directly. Others are walked with a list iterator
            // that starts at size - 50.
            if (ops instanceof RandomAccess) {
                for (int index = size - 50; index < size; index++) {
                    tail.add(ops.get(index));
                }
            } else {
                ListIterator listIterator = ops.listIterator(size - 50);
                while (listIterator.hasNext()) {
                    tail.add(listIterator.next());
                }
            }
            lastOps = tail;
        }
        builder.append(b9.n_2.l0(lastOps, "\n", null, null, null, 62));
        builder.append("\n            ");
        return StringsKt.trimIndent(builder.toString());
    }
}
