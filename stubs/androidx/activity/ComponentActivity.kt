// Stand-in for androidx.activity:activity (AAR, not served): ComponentActivity, on the platform
// Activity that Robolectric runs, with the served desktop lifecycle, view model and saved state.
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedState
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import java.util.concurrent.atomic.AtomicInteger

/**
 * Unlike the library class, this does not implement HasDefaultViewModelProviderFactory, so view
 * models made through it get no default factory or creation extras from the activity.
 */
open class ComponentActivity : Activity(), OnBackPressedDispatcherOwner, ViewModelStoreOwner,
    SavedStateRegistryOwner, ActivityResultRegistryOwner, ActivityResultCaller {

    /** What survives a configuration change (the real class keeps the same in NonConfigurationInstances). */
    private class Retained(val viewModelStore: ViewModelStore, val savedState: SavedState?)

    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    private var store: ViewModelStore? = null
    private var lastSavedState: SavedState? = null
    private val nextLocalRequestCode = AtomicInteger()

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    override val viewModelStore: ViewModelStore
        get() {
            checkNotNull(application) { "Your activity is not yet attached to the Application instance." }
            return store ?: ((lastNonConfigurationInstance as? Retained)?.viewModelStore ?: ViewModelStore())
                .also { store = it }
        }

    override val onBackPressedDispatcher: OnBackPressedDispatcher by lazy {
        OnBackPressedDispatcher { super.onBackPressed() }.also { dispatcher ->
            // Attached on ON_CREATE, when the window's back-invoked dispatcher exists.
            if (lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
            } else {
                lifecycleRegistry.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_CREATE) dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
                })
            }
        }
    }

    override val activityResultRegistry: ActivityResultRegistry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(
            requestCode: Int,
            contract: ActivityResultContract<I, O>,
            input: I,
            options: android.app.ActivityOptions?,
        ) {
            val activity = this@ComponentActivity
            val synchronous = contract.getSynchronousResult(activity, input)
            if (synchronous != null) {
                window.decorView.post { dispatchResult(requestCode, synchronous.value) }
                return
            }
            val intent = contract.createIntent(activity, input)
            val bundle = options?.toBundle()
            when (intent.action) {
                ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS ->
                    requestPermissions(
                        intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS)
                            ?: emptyArray(),
                        requestCode,
                    )
                ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST -> {
                    val request = input as IntentSenderRequest
                    // A SendIntentException propagates from here, whereas the library catches it
                    // and dispatches RESULT_CANCELED with the exception in the result data.
                    startIntentSenderForResult(
                        request.intentSender, requestCode, request.fillInIntent,
                        request.flagsMask, request.flagsValues, 0, bundle,
                    )
                }
                else -> startActivityForResult(intent, requestCode, bundle)
            }
        }
    }

    init {
        // The library's constructor also calls enableSavedStateHandles after attaching the
        // registry; this stub leaves that step out.
        savedStateController.performAttach()
        // The real class reports its lifecycle from the platform's activity callbacks: created,
        // started and resumed after the activity's own method, paused, stopped and destroyed before it.
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityPostStarted(activity: Activity) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPostResumed(activity: Activity) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            override fun onActivityPrePaused(activity: Activity) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityPreStopped(activity: Activity) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityPreDestroyed(activity: Activity) =
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
        lifecycleRegistry.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations) store?.clear()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state lives in the desktop SavedState, which a Bundle can't carry; it is restored
        // across a configuration change, the one recreation that happens in this host.
        savedStateController.performRestore((lastNonConfigurationInstance as? Retained)?.savedState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The library writes this state into outState; here it only reaches the retained object,
        // so a recreation from the Bundle alone restores nothing.
        lastSavedState = androidx.savedstate.savedState().also { savedStateController.performSave(it) }
    }

    override fun onRetainNonConfigurationInstance(): Any? {
        val viewModels = store ?: (lastNonConfigurationInstance as? Retained)?.viewModelStore ?: return null
        return Retained(viewModels, lastSavedState)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    override fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> =
        activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val data = Intent()
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
