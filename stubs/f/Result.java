// Stand-in for androidx.activity.result.ActivityResult under a renamed name (the result of a
// started activity: its result code and data intent).
package f;

import android.content.Intent;

public class Result {
    public final int resultCode;
    public final Intent data;

    public Result(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + androidx.activity.result.ActivityResult.resultCodeToString(resultCode) + ", data=" + data + '}';
    }
}
