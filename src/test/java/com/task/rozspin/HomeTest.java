/*
 * Drives the signed-in home screen end to end: tab styling, the launch prompts, the home tiles and
 * their interstitials, refer codes, rewarded videos with their daily counter, and banners. Each
 * test begins with signIn and then reads the outcome from started intents, dialogs, toasts, logs
 * and the two preference files. Private helpers open the refer dialog, tap prompt buttons, check a
 * tab's tint and background, and check the no-network outcome. Several tests change the frequency,
 * the counter or the ad switches part way through to reach each branch within one signed-in
 * session.
 */
package com.task.rozspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ayetstudios.publishersdk.AyetSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.pollfish.main.PollFish;
import com.task.rozspin.activity.DailyBonusActivity;
import com.task.rozspin.activity.MainActivity;
import com.task.rozspin.activity.NoNetworkActivity;
import com.task.rozspin.activity.PaymentActivity;
import com.task.rozspin.activity.RedeemActivity;
import com.task.rozspin.activity.ScratchActivity;
import com.task.rozspin.activity.SpinActivity;
import com.task.rozspin.activity.SurveyOfferActivity;
import com.task.rozspin.activity.TaskOfferActivity;
import com.task.rozspin.utils.Sdata;
import com.task.rozspin.utils.StorePref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    @Test
    public void theSelectedTabIsColouredAndSelectingAnotherSwapsThem() {
        TabLayout tabs = signIn("Tara", "tara@example.com").findViewById(R.id.tab_layout_main);
        int[] icons = {R.drawable.tab_home, R.drawable.tab_invite, R.drawable.tab_wallet, R.drawable.tab_profile};
        // Each tab's custom view holds an icon created from the matching drawable, in the order
        // home, invite, wallet, profile.
        for (int i = 0; i < 4; i++) {
            assertEquals(icons[i], shadowOf(icon(tabs, i).getDrawable()).getCreatedFromResId());
        }
        // The selected tab's icon is tinted colorPrimary on the selected background. Selecting tab
        // 2 must style it and also return tab 0 to a white tint on the plain background.
        assertTab(tabs, 0, R.color.colorPrimary, R.drawable.home_tab_sel_bg);
        tabs.getTabAt(2).select();
        assertTab(tabs, 2, R.color.colorPrimary, R.drawable.home_tab_sel_bg);
        assertTab(tabs, 0, R.color.white, R.drawable.home_tab_bg);
    }

    private static ImageView icon(TabLayout tabs, int position) {
        return tabs.getTabAt(position).getCustomView().findViewById(R.id.tab_icon);
    }

    private static void assertTab(TabLayout tabs, int position, int colour, int background) {
        int tint = ContextCompat.getColor(tabs.getContext(), colour);
        // The filter must be an SRC_IN tint of exactly the resolved colour.
        assertEquals(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN), icon(tabs, position).getColorFilter());
        assertEquals(background, shadowOf(icon(tabs, position).getBackground()).getCreatedFromResId());
    }

    @Test
    public void theOfferAndSurveyPromptsAlternateAcrossLaunches() {
        MainActivity main = signIn("Nisha", "nisha@example.com");
        String userId = new Sdata(main).getString("USER_ID");
        // The first launch after sign-in shows the offerwall prompt, and tapping yes must log the
        // offerwall being shown for this user's stored id.
        assertEquals("Open the offerwall and earn more coins?", prompt(R.id.btn_yes));
        assertTrue(logged("AyetSdk", "offerwall KingWal shown for " + userId));

        // Each further launch of MainActivity shows the other prompt: survey, then offerwall, then
        // survey, then offerwall.
        start(MainActivity.class, null);
        assertEquals("Take a short survey and earn coins?", prompt(R.id.btn_yes));
        assertTrue(logged("Pollfish", "survey shown for " + userId));

        start(MainActivity.class, null);
        // With the offerwall SDK initialised again with these arguments before the tap, the test
        // expects the log to say the SDK is not ready.
        AyetSdk.init(main.getApplication(), "");
        assertEquals("Open the offerwall and earn more coins?", prompt(R.id.btn_yes));
        assertTrue(logged("AyetSdk", "SDK is NOT ready"));

        start(MainActivity.class, null);
        // With the survey SDK initialised again with these parameters, tapping yes must end in a
        // dialog saying no survey is available.
        PollFish.initWith(main, new PollFish.ParamsBuilder("").build());
        prompt(R.id.btn_yes);
        waitForDialog("Survey not available");

        // Clearing the logs means the check below sees only this launch: tapping no must show no
        // offerwall.
        ShadowLog.clear();
        start(MainActivity.class, null);
        prompt(R.id.btn_no);
        assertFalse(logged("AyetSdk", "offerwall"));
    }

    /** Taps a button of the prompt that the launch showed, which closes it; the prompt's text. */
    private static String prompt(int button) {
        // The latest dialog is the prompt the launch opened; the tap must close it, and its text
        // can still be read afterwards.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, button);
        assertFalse(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.description)).getText().toString();
    }

    @Test
    public void tilesOpenTheirScreensWithAnInterstitialOnEveryNthCall() {
        MainActivity main = signIn("Omar", "omar@example.com");
        Sdata sdata = new Sdata(main);
        // Waits until the settings answer has stored a frequency of 3, so that answer cannot later
        // overwrite the values this test writes.
        waitFor(() -> sdata.getInt("AD_FREQUENCY") == 3);
        View home = page(main, 0);
        int[] tiles = {R.id.daily_bonus, R.id.scratchAndEarn, R.id.spinAndEarn, R.id.surveyOffer, R.id.task_offer};
        Class<?>[] screens = {DailyBonusActivity.class, ScratchActivity.class, SpinActivity.class,
                SurveyOfferActivity.class, TaskOfferActivity.class};
        String[] titles = {"Daily Bonus", "Scratch and Earn", "Spin and Earn", "Survey Offer", "Task Offer"};
        // With a frequency of 1, every tile click shows an interstitial before its screen starts.
        // Nothing has started at the moment of the click, and the count then reaches i + 1, five
        // in all.
        sdata.setInt("AD_FREQUENCY", 1);
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertNull(shadowOf(main).peekNextStartedActivity());
            Intent intent = nextStarted(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, interstitials());
            // Starting each screen with the captured intent checks the screen's action bar title.
            AppCompatActivity screen = (AppCompatActivity) start((Class<? extends Activity>) screens[i], intent);
            assertEquals(titles[i], screen.getSupportActionBar().getTitle());
        }
        // With a frequency of 2, two more clicks add exactly one interstitial, taking the count
        // from 5 to 6.
        sdata.setInt("AD_FREQUENCY", 2);
        for (int i = 0; i < 2; i++) {
            home.findViewById(R.id.daily_bonus).performClick();
            nextStarted(main);
        }
        assertEquals(6, interstitials());
        sdata.setInt("AD_FREQUENCY", 1);
        // With a frequency of 1 but ad loads failing, the tile must still open its screen.
        AdSettings.setTestLoadsFail(true);
        home.findViewById(R.id.spinAndEarn).performClick();
        assertEquals(SpinActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // A frequency of 0 starts the screen at once, so the intent is taken without waiting. The
        // count staying at 6 also shows that the failed load added nothing.
        sdata.setInt("AD_FREQUENCY", 0);
        home.findViewById(R.id.spinAndEarn).performClick();
        assertEquals(SpinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(6, interstitials());
    }

    @Test
    public void aReferCodeOfAnotherUserCreditsBothOnce() throws Exception {
        // Both sign-ins share the Sdata file, so the first user's id and token are saved before
        // clearData wipes that session for the second user.
        Sdata sdata = new Sdata(RuntimeEnvironment.getApplication());
        signIn("Arun", "arun@example.com");
        String arunId = sdata.getString("USER_ID");
        String arunToken = sdata.getString("TOKEN");
        sdata.clearData(RuntimeEnvironment.getApplication());
        MainActivity main = signIn("Bala", "bala@example.com");
        View home = page(main, 0);
        String balaToken = sdata.getString("TOKEN");

        // Each rejected code shows its own dialog in turn: an empty code, an unknown code, then
        // the user's own id.
        refer(home, "");
        waitForDialog("Please enter Refer Code");
        refer(home, "999");
        waitForDialog("Invalid refer code");
        refer(home, sdata.getString("USER_ID"));
        waitForDialog("You can not use your own refer code");
        // A valid code shows the success toast, and using it a second time is refused.
        refer(home, arunId);
        waitFor(() -> "You and your friend got 50 Coins".equals(ShadowToast.getTextOfLatestToast()));
        refer(home, arunId);
        waitForDialog("You have already used a refer code");
        // Adding 0 coins returns each user's balance. Both at 50 proves that each user was
        // credited once, not again by the refused second use.
        assertEquals("0 Coins added, balance 50 Coins", addCoin(arunToken, "0"));
        assertEquals("0 Coins added, balance 50 Coins", addCoin(balaToken, "0"));

        // With the network off, the refer tap must open NoNetworkActivity and leave no loader
        // showing.
        setNetwork(false);
        refer(home, arunId);
        assertNoNetwork(main);
    }

    /** The no-network screen opened and the loader closed again. */
    private static void assertNoNetwork(MainActivity main) {
        assertEquals(NoNetworkActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void refer(View home, String code) {
        // Every call opens a fresh refer dialog, so the latest dialog is the one just opened.
        home.findViewById(R.id.referCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.refer_code)).setText(code);
        click(dialog, R.id.btn_continue);
    }

    @Test
    public void watchAndEarnRewardsUpToTheDailyLimit() {
        MainActivity main = signIn("Chitra", "chitra@example.com");
        StorePref storePref = new StorePref(main);
        page(main, 0).findViewById(R.id.watchAndEarn).performClick();
        // One complete rewarded video raises the StorePref counter from 0 to 1, and the reward
        // dialog's OK then sends the coins.
        waitForDialog("Congratulations you won 5 Coins");
        assertTrue(logged("AudienceNetwork", "rewarded video shown"));
        assertEquals(1, storePref.getInt("WATCH_VIDEO_COUNTER"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "5 Coins added, balance 5 Coins".equals(ShadowToast.getTextOfLatestToast()));

        // At a count of 10, a fresh launch refuses the video with a toast and leaves the counter
        // at 10.
        storePref.setInt("WATCH_VIDEO_COUNTER", 10);
        page(start(MainActivity.class, null), 0).findViewById(R.id.watchAndEarn).performClick();
        assertEquals("Today Limit is Over", ShadowToast.getTextOfLatestToast());
        assertEquals(10, storePref.getInt("WATCH_VIDEO_COUNTER"));
    }

    @Test
    public void failedAndSkippedVideosSaySoAndANewDayResetsTheCount() {
        MainActivity main = signIn("Farid", "farid@example.com");
        StorePref storePref = new StorePref(main);
        View home = page(main, 0);
        // A failed load and an early close each report their own message, and neither raises the
        // counter from 0.
        AdSettings.setTestLoadsFail(true);
        home.findViewById(R.id.watchAndEarn).performClick();
        waitFor(() -> "Video ad not available please try again after some time. ".equals(ShadowToast.getTextOfLatestToast()));
        AdSettings.setTestLoadsFail(false);
        AdSettings.setTestVideosClosedEarly(true);
        home.findViewById(R.id.watchAndEarn).performClick();
        waitForDialog("You have skip video ad so you did not get app install bonus.");
        assertEquals(0, storePref.getInt("WATCH_VIDEO_COUNTER"));
        AdSettings.setTestVideosClosedEarly(false);
        home.findViewById(R.id.watchAndEarn).performClick();
        waitForDialog("Congratulations you won 5 Coins");
        // The network goes off after the video but before OK, so crediting opens
        // NoNetworkActivity; it is turned back on for the rest of the test.
        setNetwork(false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNoNetwork(main);
        setNetwork(true);

        storePref.setInt("WATCH_VIDEO_COUNTER", 10);
        // A stored last date in the past makes opening the home page reset a counter of 10 to 0.
        storePref.setString("watch_video_last_date", "2000/01/01");
        page(start(MainActivity.class, null), 0);
        assertEquals(0, storePref.getInt("WATCH_VIDEO_COUNTER"));
    }

    @Test
    public void screensShowABannerFromTheAdNetwork() {
        MainActivity main = signIn("Gita", "gita@example.com");
        // The home and profile pages, the redeem screen and the payment screen must each end up
        // with exactly one AdView in their adView container. The payment screen is given a
        // REDEEM_TYPE extra.
        assertBanner(page(main, 0));
        assertBanner(page(main, 3));
        assertBanner(start(RedeemActivity.class, null).getWindow().getDecorView());
        Intent payment = new Intent().putExtra("REDEEM_TYPE", "Paytm");
        assertBanner(start(PaymentActivity.class, payment).getWindow().getDecorView());

        // When loads fail, a fresh payment screen's container stays empty after the looper has
        // run.
        AdSettings.setTestLoadsFail(true);
        ViewGroup adView = start(PaymentActivity.class, payment).findViewById(R.id.adView);
        shadowOf(main.getMainLooper()).idle();
        assertEquals(0, adView.getChildCount());
    }

    private static void assertBanner(View screen) {
        ViewGroup adView = screen.findViewById(R.id.adView);
        // Polls, because the banner is added only after its load completes.
        waitFor(() -> adView.getChildCount() == 1 && adView.getChildAt(0) instanceof AdView);
    }
}
