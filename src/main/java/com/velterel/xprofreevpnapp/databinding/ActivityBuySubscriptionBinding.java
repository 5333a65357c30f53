/*
 * Gives typed, direct access to the views of the activity_buy_subscription layout, so callers use
 * fields instead of repeated lookups. Both inflate methods end in bind. bind finds each required
 * child by ID, checks that it is present, and only then calls the private constructor. A finished
 * instance therefore never holds a null field, and a layout lacking any listed ID produces an
 * exception instead of a binding. The root must be a ConstraintLayout, since bind casts it without
 * checking.
 */
package com.velterel.xprofreevpnapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velterel.xprofreevpnapp.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps referring to the
 * views it was built from for its whole life.
 */
public final class ActivityBuySubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as ConstraintLayout rather
   * than the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buySubscription;

  @NonNull
  public final ConstraintLayout cardOneLl;

  @NonNull
  public final ConstraintLayout cardParentSubscriptiontLayoutS;

  @NonNull
  public final ConstraintLayout cardThreeLl;

  @NonNull
  public final ConstraintLayout cardTwoLl;

  @NonNull
  public final TextView content1TextSubscription;

  @NonNull
  public final TextView content2TextSubscription;

  @NonNull
  public final TextView content3TextSubscription;

  @NonNull
  public final TextView content4TextSubscription;

  @NonNull
  public final ImageView imageVpnBigTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView noteHeadingText;

  @NonNull
  public final LinearLayout oneFeatureParentLayout;

  @NonNull
  public final TextView oneMonthPriceShow;

  /**
   * The three plan buttons are independent fields; nothing in this class groups them or tracks
   * which one is checked, so any such logic lives with the caller.
   */
  @NonNull
  public final RadioButton planOne;

  @NonNull
  public final RadioButton planThree;

  @NonNull
  public final RadioButton planTwo;

  @NonNull
  public final TextView selectedValueContentText;

  @NonNull
  public final TextView sixMonthPriceShow;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView322;

  @NonNull
  public final LinearLayout threeNumFeatureParentLayout;

  @NonNull
  public final RelativeLayout topBannerAdView;

  @NonNull
  public final LinearLayout twoNumFeatureParentLayout;

  @NonNull
  public final TextView yearlyPriceShow;

  private ActivityBuySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buySubscription, @NonNull ConstraintLayout cardOneLl,
      @NonNull ConstraintLayout cardParentSubscriptiontLayoutS,
      @NonNull ConstraintLayout cardThreeLl, @NonNull ConstraintLayout cardTwoLl,
      @NonNull TextView content1TextSubscription, @NonNull TextView content2TextSubscription,
      @NonNull TextView content3TextSubscription, @NonNull TextView content4TextSubscription,
      @NonNull ImageView imageVpnBigTop, @NonNull ImageView ivClose,
      @NonNull TextView noteHeadingText, @NonNull LinearLayout oneFeatureParentLayout,
      @NonNull TextView oneMonthPriceShow, @NonNull RadioButton planOne,
      @NonNull RadioButton planThree, @NonNull RadioButton planTwo,
      @NonNull TextView selectedValueContentText, @NonNull TextView sixMonthPriceShow,
      @NonNull TextView textView2, @NonNull TextView textView32, @NonNull TextView textView322,
      @NonNull LinearLayout threeNumFeatureParentLayout,
      @NonNull RelativeLayout topBannerAdView,
      @NonNull LinearLayout twoNumFeatureParentLayout, @NonNull TextView yearlyPriceShow) {
    this.rootView = rootView;
    this.buySubscription = buySubscription;
    this.cardOneLl = cardOneLl;
    this.cardParentSubscriptiontLayoutS = cardParentSubscriptiontLayoutS;
    this.cardThreeLl = cardThreeLl;
    this.cardTwoLl = cardTwoLl;
    this.content1TextSubscription = content1TextSubscription;
    this.content2TextSubscription = content2TextSubscription;
    this.content3TextSubscription = content3TextSubscription;
    this.content4TextSubscription = content4TextSubscription;
    this.imageVpnBigTop = imageVpnBigTop;
    this.ivClose = ivClose;
    this.noteHeadingText = noteHeadingText;
    this.oneFeatureParentLayout = oneFeatureParentLayout;
    this.oneMonthPriceShow = oneMonthPriceShow;
    this.planOne = planOne;
    this.planThree = planThree;
    this.planTwo = planTwo;
    this.selectedValueContentText = selectedValueContentText;
    this.sixMonthPriceShow = sixMonthPriceShow;
    this.textView2 = textView2;
    this.textView32 = textView32;
    this.textView322 = textView322;
    this.threeNumFeatureParentLayout = threeNumFeatureParentLayout;
    this.topBannerAdView = topBannerAdView;
    this.twoNumFeatureParentLayout = twoNumFeatureParentLayout;
    this.yearlyPriceShow = yearlyPriceShow;
  }

  /**
   * Returns the same root that bind received; after the one-argument inflate this root has no
   * parent, so the caller still has to place it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters for, so the root's
   * own layout attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ActivityBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater create layout parameters that suit parent's type,
    // while attaching stays under this method's control below.
    View root = inflater.inflate(R.layout.activity_buy_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception propagates.
    return bind(root);
  }

  /**
   * Also works on a view tree that was inflated elsewhere, as long as that tree holds this
   * layout's IDs. The cast at the end runs only after all lookups succeed, so a
   * non-ConstraintLayout root fails last, with a ClassCastException.
   */
  @NonNull
  public static ActivityBuySubscriptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    // The labeled block lets each failed lookup skip the return and fall through to the error
    // path, with id still holding the ID that was being searched for.
    missingId: {
      // Lookups run in a fixed order, and the first failure ends the search. For example, with
      // both card_one_ll and plan_two absent, only card_one_ll is reported.
      id = R.id.buySubscription;
      // findChildViewById is generic over the target type. A view with this ID but a different
      // class therefore throws ClassCastException at this assignment, instead of taking the
      // missing-view path.
      RelativeLayout buySubscription = ViewBindings.findChildViewById(rootView, id);
      if (buySubscription == null) {
        break missingId;
      }

      id = R.id.card_one_ll;
      ConstraintLayout cardOneLl = ViewBindings.findChildViewById(rootView, id);
      if (cardOneLl == null) {
        break missingId;
      }

      id = R.id.cardParentSubscriptiontLayoutS;
      ConstraintLayout cardParentSubscriptiontLayoutS = ViewBindings.findChildViewById(rootView, id);
      if (cardParentSubscriptiontLayoutS == null) {
        break missingId;
      }

      id = R.id.card_three_ll;
      ConstraintLayout cardThreeLl = ViewBindings.findChildViewById(rootView, id);
      if (cardThreeLl == null) {
        break missingId;
      }

      id = R.id.card_two_ll;
      ConstraintLayout cardTwoLl = ViewBindings.findChildViewById(rootView, id);
      if (cardTwoLl == null) {
        break missingId;
      }

      id = R.id.content1TextSubscription;
      TextView content1TextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (content1TextSubscription == null) {
        break missingId;
      }

      id = R.id.content2TextSubscription;
      TextView content2TextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (content2TextSubscription == null) {
        break missingId;
      }

      id = R.id.content3TextSubscription;
      TextView content3TextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (content3TextSubscription == null) {
        break missingId;
      }

      id = R.id.content4TextSubscription;
      TextView content4TextSubscription = ViewBindings.findChildViewById(rootView, id);
      if (content4TextSubscription == null) {
        break missingId;
      }

      id = R.id.imageVpnBigTop;
      ImageView imageVpnBigTop = ViewBindings.findChildViewById(rootView, id);
      if (imageVpnBigTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.noteHeadingText;
      TextView noteHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (noteHeadingText == null) {
        break missingId;
      }

      id = R.id.oneFeatureParentLayout;
      LinearLayout oneFeatureParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneFeatureParentLayout == null) {
        break missingId;
      }

      id = R.id.oneMonthPriceShow;
      TextView oneMonthPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthPriceShow == null) {
        break missingId;
      }

      id = R.id.plan_one;
      RadioButton planOne = ViewBindings.findChildViewById(rootView, id);
      if (planOne == null) {
        break missingId;
      }

      id = R.id.plan_three;
      RadioButton planThree = ViewBindings.findChildViewById(rootView, id);
      if (planThree == null) {
        break missingId;
      }

      id = R.id.plan_two;
      RadioButton planTwo = ViewBindings.findChildViewById(rootView, id);
      if (planTwo == null) {
        break missingId;
      }

      id = R.id.selectedValueContentText;
      TextView selectedValueContentText = ViewBindings.findChildViewById(rootView, id);
      if (selectedValueContentText == null) {
        break missingId;
      }

      id = R.id.sixMonthPriceShow;
      TextView sixMonthPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthPriceShow == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView322;
      TextView textView322 = ViewBindings.findChildViewById(rootView, id);
      if (textView322 == null) {
        break missingId;
      }

      id = R.id.threeNumFeatureParentLayout;
      LinearLayout threeNumFeatureParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeNumFeatureParentLayout == null) {
        break missingId;
      }

      id = R.id.top_banner_ad_view;
      RelativeLayout topBannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (topBannerAdView == null) {
        break missingId;
      }

      id = R.id.twoNumFeatureParentLayout;
      LinearLayout twoNumFeatureParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoNumFeatureParentLayout == null) {
        break missingId;
      }

      id = R.id.yearlyPriceShow;
      TextView yearlyPriceShow = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceShow == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null.
      return new ActivityBuySubscriptionBinding((ConstraintLayout) rootView, buySubscription,
          cardOneLl, cardParentSubscriptiontLayoutS, cardThreeLl, cardTwoLl,
          content1TextSubscription, content2TextSubscription, content3TextSubscription,
          content4TextSubscription, imageVpnBigTop, ivClose, noteHeadingText, oneFeatureParentLayout,
          oneMonthPriceShow, planOne, planThree, planTwo, selectedValueContentText,
          sixMonthPriceShow, textView2, textView32, textView322, threeNumFeatureParentLayout,
          topBannerAdView, twoNumFeatureParentLayout, yearlyPriceShow);
    }
    // getResourceName returns the full package:type/entry form. If, say, only card_three_ll is
    // missing, buySubscription through cardParentSubscriptiontLayoutS are found first and the name
    // ends in id/card_three_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
