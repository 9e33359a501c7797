// Stand-in for AndroidX ActivityResultContracts.StartActivityForResult under its other name.
package contract;

import androidx.activity.result.contract.ActivityResultContracts;

public class StartForResult extends ActivityResultContracts.StartActivityForResult {
}
