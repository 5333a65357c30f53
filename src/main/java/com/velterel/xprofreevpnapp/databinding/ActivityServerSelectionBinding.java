/*
 * Holds typed references to the views of the activity_server_selection layout, whose root is a
 * ConstraintLayout. Among them are a back ImageView, a ProgressBar, a TabLayout, a ViewPager, an
 * AdView and a RelativeLayout with ID top_banner_ad_view. Creation follows one path: inflate hands
 * the layout root to bind, which checks the six children in order, throws on the first missing
 * one, and otherwise passes them all to the private constructor.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.velterel.xprofreevpnapp.R;

public final class ActivityServerSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar regionsProgress;

  @NonNull
  public final TabLayout tabs;

  /**
   * The same ID name is bound as a ConstraintLayout in the onboarding and main bindings, so code
   * shared across screens cannot assume one type for it.
   */
  @NonNull
  public final RelativeLayout topBannerAdView;

  @NonNull
  public final ViewPager vpPager;

  private ActivityServerSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView adView, @NonNull ImageView ivBack, @NonNull ProgressBar regionsProgress,
      @NonNull TabLayout tabs, @NonNull RelativeLayout topBannerAdView,
      @NonNull ViewPager vpPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivBack = ivBack;
    this.regionsProgress = regionsProgress;
    this.tabs = tabs;
    this.topBannerAdView = topBannerAdView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always gets the layout root. When attachToParent
    // is true, the next step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_server_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerSelectionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // A failed lookup breaks out with id naming the view that was not found, and the later lookups
    // are skipped. Only the return at the end of the block completes normally.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.regions_progress;
      ProgressBar regionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (regionsProgress == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.top_banner_ad_view;
      RelativeLayout topBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerAdView == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. Casting the root throws ClassCastException if
      // it is not a ConstraintLayout.
      return new ActivityServerSelectionBinding((ConstraintLayout) rootView, adView, ivBack,
          regionsProgress, tabs, topBannerAdView, vpPager);
    }
    // For example, if adView and iv_back are found but regions_progress is not, id is
    // R.id.regions_progress and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
