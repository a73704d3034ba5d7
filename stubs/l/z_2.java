// Stand-in for androidx.appcompat.widget.ActionMenuView under its build-specific name.
package l;

import android.content.Context;
import android.widget.LinearLayout;

public class z_2 extends LinearLayout {
    public z_2(Context context) {
        super(context);
    }
}
