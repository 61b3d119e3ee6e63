/*
 * Robolectric tests of the wallet tab and the redeem chain it opens. RedeemActivity lists the
 * redeem types, RedeemOptionDetailActivity lists one type's coin packs, and PaymentActivity sends
 * the request, each screen getting the previous screen's extras. The main test funds the user,
 * walks the chain, checks the balance arithmetic in the toasts and finds the request in the
 * history after a refresh. The other tests cover PaymentActivity's per-type prompts and
 * RedeemActivity's recovery after NoNetworkActivity.
 */
package com.task.rozspin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.task.rozspin.activity.MainActivity;
import com.task.rozspin.activity.NoNetworkActivity;
import com.task.rozspin.activity.PaymentActivity;
import com.task.rozspin.activity.RedeemActivity;
import com.task.rozspin.activity.RedeemOptionDetailActivity;
import com.task.rozspin.utils.Sdata;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends AppTest {

    @Test
    public void coinsAreRedeemedFromTheWalletTabAndTheRequestIsListedThere() throws Exception {
        MainActivity main = signIn("Hari", "hari@example.com");
        String token = new Sdata(main).getString("TOKEN");
        new Sdata(main).setInt("AD_FREQUENCY", 0);
        // 1500 coins fund the user; redeeming 1000 below leaves the 500 that the toast reports.
        addCoin(token, "1500");
        View wallet = page(main, 2);
        RecyclerView history = wallet.findViewById(R.id.rec_redeem_history);
        assertEquals(0, history.getAdapter().getItemCount());

        wallet.findViewById(R.id.btn_redeem).performClick();
        Intent intent = nextStarted(main);
        // Robolectric only records started intents, so each screen of the chain is built from the
        // captured one.
        RedeemActivity redeem = start(RedeemActivity.class, intent);
        assertEquals(RedeemActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Paytm Pubg FreeFire", rows(redeem.findViewById(R.id.redeem_option), 3));
        ((RecyclerView) redeem.findViewById(R.id.redeem_option)).getChildAt(0).performClick();
        intent = nextStarted(redeem);
        assertEquals(RedeemOptionDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Paytm", intent.getStringExtra("REDEEM_TYPE"));
        // The icon is passed on as a string, so only its ending is compared.
        assertTrue(intent.getStringExtra("REDEEM_ICON").endsWith("/icons/paytm.png"));
        redeem.findViewById(R.id.btn_back).performClick();
        assertTrue(redeem.isFinishing());

        RedeemOptionDetailActivity detail = start(RedeemOptionDetailActivity.class, intent);
        // The first type offers two packs; clicking the first pack passes its coins and rupees on
        // as string extras.
        assertEquals("1000 Coins = Rs 10 5000 Coins = Rs 50", rows(detail.findViewById(R.id.redeem_option), 2));
        ((RecyclerView) detail.findViewById(R.id.redeem_option)).getChildAt(0).performClick();
        intent = nextStarted(detail);
        assertEquals(PaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Paytm", intent.getStringExtra("REDEEM_TYPE"));
        assertTrue(intent.getStringExtra("REDEEM_ICON").endsWith("/icons/paytm.png"));
        assertEquals("1000", intent.getStringExtra("REDEEM_COIN_NEW"));
        assertEquals("10", intent.getStringExtra("REDEEM_AMOUNT_IN_RS"));

        PaymentActivity payment = start(PaymentActivity.class, intent);
        // The amount field shows coins, not rupees: 1000 rather than 10.
        assertEquals("1000", ((TextView) payment.findViewById(R.id.amount)).getText().toString());
        ((EditText) payment.findViewById(R.id.number)).setText("9876543210");
        payment.findViewById(R.id.submit).performClick();
        waitFor(() -> "Redeem request sent, balance 500 Coins".equals(ShadowToast.getTextOfLatestToast()));
        payment.findViewById(R.id.submit).performClick();
        // A second 1000 is more than the 500 left, so it is refused; adding 0 coins then reports a
        // balance still at 500, so nothing was taken.
        waitFor(() -> "Not enough coins: you have 500 Coins".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0 Coins added, balance 500 Coins", addCoin(token, "0"));

        SwipeRefreshLayout swipe = wallet.findViewById(R.id.swipe_refresh);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, which runs the same reload a pull gesture would; if the library renames that
        // field, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertEquals("Paytm: 1000 Coins to 9876543210 (Pending)", rows(history, 1));
        // The reload lists the pending request and turns the refresh indicator off.
        assertFalse(swipe.isRefreshing());
    }

    /** The texts of the list's rows, once it holds the given number. */
    private static String rows(RecyclerView list, int count) {
        // Rows appear after an asynchronous load, so this waits for exactly count laid-out
        // children before reading any of them.
        waitFor(() -> list.getChildCount() == count);
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // A space goes before every row but the first, e.g. two rows give "1000 Coins = Rs 10
            // 5000 Coins = Rs 50".
            texts.append(i > 0 ? " " : "").append(((TextView) list.getChildAt(i).findViewById(R.id.txt_redeem_option)).getText());
        }
        return texts.toString();
    }

    @Test
    public void paymentAsksForEachTypesDetailAndSendsNothingEmpty() {
        // Each row holds the type, the title, the field's hint and the refusal shown when the
        // field is left empty.
        String[][] types = {
                {"Paytm", "Enter Number", "Enter Paytm Number", "Please enter Paytm number"},
                {"Pubg", "Enter ID", "Enter PUBG ID", "Please enter PUBG Id"},
                {"FreeFire", "Enter ID", "Enter FREE FIRE ID", "Please enter Free Fire ID"}};
        // The first type's field is numeric; the other two take text.
        int[] inputTypes = {InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_TEXT, InputType.TYPE_CLASS_TEXT};
        for (int i = 0; i < types.length; i++) {
            Intent intent = new Intent().putExtra("REDEEM_TYPE", types[i][0]).putExtra("REDEEM_COIN_NEW", "2000");
            PaymentActivity payment = start(PaymentActivity.class, intent);
            EditText number = payment.findViewById(R.id.number);
            assertEquals(types[i][1], ((TextView) payment.findViewById(R.id.redeem_option_title)).getText().toString());
            assertEquals(types[i][2], number.getHint().toString());
            assertEquals(inputTypes[i], number.getInputType());
            // Submitting with the field left empty gives the type's refusal dialog and no toast.
            payment.findViewById(R.id.submit).performClick();
            waitForDialog(types[i][3]);
            assertNull(ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withoutNetworkTheNoNetworkScreenOpensAndTheOptionsReloadOnceAfter() {
        new Sdata(signIn("Isha", "isha@example.com")).setInt("AD_FREQUENCY", 0);
        setNetwork(false);
        // setup() runs through onResume with no network, so RedeemActivity opens
        // NoNetworkActivity.
        ActivityController<RedeemActivity> redeem = Robolectric.buildActivity(RedeemActivity.class).setup();
        Intent intent = nextStarted(redeem.get());
        assertEquals(NoNetworkActivity.class.getName(), intent.getComponent().getClassName());
        NoNetworkActivity noNetwork = start(NoNetworkActivity.class, intent);
        noNetwork.findViewById(R.id.try_again).performClick();
        // With the network still off, try again only shows a toast and keeps the screen open.
        assertEquals("Please Turn On The Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(noNetwork.isFinishing());

        setNetwork(true);
        noNetwork.findViewById(R.id.try_again).performClick();
        assertTrue(noNetwork.isFinishing());
        // Pausing and resuming RedeemActivity is the return from NoNetworkActivity; the options
        // load then.
        redeem.pause().resume();
        RecyclerView options = redeem.get().findViewById(R.id.redeem_option);
        rows(options, 3);
        redeem.pause().resume();
        // After a second resume no dialog is showing and the adapter still holds three options, so
        // the options load only once after the outage.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, options.getAdapter().getItemCount());
    }
}
