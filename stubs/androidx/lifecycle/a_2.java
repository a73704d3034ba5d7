// Stand-in for androidx.lifecycle.AndroidViewModel under its build-specific name (b = the
// application).
package androidx.lifecycle;

import android.app.Application;

public class a_2 extends AndroidViewModel {
    public final Application b;

    public a_2(Application application) {
        super(application);
        this.b = application;
    }
}
