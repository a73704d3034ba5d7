// Stand-in for androidx.activity.result.contract.ActivityResultContracts under its build-specific
// name: the merged contract of contract.PickerContract for its document kinds, whose result is
// the picked Uri (0 CreateDocument, input the suggested name; 1 OpenDocument, input the MIME types).
package g;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

public class a_2 extends ActivityResultContract<Object, Uri> {
    public final int kind;
    private final contract.PickerContract contract;

    public a_2(int kind) {
        this.kind = kind;
        this.contract = new contract.PickerContract(kind);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return this.contract.createIntent(context, input);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return (Uri) this.contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Uri> getSynchronousResult(Context context, Object input) {
        return null;
    }
}
