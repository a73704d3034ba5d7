// Stand-in for androidx.activity.result.contract.ActivityResultContracts under a renamed name; the
// same merged contract as contract.PickerContract (3 RequestPermission, 4 StartActivityForResult).
package app.contract;

public class ResultContract extends contract.PickerContract {
    public ResultContract(int kind) {
        super(kind);
    }
}
