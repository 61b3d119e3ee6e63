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
 * A view binding for the {@code dialog_survey} layout.
 *
 * @see ViewBinding
 */
public final class DialogSurveyBinding implements ViewBinding {
  /**
   * Root type is fixed as RelativeLayout. bind casts to it, so a layout with another root type
   * throws ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView btnNo;

  public final TextView btnYes;

  public final TextView description;

  private DialogSurveyBinding(RelativeLayout rootView, TextView btnNo, TextView btnYes,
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
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root, which bind requires. root
    // still shapes the layout params.
    View view = inflater.inflate(R.layout.dialog_survey, root, false);
    // A true flag requires a non-null root; otherwise addView throws NullPointerException.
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
  public static DialogSurveyBinding bind(@NonNull View view) {
    // Tracks the id under lookup. It is assigned before each findViewById, so the break leaves the
    // first missing id of btn_no, btn_yes, description.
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
      return new DialogSurveyBinding((RelativeLayout) view, btnNo, btnYes, description);
    }
    // Resolves the failing id to its resource name so the exception points at the view absent from
    // dialog_survey.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
