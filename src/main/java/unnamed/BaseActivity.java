/*
 * Gives the app's activities a lifecycle registry driven by the platform callbacks, a view-model
 * store and back-press dispatch. Create, start and resume are sent to the registry after the super
 * call returns; pause, stop and destroy are sent before it. Observers therefore see the registry
 * move up only after the activity has moved, and down before it does. Back presses go to the
 * dispatcher, which is built with SuperBackPress as the runnable that reaches the platform
 * handling.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's activity base: a lifecycle owner whose registry follows the activity's callbacks, a
 * view-model store cleared when the activity finishes for good, and back-press dispatch.
 */
public class BaseActivity extends Activity implements HasStyle, ViewModelStoreOwner {
    /** The activity's lifecycle. */
    public final LifecycleRegistry viewState = new LifecycleRegistry(this);
    /**
     * Cleared in onDestroy only when the destroy is not part of a configuration change.
     */
    public final ViewModelStore viewModelStore = new ViewModelStore();
    /** The activity's result registry (saved through BundleSaver 0). */
    public final ResultRegistry resultRegistry = new ResultRegistry();
    /**
     * SuperBackPress calls superOnBackPressed rather than onBackPressed, because this class's
     * override sends presses back into this dispatcher and would loop.
     */
    public final BackPressDispatcher backPressedDispatcher = new BackPressDispatcher(new SuperBackPress(this));

    /**
     * Returns the same registry as getLifecycle.
     */
    @Override
    public EmojiLifecycleRegistry getStyle() {
        return this.viewState;
    }

    public EmojiLifecycleRegistry getLifecycle() {
        return this.viewState;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }

    public final BackPressDispatcher getOnBackPressedDispatcher() {
        return this.backPressedDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.viewState.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.viewState.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.viewState.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // ON_PAUSE is sent before the platform pause runs, mirroring the order onResume uses in
        // reverse.
        this.viewState.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // At state save the registry is set directly to CREATED, when it is at least CREATED,
        // ahead of the ON_STOP that onStop sends later.
        if (this.viewState.currentState.isAtLeast(LifecycleState.CREATED)) {
            this.viewState.setCurrentState(LifecycleState.CREATED);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        this.viewState.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.viewState.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        // A destroy caused by a configuration change keeps the stored view models.
        if (!isChangingConfigurations()) {
            this.viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        this.backPressedDispatcher.onBackPressed();
    }

    /** Runs the platform back handling once no callback took the press. */
    public final void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * A separate object is needed because another class cannot make the super call itself; it goes
     * through the activity's public superOnBackPressed.
     */
    static final class SuperBackPress implements Runnable {
        final BaseActivity activity;

        SuperBackPress(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            this.activity.superOnBackPressed();
        }
    }
}
