/*
 * Gives typed access to the views of the activity_more_apps layout. bind resolves sixteen required
 * children by ID, including an AdView from the Google Mobile Ads library, before calling the
 * private constructor. Both inflate methods end in bind. Any absent ID aborts with a
 * NullPointerException naming it, and the root is cast to ConstraintLayout without a check, so
 * fields and getRoot exist only once bind has returned.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.velterel.xprofreevpnapp.R;

public final class ActivityMoreAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Mobile Ads AdView, so this class needs that library at runtime; nothing here
   * loads or configures an ad.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView btnAllApps;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivAllDocument;

  @NonNull
  public final ImageView ivCharging;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVpn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RelativeLayout topBannerAdView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvAllDocument;

  @NonNull
  public final TextView tvCharging;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVpn;

  /**
   * Argument order must match the call at the end of bind exactly. The seven ImageView and six
   * TextView parameters could be swapped without a compile error, silently wiring the wrong view
   * to a field.
   */
  private ActivityMoreAppsBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView btnAllApps, @NonNull ImageView btnBack,
      @NonNull ImageView ivAllDocument, @NonNull ImageView ivCharging, @NonNull ImageView ivQr,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVpn, @NonNull TextView textView3,
      @NonNull RelativeLayout topBannerAdView, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvAllDocument, @NonNull TextView tvCharging, @NonNull TextView tvQr,
      @NonNull TextView tvVideo, @NonNull TextView tvVpn) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnAllApps = btnAllApps;
    this.btnBack = btnBack;
    this.ivAllDocument = ivAllDocument;
    this.ivCharging = ivCharging;
    this.ivQr = ivQr;
    this.ivVideo = ivVideo;
    this.ivVpn = ivVpn;
    this.textView3 = textView3;
    this.topBannerAdView = topBannerAdView;
    this.topBar = topBar;
    this.tvAllDocument = tvAllDocument;
    this.tvCharging = tvCharging;
    this.tvQr = tvQr;
    this.tvVideo = tvVideo;
    this.tvVpn = tvVpn;
  }

  /**
   * Returns the exact root passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters are built for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout parameters suit parent.
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_more_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by now, so a missing view leaves the root in parent while
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityMoreAppsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    // Each null check below breaks out of this block with id still set to the ID that failed,
    // skipping the return.
    missingId: {
      id = R.id.adView;
      // A view with this ID but a class other than AdView fails this assignment with
      // ClassCastException instead of taking the missing-view path.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnAllApps;
      ImageView btnAllApps = ViewBindings.findChildViewById(rootView, id);
      if (btnAllApps == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_all_document;
      ImageView ivAllDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivAllDocument == null) {
        break missingId;
      }

      id = R.id.iv_charging;
      ImageView ivCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivCharging == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_vpn;
      ImageView ivVpn = ViewBindings.findChildViewById(rootView, id);
      if (ivVpn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.top_banner_ad_view;
      RelativeLayout topBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerAdView == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_all_document;
      TextView tvAllDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDocument == null) {
        break missingId;
      }

      id = R.id.tv_charging;
      TextView tvCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvCharging == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      TextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_vpn;
      TextView tvVpn = ViewBindings.findChildViewById(rootView, id);
      if (tvVpn == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded; a root that is not a ConstraintLayout
      // fails at this cast.
      return new ActivityMoreAppsBinding((ConstraintLayout) rootView, adView, btnAllApps, btnBack,
          ivAllDocument, ivCharging, ivQr, ivVideo, ivVpn, textView3, topBannerAdView, topBar,
          tvAllDocument, tvCharging, tvQr, tvVideo, tvVpn);
    }
    // If, say, only tv_vpn is missing, every earlier lookup succeeds and the message ends in
    // id/tv_vpn, the last ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
