/*
 * Inflates or wraps the side navigation layout and holds typed references to its root LinearLayout
 * and eleven named child views. Both inflate overloads lead into bind, which looks up each child
 * by id in a fixed order and builds the instance only when every one is found. The first missing
 * id stops the lookup and throws NullPointerException naming that id's resource, so a caller gets
 * either a fully populated binding or none. All fields are final and set once in the private
 * constructor.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterel.xprofreevpnapp.R;

public final class SideNavBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView ivSideNavBg;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMoreApps;

  @NonNull
  public final LinearLayout llPp;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout rateMe;

  @NonNull
  public final TextView superVpn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewVip;

  @NonNull
  public final TextView vpnProxy;

  private SideNavBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView ivSideNavBg, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llMoreApps, @NonNull LinearLayout llPp, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llVip, @NonNull LinearLayout rateMe, @NonNull TextView superVpn,
      @NonNull View viewVip, @NonNull TextView vpnProxy) {
    this.rootView = rootView;
    this.appName = appName;
    this.ivSideNavBg = ivSideNavBg;
    this.llFeedback = llFeedback;
    this.llMoreApps = llMoreApps;
    this.llPp = llPp;
    this.llShare = llShare;
    this.llVip = llVip;
    this.rateMe = rateMe;
    this.superVpn = superVpn;
    this.viewVip = viewVip;
    this.vpnProxy = vpnProxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideNavBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params, and the attaching
    // is done explicitly below; parent must be non-null when attachToParent is true or addView
    // fails.
    View root = inflater.inflate(R.layout.side_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree still goes through bind, so a layout lacking any of the ids fails
    // here as well.
    return bind(root);
  }

  @NonNull
  public static SideNavBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if several are missing, the first one
      // in this sequence is named.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.iv_side_nav_bg;
      ImageView ivSideNavBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSideNavBg == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_more_apps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      id = R.id.ll_pp;
      LinearLayout llPp = ViewBindings.findChildViewById(rootView, id);
      if (llPp == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rate_me;
      LinearLayout rateMe = ViewBindings.findChildViewById(rootView, id);
      if (rateMe == null) {
        break missingId;
      }

      id = R.id.super_vpn;
      TextView superVpn = ViewBindings.findChildViewById(rootView, id);
      if (superVpn == null) {
        break missingId;
      }

      id = R.id.view_vip;
      View viewVip = ViewBindings.findChildViewById(rootView, id);
      if (viewVip == null) {
        break missingId;
      }

      id = R.id.vpn_proxy;
      TextView vpnProxy = ViewBindings.findChildViewById(rootView, id);
      if (vpnProxy == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new SideNavBinding((LinearLayout) rootView, appName, ivSideNavBg, llFeedback,
          llMoreApps, llPp, llShare, llVip, rateMe, superVpn, viewVip, vpnProxy);
    }
    // Reached only through break, with id still holding the lookup that returned null, e.g. ll_pp
    // when llPp was the first missing view, giving a message ending in id/ll_pp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
