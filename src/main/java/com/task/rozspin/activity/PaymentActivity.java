/*
 * Takes the payout detail for one redeem option and sends it as a redeem request. The option's
 * icon, type, coin amount and REDEEM_AMOUNT_IN_RS arrive as intent extras. The type sets the input
 * label, hint and keyboard, and later the empty-field message. Submitting checks the network, then
 * the field, then sends USER_MAKE_REQ and shows the server's message in a toast.
 */
package com.task.rozspin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.task.rozspin.adsManager.BannerAdManager;
import com.task.rozspin.adsManager.FullScreenAdmanager;
import com.task.rozspin.databinding.ActivityPaymentBinding;
import com.task.rozspin.interfaces.ResponseListener;
import com.task.rozspin.service.CallApi;
import com.task.rozspin.service.URLManager;
import com.task.rozspin.utils.Constants;
import com.task.rozspin.utils.Loader;
import com.task.rozspin.utils.Sdata;

import java.util.HashMap;

import org.json.JSONObject;

public class PaymentActivity extends AppCompatActivity {
    private static final String TAG = "PaymentActivity";
    private Activity activity;
    private Loader loader;
    private Sdata sdata;
    private ActivityPaymentBinding binding;
    /**
     * One map is reused for every request and cleared before each one, so no entry from an earlier
     * submit is sent.
     */
    private HashMap<String, String> map = new HashMap<>();
    private String redeemIcon, redeemCoin, redeemType, redeemAmountInRs;
    private FullScreenAdmanager fullScreenAdmanager;
    private BannerAdManager bannerAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sdata = new Sdata(activity);
        loader = new Loader(activity, false);
        fullScreenAdmanager = new FullScreenAdmanager(activity);
        bannerAdManager = new BannerAdManager(activity, binding.adView);
        bannerAdManager.fbBanner();

        // Intent extras are null when absent; REDEEM_TYPE must be present because equalsIgnoreCase
        // is called on it.
        redeemIcon = getIntent().getStringExtra("REDEEM_ICON");
        redeemType = getIntent().getStringExtra("REDEEM_TYPE");
        redeemCoin = getIntent().getStringExtra("REDEEM_COIN_NEW");
        redeemAmountInRs = getIntent().getStringExtra("REDEEM_AMOUNT_IN_RS");

        Glide.with(activity).load(redeemIcon)
                .into(binding.imgRedeemOption);

        // The coin amount is shown exactly as the string received in the extras.
        binding.amount.setText(redeemCoin);
        // Types are matched without regard to case, so "PAYTM" takes the Paytm branch. Any other
        // type keeps the layout's own title, hint and input type.
        if (redeemType.equalsIgnoreCase("Paytm")) {
            binding.redeemOptionTitle.setText("Enter Number");
            binding.number.setHint("Enter Paytm Number");
            // Paytm takes a numeric keyboard; the two game ID types take free text.
            binding.number.setInputType(InputType.TYPE_CLASS_NUMBER);

        } else if (redeemType.equalsIgnoreCase("Pubg")) {
            binding.redeemOptionTitle.setText("Enter ID");
            binding.number.setHint("Enter PUBG ID");
            binding.number.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (redeemType.equalsIgnoreCase("FreeFire")) {
            binding.redeemOptionTitle.setText("Enter ID");
            binding.number.setHint("Enter FREE FIRE ID");
            binding.number.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        binding.btnBack.setOnClickListener(view ->
                onBackPressed());

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no network NoNetworkActivity opens instead. This screen has no onResume, so
                // nothing is resent on return and the user taps submit again.
                if (Constants.isNetworkAvailable(activity)) {
                    makeRedeem();
                } else {
                    startActivity(new Intent(activity, NoNetworkActivity.class));

                }
            }
        });
    }

    private void makeRedeem() {
        // Only a zero-length field is rejected; a field holding just spaces counts as filled and
        // is sent.
        if (binding.number.getText().toString().isEmpty()) {
            if (redeemType.equalsIgnoreCase("Paytm")) {
                Constants.showErrorDialog(activity, "Please enter Paytm number");
            } else if (redeemType.equalsIgnoreCase("Pubg")) {
                Constants.showErrorDialog(activity, "Please enter PUBG Id");
            } else if (redeemType.equalsIgnoreCase("FreeFire")) {
                Constants.showErrorDialog(activity, "Please enter Free Fire ID");
            }
        } else {
            makePaymentReq();
        }
    }

    private void makePaymentReq() {
        // The loader stays up until one of the two callbacks dismisses it.
        loader.show();
        map.clear();
        // Request USER_MAKE_REQ sends the coin amount exactly as received in the extras, the
        // entered detail and the redeem type.
        map.put("amount", redeemCoin);
        map.put("detail", binding.number.getText().toString());
        map.put("method", redeemType);
        CallApi callApi = new CallApi();
        callApi.handleData(activity, URLManager.USER_MAKE_REQ, map, new ResponseListener() {
            @Override
            public void onLoad(Object object) {
                loader.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    JSONObject status = jsonObject.getJSONObject("status");
                    // org.json getString turns a numeric code into text, so a code of 1 or "1"
                    // both match the check below.
                    String code = status.getString("code");
                    String message = status.getString("message");

                    // Success only adds a log line; the toast below shows the server message for
                    // every code.
                    if (code.equals("1")) {
                        Log.d(TAG, "onLoad: " + message);

                    }
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // If the body is not the expected JSON, the loader is already gone, no toast
                    // appears, and the trace is printed.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Object object) {
                loader.dismiss();
                Constants.showErrorDialog(activity, object.toString());
            }
        });
    }
}
