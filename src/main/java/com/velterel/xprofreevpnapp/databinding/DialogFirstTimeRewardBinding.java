/*
 * Binds the dialog_first_time_reward resource: a ConstraintLayout root with a close image, a
 * connect button drawn as a TextView, an inner ly_top container, and three text views for the
 * title, subtitle and rewarded-minutes text. Callers reach every piece through the public final
 * fields, which are set once in the private constructor. bind looks up six child IDs in a fixed
 * order and builds the binding only when all six are found; otherwise it throws, naming the first
 * absent ID.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterel.xprofreevpnapp.R;

public final class DialogFirstTimeRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConnect;

  /**
   * ly_top is held as a container in its own right. Only it is checked here, and none of its own
   * children are looked up.
   */
  @NonNull
  public final ConstraintLayout lyTop;

  @NonNull
  public final TextView tvFirstTimeRewardedMinutes;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogFirstTimeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConnect, @NonNull ConstraintLayout lyTop,
      @NonNull TextView tvFirstTimeRewardedMinutes, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConnect = btnConnect;
    this.lyTop = lyTop;
    this.tvFirstTimeRewardedMinutes = tvFirstTimeRewardedMinutes;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstTimeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment leaves the dialog's root free to be handed to
    // a dialog or another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstTimeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always the dialog layout and never
    // the parent. When attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_first_time_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstTimeRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID it is about to search for before the lookup. If, for example,
    // btnConnect is absent, id still holds R.id.btnConnect when the break leaves the block, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConnect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.ly_top;
      ConstraintLayout lyTop = ViewBindings.findChildViewById(rootView, id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvFirstTimeRewardedMinutes;
      TextView tvFirstTimeRewardedMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTimeRewardedMinutes == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all six lookups returned non-null, which is what backs the
      // @NonNull promise on every field.
      return new DialogFirstTimeRewardBinding((ConstraintLayout) rootView, btnClose, btnConnect,
          lyTop, tvFirstTimeRewardedMinutes, tvSubTitle, tvTitle);
    }
    // Only the first missing ID is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
