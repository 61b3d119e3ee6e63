package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code diloag_layout} layout.
 *
 * @see ViewBinding
 */
public final class DiloagLayoutBinding implements ViewBinding {
  /**
   * Root type is fixed as RelativeLayout. The final cast in bind throws ClassCastException for a
   * layout whose root differs.
   */
  private final RelativeLayout rootView;

  public final LinearLayout btnContinue;

  public final TextView redeemOptionTitle;

  public final EditText referCode;

  private DiloagLayoutBinding(RelativeLayout rootView, LinearLayout btnContinue,
      TextView redeemOptionTitle, EditText referCode) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.redeemOptionTitle = redeemOptionTitle;
    this.referCode = referCode;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiloagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DiloagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Attach is always false so bind gets the inflated root rather than root. root only provides
    // layout params.
    View view = inflater.inflate(R.layout.diloag_layout, root, false);
    // Needs a non-null root when true, or addView throws NullPointerException.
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
  public static DiloagLayoutBinding bind(@NonNull View view) {
    // Set before each lookup, so on break it holds the first missing id in the order btn_continue,
    // redeem_option_title, refer_code.
    int id;
    missingId: {
      id = R.id.btn_continue;
      // The result is cast to the declared type. A view under this id that is not a LinearLayout
      // throws ClassCastException here; only an absent view reaches the break.
      LinearLayout btnContinue = view.findViewById(R.id.btn_continue);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.redeem_option_title;
      TextView redeemOptionTitle = view.findViewById(R.id.redeem_option_title);
      if (redeemOptionTitle == null) {
        break missingId;
      }

      id = R.id.refer_code;
      EditText referCode = view.findViewById(R.id.refer_code);
      if (referCode == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new DiloagLayoutBinding((RelativeLayout) view, btnContinue, redeemOptionTitle,
          referCode);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
