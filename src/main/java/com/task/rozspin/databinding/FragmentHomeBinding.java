package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code fragment_home} layout.
 *
 * @see ViewBinding
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root type is fixed as RelativeLayout. bind casts the given view to it and throws
   * ClassCastException if the layout root has another type.
   */
  private final RelativeLayout rootView;

  public final LinearLayout adView;

  public final LinearLayout dailyBonus;

  public final LinearLayout referCode;

  public final LinearLayout scratchAndEarn;

  public final ScrollView scrollView;

  public final LinearLayout spinAndEarn;

  public final LinearLayout surveyOffer;

  public final LinearLayout taskOffer;

  public final CardView toolbar;

  public final LinearLayout watchAndEarn;

  private FragmentHomeBinding(RelativeLayout rootView, LinearLayout adView,
      LinearLayout dailyBonus, LinearLayout referCode, LinearLayout scratchAndEarn,
      ScrollView scrollView, LinearLayout spinAndEarn, LinearLayout surveyOffer,
      LinearLayout taskOffer, CardView toolbar, LinearLayout watchAndEarn) {
    this.rootView = rootView;
    this.adView = adView;
    this.dailyBonus = dailyBonus;
    this.referCode = referCode;
    this.scratchAndEarn = scratchAndEarn;
    this.scrollView = scrollView;
    this.spinAndEarn = spinAndEarn;
    this.surveyOffer = surveyOffer;
    this.taskOffer = taskOffer;
    this.toolbar = toolbar;
    this.watchAndEarn = watchAndEarn;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Attach stays false so the returned view is the fragment_home root that bind expects. root
    // only supplies layout params.
    View view = inflater.inflate(R.layout.fragment_home, root, false);
    // A true flag with a null root makes addView throw NullPointerException.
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
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Assigned before each of the ten lookups. A break leaves the first missing id in field order,
    // from adView through watchAndEarn.
    int id;
    missingId: {
      id = R.id.adView;
      // Each lookup is cast to its declared type. A view of another class under that id throws
      // ClassCastException instead of being reported as missing.
      LinearLayout adView = view.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.daily_bonus;
      LinearLayout dailyBonus = view.findViewById(R.id.daily_bonus);
      if (dailyBonus == null) {
        break missingId;
      }

      // Ids are shared across layouts, and each layout fixes the type. Here referCode must be a
      // LinearLayout, while fragment_invite uses the same id for a TextView.
      id = R.id.referCode;
      LinearLayout referCode = view.findViewById(R.id.referCode);
      if (referCode == null) {
        break missingId;
      }

      id = R.id.scratchAndEarn;
      LinearLayout scratchAndEarn = view.findViewById(R.id.scratchAndEarn);
      if (scratchAndEarn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = view.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinAndEarn;
      LinearLayout spinAndEarn = view.findViewById(R.id.spinAndEarn);
      if (spinAndEarn == null) {
        break missingId;
      }

      id = R.id.surveyOffer;
      LinearLayout surveyOffer = view.findViewById(R.id.surveyOffer);
      if (surveyOffer == null) {
        break missingId;
      }

      id = R.id.task_offer;
      LinearLayout taskOffer = view.findViewById(R.id.task_offer);
      if (taskOffer == null) {
        break missingId;
      }

      // toolbar must be a CardView in this layout, the same as in fragment_invite and
      // fragment_profile.
      id = R.id.toolbar;
      CardView toolbar = view.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watchAndEarn;
      LinearLayout watchAndEarn = view.findViewById(R.id.watchAndEarn);
      if (watchAndEarn == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new FragmentHomeBinding((RelativeLayout) view, adView, dailyBonus, referCode,
          scratchAndEarn, scrollView, spinAndEarn, surveyOffer, taskOffer, toolbar,
          watchAndEarn);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
