/*
 * Builds the home screen: it inflates the layout, starts a banner ad, and routes each tile tap to
 * a full-screen ad manager (handed the target activity intent), to the refer-code dialog, or to
 * the rewarded video. The fields set in onCreateView are shared by every handler, so click and
 * callback code relies on onCreateView having run first. Watch-and-earn is gated by a daily
 * counter in StorePref, which runOnceAday zeroes whenever the stored date string differs from
 * today's. A finished video leads to a confirmation dialog and then an add-coin request, whose
 * status code picks a toast, an error dialog or a return to login.
 */
package com.task.rozspin.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;
import com.task.rozspin.R;
import com.task.rozspin.activity.DailyBonusActivity;
import com.task.rozspin.activity.LoginActivity;
import com.task.rozspin.activity.NoNetworkActivity;
import com.task.rozspin.activity.ScratchActivity;
import com.task.rozspin.activity.SpinActivity;
import com.task.rozspin.activity.SurveyOfferActivity;
import com.task.rozspin.activity.TaskOfferActivity;
import com.task.rozspin.adsManager.BannerAdManager;
import com.task.rozspin.adsManager.FullScreenAdmanager;
import com.task.rozspin.adsManager.NativeBannerAdManager;
import com.task.rozspin.adsManager.RewardVideoManager;
import com.task.rozspin.databinding.FragmentHomeBinding;
import com.task.rozspin.databinding.LayoutNativeAdsBinding;
import com.task.rozspin.interfaces.ResponseListener;
import com.task.rozspin.interfaces.RewardVideoCompleteListener;
import com.task.rozspin.pojo.AdCoinPojo;
import com.task.rozspin.service.CallApi;
import com.task.rozspin.service.URLManager;
import com.task.rozspin.utils.Constants;
import com.task.rozspin.utils.Loader;
import com.task.rozspin.utils.Sdata;
import com.task.rozspin.utils.StorePref;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Serves as the click listener for every tile and as the callback target handed to
 * RewardVideoManager.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, RewardVideoCompleteListener {
    private static final String TAG = "OFFER";
    /**
     * These fields are assigned only in onCreateView and stay null until it runs.
     */
    private FragmentHomeBinding binding;
    private Activity activity;
    private Loader loader;
    private Sdata sdata;
    private StorePref storePref;


    /**
     * Each ad manager is built with the host activity captured in onCreateView.
     */
    private BannerAdManager bannerAdManager;
    private FullScreenAdmanager fullScreenAdmanager;
    private RewardVideoManager rewardVideoManager;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // Captured once and reused by every later dialog, toast and intent in this fragment.
        activity = getActivity();
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        loader = new Loader(activity, false);
        sdata = new Sdata(activity);
        storePref = new StorePref(activity);
        // The banner manager needs the inflated binding's ad view, so it is created only after
        // inflate.
        bannerAdManager = new BannerAdManager(activity, binding.adView);
        bannerAdManager.fbBanner();

        fullScreenAdmanager = new FullScreenAdmanager(activity);
        // Passing this fragment as the listener is what routes video results to onVideoComplete
        // and onVideoLoadFail below.
        rewardVideoManager = new RewardVideoManager(activity, this);

        init();
        // Runs on every view creation, so the daily reset check repeats whenever the home view is
        // rebuilt, not only once per app start.
        runOnceAday();


        return binding.getRoot();
    }

    /**
     * Inflates the native ad layout into the given frame and asks NativeBannerAdManager to fill
     * its banner view at the 120-height type; any exception is printed and swallowed.
     */
    private void setNativeAdsRw(FrameLayout frameLayout) {

        try {
            View adMainView = getLayoutInflater().inflate(R.layout.layout_native_ads, null);
            frameLayout.addView(adMainView);
            // This local binding shadows the fragment's binding field inside this method.
            LayoutNativeAdsBinding binding = LayoutNativeAdsBinding.bind(adMainView);
            new NativeBannerAdManager(activity).fbNativeBannerAds(binding.nativeBannerAdView, NativeBannerAdView.Type.HEIGHT_120, binding.adMainView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this fragment for seven tiles; onClick tells them apart by view id.
     */
    private void init() {
        binding.dailyBonus.setOnClickListener(this);
        binding.referCode.setOnClickListener(this);
        binding.spinAndEarn.setOnClickListener(this);
        binding.surveyOffer.setOnClickListener(this);
        binding.taskOffer.setOnClickListener(this);
        binding.watchAndEarn.setOnClickListener(this);
        binding.scratchAndEarn.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // Each case wraps its work in try/catch, so a failure in one tile only prints a stack
        // trace and leaves the screen as it was.
        switch (v.getId()) {
            case R.id.daily_bonus:
                try {
                    Intent intent = new Intent(activity, DailyBonusActivity.class);
                    // The intent is handed to the full-screen ad manager; this fragment never
                    // calls startActivity for these tiles itself.
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.referCode:
                try {
                    showReferDialog();

                } catch (Exception e) {
                    e.printStackTrace();

                }

                break;
            case R.id.scratchAndEarn:
                try {
                    Intent intent = new Intent(activity, ScratchActivity.class);

                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.spinAndEarn:
                try {
                    Intent intent = new Intent(activity, SpinActivity.class);
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.surveyOffer:
                try {
                    Intent intent = new Intent(activity, SurveyOfferActivity.class);
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // The id task_offer and binding.taskOffer name the same view, because view binding
            // turns underscore ids into camel-case fields.
            case R.id.task_offer:
                try {
                    Intent intent = new Intent(activity, TaskOfferActivity.class);
                    fullScreenAdmanager.fbFullScreen(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.watchAndEarn:
                try {
                    // The limit is stored as a string and parsed here; a missing or non-numeric
                    // value makes parseInt throw, the catch absorbs it, and neither an ad nor a
                    // toast appears.
                    int limit = Integer.parseInt(storePref.getString("WATCH_AND_EARN_LIMIT"));
                    int counter = storePref.getInt("WATCH_VIDEO_COUNTER");
                    // Strict less-than: with a limit of 5, counter 4 still offers the video and
                    // counter 5 shows the toast.
                    if (counter < limit)
                        rewardVideoManager.showUnitRewardVideoAds();
                    else
                        Toast.makeText(activity, "Today Limit is Over", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


        }
    }

    /**
     * Builds a dialog from a custom layout holding a code field and a continue button; the button
     * listener captures the final dialog so it can dismiss it.
     */
    private void showReferDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View viewInflated = LayoutInflater.from(activity).inflate(R.layout.diloag_layout, null, false);

        EditText refer_code = viewInflated.findViewById(R.id.refer_code);
        LinearLayout btn_continue = viewInflated.findViewById(R.id.btn_continue);
        builder.setView(viewInflated);
        final AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on every press before the input is checked, so after the
                // empty-input error the refer dialog is not shown again.
                alertDialog.dismiss();

                if (refer_code.getText().toString().isEmpty()) {
                    Constants.showErrorDialog(activity,"Please enter Refer Code");

                } else {
                    // The text is sent as typed, without trimming, so a code of only spaces counts
                    // as non-empty.
                    String referCode = refer_code.getText().toString();
                    callReferApi(referCode);
                }

            }
        });


    }

    /**
     * Sends request USER_COMPLETE_PROFILE with the code under "code". The loader is shown before
     * the network check. Without a network it is closed again.
     */
    private void callReferApi(String referCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", referCode);
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                // Both callbacks dismiss the loader first, balancing the show above.
                new CallApi().handleData(activity, URLManager.USER_COMPLETE_PROFILE, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object response) {
                        loader.dismiss();

                        JSONObject jsonObject;
                        try {
                            // The response is parsed by hand; any JSON error or missing key lands
                            // in the catch and is only printed, so the user sees just the closed
                            // loader.
                            jsonObject = new JSONObject(response.toString());
                            JSONObject status = jsonObject.getJSONObject("status");
                            // The value is discarded, but the call throws unless the top level
                            // holds an object under message, which skips the status check
                            // entirely.
                            jsonObject.getJSONObject("message");
                            // The code is compared as a string here, while the add-coin path reads
                            // it as an int through AdCoinPojo.
                            if (status.getString("code").equals("1")) {

                                JSONObject data = jsonObject.getJSONObject("data");
                                String msg = data.getString("message");
                                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            } else {
                                Constants.showErrorDialog(activity, status.getString("message"));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object response) {
                        loader.dismiss();
                        // Errors are only logged; nothing is shown to the user.
                        Log.d("AddCoinData", "onError: "+response.toString());
                    }
                });
            } else {
                loader.dismiss();
                startActivity(new Intent(activity, NoNetworkActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Keeps one stored date string; whenever it differs from today's, including when nothing
     * matching is stored yet, today's string is saved and the watch counter is set to 0. A value
     * saved yesterday therefore resets the counter on the first home view of the new day.
     */
    public void runOnceAday() {
        String lastDateString = storePref.getString("watch_video_last_date");
        String todayDateString = getTodayDateString();
        if (!todayDateString.equals(lastDateString)) {
            storePref.setString("watch_video_last_date", getTodayDateString());
            storePref.setInt("WATCH_VIDEO_COUNTER", 0);
        }
    }

    private static String getTodayDateString() {
        // The pattern uses the default time zone, so the daily reset follows the device's local
        // midnight.
        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
        Date date = new Date();
        // Also writes the formatted date to standard output on every call.
        System.out.println(dateFormat.format(date));
        return dateFormat.format(date);
    }

    @Override
    public void onVideoComplete() {
        // Announces a fixed 5-coin reward; only pressing OK sends the add-coin request, so closing
        // the dialog any other way sends nothing.
        new AlertDialog.Builder(activity)
                .setMessage("Congratulations you won 5 Coins")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // Title and amount are fixed strings sent as the request's two
                                // fields.
                                callAddCoinApi("Video Reward Bonus", "5");
                            }
                        }
                )
                .create()
                .show();
    }

    /**
     * Sends request USER_ADD_COIN with the title and the amount, both as strings.
     */
    private void callAddCoinApi(String title, String amount) {

        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("amount", amount);
        loader.show();
        try {
            if (Constants.isNetworkAvailable(activity)) {
                new CallApi().handleData(activity, URLManager.USER_ADD_COIN, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object response) {
                        loader.dismiss();

                        // Gson maps the raw response into AdCoinPojo; code 1 shows the status
                        // message as a toast, and any other code shows it in a dialog.
                        AdCoinPojo adCoinPojo = new Gson().fromJson(response.toString(), AdCoinPojo.class);

                        if (adCoinPojo.getStatus().getCode() == 1) {
                            String msg = adCoinPojo.getStatus().getMessage();
                            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                        } else {
                            new AlertDialog.Builder(activity)
                                    .setMessage(adCoinPojo.getStatus().getMessage())
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    dialog.dismiss();
                                                }
                                            }
                                    )
                                    .create()
                                    .show();
                        }

                        // Checked after the dialog above, so for code 2 the dialog is shown and
                        // then sdata.clearData runs, LoginActivity opens and the host activity
                        // finishes.
                        try {
                            if (adCoinPojo.getStatus().getCode() == 2) {
                                sdata.clearData(activity);
                                startActivity(new Intent(activity, LoginActivity.class));
                                activity.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Object response) {
                        loader.dismiss();
                        Log.d("AddCoinData", "onError: " + response.toString());
                    }
                });
            } else {
                loader.dismiss();
                startActivity(new Intent(activity, NoNetworkActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVideoLoadFail(boolean isSkipped) {
        Log.d(TAG, "onVideoLoadFail: ");
        if (isSkipped) {
            showSkipVideoDialog();
        } else {
            Toast.makeText(activity, "Video ad not available please try again after some time. ", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Uses the app name as the title; OK only dismisses, and no request is sent.
     */
    private void showSkipVideoDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(activity.getResources().getString(R.string.app_name));
        alertDialogBuilder.setMessage("You have skip video ad so you did not get app install bonus.");
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogBuilder.show();
    }
}
