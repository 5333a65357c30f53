/*
 * Holds typed references to the views of the activity_new_main layout, whose root is a
 * DrawerLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each required child by ID in a fixed order, wraps the side navigation in its own SideNavBinding,
 * and builds the instance from the results. Every field is final and set once by the private
 * constructor, so callers get a binding only through inflate or bind. If a required child is
 * missing, bind throws instead of returning a partial binding.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.google.android.material.navigation.NavigationView;
import com.velterel.xprofreevpnapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView buyPremium;

  @NonNull
  public final RelativeLayout connectionLayout;

  @NonNull
  public final RelativeLayout connectionOnOFfButtonLayout;

  @NonNull
  public final ImageView connectionState;

  @NonNull
  public final LinearLayout connectionTimeBlock;

  @NonNull
  public final RelativeLayout connectionTimerAndImageLayout;

  @NonNull
  public final CircleImageView countryFlag;

  @NonNull
  public final LinearLayout downloadNetSpeedLayout;

  @NonNull
  public final TextView downloadingSpeed;

  /**
   * Refers to the same DrawerLayout object as rootView, since bind takes both from the root
   * itself. It is never looked up by ID.
   */
  @NonNull
  public final DrawerLayout drawyerLayout;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final Guideline guideLineAdBottom;

  @NonNull
  public final ImageView imgConnect;

  @NonNull
  public final LinearLayout iplayout;

  @NonNull
  public final ImageView ivMoreServers;

  /**
   * Typed TextView, as the lookup in bind shows, so only TextView members are available on it.
   */
  @NonNull
  public final TextView ivWatchVideo;

  /**
   * Bound as a plain View, so using anything beyond View methods needs a cast.
   */
  @NonNull
  public final View lineCenterVerAndHorView;

  @NonNull
  public final LinearLayout llGraph;

  @NonNull
  public final LinearLayout lyDuration;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ConstraintLayout optimalServerBtn;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final CircularProgressIndicator progressHeartRateBeat;

  @NonNull
  public final TextView selectedServer;

  @NonNull
  public final TextView serverIp;

  /**
   * A nested binding rather than a view. bind wraps the child with ID sideNavView through
   * SideNavBinding.bind, so the views inside it are reached through this object.
   */
  @NonNull
  public final SideNavBinding sideNavView;

  @NonNull
  public final TextView timerClock;

  @NonNull
  public final ConstraintLayout topBannerAdView;

  @NonNull
  public final ConstraintLayout topbar;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final LinearLayout uploadNetSpeedLayout;

  @NonNull
  public final TextView uploadingSpeed;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * looked up. The parameter order here must match the argument order in bind's constructor call,
   * because several neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityNewMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView buyPremium,
      @NonNull RelativeLayout connectionLayout,
      @NonNull RelativeLayout connectionOnOFfButtonLayout, @NonNull ImageView connectionState,
      @NonNull LinearLayout connectionTimeBlock,
      @NonNull RelativeLayout connectionTimerAndImageLayout,
      @NonNull CircleImageView countryFlag, @NonNull LinearLayout downloadNetSpeedLayout,
      @NonNull TextView downloadingSpeed, @NonNull DrawerLayout drawyerLayout,
      @NonNull FrameLayout frameLayoutBanner, @NonNull Guideline guideLineAdBottom,
      @NonNull ImageView imgConnect, @NonNull LinearLayout iplayout, @NonNull ImageView ivMoreServers,
      @NonNull TextView ivWatchVideo, @NonNull View lineCenterVerAndHorView,
      @NonNull LinearLayout llGraph, @NonNull LinearLayout lyDuration,
      @NonNull NavigationView navView, @NonNull ConstraintLayout optimalServerBtn,
      @NonNull ImageView premium, @NonNull CircularProgressIndicator progressHeartRateBeat,
      @NonNull TextView selectedServer, @NonNull TextView serverIp,
      @NonNull SideNavBinding sideNavView, @NonNull TextView timerClock,
      @NonNull ConstraintLayout topBannerAdView, @NonNull ConstraintLayout topbar,
      @NonNull TextView tvStartTime, @NonNull LinearLayout uploadNetSpeedLayout,
      @NonNull TextView uploadingSpeed) {
    this.rootView = rootView;
    this.buyPremium = buyPremium;
    this.connectionLayout = connectionLayout;
    this.connectionOnOFfButtonLayout = connectionOnOFfButtonLayout;
    this.connectionState = connectionState;
    this.connectionTimeBlock = connectionTimeBlock;
    this.connectionTimerAndImageLayout = connectionTimerAndImageLayout;
    this.countryFlag = countryFlag;
    this.downloadNetSpeedLayout = downloadNetSpeedLayout;
    this.downloadingSpeed = downloadingSpeed;
    this.drawyerLayout = drawyerLayout;
    this.frameLayoutBanner = frameLayoutBanner;
    this.guideLineAdBottom = guideLineAdBottom;
    this.imgConnect = imgConnect;
    this.iplayout = iplayout;
    this.ivMoreServers = ivMoreServers;
    this.ivWatchVideo = ivWatchVideo;
    this.lineCenterVerAndHorView = lineCenterVerAndHorView;
    this.llGraph = llGraph;
    this.lyDuration = lyDuration;
    this.navView = navView;
    this.optimalServerBtn = optimalServerBtn;
    this.premium = premium;
    this.progressHeartRateBeat = progressHeartRateBeat;
    this.selectedServer = selectedServer;
    this.serverIp = serverIp;
    this.sideNavView = sideNavView;
    this.timerClock = timerClock;
    this.topBannerAdView = topBannerAdView;
    this.topbar = topbar;
    this.tvStartTime = tvStartTime;
    this.uploadNetSpeedLayout = uploadNetSpeedLayout;
    this.uploadingSpeed = uploadingSpeed;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the same object that drawyerLayout holds.
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is not
    // attached anywhere. The caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater create layout parameters that
    // suit the parent, but leaves attaching to the step below. attachToParent set to true
    // therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    // Attaching here, after inflation, means bind always receives the layout's own root. With
    // attachToRoot true, LayoutInflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed.
    // The return at the end of the block is the only way to finish normally. Lookups run in a
    // fixed order, so when several views are missing only the first one checked is reported. For
    // example, if buy_premium is found but connection_layout is not, id equals
    // R.id.connection_layout and the remaining checks are skipped.
    missingId: {
      id = R.id.buy_premium;
      // ViewBindings.findChildViewById searches the children of rootView for the ID and returns
      // null when nothing matches. The null check after each lookup relies on that.
      ImageView buyPremium = ViewBindings.findChildViewById(rootView, id);
      if (buyPremium == null) {
        break missingId;
      }

      id = R.id.connection_layout;
      RelativeLayout connectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionLayout == null) {
        break missingId;
      }

      id = R.id.connectionOnOFfButtonLayout;
      RelativeLayout connectionOnOFfButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionOnOFfButtonLayout == null) {
        break missingId;
      }

      id = R.id.connection_state;
      ImageView connectionState = ViewBindings.findChildViewById(rootView, id);
      if (connectionState == null) {
        break missingId;
      }

      id = R.id.connection_time_block;
      LinearLayout connectionTimeBlock = ViewBindings.findChildViewById(rootView, id);
      if (connectionTimeBlock == null) {
        break missingId;
      }

      id = R.id.connectionTimerAndImageLayout;
      RelativeLayout connectionTimerAndImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectionTimerAndImageLayout == null) {
        break missingId;
      }

      id = R.id.country_flag;
      CircleImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.downloadNetSpeedLayout;
      LinearLayout downloadNetSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadNetSpeedLayout == null) {
        break missingId;
      }

      id = R.id.downloading_speed;
      TextView downloadingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadingSpeed == null) {
        break missingId;
      }

      // The drawer is the root itself, so it comes from a cast rather than a lookup and cannot be
      // missing. A root of any other type makes this cast throw ClassCastException rather than the
      // missing-view error below.
      DrawerLayout drawyerLayout = (DrawerLayout) rootView;

      id = R.id.frameLayoutBanner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.guideLineAdBottom;
      Guideline guideLineAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineAdBottom == null) {
        break missingId;
      }

      id = R.id.img_connect;
      ImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgConnect == null) {
        break missingId;
      }

      id = R.id.iplayout;
      LinearLayout iplayout = ViewBindings.findChildViewById(rootView, id);
      if (iplayout == null) {
        break missingId;
      }

      id = R.id.iv_more_servers;
      ImageView ivMoreServers = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreServers == null) {
        break missingId;
      }

      id = R.id.iv_watch_video;
      TextView ivWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchVideo == null) {
        break missingId;
      }

      id = R.id.lineCenterVerAndHorView;
      View lineCenterVerAndHorView = ViewBindings.findChildViewById(rootView, id);
      if (lineCenterVerAndHorView == null) {
        break missingId;
      }

      id = R.id.ll_graph;
      LinearLayout llGraph = ViewBindings.findChildViewById(rootView, id);
      if (llGraph == null) {
        break missingId;
      }

      id = R.id.ly_duration;
      LinearLayout lyDuration = ViewBindings.findChildViewById(rootView, id);
      if (lyDuration == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.optimal_server_btn;
      ConstraintLayout optimalServerBtn = ViewBindings.findChildViewById(rootView, id);
      if (optimalServerBtn == null) {
        break missingId;
      }

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.progressHeartRateBeat;
      CircularProgressIndicator progressHeartRateBeat = ViewBindings.findChildViewById(rootView, id);
      if (progressHeartRateBeat == null) {
        break missingId;
      }

      id = R.id.selected_server;
      TextView selectedServer = ViewBindings.findChildViewById(rootView, id);
      if (selectedServer == null) {
        break missingId;
      }

      id = R.id.server_ip;
      TextView serverIp = ViewBindings.findChildViewById(rootView, id);
      if (serverIp == null) {
        break missingId;
      }

      id = R.id.sideNavView;
      // Looked up as a plain View and checked for null before it is handed to SideNavBinding.bind.
      View sideNavView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavView == null) {
        break missingId;
      }
      // The nested views are bound inside SideNavBinding. Nothing here catches an exception from
      // that call, and such an exception leaves this method before the later lookups run.
      SideNavBinding binding_sideNavView = SideNavBinding.bind(sideNavView);

      id = R.id.timerClock;
      TextView timerClock = ViewBindings.findChildViewById(rootView, id);
      if (timerClock == null) {
        break missingId;
      }

      id = R.id.top_banner_ad_view;
      ConstraintLayout topBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerAdView == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.uploadNetSpeedLayout;
      LinearLayout uploadNetSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadNetSpeedLayout == null) {
        break missingId;
      }

      id = R.id.uploading_speed;
      TextView uploadingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (uploadingSpeed == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // rootView and drawyerLayout end up as the same object.
      return new ActivityNewMainBinding((DrawerLayout) rootView, buyPremium, connectionLayout,
          connectionOnOFfButtonLayout, connectionState, connectionTimeBlock,
          connectionTimerAndImageLayout, countryFlag, downloadNetSpeedLayout, downloadingSpeed,
          drawyerLayout, frameLayoutBanner, guideLineAdBottom, imgConnect, iplayout, ivMoreServers,
          ivWatchVideo, lineCenterVerAndHorView, llGraph, lyDuration, navView, optimalServerBtn,
          premium, progressHeartRateBeat, selectedServer, serverIp, binding_sideNavView, timerClock,
          topBannerAdView, topbar, tvStartTime, uploadNetSpeedLayout, uploadingSpeed);
    }
    // Reached only through a break, so id is the ID of a real lookup that returned null.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The message carries the resolved name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
