// Stand-in for okhttp3.internal.http2.ErrorCode under its build-specific name: each constant carries the
// real code.
package qa;

import okhttp3.internal.http2.ErrorCode;

public enum b_2 {
    NO_ERROR(ErrorCode.NO_ERROR),
    PROTOCOL_ERROR(ErrorCode.PROTOCOL_ERROR),
    INTERNAL_ERROR(ErrorCode.INTERNAL_ERROR),
    CANCEL(ErrorCode.CANCEL);

    public final ErrorCode code;

    b_2(ErrorCode code) {
        this.code = code;
    }
}
