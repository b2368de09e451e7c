/*
 * Resolves the package's launcher activity, starts it through the full Robolectric lifecycle with
 * the launcher intent, then walks its view tree and prints what is visible. The output is for a
 * person to read; nothing is asserted.
 */
package com.pelvivel.jk.weather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher does, under Robolectric as the host, and prints what its first
 * screen shows. Not part of the plain test run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity gives null when the manifest declares no launcher activity, and the next
        // line then throws.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        System.out.println("launcher: " + launcher.activityInfo.name);
        main.setClassName(context, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A shown TextView prints its text; another shown view prints its content description in
        // brackets when it has one. Children of every group are visited, though under a hidden
        // parent isShown is false for them too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.isShown() && view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
