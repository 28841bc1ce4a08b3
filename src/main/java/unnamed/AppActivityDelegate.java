/*
 * The React part of an app's activity: it holds the activity, its main component, launch
 * options and hosts, and the React delegate that is prepared for it. loadApp shows the root
 * view of the named component as the activity's content.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public final class AppActivityDelegate {
    public final Activity activity;
    public final String mainComponentName;
    public Bundle launchOptions;
    public ReactAppHost reactHost;
    public NativeHost nativeHost;
    public boolean wideColorGamut;
    public boolean fabricEnabled;
    public ReactViewDelegate reactDelegate;

    public AppActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    public Bundle composeLaunchOptions() {
        return launchOptions;
    }

    public boolean isWideColorGamutEnabled() {
        return wideColorGamut;
    }

    public Activity getPlainActivity() {
        return activity;
    }

    public ReactAppHost getReactHost() {
        return reactHost;
    }

    public NativeHost getReactNativeHost() {
        return nativeHost;
    }

    public boolean isFabricEnabled() {
        return fabricEnabled;
    }

    // The component's root view, tagged with its name, becomes the activity's content.
    public void loadApp(String appKey) {
        View rootView = new FrameLayout(activity);
        rootView.setTag(appKey);
        activity.setContentView(rootView);
    }
}
