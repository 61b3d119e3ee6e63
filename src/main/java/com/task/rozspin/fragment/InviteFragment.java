/*
 * Shows the user's referral code, read from the stored USER_ID value, copies it to the clipboard
 * when tapped, and shares the stored SHARE_MSG text through a send intent limited to one fixed
 * messaging-app package.
 */
package com.task.rozspin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.task.rozspin.databinding.FragmentInviteBinding;
import com.task.rozspin.utils.Constants;
import com.task.rozspin.utils.Sdata;

public class InviteFragment extends Fragment {


    String referCode;
    Sdata sdata;
    private Activity activity;
    private FragmentInviteBinding binding;

    public InviteFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = getActivity();
        binding = FragmentInviteBinding.inflate(inflater, container, false);
        sdata = new Sdata(activity);
        binding.referCode.setText(sdata.getString("USER_ID"));
        // referCode holds the text once at creation; the copy handler reads the view again instead
        // of using it.
        referCode = binding.referCode.getText().toString();

        binding.referCode.setOnClickListener(v -> {
            Constants.copyClipboard(activity, binding.referCode.getText().toString());
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                whatsappIntent.setType("text/plain");
                // With the package set, no app chooser appears; only that one app is targeted by
                // the send.
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "RozSpin");
                // The shared text is the stored message, not the code shown on screen.
                whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, sdata.getString("SHARE_MSG"));
                startActivity(whatsappIntent);
            }
        });


        return binding.getRoot();
    }
}
