/*
 * Binds the exit_dialog_box resource: a ConstraintLayout root with close-app and get-now buttons
 * drawn as TextViews, a button container, a native ad container, a nested medium_native_layout
 * section, and several text labels. The nested section is wrapped in its own
 * MediumNativeLayoutBinding, while every other child is kept as a plain view reference. bind walks
 * eight IDs in a fixed order. It hands the nested subtree to MediumNativeLayoutBinding.bind midway
 * through and builds the binding only after every lookup succeeds.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterel.xprofreevpnapp.R;

public final class ExitDialogBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeApp;

  @NonNull
  public final TextView getNow;

  @NonNull
  public final ConstraintLayout lyButtons;

  /**
   * Holds the nested section's binding rather than its root view, so its ad views are reached
   * through mediumNativeLayout's own fields.
   */
  @NonNull
  public final MediumNativeLayoutBinding mediumNativeLayout;

  @NonNull
  public final ConstraintLayout nativeContainer;

  @NonNull
  public final TextView sureToClose;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvWatchSub;

  /**
   * Only bind calls this private constructor, and only with non-null arguments, which keeps every
   * public field non-null for the binding's lifetime.
   */
  private ExitDialogBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeApp,
      @NonNull TextView getNow, @NonNull ConstraintLayout lyButtons,
      @NonNull MediumNativeLayoutBinding mediumNativeLayout,
      @NonNull ConstraintLayout nativeContainer, @NonNull TextView sureToClose,
      @NonNull TextView tvSub, @NonNull TextView tvWatchSub) {
    this.rootView = rootView;
    this.closeApp = closeApp;
    this.getNow = getNow;
    this.lyButtons = lyButtons;
    this.mediumNativeLayout = mediumNativeLayout;
    this.nativeContainer = nativeContainer;
    this.sureToClose = sureToClose;
    this.tvSub = tvSub;
    this.tvWatchSub = tvWatchSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is always declined here, the inflater returns the dialog root, not the
    // parent. A caller asking for attachment must pass a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.exit_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBoxBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID being looked up. A break therefore leaves the first
    // missing ID for the error path, and later lookups never run.
    missingId: {
      id = R.id.close_app;
      TextView closeApp = ViewBindings.findChildViewById(rootView, id);
      if (closeApp == null) {
        break missingId;
      }

      id = R.id.get_now;
      TextView getNow = ViewBindings.findChildViewById(rootView, id);
      if (getNow == null) {
        break missingId;
      }

      id = R.id.ly_buttons;
      ConstraintLayout lyButtons = ViewBindings.findChildViewById(rootView, id);
      if (lyButtons == null) {
        break missingId;
      }

      // The nested subtree is bound right after it is found. If its own views are incomplete,
      // MediumNativeLayoutBinding.bind's failure propagates from here, and native_container and
      // the text views are not checked.
      id = R.id.medium_native_layout;
      View mediumNativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumNativeLayout == null) {
        break missingId;
      }
      MediumNativeLayoutBinding binding_mediumNativeLayout = MediumNativeLayoutBinding.bind(mediumNativeLayout);

      id = R.id.native_container;
      ConstraintLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.sure_to_close;
      TextView sureToClose = ViewBindings.findChildViewById(rootView, id);
      if (sureToClose == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvWatchSub;
      TextView tvWatchSub = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchSub == null) {
        break missingId;
      }

      return new ExitDialogBoxBinding((ConstraintLayout) rootView, closeApp, getNow, lyButtons,
          binding_mediumNativeLayout, nativeContainer, sureToClose, tvSub, tvWatchSub);
    }
    // The message names the first ID, in lookup order, that this method failed to find; failures
    // inside the nested bind do not reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
