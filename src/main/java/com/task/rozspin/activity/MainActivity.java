/*
 * Runs the home screen: a four-tab pager with custom icon tabs, plus one of two promotional
 * dialogs each time the screen is created. onCreate first sets up the PollFish survey SDK and the
 * AyetSdk offerwall with the stored USER_ID, then requests settings, builds the tabs and picks a
 * dialog from a stored counter. The survey dialog's Yes button opens PollFish and the mega-offer
 * dialog's Yes button opens the offerwall, so both SDKs are set up before either dialog appears.
 * Without a network the settings request opens NoNetworkActivity, and the shared
 * Constants.CHECK_NETWORK_CONNECTION flag makes onResume repeat the request on return.
 */
package com.task.rozspin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ayetstudios.publishersdk.AyetSdk;
import com.ayetstudios.publishersdk.interfaces.ActivateOfferCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pollfish.main.PollFish;
import com.task.rozspin.R;
import com.task.rozspin.adapter.MainViewPagerAdapter;
import com.task.rozspin.databinding.ActivityMainBinding;
import com.task.rozspin.databinding.DialogMegaOfferBinding;
import com.task.rozspin.interfaces.ResponseListener;
import com.task.rozspin.pojo.SettingPojo;
import com.task.rozspin.service.CallApi;
import com.task.rozspin.service.URLManager;
import com.task.rozspin.utils.AndroidUtils;
import com.task.rozspin.utils.Constants;
import com.task.rozspin.utils.Loader;
import com.task.rozspin.utils.Sdata;

import java.util.HashMap;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {
    public static final String W1 = "a8blalCQwyYkufjzRB4DsE9eo";
    public static final String H1 = "aIbdNmfPPGX/";
    public static final String W2 = "=aqwdarcam";
    public static final String H2 = "+encnaywMuWmY";
    private ActivityMainBinding binding;
    private Activity activity;
    private Loader loader;
    /**
     * Key-value store that supplies USER_ID and the SHOW_OFFER_DIALOG counter and receives the
     * cached settings; a new instance is made on each creation.
     */
    private Sdata sdata;
    private MainViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist and be set as content before any binding view is touched,
        // including the tab setup later in onCreate.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        sdata = new Sdata(activity);
        loader = new Loader(activity, false);

        // The survey SDK gets the stored USER_ID as its request id, with reward and offerwall
        // modes both on; PollFish.show in the survey dialog relies on this setup.
        PollFish.ParamsBuilder paramsBuilder = new PollFish.ParamsBuilder(getResources().getString(R.string.poll_fish_api_key_rw))
                .requestUUID(sdata.getString("USER_ID"))
                .rewardMode(true)
                .offerWallMode(true)

                .build();
        PollFish.initWith(activity, paramsBuilder);
        // Both callbacks only log, so a failed offer activation changes no state and does not stop
        // the rest of onCreate.
        AyetSdk.activateOffer(activity, "YOUR_AYET_OFFER_ID", new ActivateOfferCallback() {
            @Override
            public void onFailed() {
                Log.d("AyetSdk", "onFailed: ");

            }

            @Override
            public void onSuccess() {
                Log.d("AyetSdk", "onSuccess: ");

            }
        });
        // Registers USER_ID with the offerwall SDK; the mega-offer dialog checks
        // AyetSdk.isInitialized before it opens the offerwall.
        AyetSdk.init(getApplication(),sdata.getString("USER_ID"));

        CallSettingApi2();
        setTabLayout();
        // The counter alternates the two dialogs across creations: a stored 4 is even, so it
        // becomes 5 and the mega-offer dialog shows; the next creation reads 5, shows the survey
        // dialog and stores 6.
        if (sdata.getInt("SHOW_OFFER_DIALOG") % 2 == 0) {
            sdata.setInt("SHOW_OFFER_DIALOG", sdata.getInt("SHOW_OFFER_DIALOG") + 1);
            showMegaOfferDialog();
        } else {
            showSurveyDialog();
            sdata.setInt("SHOW_OFFER_DIALOG", sdata.getInt("SHOW_OFFER_DIALOG") + 1);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // NoNetworkActivity sets this flag. It is cleared before the request, so each trip to that
        // screen causes one refetch, and the first activity to resume after it consumes the flag.
        if (Constants.CHECK_NETWORK_CONNECTION) {
            Constants.CHECK_NETWORK_CONNECTION = false;
            CallSettingApi2();
        }
    }

    private void showSurveyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The survey layout is bound with DialogMegaOfferBinding, so it must hold views with the
        // btnNo and btnYes ids that binding expects, or bind throws.
        View v = activity.getLayoutInflater().inflate(R.layout.dialog_survey, null);
        builder.setView(v);
        DialogMegaOfferBinding bind = DialogMegaOfferBinding.bind(v);
        AlertDialog dialog = builder.create();
        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bind.btnNo.setOnClickListener(view -> dialog.dismiss());

        bind.btnYes.setOnClickListener(view -> {
            dialog.dismiss();
            // The survey opens only when PollFish reports one is present; otherwise an error
            // dialog replaces it.
            if (PollFish.isPollfishPresent()) {
                PollFish.show();
            } else {
                Constants.showErrorDialog(activity, "Survey not available");
            }
        });
        dialog.show();
    }

    private void showMegaOfferDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = activity.getLayoutInflater().inflate(R.layout.dialog_mega_offer, null);
        builder.setView(v);
        DialogMegaOfferBinding bind = DialogMegaOfferBinding.bind(v);
        AlertDialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bind.btnNo.setOnClickListener(view -> dialog.dismiss());

        bind.btnYes.setOnClickListener(view -> {
            dialog.dismiss();
            // If the SDK is not initialised, the tap only logs and the dialog is already gone.
            if (AyetSdk.isInitialized()) {
                Log.d("AyetSdk", "SDK is ready");
                // the sdk is ready to show the offerwall
                AyetSdk.showOfferwall(getApplication(), "KingWal");

            } else {
                Log.d("AyetSdk", "SDK is NOT ready");
            }
        });
        dialog.show();

    }

    /**
     * Fetches app settings with request USER_SETTING_2 and no parameters, and caches the links,
     * share text and AD_FREQUENCY in Sdata for other screens. Without a network it opens
     * NoNetworkActivity instead, and fetches again on the next resume after that screen.
     */
    private void CallSettingApi2() {
        try {
            // Without a network no loader is shown. NoNetworkActivity opens, and its flag brings
            // the request back through onResume.
            if (AndroidUtils.isNetworkAvailableRw(activity)) {
                loader.show();
                HashMap<String, String> map = new HashMap<>();
                CallApi callApi = new CallApi();
                callApi.handleData(activity, URLManager.USER_SETTING_2, map, new ResponseListener() {
                    @Override
                    public void onLoad(Object object) {
                        loader.dismiss();
                        Log.d("SettingData", "onLoad: " + object.toString());
                        Gson gson = new Gson();
                        SettingPojo settingPojo = gson.fromJson(object.toString(), SettingPojo.class);
                        // Cached values are written only on status code 1; any other code shows
                        // the server message and leaves values from an earlier fetch in place.
                        if (settingPojo.getStatus().getCode() == 1) {
                            sdata.setString("PRIVACY_POLICY", settingPojo.getData().getPolicy());
                            // This key contains spaces and an ampersand, and any reader must use
                            // exactly the same string.
                            sdata.setString("Term & Condition", settingPojo.getData().getTerms());
                            sdata.setString("YOU_TUBE", settingPojo.getData().getYoutube());
                            sdata.setString("TELEGRAM", settingPojo.getData().getTelegram());
                            sdata.setString("FEEDBACK", settingPojo.getData().getFeedback());
                            sdata.setString("SHARE_MSG", settingPojo.getData().getShareMsg());
                            sdata.setString("HELP", settingPojo.getData().getHelp());
                            sdata.setInt("AD_FREQUENCY", settingPojo.getData().getFrequency());
                        } else {
                            Constants.showErrorDialog(activity, settingPojo.getStatus().getMessage());
                        }
                    }

                    @Override
                    public void onError(Object object) {
                        loader.dismiss();
                        Log.d("SettingData", "onError: " + object.toString());
                        Constants.showErrorDialog(activity, object.toString());
                    }
                });
            } else {
                activity.startActivity(new Intent(activity, NoNetworkActivity.class));
            }
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here; they are printed and
            // the screen carries on without fresh settings.
            e.printStackTrace();
        }
    }

    private void setTabLayout() {

        try {
            // The adapter's pages back the tabs; with BEHAVIOR_SET_USER_VISIBLE_HINT, fragments
            // learn they are visible through setUserVisibleHint.
            adapter = new MainViewPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            binding.mainPager.setAdapter(adapter);

            // setupWithViewPager makes one tab per adapter page. customTab gives those tabs custom
            // views, so it has to run after this line.
            binding.tabLayoutMain.setupWithViewPager(binding.mainPager);
            // Keeps pages up to two positions from the current one alive; from tab 0 of four,
            // pages 1 and 2 stay created.
            binding.mainPager.setOffscreenPageLimit(2);
            customTab();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void customTab() {

        try {
            binding.tabLayoutMain.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            // The indicator has the same colour as the bar, so it blends in and selection shows
            // only through icon tint and background.
            binding.tabLayoutMain.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));

            binding.tabLayoutMain.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // getCustomView returns null for a tab without a custom view. All four tabs
                    // get one below, before the user can switch tabs.
                    View tabView = tab.getCustomView();
                    ImageView icon = tabView.findViewById(R.id.tab_icon);
                    icon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    icon.setBackground(getResources().getDrawable(R.drawable.home_tab_sel_bg));

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View tabView = tab.getCustomView();
                    ImageView icon = tabView.findViewById(R.id.tab_icon);
                    icon.setColorFilter(ContextCompat.getColor(MainActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
                    icon.setBackground(getResources().getDrawable(R.drawable.home_tab_bg));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            //tab 1 custom layout
            View homeTab = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            ImageView homeIcon = homeTab.findViewById(R.id.tab_icon);
            homeIcon.setImageResource(R.drawable.tab_home);
            // Page 0 is already selected when the listener is added, and the listener does not
            // fire for that, so the home icon is styled as selected here by hand.
            homeIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            homeIcon.setBackground(getResources().getDrawable(R.drawable.home_tab_sel_bg));


            // requireNonNull throws if the adapter has fewer than four pages. The catch below then
            // stops the setup, and later tabs keep their default views.
            Objects.requireNonNull(binding.tabLayoutMain.getTabAt(0)).setCustomView(homeTab);


            //tab 2 custom layout
            View inviteTab = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            ImageView inviteIcon = inviteTab.findViewById(R.id.tab_icon);
            inviteIcon.setImageResource(R.drawable.tab_invite);
            // The other three tabs start in the unselected white tint; the listener swaps tint and
            // background as selection moves.
            inviteIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(binding.tabLayoutMain.getTabAt(1)).setCustomView(inviteTab);


            //tab 3 custom layout
            View walletTab = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            ImageView walletIcon = walletTab.findViewById(R.id.tab_icon);
            walletIcon.setImageResource(R.drawable.tab_wallet);
            walletIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(binding.tabLayoutMain.getTabAt(2)).setCustomView(walletTab);

            //tab 4 custom layout
            View profileTab = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_layout, null);
            ImageView profileIcon = profileTab.findViewById(R.id.tab_icon);
            profileIcon.setImageResource(R.drawable.tab_profile);
            profileIcon.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
            Objects.requireNonNull(binding.tabLayoutMain.getTabAt(3)).setCustomView(profileTab);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
