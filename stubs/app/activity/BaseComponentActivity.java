// Stand-in for androidx.activity.ComponentActivity under a renamed name: the real activity, with
// registerForActivityResult also taking the renamed contract and callback and giving the renamed
// launcher (the registration itself is the real one's).
package app.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import app.contract.ResultContract;
import app.launcher.ResultLauncher;

public class BaseComponentActivity extends ComponentActivity {
    public final ResultLauncher registerForActivityResult(ResultContract contract, f.Callback callback) {
        ActivityResultContract<Object, Object> realContract = contract;
        ActivityResultCallback<Object> realCallback = callback;
        return new ResultLauncher<Object>(registerForActivityResult(realContract, realCallback));
    }
}
