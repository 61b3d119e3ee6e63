/*
 * Shows the coin-to-rupee amounts for one redeem method and passes the chosen one on. onCreate
 * reads the method and icon from the intent and attaches an adapter that reads amountList
 * directly. redeemAmounts then fills amountList from the response's data array and tells the
 * adapter to redraw. A row tap builds the PaymentActivity intent from that row's values and leaves
 * starting it to FullScreenAdmanager.
 */
package com.task.rozspin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.task.rozspin.R;
import com.task.rozspin.adsManager.FullScreenAdmanager;
import com.task.rozspin.databinding.ActivityRedeemBinding;
import com.task.rozspin.interfaces.ResponseListener;
import com.task.rozspin.service.CallApi;
import com.task.rozspin.service.URLManager;
import com.task.rozspin.utils.Constants;
import com.task.rozspin.utils.Loader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the amounts of the redeem option in REDEEM_TYPE (request USER_REDEEM_AMOUNT, the option
 * sent as "method"). Tapping one hands an intent for PaymentActivity to the full-screen ad manager.
 */
public class RedeemOptionDetailActivity extends AppCompatActivity {
    private ActivityRedeemBinding binding;
    private Activity activity;
    private Loader loader;
    private FullScreenAdmanager fullScreenAdmanager;
    private String redeemType, redeemIcon;
    /**
     * Filled by redeemAmounts and read by RedeemAmountAdapter, which keeps no copy of its own;
     * every change must be followed by a notify call.
     */
    private final List<JSONObject> amountList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityRedeemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader(activity, false);
        fullScreenAdmanager = new FullScreenAdmanager(activity);
        redeemType = getIntent().getStringExtra("REDEEM_TYPE");
        redeemIcon = getIntent().getStringExtra("REDEEM_ICON");

        binding.btnBack.setOnClickListener(view -> onBackPressed());
        binding.redeemOption.setLayoutManager(new LinearLayoutManager(this));
        // Set before the request, so the list starts empty (getItemCount returns 0) and fills in
        // once the response arrives.
        binding.redeemOption.setAdapter(new RedeemAmountAdapter());
        redeemAmounts();
    }

    private void redeemAmounts() {
        // Without a connection no request is made and the list stays empty; nothing in this class
        // repeats the request.
        if (!Constants.isNetworkAvailable(activity)) {
            startActivity(new Intent(activity, NoNetworkActivity.class));
            return;
        }
        loader.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("method", redeemType);
        new CallApi().handleData(activity, URLManager.USER_REDEEM_AMOUNT, map, new ResponseListener() {
            @Override
            public void onLoad(Object object) {
                loader.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    JSONObject status = jsonObject.getJSONObject("status");
                    if (status.getString("code").equals("1")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // Cleared before refilling, so a repeated load replaces the rows rather
                        // than appending to them.
                        amountList.clear();
                        for (int i = 0; i < data.length(); i++) {
                            amountList.add(data.getJSONObject(i));
                        }
                        // Rebinds every row; the adapter here is the RedeemAmountAdapter set in
                        // onCreate.
                        binding.redeemOption.getAdapter().notifyDataSetChanged();
                    } else {
                        Constants.showErrorDialog(activity, status.getString("message"));
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, and the list keeps whatever was added before
                    // it.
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

    /**
     * Reuses RedeemActivity's view holder; its binding field supplies the row's text and image
     * views.
     */
    public class RedeemAmountAdapter extends RecyclerView.Adapter<RedeemActivity.RedeemOptionViewHolder> {
        @Override
        public void onBindViewHolder(RedeemActivity.RedeemOptionViewHolder holder, int position) {
            // optString gives an empty string for a missing key, so binding never throws on one;
            // for example, coins "500" and amount "10" show "500 Coins = Rs 10".
            String coins = amountList.get(position).optString("coins");
            String amountInRs = amountList.get(position).optString("amount");
            holder.binding.txtRedeemOption.setText(coins + " Coins = Rs " + amountInRs);
            // Every row shows the same method icon, the one passed in REDEEM_ICON.
            Glide.with(activity).load(redeemIcon).into(holder.binding.selectedImage);
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, PaymentActivity.class);
                intent.putExtra("REDEEM_ICON", redeemIcon);
                intent.putExtra("REDEEM_TYPE", redeemType);
                // Coins and amount are passed as the row's strings, exactly as received.
                intent.putExtra("REDEEM_COIN_NEW", coins);
                intent.putExtra("REDEEM_AMOUNT_IN_RS", amountInRs);
                // The ad manager starts the intent itself, either at once or after an
                // interstitial.
                fullScreenAdmanager.fbFullScreen(intent);
            });
        }

        @NonNull
        @Override
        public RedeemActivity.RedeemOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_redeem_option, null);
            return new RedeemActivity.RedeemOptionViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return amountList.size();
        }
    }
}
