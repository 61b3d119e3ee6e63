/*
 * Robolectric tests of signing in through LoginActivity and of what is stored afterwards in Sdata
 * and StorePref. They cover a new user's profile and token, a user id tied to the email, the jump
 * to MainActivity when a USER_ID is already stored, and the refusals for missing fields, a bad
 * email and no network. They also cover the settings kept for other screens and the sign-out after
 * a rejected token.
 */
package com.task.rozspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.task.rozspin.activity.LoginActivity;
import com.task.rozspin.activity.MainActivity;
import com.task.rozspin.activity.NoNetworkActivity;
import com.task.rozspin.utils.Sdata;
import com.task.rozspin.utils.StorePref;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SignInTest extends AppTest {

    @Test
    public void newUserSignsInAndMainOpensWithFourTabs() {
        MainActivity main = signIn("Asha", "asha@example.com");
        TabLayout tabs = main.findViewById(R.id.tab_layout_main);
        assertEquals(4, tabs.getTabCount());
        Sdata sdata = new Sdata(main);
        // Name and email are stored as entered, and ProfileImage stays empty because this sign-in
        // supplies no picture.
        assertEquals("Asha", sdata.getString("name"));
        assertEquals("asha@example.com", sdata.getString("email"));
        assertEquals("", sdata.getString("ProfileImage"));
        assertFalse(sdata.getString("TOKEN").isEmpty());
        // This limit is kept through StorePref rather than Sdata, so it is read there.
        assertEquals("10", new StorePref(main).getString("WATCH_AND_EARN_LIMIT"));
    }

    @Test
    public void theServerKnowsAUserByEmail() {
        Sdata sdata = new Sdata(RuntimeEnvironment.getApplication());
        String first = new Sdata(signIn("Ravi", "ravi@example.com")).getString("USER_ID");
        // Clearing Sdata drops USER_ID, so the next signIn goes through LoginActivity again
        // instead of jumping straight to MainActivity.
        sdata.clearData(RuntimeEnvironment.getApplication());
        String other = new Sdata(signIn("Meena", "meena@example.com")).getString("USER_ID");
        sdata.clearData(RuntimeEnvironment.getApplication());
        // The same email under a different name gets the first id back, while a different email
        // gets another one.
        assertEquals(first, new Sdata(signIn("Ravi K", "ravi@example.com")).getString("USER_ID"));
        assertNotEquals(first, other);
    }

    @Test
    public void aSignedInUserGoesStraightToMain() {
        // Only USER_ID is stored, with no token, yet LoginActivity still forwards to MainActivity
        // and finishes itself.
        new Sdata(RuntimeEnvironment.getApplication()).setString("USER_ID", "100001");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void signInRefusals() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.name)).setText("Asha");
        // Only the name is filled, so this click meets the first refusal.
        login.findViewById(R.id.sign_in).performClick();
        waitForDialog("Please enter your name and email");

        ((EditText) login.findViewById(R.id.email)).setText("asha.example.com");
        // Both fields are now filled, but the email has no '@'; neither refusal started an
        // activity or stored a USER_ID.
        login.findViewById(R.id.sign_in).performClick();
        waitForDialog("Please enter a valid email");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", new Sdata(login).getString("USER_ID"));

        // The email is still invalid here, yet the click opens NoNetworkActivity, so the network
        // is checked before the fields are validated.
        setNetwork(false);
        login.findViewById(R.id.sign_in).performClick();
        assertEquals(NoNetworkActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void settingsAreStoredForTheOtherScreens() {
        Sdata sdata = new Sdata(signIn("Kiran", "kiran@example.com"));
        // AD_FREQUENCY reaching 3 marks that the settings have been stored, so the reads below see
        // them.
        waitFor(() -> sdata.getInt("AD_FREQUENCY") == 3);
        assertEquals("https://example.com/privacy", sdata.getString("PRIVACY_POLICY"));
        assertEquals("https://example.com/terms", sdata.getString("Term & Condition"));
        assertEquals("https://www.youtube.com/", sdata.getString("YOU_TUBE"));
        // TELEGRAM is stored empty, and the profile's telegram row opens a fallback link until it
        // is set.
        assertEquals("", sdata.getString("TELEGRAM"));
        assertEquals("support@example.com", sdata.getString("FEEDBACK"));
        assertEquals("Earn coins with me: sign in and enter my refer code.", sdata.getString("SHARE_MSG"));
        assertEquals("https://example.com/help", sdata.getString("HELP"));
    }

    @Test
    public void refusedSettingsKeepTheStoredOnesAndNoNetworkOpensItsScreen() {
        Sdata sdata = new Sdata(RuntimeEnvironment.getApplication());
        sdata.setString("USER_ID", "100001");
        sdata.setString("TOKEN", "not-a-token");
        sdata.setString("SHARE_MSG", "kept");
        // A made-up token gets the settings refused: MainActivity asks the user to sign in again
        // and SHARE_MSG keeps its earlier value.
        start(MainActivity.class, null);
        waitForDialog("Session expired, please sign in again");
        assertEquals("kept", sdata.getString("SHARE_MSG"));

        setNetwork(false);
        // Without network, a fresh MainActivity opens NoNetworkActivity.
        MainActivity main = start(MainActivity.class, null);
        assertEquals(NoNetworkActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void anUnknownTokenOnAddCoinSignsTheUserOut() {
        MainActivity main = signIn("Dev", "dev@example.com");
        // Replacing the token only after sign-in keeps MainActivity open and makes the later coin
        // request the one that is rejected.
        new Sdata(main).setString("TOKEN", "not-a-token");
        waitFor(() -> main.findViewById(R.id.watchAndEarn) != null);
        main.findViewById(R.id.watchAndEarn).performClick();
        // The reward dialog comes first. Pressing its positive button leads to the rejection,
        // which clears USER_ID, starts LoginActivity and finishes MainActivity.
        waitForDialog("Congratulations you won 5 Coins");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDialog("Session expired, please sign in again");
        assertEquals("", new Sdata(main).getString("USER_ID"));
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
