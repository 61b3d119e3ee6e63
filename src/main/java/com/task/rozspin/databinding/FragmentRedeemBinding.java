package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

/**
 * A view binding for the {@code fragment_redeem} layout.
 *
 * @see ViewBinding
 */
public final class FragmentRedeemBinding implements ViewBinding {
  /**
   * Root type is fixed as RelativeLayout. The final cast in bind throws ClassCastException if the
   * layout root is another type.
   */
  private final RelativeLayout rootView;

  public final TextView btnRedeem;

  public final RecyclerView recRedeemHistory;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentRedeemBinding(RelativeLayout rootView, TextView btnRedeem,
      RecyclerView recRedeemHistory, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.recRedeemHistory = recRedeemHistory;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Attach is always false so bind gets the fragment_redeem root and not root, which only lends
    // layout params.
    View view = inflater.inflate(R.layout.fragment_redeem, root, false);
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
  public static FragmentRedeemBinding bind(@NonNull View view) {
    // Set before each lookup, so on break it holds the first missing id: btn_redeem, then
    // rec_redeem_history, then swipe_refresh.
    int id;
    missingId: {
      id = R.id.btn_redeem;
      TextView btnRedeem = view.findViewById(R.id.btn_redeem);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.rec_redeem_history;
      // The result is cast to RecyclerView. A view of another class under this id throws
      // ClassCastException instead of being reported as missing.
      RecyclerView recRedeemHistory = view.findViewById(R.id.rec_redeem_history);
      if (recRedeemHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = view.findViewById(R.id.swipe_refresh);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new FragmentRedeemBinding((RelativeLayout) view, btnRedeem, recRedeemHistory,
          swipeRefresh);
    }
    // Builds the exception message from the resource name of the id that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
