// Stand-in for androidx.activity.result.contract.ActivityResultContracts under a renamed name: the
// build merged its contracts into one class with a kind. Each kind hands on to the real contract:
// 0 CreateDocument (input: the suggested file name), 1 OpenDocument (input: the MIME types),
// 3 RequestPermission (input: the permission, output: Boolean), otherwise StartActivityForResult
// (input: the Intent, output: the result code and data as f.a_2).
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class PickerContract extends ActivityResultContract<Object, Object> {
    public final int kind;
    private final ActivityResultContract delegate;

    public PickerContract(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.delegate = new ActivityResultContracts.CreateDocument("*/*");
                break;
            case 1:
                this.delegate = new ActivityResultContracts.OpenDocument();
                break;
            case 3:
                this.delegate = new ActivityResultContracts.RequestPermission();
                break;
            default:
                this.delegate = new ActivityResultContracts.StartActivityForResult();
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.delegate.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Object result = this.delegate.parseResult(resultCode, intent);
        if (result instanceof ActivityResult) {
            ActivityResult activityResult = (ActivityResult) result;
            return new f.a_2(activityResult.getResultCode(), activityResult.getData());
        }
        return result;
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return this.delegate.getSynchronousResult(context, input);
    }
}
