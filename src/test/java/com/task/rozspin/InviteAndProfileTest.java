/*
 * Robolectric tests of MainActivity's invite and profile pages. Each test signs in first and reads
 * the stored settings back through Sdata. The invite test checks that page 1 shows USER_ID as the
 * refer code, that tapping it copies the code with a toast, and that sharing sends the stored
 * message as plain text to the com.whatsapp package. The profile test sets AD_FREQUENCY to 1. It
 * then checks each row's intent against the interstitial count and ends with a logout back to
 * LoginActivity.
 */
package com.task.rozspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.task.rozspin.activity.LoginActivity;
import com.task.rozspin.activity.MainActivity;
import com.task.rozspin.utils.Sdata;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InviteAndProfileTest extends AppTest {

    @Test
    public void inviteShowsCopiesAndSharesTheReferCode() {
        MainActivity main = signIn("Jaya", "jaya@example.com");
        Sdata sdata = new Sdata(main);
        // The share message arrives with the settings stored after sign-in, so the test waits for
        // it before comparing it with the share intent's text.
        waitFor(() -> !sdata.getString("SHARE_MSG").isEmpty());
        View invite = page(main, 1);
        TextView referCode = invite.findViewById(R.id.referCode);
        assertEquals(sdata.getString("USER_ID"), referCode.getText().toString());
        referCode.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sdata.getString("USER_ID"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        invite.findViewById(R.id.btn_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("RozSpin", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(sdata.getString("SHARE_MSG"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void profileShowsTheUserOpensItsLinksAndLogsOut() {
        MainActivity main = signIn("Kavya", "kavya@example.com");
        Sdata sdata = new Sdata(main);
        // Waiting for the loaded value 3 first means the 1 set next cannot be overwritten when the
        // settings arrive.
        waitFor(() -> sdata.getInt("AD_FREQUENCY") == 3);
        sdata.setInt("AD_FREQUENCY", 1);
        View profile = page(main, 3);
        assertEquals("Kavya", ((TextView) profile.findViewById(R.id.profileUserName)).getText().toString());
        assertEquals("kavya@example.com", ((TextView) profile.findViewById(R.id.profileEmail)).getText().toString());
        ImageView image = profile.findViewById(R.id.profileImage);
        // The image is set asynchronously, and the user signed in with only a name and email, so
        // the avtar resource is expected.
        waitFor(() -> image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.avtar);

        String store = "https://play.google.com/store/apps/details?id=com.task.rozspin";
        assertLink(main, profile, R.id.rateUs, store);
        assertLink(main, profile, R.id.update, store);
        assertLink(main, profile, R.id.youtube, "https://www.youtube.com/");
        assertLink(main, profile, R.id.telegram, "https://www.google.com/");
        // TELEGRAM is read at click time: before it is set the row opens the fallback asserted
        // above, and right after setString it opens the new link without rebuilding the page.
        sdata.setString("TELEGRAM", "https://t.me/coins");
        assertLink(main, profile, R.id.telegram, "https://t.me/coins");
        assertLink(main, profile, R.id.privacyPolicy, "https://example.com/privacy");

        long ads = interstitials();
        // Unlike the other link rows, terms opens its link without an interstitial, so the count
        // stays where it was.
        profile.findViewById(R.id.terms_condi).performClick();
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals("https://example.com/terms", terms.getDataString());
        assertEquals(ads, interstitials());

        profile.findViewById(R.id.feedback).performClick();
        // Feedback wraps a SENDTO mail intent in a chooser and, unlike terms, counts one
        // interstitial.
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
        assertEquals(ads + 1, interstitials());

        profile.findViewById(R.id.logout).performClick();
        // Logout clears the stored USER_ID, starts LoginActivity and finishes MainActivity.
        assertEquals("", sdata.getString("USER_ID"));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The link opens in a view intent, after an interstitial (AD_FREQUENCY is 1). */
    private static void assertLink(MainActivity main, View profile, int id, String link) {
        // Reading the count before the click lets the last check require exactly one interstitial
        // for this row.
        long ads = interstitials();
        profile.findViewById(id).performClick();
        Intent intent = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
        assertEquals(ads + 1, interstitials());
    }
}
