/*
 * Binds the seven views of activity_payment: an ad container, an amount text, a back button, the
 * method image, a number input, the method title and a submit button. inflate hands the view to
 * bind, which checks each view in field order and throws at the first absent one, so a partly
 * filled binding is never returned. The root is cast to RelativeLayout.
 */
package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code activity_payment} layout.
 *
 * @see ViewBinding
 */
public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a RelativeLayout, since bind casts the inflated view to it.
   */
  private final RelativeLayout rootView;

  public final LinearLayout adView;

  public final TextView amount;

  public final TextView btnBack;

  public final ImageView imgRedeemOption;

  public final EditText number;

  public final TextView redeemOptionTitle;

  public final TextView submit;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPaymentBinding(RelativeLayout rootView, LinearLayout adView, TextView amount,
      TextView btnBack, ImageView imgRedeemOption, EditText number, TextView redeemOptionTitle,
      TextView submit) {
    this.rootView = rootView;
    this.adView = adView;
    this.amount = amount;
    this.btnBack = btnBack;
    this.imgRedeemOption = imgRedeemOption;
    this.number = number;
    this.redeemOptionTitle = redeemOptionTitle;
    this.submit = submit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent layout params apply.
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
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflater never attaches; root only shapes layout params, and addView attaches it when
    // asked, which needs a non-null root.
    View view = inflater.inflate(R.layout.activity_payment, root, false);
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
  public static ActivityPaymentBinding bind(@NonNull View view) {
    int id;
    // Lookups run in the order adView, amount, btn_back, img_redeem_option, number,
    // redeem_option_title, submit; when two are missing, the first in that order is reported.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = view.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = view.findViewById(R.id.amount);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = view.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_redeem_option;
      ImageView imgRedeemOption = view.findViewById(R.id.img_redeem_option);
      if (imgRedeemOption == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = view.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.redeem_option_title;
      TextView redeemOptionTitle = view.findViewById(R.id.redeem_option_title);
      if (redeemOptionTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = view.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new ActivityPaymentBinding((RelativeLayout) view, adView, amount, btnBack,
          imgRedeemOption, number, redeemOptionTitle, submit);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the message.
    String missingId = view.getResources().getResourceName(id);
    // A NullPointerException here marks a layout that lacks one of the seven required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
