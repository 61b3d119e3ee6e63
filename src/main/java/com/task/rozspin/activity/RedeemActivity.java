/*
 * Shows a banner ad and a vertical list built from the redeem options response. The list data
 * lives in redeemOptionList, which the inner adapter reads by position. onCreate requests the
 * options once, and onResume requests them again only after NoNetworkActivity has set the shared
 * reconnect flag. On each successful response the options are appended and a new adapter is set;
 * each row passes its option name and icon on under the REDEEM_TYPE and REDEEM_ICON keys that
 * PaymentActivity also reads.
 */
package com.task.rozspin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.task.rozspin.R;
import com.task.rozspin.adsManager.BannerAdManager;
import com.task.rozspin.adsManager.FullScreenAdmanager;
import com.task.rozspin.databinding.ActivityRedeemBinding;
import com.task.rozspin.databinding.AdapterRedeemOptionBinding;
import com.task.rozspin.interfaces.ResponseListener;
import com.task.rozspin.pojo.RedeemOptionPojo;
import com.task.rozspin.service.CallApi;
import com.task.rozspin.service.URLManager;
import com.task.rozspin.utils.Constants;
import com.task.rozspin.utils.Loader;
import com.task.rozspin.utils.Sdata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists redeem options from request USER_REDEEM_OPTIONS. Tapping an option hands an intent for
 * RedeemOptionDetailActivity to the full-screen ad manager.
 */
public class RedeemActivity extends AppCompatActivity {


    private static final String TAG = "RedeemActivity";
    private ActivityRedeemBinding binding;
    private Activity activity;
    private Loader loader;
    private Sdata sdata;
    /**
     * Request parameters; cleared before every request, and the options request adds no entries,
     * so it always goes out empty.
     */
    private HashMap<String, String> map = new HashMap<>();
    private int page = 0;
    /**
     * Owned by the activity and read by the adapter for both count and binding; rows only ever see
     * what is in this list.
     */
    private List<RedeemOptionPojo.DataBean> redeemOptionList;
    /**
     * Row clicks hand their intents to this manager instead of starting the activity directly.
     */
    private FullScreenAdmanager fullScreenAdmanager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = ActivityRedeemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new Loader(activity, false);
        sdata = new Sdata(activity);
        fullScreenAdmanager = new FullScreenAdmanager(activity);
        BannerAdManager bannerAdManager = new BannerAdManager(activity, binding.adView);
        bannerAdManager.fbBanner();

        binding.btnBack.setOnClickListener(view ->
                onBackPressed());


        // The list must exist before the first request, because the response appends to it and the
        // adapter counts it.
        redeemOptionList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.redeemOption.setLayoutManager(linearLayoutManager);
        redeemOptions(page);


    }

    private void redeemOptions(int page) {
        // The loader is shown before the network check; only the response callbacks dismiss it.
        loader.show();
        map.clear();
        if (Constants.isNetworkAvailable(activity)) {

            CallApi callApi = new CallApi();
            callApi.handleData(activity, URLManager.USER_REDEEM_OPTIONS, map, new ResponseListener() {
                @Override
                public void onLoad(Object object) {
                    loader.dismiss();

                    try {
                        Log.d(TAG, "onLoad: " + object.toString());
                        Gson gson = new Gson();

                        RedeemOptionPojo redeemOptionPojo = gson.fromJson(object.toString(), RedeemOptionPojo.class);
                        // The status code is compared as the string "1", so the pojo's code field
                        // is read as text.
                        if (redeemOptionPojo.getStatus().getCode().equals("1")) {
                            // Options are appended, then a new adapter is attached; the adapter
                            // reads the list only when it binds rows.
                            redeemOptionList.addAll(redeemOptionPojo.getData());
                            binding.redeemOption.setAdapter(new RedeemOptionItemAdapter());
                        } else {
                            Constants.showErrorDialog(activity, redeemOptionPojo.getStatus().getMessage());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object object) {
                    loader.dismiss();
                    // Network or server failures show the error text and leave the current list
                    // and adapter as they are.
                    Constants.showErrorDialog(activity, object.toString());

                }
            });
        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same reconnect handshake as MainActivity: the flag is cleared first, so one return from
        // NoNetworkActivity triggers one request.
        if (Constants.CHECK_NETWORK_CONNECTION) {
            Constants.CHECK_NETWORK_CONNECTION = false;
            redeemOptions(page);
        }
    }

    /**
     * A non-static inner class, so it can reach the activity's redeemOptionList and
     * fullScreenAdmanager directly.
     */
    public class RedeemOptionItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only RedeemOptionViewHolder is created below, so this check always passes; it guards
            // the cast.
            if (holder instanceof RedeemOptionViewHolder) {
                RedeemOptionViewHolder vh = (RedeemOptionViewHolder) holder;
                RedeemOptionPojo.DataBean redeemOption = redeemOptionList.get(position);
                vh.binding.txtRedeemOption.setText(redeemOption.getOption());
                Glide.with(RedeemActivity.this).load(redeemOption.getIcon())
                        .into(vh.binding.selectedImage);
                // The lambda captures this row's option, so a recycled holder gets a fresh
                // listener on every bind.
                vh.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(RedeemActivity.this, RedeemOptionDetailActivity.class);
                    intent.putExtra("REDEEM_TYPE", redeemOption.getOption());
                    intent.putExtra("REDEEM_ICON", redeemOption.getIcon());
                    fullScreenAdmanager.fbFullScreen(intent);
                });

            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // Inflated with no parent, so the row root's layout_ attributes are not applied by the
            // RecyclerView.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_redeem_option, null);
            return new RedeemOptionViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return redeemOptionList.size();
        }
    }


    public static class RedeemOptionViewHolder extends RecyclerView.ViewHolder {
        public AdapterRedeemOptionBinding binding;

        public RedeemOptionViewHolder(View view) {
            super(view);
            // The binding is resolved once per holder, so rebinding rows does not repeat view
            // lookups.
            binding = AdapterRedeemOptionBinding.bind(view);

        }


    }
}
