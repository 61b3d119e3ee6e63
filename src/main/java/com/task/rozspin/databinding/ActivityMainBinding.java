/*
 * Holds the pager and tab strip of activity_main. inflate builds the layout, optionally attaches
 * it and passes it to bind, which finds each required view by ID and throws as soon as one is
 * absent. Callers use getRoot for the content view and the public fields to wire the pager and
 * tabs.
 */
package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.task.rozspin.R;

/**
 * A view binding for the {@code activity_main} layout.
 *
 * @see ViewBinding
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated view to it, so the layout's top element
   * must be one.
   */
  private final LinearLayout rootView;

  public final ViewPager mainPager;

  public final TabLayout tabLayoutMain;

  private ActivityMainBinding(LinearLayout rootView, ViewPager mainPager, TabLayout tabLayoutMain) {
    this.rootView = rootView;
    this.mainPager = mainPager;
    this.tabLayoutMain = tabLayoutMain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The inflater is always told not to attach, so root only supplies layout params and addView
    // does the attaching; root must be non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.activity_main, root, false);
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
  public static ActivityMainBinding bind(@NonNull View view) {
    int id;
    // The labelled block lets each failed lookup break to the single error path; id holds the last
    // ID tried, so the message names the first missing view.
    missingId: {
      id = R.id.main_pager;
      ViewPager mainPager = view.findViewById(R.id.main_pager);
      if (mainPager == null) {
        break missingId;
      }

      id = R.id.tab_layout_main;
      TabLayout tabLayoutMain = view.findViewById(R.id.tab_layout_main);
      if (tabLayoutMain == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new ActivityMainBinding((LinearLayout) view, mainPager, tabLayoutMain);
    }
    // For example, a missing tab_layout_main puts its full resource name into the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
