/*
 * Launches the app the way the launcher does and waits for its loading screen to reach 100 %, then
 * checks that play on MainActivity shows an interstitial and opens Game. The first test resolves
 * its activity from the package's launcher intent, so it follows whatever the manifest declares.
 */
package slot.Ugga.Bugga;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The app's start: the manifest's launcher intent, and the activity it names. */
    @Test
    public void startsFromLauncherAndLoadsTo100() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> named = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(named, launch).create().get();
        TextView loading = activity.findViewById(R.id.test);
        // Progress reaches the main looper as posted tasks, so the loop runs one queued task at a
        // time and sleeps 1 ms when the queue is empty; the 10000 cap makes a stalled loader fail
        // the assertions instead of hanging.
        for (int i = 0; i < 10000 && !loading.getText().toString().equals("LOADING: 100 %"); i++) {
            if (shadowOf(getMainLooper()).isIdle()) Thread.sleep(1); else shadowOf(getMainLooper()).runOneTask();
        }
        assertEquals("LOADING: 100 %", loading.getText().toString());
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressBar1)).getProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.butonplay).getVisibility());
        // After a 200 ms wait the queue must still be empty, so nothing more is posted once
        // loading is done.
        Thread.sleep(200);
        assertTrue("the loading worker posts after 100", shadowOf(getMainLooper()).isIdle());
    }

    @Test
    public void playShowsTheInterstitialAndOpensGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.butonplay).performClick();
        assertEquals(Game.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("interstitial shown", ShadowLog.getLogsForTag("Ads").get(1).msg); // after "banner loaded"
    }
}
