/*
 * Shows the stored profile name, email and picture, loads a banner ad, and routes each menu tap to
 * a link, a mail composer or logout. Most link taps build a view intent and pass it to the
 * full-screen ad manager; terms go straight to Constants.openBrowser instead, and logout clears
 * data and returns to login. Link addresses come from stored values under fixed keys, and three of
 * them fall back to a fixed address when the stored value is empty.
 */
package com.task.rozspin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.task.rozspin.R;
import com.task.rozspin.activity.LoginActivity;
import com.task.rozspin.adsManager.BannerAdManager;
import com.task.rozspin.adsManager.FullScreenAdmanager;
import com.task.rozspin.databinding.FragmentProfileBinding;
import com.task.rozspin.utils.Constants;
import com.task.rozspin.utils.Sdata;

public class ProfileFragment extends Fragment implements View.OnClickListener {

    private FragmentProfileBinding binding;
    private Activity activity;
    private Sdata sdata;
    private BannerAdManager bannerAdManager;
    private FullScreenAdmanager fullScreenAdmanager;

    public ProfileFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        activity = getActivity();
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        sdata = new Sdata(activity);
        fullScreenAdmanager = new FullScreenAdmanager(activity);
        bannerAdManager = new BannerAdManager(activity, binding.adView);
        bannerAdManager.fbBanner();
        sdata.getString("USER_BALANCE");


        // All three profile fields share one try block, so an exception while loading the image
        // leaves the email text unset.
        try {
            binding.profileUserName.setText(sdata.getString("name"));
            // The avatar drawable shows while loading and also replaces any image that fails to
            // load.
            Glide.with(activity).load(Uri.parse(sdata.getString("ProfileImage"))).placeholder(R.drawable.avtar).error(R.drawable.avtar).into(binding.profileImage);
            binding.profileEmail.setText(sdata.getString("email"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        init();
        return binding.getRoot();
    }

    /**
     * Registers this fragment for eight menu items; onClick tells them apart by view id.
     */
    private void init() {
        binding.rateUs.setOnClickListener(this);
        binding.update.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.termsCondi.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
        binding.telegram.setOnClickListener(this);
        binding.youtube.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Starts as the fallback address; every case that uses it assigns it first.
        String link = "https://www.google.com/";
        switch (view.getId()) {
            // Rate and update share one path: the store page address is built from this app's
            // package name.
            case R.id.rateUs:
            case R.id.update:
                try {
                    link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
                    Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                    linkIntent.setData(Uri.parse(link));
                    fullScreenAdmanager.fbFullScreen(linkIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.youtube:
                try {
                    link = sdata.getString("YOU_TUBE");
                    // An empty stored value falls back to the default address; a null value would
                    // throw on isEmpty and end in the catch.
                    if (link.isEmpty()) {
                        link = "https://www.google.com/";
                    }
                    Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                    linkIntent.setData(Uri.parse(link));
                    fullScreenAdmanager.fbFullScreen(linkIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.telegram:
                try {
                    link = sdata.getString("TELEGRAM");
                    if (link.isEmpty()) {
                        link = "https://www.google.com/";
                    }

                    Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                    linkIntent.setData(Uri.parse(link));
                    fullScreenAdmanager.fbFullScreen(linkIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.feedback:
                feedback();
                break;

            // Terms open through Constants.openBrowser directly, with no full-screen ad step.
            case R.id.terms_condi:
                try {
                    link = sdata.getString("Term & Condition");
                    if (link.isEmpty()) {
                        link = "https://www.google.com/";
                    }
                    Constants.openBrowser(activity, link);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.privacyPolicy:
                try {
                    // Here the stored value is used without the empty-value fallback the cases
                    // above apply.
                    link = sdata.getString("PRIVACY_POLICY");
                    Intent linkIntent = new Intent(Intent.ACTION_VIEW);
                    linkIntent.setData(Uri.parse(link));
                    fullScreenAdmanager.fbFullScreen(linkIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.logout:
                try {
                    // Clears data through sdata, opens LoginActivity and finishes the host
                    // activity, so pressing back does not return to this screen.
                    sdata.clearData(activity);
                    startActivity(new Intent(activity, LoginActivity.class));
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Turns the stored FEEDBACK value into a mailto address, wraps the send-to intent in a chooser
     * and hands that to the full-screen ad manager; reading the value happens outside the try
     * block.
     */
    private void feedback() {
        String feedback = sdata.getString("FEEDBACK");
        try {
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + feedback));
            fullScreenAdmanager.fbFullScreen(Intent.createChooser(selectorIntent, "Chooser Title"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
