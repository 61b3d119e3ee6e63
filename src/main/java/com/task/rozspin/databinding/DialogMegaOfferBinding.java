package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code dialog_mega_offer} layout.
 *
 * @see ViewBinding
 */
public final class DialogMegaOfferBinding implements ViewBinding {
  /**
   * Root type is fixed as RelativeLayout. The cast at the end of bind throws ClassCastException if
   * the layout's root is anything else.
   */
  private final RelativeLayout rootView;

  public final TextView btnNo;

  public final TextView btnYes;

  public final TextView description;

  private DialogMegaOfferBinding(RelativeLayout rootView, TextView btnNo, TextView btnYes,
      TextView description) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.description = description;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMegaOfferBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogMegaOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Attach stays false so the inflated root, not root, is what bind receives. root only lends
    // its layout params to the new view.
    View view = inflater.inflate(R.layout.dialog_mega_offer, root, false);
    // Passing true with a null root makes addView throw NullPointerException.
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
  public static DialogMegaOfferBinding bind(@NonNull View view) {
    // id is set before each lookup. On break it still holds the id that failed, so the message
    // names the first missing view in the order btn_no, btn_yes, description.
    int id;
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = view.findViewById(R.id.btn_no);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = view.findViewById(R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = view.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new DialogMegaOfferBinding((RelativeLayout) view, btnNo, btnYes, description);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
