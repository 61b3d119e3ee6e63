/*
 * Binds activity_redeem: an ad container, a back button and the RecyclerView of redeem rows. bind
 * finds each by ID, stops at the first absent one with a NullPointerException that names it, and
 * casts the root to RelativeLayout. RedeemOptionDetailActivity inflates it as its content view and
 * fills redeemOption through its own adapter.
 */
package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code activity_redeem} layout.
 *
 * @see ViewBinding
 */
public final class ActivityRedeemBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the inflated view to that type.
   */
  private final RelativeLayout rootView;

  public final LinearLayout adView;

  public final TextView btnBack;

  /**
   * The list that RedeemOptionDetailActivity gives a layout manager and an adapter.
   */
  public final RecyclerView redeemOption;

  private ActivityRedeemBinding(RelativeLayout rootView, LinearLayout adView, TextView btnBack,
      RecyclerView redeemOption) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnBack = btnBack;
    this.redeemOption = redeemOption;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, the same call RedeemOptionDetailActivity makes through
    // getLayoutInflater.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a binding from the provided {@code inflater}.
   *
   * @param inflater The {@link LayoutInflater} which contains the context to use when
   *     inflating this layout.
   * @param root If attachToParent is {@code true}, the specified {@code root} will be the parent of this layout
   *     after inflation.
   * @param attachToParent Whether the inflated view should be attached to the {@code root}.
   */
  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, and root must then be non-null.
    View view = inflater.inflate(R.layout.activity_redeem, root, false);
    if (attachToParent) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind the specified {@code view} to create a binding object.
   *
   * @param view The root view of the provided layout.
   * @return The binding object or throws null pointer exception if any
   *     view is {@code null}.
   */
  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View view) {
    int id;
    // The order adView, btn_back, redeem_option decides which ID the message names; with btn_back
    // and redeem_option both absent, it names btn_back.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = view.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = view.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.redeem_option;
      RecyclerView redeemOption = view.findViewById(R.id.redeem_option);
      if (redeemOption == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new ActivityRedeemBinding((RelativeLayout) view, adView, btnBack, redeemOption);
    }
    // Turns the last ID tried into its resource name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
