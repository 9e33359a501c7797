// Stand-in for AndroidX FragmentActivity (with ComponentActivity's result registry): hosts fragments through FragmentManager
// and delivers registered activity results through startActivityForResult/onActivityResult.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class FragmentActivity extends Activity {
    // Request codes of registered launchers start here, above the codes the app uses itself.
    private static final int LAUNCHER_BASE = 0xAC00;
    private final SparseArray<Registration> registrations = new SparseArray<>();
    private final FragmentManager fragments = new FragmentManager(this);
    boolean resumed;

    private static final class Registration {
        final ActivityResultContract contract;
        final ActivityResultCallback callback;

        Registration(ActivityResultContract contract, ActivityResultCallback callback) {
            this.contract = contract;
            this.callback = callback;
        }
    }

    private final class Launcher<I> extends ActivityResultLauncher<I> {
        final int requestCode;
        final ActivityResultContract<I, ?> contract;

        Launcher(int requestCode, ActivityResultContract<I, ?> contract) {
            this.requestCode = requestCode;
            this.contract = contract;
        }

        @Override
        public void launch(I input) {
            // Always starts an activity, skipping the contract's synchronous result, which
            // AndroidX checks first.
            startActivityForResult(contract.createIntent(FragmentActivity.this, input), requestCode);
        }
    }

    /**
     * Registration is accepted at any time, whereas AndroidX throws IllegalStateException once the
     * activity is started. Codes here are sequential from the base and are not kept across
     * recreation.
     */
    private <I> ActivityResultLauncher<I> register(ActivityResultContract<I, ?> contract, ActivityResultCallback<?> callback) {
        int code = LAUNCHER_BASE + registrations.size();
        registrations.put(code, new Registration(contract, callback));
        return new Launcher<>(code, contract);
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return register(contract, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Registration registration = registrations.get(requestCode);
        if (registration == null) {
            fragments.dispatchResult(requestCode, resultCode, data);
            return;
        }
        Object result = registration.contract.parseResult(resultCode, data);
        registration.callback.onActivityResult(result);
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        resumed = false;
        fragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        super.onDestroy();
    }
}
