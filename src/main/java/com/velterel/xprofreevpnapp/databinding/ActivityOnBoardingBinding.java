/*
 * Holds typed references to the views of the activity_on_boarding layout, whose root is a
 * ConstraintLayout. Among them are a ViewPager2, a DotsIndicator and two TextView buttons. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up six required
 * children by ID in a fixed order and builds the binding only if it finds all of them. Otherwise
 * it throws with the resource name of the first missing ID.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.velterel.xprofreevpnapp.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicatorOnBoarding;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final TextView nextAndDoneButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ConstraintLayout topBannerAdView;

  @NonNull
  public final ViewPager2 viewPagerTwoBoarding;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicatorOnBoarding, @NonNull FrameLayout frameLayoutBanner,
      @NonNull TextView nextAndDoneButton, @NonNull TextView skipButton,
      @NonNull ConstraintLayout topBannerAdView, @NonNull ViewPager2 viewPagerTwoBoarding) {
    this.rootView = rootView;
    this.dotsIndicatorOnBoarding = dotsIndicatorOnBoarding;
    this.frameLayoutBanner = frameLayoutBanner;
    this.nextAndDoneButton = nextAndDoneButton;
    this.skipButton = skipButton;
    this.topBannerAdView = topBannerAdView;
    this.viewPagerTwoBoarding = viewPagerTwoBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller is responsible for placing getRoot into a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout parameters. Attaching
    // happens on the next line, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Any failed lookup breaks out with id still holding that lookup's ID, and the remaining
    // lookups are skipped. The return at the end of the block is the only successful exit.
    missingId: {
      id = R.id.dotsIndicatorOnBoarding;
      DotsIndicator dotsIndicatorOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorOnBoarding == null) {
        break missingId;
      }

      id = R.id.frameLayoutBanner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.nextAndDoneButton;
      TextView nextAndDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (nextAndDoneButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.top_banner_ad_view;
      ConstraintLayout topBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerAdView == null) {
        break missingId;
      }

      id = R.id.viewPagerTwoBoarding;
      ViewPager2 viewPagerTwoBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTwoBoarding == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed. It throws
      // ClassCastException if the inflated root is some other type.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, dotsIndicatorOnBoarding,
          frameLayoutBanner, nextAndDoneButton, skipButton, topBannerAdView, viewPagerTwoBoarding);
    }
    // For example, if dotsIndicatorOnBoarding and frameLayoutBanner are found but
    // nextAndDoneButton is not, id is R.id.nextAndDoneButton and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
