/*
 * Binds the dialog_for_visit resource: a ConstraintLayout root with a visit button, a close
 * control, a FrameLayout slot for an ad view, a button container, and several text views. The
 * binding gives fixed references to these children so a caller can fill the ad slot and wire the
 * buttons. Every path to an instance goes through bind, which checks seven IDs in order and throws
 * on the first that is missing.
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

import com.velterel.xprofreevpnapp.R;

public final class DialogForVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnVisit;

  @NonNull
  public final TextView closeDialog;

  /**
   * ly_ad_view is only checked for existence; its children are not looked up, so whatever content
   * a caller places inside it is not tracked by this binding.
   */
  @NonNull
  public final FrameLayout lyAdView;

  @NonNull
  public final ConstraintLayout lyButtons;

  @NonNull
  public final TextView sureToClose;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvSub;

  private DialogForVisitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnVisit,
      @NonNull TextView closeDialog, @NonNull FrameLayout lyAdView,
      @NonNull ConstraintLayout lyButtons, @NonNull TextView sureToClose,
      @NonNull TextView tvAd, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.btnVisit = btnVisit;
    this.closeDialog = closeDialog;
    this.lyAdView = lyAdView;
    this.lyButtons = lyButtons;
    this.sureToClose = sureToClose;
    this.tvAd = tvAd;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent forced to false, the inflater hands back the dialog root itself; the
    // parent argument only shapes layout params. Attaching happens just below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_for_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForVisitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the error path below can report exactly which of the
    // seven views stopped the binding.
    missingId: {
      id = R.id.btnVisit;
      TextView btnVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnVisit == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      TextView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.ly_ad_view;
      FrameLayout lyAdView = ViewBindings.findChildViewById(rootView, id);
      if (lyAdView == null) {
        break missingId;
      }

      id = R.id.ly_buttons;
      ConstraintLayout lyButtons = ViewBindings.findChildViewById(rootView, id);
      if (lyButtons == null) {
        break missingId;
      }

      id = R.id.sure_to_close;
      TextView sureToClose = ViewBindings.findChildViewById(rootView, id);
      if (sureToClose == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // The constructor runs only once every lookup has succeeded, and it casts the root to
      // ConstraintLayout, which throws if the layout's root is of another type.
      return new DialogForVisitBinding((ConstraintLayout) rootView, btnVisit, closeDialog, lyAdView,
          lyButtons, sureToClose, tvAd, tvSub);
    }
    // The resource name of the first missing ID becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
