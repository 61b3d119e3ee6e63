/*
 * Sets up the wallet tab in onCreateView: it builds the binding and an ad manager, wires the
 * pull-to-refresh and the redeem button, then starts the first history load. The load callback and
 * the inner adapter share historyList. Each successful answer replaces the list's whole contents
 * and redraws the adapter. The adapter reuses RedeemActivity's view holder and the
 * adapter_redeem_option row, so a history entry is drawn like a redeem option.
 */
package com.task.rozspin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.task.rozspin.R;
import com.task.rozspin.activity.RedeemActivity;
import com.task.rozspin.adsManager.FullScreenAdmanager;
import com.task.rozspin.databinding.FragmentRedeemBinding;
import com.task.rozspin.interfaces.ResponseListener;
import com.task.rozspin.service.CallApi;
import com.task.rozspin.service.URLManager;
import com.task.rozspin.utils.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The wallet tab: the user's redeem requests (request USER_REDEEM_HISTORY), reloaded by pulling the
 * list down. Redeem opens RedeemActivity through the full-screen ad manager. Without a network the
 * list stays as it is; MainActivity has already opened NoNetworkActivity.
 */
public class RedeemFragment extends Fragment {
    private static final String TAG = "RedeemFragment";
    private FragmentRedeemBinding binding;
    private Activity activity;
    private FullScreenAdmanager fullScreenAdmanager;
    /**
     * Owned by the fragment and read by the adapter; it changes only in the load callback, where
     * it is cleared before it is filled.
     */
    private final List<JSONObject> historyList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        binding = FragmentRedeemBinding.inflate(inflater, container, false);
        fullScreenAdmanager = new FullScreenAdmanager(activity);

        binding.recRedeemHistory.setLayoutManager(new LinearLayoutManager(activity));
        binding.recRedeemHistory.setAdapter(new RedeemHistoryAdapter());
        // A pull calls the same loader as the first load, so there is one path for both.
        binding.swipeRefresh.setOnRefreshListener(this::redeemHistory);
        binding.btnRedeem.setOnClickListener(v ->
                fullScreenAdmanager.fbFullScreen(new Intent(activity, RedeemActivity.class)));
        redeemHistory();
        return binding.getRoot();
    }

    private void redeemHistory() {
        // The refresh layout turns its spinner on when the user pulls, so it is switched off here
        // even though nothing is sent.
        if (!Constants.isNetworkAvailable(activity)) {
            binding.swipeRefresh.setRefreshing(false);
            return;
        }
        binding.swipeRefresh.setRefreshing(true);
        // The history request sends no parameters; the server picks out the user.
        new CallApi().handleData(activity, URLManager.USER_REDEEM_HISTORY, new HashMap<>(), new ResponseListener() {
            @Override
            public void onLoad(Object object) {
                // The spinner stops before parsing, so a bad answer that throws below cannot leave
                // it spinning.
                binding.swipeRefresh.setRefreshing(false);
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    JSONObject status = jsonObject.getJSONObject("status");
                    // The code is compared as text. Any value other than "1" shows the server's
                    // message and keeps the old list.
                    if (status.getString("code").equals("1")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // Clearing first means a reload does not append duplicates of the entries
                        // already shown.
                        historyList.clear();
                        for (int i = 0; i < data.length(); i++) {
                            historyList.add(data.getJSONObject(i));
                        }
                        binding.recRedeemHistory.getAdapter().notifyDataSetChanged();
                    } else {
                        Constants.showErrorDialog(activity, status.getString("message"));
                    }
                } catch (Exception e) {
                    // A parse failure is only printed; the list and the screen stay as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Object object) {
                binding.swipeRefresh.setRefreshing(false);
                Log.d(TAG, "onError: " + object.toString());
            }
        });
    }

    public class RedeemHistoryAdapter extends RecyclerView.Adapter<RedeemActivity.RedeemOptionViewHolder> {
        @Override
        public void onBindViewHolder(RedeemActivity.RedeemOptionViewHolder holder, int position) {
            JSONObject request = historyList.get(position);
            // optString gives "" for a missing key. For example method "Bank", amount "100",
            // detail "acct" and status "Pending" give "Bank: 100 Coins to acct (Pending)".
            holder.binding.txtRedeemOption.setText(request.optString("method") + ": "
                    + request.optString("amount") + " Coins to " + request.optString("detail")
                    + " (" + request.optString("status") + ")");
            // Glide loads the entry's icon URL into the row's image, tied to the activity's
            // lifecycle.
            Glide.with(activity).load(request.optString("icon")).into(holder.binding.selectedImage);
        }

        @NonNull
        @Override
        public RedeemActivity.RedeemOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_redeem_option, null);
            return new RedeemActivity.RedeemOptionViewHolder(v);
        }

        @Override
        public int getItemCount() {
            return historyList.size();
        }
    }
}
