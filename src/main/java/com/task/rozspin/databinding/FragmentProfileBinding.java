/*
 * Binds the fragment_profile layout to typed fields: its root RelativeLayout plus eighteen child
 * views, each looked up by resource id. Callers either inflate the layout here or pass an existing
 * tree to bind. Both inflate overloads end in bind, which looks up every view in a fixed order.
 * bind returns an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. Instances hold no other state, and all
 * fields are final.
 */
package com.task.rozspin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.task.rozspin.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for the {@code fragment_profile} layout.
 *
 * @see ViewBinding
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to RelativeLayout, so bind fails with
   * ClassCastException if the given root is any other view type.
   */
  private final RelativeLayout rootView;

  public final LinearLayout adView;

  public final LinearLayout feedback;

  public final LinearLayout logout;

  public final LinearLayout privacyPolicy;

  public final CardView profileDetails;

  public final TextView profileEmail;

  /**
   * Assigning the generic findViewById result to this field's type inserts a cast. A view of
   * another type under this id therefore fails with ClassCastException rather than the missing-id
   * exception.
   */
  public final CircleImageView profileImage;

  public final TextView profileUserName;

  public final LinearLayout rateUs;

  public final RelativeLayout relative;

  public final CardView rl2;

  public final LinearLayout telegram;

  public final LinearLayout termsCondi;

  public final CardView toolbar;

  public final LinearLayout update;

  public final TextView userName;

  /**
   * Typed as plain View, so whatever view carries this id is accepted without a type check.
   */
  public final View viewmain;

  public final LinearLayout youtube;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   */
  private FragmentProfileBinding(RelativeLayout rootView, LinearLayout adView,
      LinearLayout feedback, LinearLayout logout, LinearLayout privacyPolicy,
      CardView profileDetails, TextView profileEmail, CircleImageView profileImage,
      TextView profileUserName, LinearLayout rateUs, RelativeLayout relative, CardView rl2,
      LinearLayout telegram, LinearLayout termsCondi, CardView toolbar, LinearLayout update,
      TextView userName, View viewmain, LinearLayout youtube) {
    this.rootView = rootView;
    this.adView = adView;
    this.feedback = feedback;
    this.logout = logout;
    this.privacyPolicy = privacyPolicy;
    this.profileDetails = profileDetails;
    this.profileEmail = profileEmail;
    this.profileImage = profileImage;
    this.profileUserName = profileUserName;
    this.rateUs = rateUs;
    this.relative = relative;
    this.rl2 = rl2;
    this.telegram = telegram;
    this.termsCondi = termsCondi;
    this.toolbar = toolbar;
    this.update = update;
    this.userName = userName;
    this.viewmain = viewmain;
    this.youtube = youtube;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated tree comes back detached and is not added anywhere.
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent, and the parent is added to explicitly below.
    View view = inflater.inflate(R.layout.fragment_profile, root, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null root here throws NullPointerException, so
      // attaching requires a non-null root.
      root.addView(view);
    }
    // Runs after any attachment, so if a lookup fails the exception is thrown with the view
    // already added to root.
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
  public static FragmentProfileBinding bind(@NonNull View view) {
    // Set before each lookup, so after a break it holds the id that was just not found. For
    // example, if adView and feedback are found but logout is not, it holds R.id.logout.
    int id;
    // The block ends only by break, since the success path returns from inside it, so the code
    // after it always throws.
    missingId: {
      id = R.id.adView;
      // findViewById searches the given view and all of its descendants, so a matching id anywhere
      // in the tree satisfies the lookup.
      LinearLayout adView = view.findViewById(R.id.adView);
      if (adView == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = view.findViewById(R.id.feedback);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.logout;
      LinearLayout logout = view.findViewById(R.id.logout);
      if (logout == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = view.findViewById(R.id.privacyPolicy);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.profile_details;
      CardView profileDetails = view.findViewById(R.id.profile_details);
      if (profileDetails == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      TextView profileEmail = view.findViewById(R.id.profileEmail);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profileImage;
      CircleImageView profileImage = view.findViewById(R.id.profileImage);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileUserName;
      TextView profileUserName = view.findViewById(R.id.profileUserName);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.rateUs;
      LinearLayout rateUs = view.findViewById(R.id.rateUs);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = view.findViewById(R.id.relative);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rl2;
      CardView rl2 = view.findViewById(R.id.rl2);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.telegram;
      LinearLayout telegram = view.findViewById(R.id.telegram);
      if (telegram == null) {
        break missingId;
      }

      id = R.id.terms_condi;
      LinearLayout termsCondi = view.findViewById(R.id.terms_condi);
      if (termsCondi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = view.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update;
      LinearLayout update = view.findViewById(R.id.update);
      if (update == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = view.findViewById(R.id.user_name);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewmain;
      View viewmain = view.findViewById(R.id.viewmain);
      if (viewmain == null) {
        break missingId;
      }

      id = R.id.youtube;
      LinearLayout youtube = view.findViewById(R.id.youtube);
      if (youtube == null) {
        break missingId;
      }

      // Use the provided {@code view} to
      // create the binding object.
      return new FragmentProfileBinding((RelativeLayout) view, adView, feedback, logout,
          privacyPolicy, profileDetails, profileEmail, profileImage, profileUserName, rateUs,
          relative, rl2, telegram, termsCondi, toolbar, update, userName, viewmain, youtube);
    }
    // Turns the numeric id into its full resource name so that the exception message names the
    // missing view, e.g. ending in id/logout.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
