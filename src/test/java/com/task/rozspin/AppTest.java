/*
 * Base for the Robolectric app tests. Before each test it makes sure one shared server exists,
 * publishes its URL, fixes Retrofit's platform, and resets static switches that an earlier test
 * may have changed. The static helpers drive the app as a user would and poll the main looper,
 * because server answers arrive asynchronously. waitFor is the one wait that nextStarted,
 * waitForDialog, page and addCoin build on, and subclasses supply the @Test methods.
 */
package com.task.rozspin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSettings;
import com.task.rozspin.activity.LoginActivity;
import com.task.rozspin.activity.MainActivity;
import com.task.rozspin.interfaces.ResponseListener;
import com.task.rozspin.service.CallApi;
import com.task.rozspin.service.URLManager;
import com.task.rozspin.utils.Constants;
import com.task.rozspin.utils.Sdata;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.AppServer;

/**
 * Runs the app under Robolectric against the server stand-in in stubs/, as the app joins its parts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server serves every test in the JVM; setUpApp creates it only on first use.
     */
    private static AppServer server;

    @Before
    public void setUpApp() throws Exception {
        if (server == null) {
            server = new AppServer(0);
        }
        // Set before each test, ahead of any app code that the test runs.
        System.setProperty("server.url", server.getUrl());
        // Retrofit picks its platform by java.vm.name: as on a device, its callbacks then run on the
        // main looper. OkHttp stays on its JVM platform.
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Passing true initialises the class now, so its static setup runs while the name
            // reads Dalvik. A class is initialised only once, so that choice holds after finally
            // restores the real name.
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        // Static flags outlive a test, so they return to their defaults: no pending network
        // reload, ad loads succeed, and videos play to the end.
        Constants.CHECK_NETWORK_CONNECTION = false;
        AdSettings.setTestLoadsFail(false);
        AdSettings.setTestVideosClosedEarly(false);
    }

    /** Runs the main looper until the condition holds, as answers from the server land. */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each round, so the method returns at once if it already
        // holds. Otherwise it runs at most 500 rounds of idling the main looper and sleeping 20
        // ms, about ten seconds plus idle time, before failing with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The next activity that the given one started, once it has started one. */
    public static Intent nextStarted(Activity activity) {
        // Peeking waits without consuming; get then removes the intent, so a later call sees only
        // later starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume, so its views exist and its
        // first requests have been sent on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void setNetwork(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets connected Wi-Fi info or none at all; with none, Constants.isNetworkAvailable
        // returns false.
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Signs in from the launcher as a user would, and opens the MainActivity that it starts. */
    public static MainActivity signIn(String name, String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name)).setText(name);
        ((EditText) login.findViewById(R.id.email)).setText(email);
        // The sign-in answer arrives asynchronously, so the main intent is awaited; LoginActivity
        // must finish itself once it has started it.
        login.findViewById(R.id.sign_in).performClick();
        Intent main = nextStarted(login);
        assertTrue(login.isFinishing());
        return start(MainActivity.class, main);
    }

    /** Runs the main looper until the latest dialog shows the given message. */
    public static void waitForDialog(String message) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // android.R.id.message is an alert dialog's message view. The dialog must also still
            // be showing, so a dismissed dialog with the same text does not match.
            TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
            return text != null && dialog.isShowing() && message.equals(text.getText().toString());
        });
    }

    /** The view of the pager's page at the given position, once it is there. */
    public static View page(MainActivity main, int position) {
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(position);
        // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<item id>, and
        // the item id here equals the position.
        String tag = "android:switcher:" + R.id.main_pager + ":" + position;
        waitFor(() -> {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
            return fragment != null && fragment.getView() != null;
        });
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Sends add coin for the user of the given token, through the app's own CallApi; the answer. */
    public static String addCoin(String token, String amount) throws Exception {
        // Stored under TOKEN, the key that Constants.getToken reads.
        new Sdata(RuntimeEnvironment.getApplication()).setString("TOKEN", token);
        HashMap<String, String> map = new HashMap<>();
        map.put("title", "Test");
        map.put("amount", amount);
        // A one-slot array lets the anonymous listener hand the answer back. Both callbacks fill
        // it, so the wait ends either way.
        String[] answer = new String[1];
        new CallApi().handleData(RuntimeEnvironment.getApplication(), URLManager.USER_ADD_COIN, map, new ResponseListener() {
            @Override
            public void onLoad(Object data) {
                answer[0] = data.toString();
            }

            @Override
            public void onError(Object error) {
                answer[0] = error.toString();
            }
        });
        waitFor(() -> answer[0] != null);
        // Returns the status message of the answer, for example "0 Coins added, balance 50 Coins".
        return new JSONObject(answer[0]).getJSONObject("status").getString("message");
    }

    /** A tap on the dialog's button. */
    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling runs the work the click posted, such as dismissing the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many interstitials the ad stand-in has shown. */
    public static long interstitials() {
        // Counts log lines that exactly equal "interstitial shown" under the AudienceNetwork tag.
        return ShadowLog.getLogsForTag("AudienceNetwork").stream().filter(log -> log.msg.equals("interstitial shown")).count();
    }

    public static boolean logged(String tag, String message) {
        // Matches by prefix, so a message can be checked without its trailing detail.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(message));
    }
}
