package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * An activity result launcher (rememberLauncherForActivityResult): launch(input) runs the contract
 * (FocusedVisibility) from the composition's activity through a headless ResultFragment, and the
 * result goes to the latest onResult.
 */
public final class SaveableState {
    public final FocusedVisibility contract;
    public final Context context;
    public Function1 onResult;

    public SaveableState(FocusedVisibility contract, Function1 onResult, Context context) {
        this.contract = contract;
        this.onResult = onResult;
        this.context = context;
    }

    /** rememberLauncherForActivityResult(contract, onResult): one launcher per call site; onResult is kept current. */
    public static SaveableState remember(FocusedVisibility contract, Function1 onResult, Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new SaveableState(contract, onResult, context);
            composer.updateRememberedValue(remembered);
        }
        SaveableState launcher = (SaveableState) remembered;
        launcher.onResult = onResult;
        return launcher;
    }

    /** Launches the contract with input: a permission name (kind 0) or an Intent (kind 1). */
    public final void launch(Object input) {
        Activity activity = findActivity(this.context);
        ResultFragment fragment = new ResultFragment();
        fragment.launcher = this;
        activity.getFragmentManager().beginTransaction().add(fragment, "SaveableState").commitNow();
        if (this.contract.kind == 0) {
            fragment.requestPermissions(new String[]{(String) input}, ResultFragment.REQUEST_CODE);
        } else {
            fragment.startActivityForResult((Intent) input, ResultFragment.REQUEST_CODE);
        }
    }

    final void deliver(Object result) {
        this.onResult.invoke(result);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
