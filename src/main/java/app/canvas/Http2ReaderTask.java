/*
 * A no-argument task whose kind selects one of four jobs: setting a state holder to a project,
 * passing a project to a callback, setting a state holder to a string, or driving a reader over a
 * connection. In the reader job, the first reader.b call, with true, must succeed, and
 * reader.b(false, this) then repeats until it returns false. The codes chosen on the way out are
 * handed to connection.b.
 */
package app.canvas;

import java.io.IOException;
import okhttp3.internal.Util;

public final class Http2ReaderTask implements p9.a_2 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public Http2ReaderTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * This constructor swaps the order: the object becomes the argument and the state holder the
     * target. With kind 0 or 2 this gives setValue on that holder.
     */
    public Http2ReaderTask(Object obj, b1.i1_2 state, int i) {
        this.kind = i;
        this.argument = obj;
        this.target = state;
    }

    @Override
    public final Object a() {
        Object obj = this.argument;
        switch (this.kind) {
            case 0:
                ((b1.i1_2) this.target).setValue((CanvasProject) obj);
                return a9.q_2.a;
            case 1:
                ((p9.c_2) this.target).f((CanvasProject) obj);
                return a9.q_2.a;
            case 2:
                ((b1.i1_2) this.target).setValue((String) obj);
                return a9.q_2.a;
            default:
                qa.q_2 connection = (qa.q_2) this.target;
                qa.u_2 reader = (qa.u_2) obj;
                // Both codes start as INTERNAL_ERROR, and these are the codes connection.b
                // receives if anything other than an IOException is thrown.
                qa.b_2 connectionErrorCode = qa.b_2.INTERNAL_ERROR;
                qa.b_2 streamErrorCode = qa.b_2.INTERNAL_ERROR;
                IOException errorException = null;
                try {
                    if (!reader.b(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (reader.b(false, this));
                    // After the loop ends normally, the connection gets NO_ERROR and streams get
                    // CANCEL.
                    connectionErrorCode = qa.b_2.NO_ERROR;
                    streamErrorCode = qa.b_2.CANCEL;
                } catch (IOException e2) {
                    errorException = e2;
                    connectionErrorCode = qa.b_2.PROTOCOL_ERROR;
                    streamErrorCode = qa.b_2.PROTOCOL_ERROR;
                } finally {
                    // This runs on every exit, so the connection always receives the codes chosen
                    // above, and the reader is passed to closeQuietly even on failure.
                    connection.b(connectionErrorCode, streamErrorCode, errorException);
                    Util.closeQuietly(reader);
                }
                return a9.q_2.a;
        }
    }

}
