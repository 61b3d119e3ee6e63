package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code custom_tab_layout} layout.
 *
 * @see ViewBinding
 */
public final class CustomTabLayoutBinding implements ViewBinding {
  /**
   * Root type is fixed as LinearLayout. bind casts the given view to it, and getRoot hands back
   * that same instance.
   */
  private final LinearLayout rootView;

  public final ImageView tabIcon;

  private CustomTabLayoutBinding(LinearLayout rootView, ImageView tabIcon) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which is
    // what bind needs. Attaching here would return root instead. root only supplies layout params.
    View view = inflater.inflate(R.layout.custom_tab_layout, root, false);
    // A true flag needs a non-null root, or addView throws NullPointerException.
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
  public static CustomTabLayoutBinding bind(@NonNull View view) {

    // Use the provided {@code view} to
    // create the binding object.
    ImageView tabIcon = view.findViewById(R.id.tab_icon);

    // findViewById checks the view itself and its descendants. A missing tab_icon fails here with
    // its resource name rather than leaving a null field.
    if (tabIcon == null) {
      String missingId = view.getResources().getResourceName(R.id.tab_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomTabLayoutBinding((LinearLayout) view, tabIcon);
  }
}
