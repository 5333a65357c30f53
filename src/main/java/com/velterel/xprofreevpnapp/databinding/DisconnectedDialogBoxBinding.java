/*
 * Binds the disconnected_dialog_box resource: a LinearLayout root holding a native ad area, a
 * premium button and a watch-ad button. The nested medium_native_layout subtree gets its own
 * binding object, built through MediumNativeLayoutBinding.bind, so its inner views are reached
 * through that object rather than through this class. bind checks five IDs in order, delegates the
 * nested one as soon as it is found, and throws on the first absent ID.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterel.xprofreevpnapp.R;

public final class DisconnectedDialogBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a binding object rather than a plain view; the subtree's own root and
   * children are reached through it.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final LinearLayout nativeAdView;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView showPremium;

  @NonNull
  public final TextView watchAdd;

  private DisconnectedDialogBoxBinding(@NonNull LinearLayout rootView,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull LinearLayout nativeAdView, @NonNull ConstraintLayout nativeContainer,
      @NonNull TextView showPremium, @NonNull TextView watchAdd) {
    this.rootView = rootView;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeAdView = nativeAdView;
    this.nativeContainer = nativeContainer;
    this.showPremium = showPremium;
    this.watchAdd = watchAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisconnectedDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisconnectedDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disconnected_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Everything below the inflated root, including the nested subtree, is resolved in bind.
    return bind(root);
  }

  @NonNull
  public static DisconnectedDialogBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Finding medium_native_layout only proves the subtree's root exists. Its inner views are
      // checked by MediumNativeLayoutBinding.bind, and any exception from that call propagates out
      // of this bind before the remaining IDs are looked up.
      id = R.id.medium_native_layout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.native_ad_view;
      LinearLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.show_premium;
      TextView showPremium = ViewBindings.findChildViewById(rootView, id);
      if (showPremium == null) {
        break missingId;
      }

      id = R.id.watch_add;
      TextView watchAdd = ViewBindings.findChildViewById(rootView, id);
      if (watchAdd == null) {
        break missingId;
      }

      // The nested binding, not the raw subtree view, is passed to the constructor. The root cast
      // requires a LinearLayout.
      return new DisconnectedDialogBoxBinding((LinearLayout) rootView,
          binding_mediumNativeLayout, nativeAdView, nativeContainer, showPremium, watchAdd);
    }
    // Only IDs checked directly in this method are reported here; a failure inside the nested bind
    // surfaces through that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
