/*
 * Provides typed access to the two required children of the layout_native_ads layout, whose root
 * must be a RelativeLayout. Both inflate overloads end in bind, which looks up each child by id
 * and builds the binding only if every one is found. A missing child ends in a
 * NullPointerException that names the missing id's resource name.
 */
package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code layout_native_ads} layout.
 *
 * @see ViewBinding
 */
public final class LayoutNativeAdsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout adMainView;

  public final LinearLayout nativeBannerAdView;

  private LayoutNativeAdsBinding(RelativeLayout rootView, LinearLayout adMainView,
      LinearLayout nativeBannerAdView) {
    this.rootView = rootView;
    this.adMainView = adMainView;
    this.nativeBannerAdView = nativeBannerAdView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutNativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflater is always told not to attach, so that root only supplies layout params;
    // attaching is done by hand below, and root must then be non-null or addView throws a
    // NullPointerException.
    View view = inflater.inflate(R.layout.layout_native_ads, root, false);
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
  public static LayoutNativeAdsBinding bind(@NonNull View view) {
    int id;
    // The labelled block records in id the child being looked up; the first missing child breaks
    // out to the code that reports it, so only the first missing id is named.
    missingId: {
      id = R.id.ad_main_view;
      LinearLayout adMainView = view.findViewById(R.id.ad_main_view);
      if (adMainView == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_view;
      LinearLayout nativeBannerAdView = view.findViewById(R.id.native_banner_ad_view);
      if (nativeBannerAdView == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new LayoutNativeAdsBinding((RelativeLayout) view, adMainView, nativeBannerAdView);
    }
    // getResourceName turns the recorded numeric id into its full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
