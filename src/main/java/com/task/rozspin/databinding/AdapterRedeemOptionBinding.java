/*
 * Binds one row of adapter_redeem_option: the method image and the line of text. bind looks up
 * selected_image and then txt_redeem_option and throws if either is absent. The row's root must be
 * a LinearLayout because bind casts to it. Each call to inflate makes a new row, so a list creates
 * one binding per view holder.
 */
package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code adapter_redeem_option} layout.
 *
 * @see ViewBinding
 */
public final class AdapterRedeemOptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; a layout with any other top element fails the cast in bind.
   */
  private final LinearLayout rootView;

  public final ImageView selectedImage;

  public final TextView txtRedeemOption;

  private AdapterRedeemOptionBinding(LinearLayout rootView, ImageView selectedImage,
      TextView txtRedeemOption) {
    this.rootView = rootView;
    this.selectedImage = selectedImage;
    this.txtRedeemOption = txtRedeemOption;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRedeemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the row root's layout_ attributes are not applied.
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
  public static AdapterRedeemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflater never attaches; addView attaches the row only when attachToParent is true,
    // which needs a non-null root.
    View view = inflater.inflate(R.layout.adapter_redeem_option, root, false);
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
  public static AdapterRedeemOptionBinding bind(@NonNull View view) {
    int id;
    // selected_image is checked first, so when both views are absent the message names it.
    missingId: {
      id = R.id.selected_image;
      ImageView selectedImage = view.findViewById(R.id.selected_image);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.txt_redeem_option;
      TextView txtRedeemOption = view.findViewById(R.id.txt_redeem_option);
      if (txtRedeemOption == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new AdapterRedeemOptionBinding((LinearLayout) view, selectedImage, txtRedeemOption);
    }
    // The resource name of the first absent ID becomes the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
