package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code fragment_invite} layout.
 *
 * @see ViewBinding
 */
public final class FragmentInviteBinding implements ViewBinding {
  /**
   * Root type is fixed as RelativeLayout. The final cast in bind throws ClassCastException for any
   * other root.
   */
  private final RelativeLayout rootView;

  public final LinearLayout adView;

  public final LinearLayout btnShare;

  public final TextView referCode;

  public final ScrollView scrollView2;

  public final TextView titleHome;

  public final CardView toolbar;

  private FragmentInviteBinding(RelativeLayout rootView, LinearLayout adView,
      LinearLayout btnShare, TextView referCode, ScrollView scrollView2, TextView titleHome,
      CardView toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnShare = btnShare;
    this.referCode = referCode;
    this.scrollView2 = scrollView2;
    this.titleHome = titleHome;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Attach is always false so bind receives the inflated root, not root, which only lends layout
    // params.
    View view = inflater.inflate(R.layout.fragment_invite, root, false);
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
  public static FragmentInviteBinding bind(@NonNull View view) {
    // id is set before each lookup. On break it names the first missing view in the order adView,
    // btn_share, referCode, scrollView2, title_home, toolbar.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = view.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = view.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      // referCode must be a TextView here, while fragment_home uses the same id for a
      // LinearLayout. A mismatch throws ClassCastException at this assignment.
      id = R.id.referCode;
      TextView referCode = view.findViewById(R.id.referCode);
      if (referCode == null) {
        break missingId;
      }

      // scrollView2 is a separate id from the scrollView used in fragment_home, and both are
      // looked up only within their own layout.
      id = R.id.scrollView2;
      ScrollView scrollView2 = view.findViewById(R.id.scrollView2);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.title_home;
      TextView titleHome = view.findViewById(R.id.title_home);
      if (titleHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = view.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new FragmentInviteBinding((RelativeLayout) view, adView, btnShare, referCode,
          scrollView2, titleHome, toolbar);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
