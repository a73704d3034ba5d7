// Stand-in for androidx.fragment.app.Fragment under its build-specific name (p = onActivityResult,
// which does nothing unless a fragment overrides it).
package v4;

import android.content.Intent;

public class m_2 {
    public void p(int requestCode, int resultCode, Intent data) {
    }
}
