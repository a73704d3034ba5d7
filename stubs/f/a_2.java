// Stand-in for androidx.activity.result.ActivityResult under its build-specific name (f = result
// code, g = data); it is the renamed f.Result too, so one value serves both.
package f;

import android.content.Intent;

public class a_2 extends Result {
    public final int f;
    public final Intent g;

    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
        this.f = resultCode;
        this.g = data;
    }
}
