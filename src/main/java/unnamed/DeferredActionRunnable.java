/*
 * Wraps many unrelated deferred actions in one Runnable. The id selects the action, and value
 * holds its single target, which run casts to the type that case expects. Most cases forward to
 * one method on the target. A few do the work inline, such as preparing an activity's React
 * delegate, saving a string queue to SharedPreferences, releasing a video surface, or forcing an
 * immediate relayout. An id paired with the wrong kind of value fails with ClassCastException only
 * when run executes.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.facebook.react.fabric.ViewTransitionSnapshotManager;
import com.facebook.react.fabric.mounting.SurfaceMountingManager;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.views.view.WindowUtilKt;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.swmansion.audioapi.system.notification.RecordingNotificationReceiver;
import com.swmansion.reanimated.Utils;
import com.swmansion.rnscreens.ScreenFragment;

import expo.modules.notifications.notifications.handling.SingleNotificationHandlerTask;
import expo.modules.video.VideoView;

public final class DeferredActionRunnable implements Runnable {
    public final Object value;
    public final int id;

    public DeferredActionRunnable(int id, Object value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public void run() {
        switch (id) {
            case 0:
                ((Invokable) value).invoke();
                return;
            case 1:
                ReactHostImpl reactHostImpl = (ReactHostImpl) value;
                Tasks.call(new ReactHostAction(reactHostImpl, 0), reactHostImpl.d);
                return;
            case 2:
                // Builds the activity's React delegate. Window features are set up first. The
                // bridgeless feature flag then picks which delegate type is created, and loadApp
                // runs only when a main component name exists.
                AppActivityDelegate delegate = (AppActivityDelegate) value;
                String mainComponentName = delegate.getMainComponentName();
                Bundle launchOptions = delegate.composeLaunchOptions();
                Activity activity = delegate.activity;
                Window window;
                // Window setup is skipped when there is no activity or window. Wide color gamut
                // additionally needs API level 26 or higher.
                if (activity != null && (window = activity.getWindow()) != null) {
                    WindowUtilKt.updateEdgeToEdgeFeatureFlag(activity);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && delegate.isWideColorGamutEnabled()) {
                        WindowColorModes.applyWideColorGamut(window);
                    }
                }
                if (FeatureFlagHolder.flags.enableBridgelessArchitecture()) {
                    Activity plainActivity = delegate.getPlainActivity();
                    ReactAppHost reactHost = delegate.getReactHost();
                    delegate.reactDelegate = new ReactViewDelegate(plainActivity, reactHost, launchOptions);
                } else {
                    Activity plainActivity = delegate.getPlainActivity();
                    NativeHost nativeHost = delegate.getReactNativeHost();
                    delegate.isFabricEnabled();
                    delegate.reactDelegate = new ActivityReactViewDelegate(delegate, plainActivity, nativeHost, launchOptions);
                }
                if (mainComponentName != null) {
                    delegate.getPlainActivity();
                    delegate.loadApp(mainComponentName);
                }
                return;
            case 3:
                ReactViewDelegate reactDelegate = (ReactViewDelegate) value;
                NativeHost host = reactDelegate.nativeHost;
                // Recreation happens only when the host exists, reports an instance and returns a
                // non-null manager. nativeHost is re-read before each step.
                if (host != null && host.hasInstance()) {
                    NativeHost currentHost = reactDelegate.nativeHost;
                    InstanceManager currentManager = currentHost != null ? currentHost.getInstanceManager() : null;
                    if (currentManager != null) {
                        NativeHost latestHost = reactDelegate.nativeHost;
                        if (latestHost != null) {
                            InstanceManager instanceManager = latestHost.getInstanceManager();
                            // The assertion requires that context creation has already begun on
                            // this manager before recreation is requested.
                            Checks.assertCondition(instanceManager.hasStartedCreatingContext, "recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.");
                            instanceManager.recreateContextInBackground();
                        }
                    }
                }
                return;
            case 4:
                ReactInstance reactInstance = (ReactInstance) value;
                // Creates each module listed for eager initialization, and the trace section
                // groups that work under one named span.
                Trace.beginSection(Tracing.sectionName("initializeEagerTurboModules"));
                TurboModuleManager turboModuleManager = reactInstance.b;
                for (String moduleName : turboModuleManager.getEagerInitModuleNames()) {
                    turboModuleManager.getModule(moduleName);
                }
                Trace.endSection();
                return;
            case 5:
                ViewReferenceHolder holder = (ViewReferenceHolder) value;
                // When the referenced view is gone, nothing happens. Otherwise all of its children
                // are removed and its id is reset to -1.
                HostViewGroup view = (HostViewGroup) holder.viewRef.get();
                if (view != null) {
                    view.removeAllViews();
                    view.setId(-1);
                }
                return;
            case 6:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) value;
                RecordingNotificationReceiver.b(pendingResult);
                return;
            case 7:
                ((RefreshTarget) value).refresh();
                return;
            case 8:
                FragmentHandle topFragment = (FragmentHandle) value;
                // A null fragment is skipped. Any non-null handle is cast to ScreenFragment, and
                // bringToFront is called on what c0 returns.
                if (topFragment != null) {
                    ((ScreenFragment) topFragment).c0().bringToFront();
                }
                return;
            case 9:
                PendingRequest request = (PendingRequest) value;
                request.execute();
                return;
            case 10:
                PreferencesQueue persistentCookieStore = (PreferencesQueue) value;
                // The string is built while holding the queue's monitor. Every entry is followed
                // by the separator, the last one included, so entries a and b with separator ;
                // give a;b;. commit writes synchronously on this thread.
                synchronized (persistentCookieStore.queue) {
                    SharedPreferences.Editor prefsEditor = persistentCookieStore.preferences.edit();
                    StringBuilder sb = new StringBuilder();
                    for (String cookie : persistentCookieStore.queue) {
                        sb.append(cookie);
                        sb.append(persistentCookieStore.separator);
                    }
                    prefsEditor.putString(persistentCookieStore.key, sb.toString()).commit();
                }
                return;
            case 11:
                SheetSettler settler = (SheetSettler) value;
                // The settling flag is cleared first. While the drag helper still reports motion,
                // settling continues toward targetState. Once it stops, x is called with
                // targetState only if behavior.h equals 2.
                settler.settling = false;
                SideSheetBehavior behavior = settler.behavior;
                DragHelper dragHelper = behavior.i;
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (behavior.h == 2) {
                        behavior.x(settler.targetState);
                    }
                } else {
                    settler.continueSettlingTo(settler.targetState);
                }
                return;
            case 12:
                SingleNotificationHandlerTask task = (SingleNotificationHandlerTask) value;
                SingleNotificationHandlerTask.a(task);
                return;
            case 13:
                View targetView = (View) value;
                // Looks up the input method service by its name string and asks it to show the
                // keyboard for this view with no flags.
                Object systemService = targetView.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(targetView, 0);
                return;
            case 14:
                SurfaceTextureHolder surfaceTextureListener = (SurfaceTextureHolder) value;
                // Every listener's player is detached from the surface before anything is
                // released. The texture is released before the surface, and both fields are then
                // nulled, so a second run does nothing.
                Surface surface = surfaceTextureListener.surface;
                if (surface != null) {
                    for (SurfaceListener videoListener : surfaceTextureListener.listeners) {
                        videoListener.player.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceTextureListener.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceTextureListener.surfaceTexture = null;
                surfaceTextureListener.surface = null;
                return;
            case 15:
                PendingWork work = (PendingWork) value;
                work.perform();
                return;
            case 16:
                ((LayoutPass) value).execute();
                return;
            case 17:
                RelayoutView relayoutView = (RelayoutView) value;
                // Clears the pending flag, then re-measures at the current width and height and
                // lays out at the current bounds, all in this one call.
                relayoutView.layoutRequested = false;
                int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(relayoutView.getWidth(), View.MeasureSpec.EXACTLY);
                int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(relayoutView.getHeight(), View.MeasureSpec.EXACTLY);
                relayoutView.measure(widthMeasureSpec, heightMeasureSpec);
                relayoutView.layout(relayoutView.getLeft(), relayoutView.getTop(), relayoutView.getRight(), relayoutView.getBottom());
                return;
            case 18:
                SurfaceMountingManager mountingManager = (SurfaceMountingManager) value;
                SurfaceMountingManager.b(mountingManager);
                return;
            case 19:
                DebouncedCallback debounced = (DebouncedCallback) value;
                // scheduled is reset before the callback runs, so a request made during the
                // callback is not seen as already pending.
                debounced.scheduled = false;
                debounced.callback.invoke();
                return;
            case 20:
                TimingMarker marker = (TimingMarker) value;
                marker.end();
                return;
            case 21:
                Utils.a((Runnable[]) value);
                return;
            case 22:
                VsyncCallback callbackWrapper = (VsyncCallback) value;
                // Posts this same wrapper back to its own scheduler.
                callbackWrapper.scheduler.postVsyncCallback(callbackWrapper);
                return;
            case 23:
                VideoView videoView = (VideoView) value;
                VideoView.a(videoView);
                return;
            case 24:
                ((Invokable) value).invoke();
                return;
            case 25:
                ((Invokable) value).invoke();
                return;
            case 26:
                ((Invokable) value).invoke();
                return;
            case 27:
                ViewTransitionSnapshotManager viewTransitionSnapshotManager = (ViewTransitionSnapshotManager) value;
                ViewTransitionSnapshotManager.b(viewTransitionSnapshotManager);
                return;
            case 28:
                IntentTimeout intentHandler = (IntentTimeout) value;
                // When the intent takes too long, its action is logged and the result is completed
                // with null.
                String intentAction = intentHandler.intent.getAction();
                String logMessage = "Service took too long to process intent: " + intentAction + " finishing.";
                Log.w("FirebaseMessaging", logMessage);
                intentHandler.result.setResult(null);
                return;
            default:
                // Every id above 28 lands here: a new DeferredActionRunnable with id 25 for this
                // connection manager is posted to its transport.
                ConnectionManager connectionManager = (ConnectionManager) value;
                MessageTransport transport = connectionManager.transport;
                DeferredActionRunnable callback = new DeferredActionRunnable(25, connectionManager);
                transport.post(callback);
                return;
        }
    }
}
