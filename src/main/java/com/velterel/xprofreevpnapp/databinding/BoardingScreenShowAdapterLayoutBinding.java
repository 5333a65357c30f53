/*
 * Keeps ready references to the root ConstraintLayout of the boarding_screen_show_adapter_layout
 * resource and to its title text, content text and image, so a caller can fill one boarding page
 * without repeated view searches. Both inflate overloads end in bind. Only bind calls the private
 * constructor, and it does so after all three child IDs have been found. If any child is missing,
 * bind throws rather than returning a partly filled binding.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterel.xprofreevpnapp.R;

public final class BoardingScreenShowAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentOnBoardingScreen;

  @NonNull
  public final AppCompatImageView imageOnBoardingScreen;

  @NonNull
  public final TextView titleOnBoardingScreen;

  private BoardingScreenShowAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentOnBoardingScreen,
      @NonNull AppCompatImageView imageOnBoardingScreen,
      @NonNull TextView titleOnBoardingScreen) {
    this.rootView = rootView;
    this.contentOnBoardingScreen = contentOnBoardingScreen;
    this.imageOnBoardingScreen = imageOnBoardingScreen;
    this.titleOnBoardingScreen = titleOnBoardingScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoardingScreenShowAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingScreenShowAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater returns the inflated layout
    // rather than the parent. The parent, when given, still supplies layout params. Attaching is
    // left to the addView below, which means a true flag with a null parent fails at that call.
    View root = inflater.inflate(R.layout.boarding_screen_show_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingScreenShowAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path. id is set before each
    // lookup, so after a break it holds the ID of the first missing view, in the order the lookups
    // are written.
    missingId: {
      id = R.id.contentOnBoardingScreen;
      TextView contentOnBoardingScreen = ViewBindings.findChildViewById(rootView, id);
      if (contentOnBoardingScreen == null) {
        break missingId;
      }

      id = R.id.imageOnBoardingScreen;
      AppCompatImageView imageOnBoardingScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageOnBoardingScreen == null) {
        break missingId;
      }

      id = R.id.titleOnBoardingScreen;
      TextView titleOnBoardingScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleOnBoardingScreen == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-ID error.
      return new BoardingScreenShowAdapterLayoutBinding((ConstraintLayout) rootView,
          contentOnBoardingScreen, imageOnBoardingScreen, titleOnBoardingScreen);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
