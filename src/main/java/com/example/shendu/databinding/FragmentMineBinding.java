/*
 * Gives typed access to the views of the fragment_mine layout, so callers avoid repeated lookups
 * by id. An instance can only be built through inflate or bind: inflate builds the view tree and
 * hands its root to bind, and bind finds each required child by id, checks that it exists, and
 * passes them all to the private constructor. The root is a MyRefreshLayout, and the same object
 * is also exposed as refreshLayout. If any required view is absent, binding stops with a
 * NullPointerException that names the first missing id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.LabelTextView;
import com.example.shendu.widget.recycler.MyRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top view of the bound tree, and the same instance as refreshLayout, because bind uses the
   * root view for both.
   */
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final TextView btnAskBsOrder;

  @NonNull
  public final TextView btnAskOrder;

  @NonNull
  public final TextView btnBank;

  @NonNull
  public final TextView btnCalculator;

  @NonNull
  public final TextView btnElc;

  @NonNull
  public final TextView btnInviteCode;

  @NonNull
  public final TextView btnMargin;

  @NonNull
  public final TextView btnMyOrder;

  @NonNull
  public final TextView btnNone;

  @NonNull
  public final TextView btnQueryCode;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView btnTiming;

  /**
   * This is typed as a FrameLayout, so this field offers only container and generic View
   * operations.
   */
  @NonNull
  public final FrameLayout ivHeader;

  @NonNull
  public final ImageView mineAd;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView mineMobile;

  @NonNull
  public final TextView mineName;

  /**
   * This is not found by id: bind assigns the root view itself here, so getRoot and this field
   * refer to one object.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LabelTextView titleAccTv;

  @NonNull
  public final LabelTextView titleTool;

  /**
   * The constructor is private so that every instance comes from bind, where each argument has
   * already been checked for null.
   */
  private FragmentMineBinding(@NonNull MyRefreshLayout rootView, @NonNull TextView btnAskBsOrder,
      @NonNull TextView btnAskOrder, @NonNull TextView btnBank, @NonNull TextView btnCalculator,
      @NonNull TextView btnElc, @NonNull TextView btnInviteCode, @NonNull TextView btnMargin,
      @NonNull TextView btnMyOrder, @NonNull TextView btnNone, @NonNull TextView btnQueryCode,
      @NonNull ImageView btnSetting, @NonNull TextView btnTiming, @NonNull FrameLayout ivHeader,
      @NonNull ImageView mineAd, @NonNull ImageView mineAvatar, @NonNull TextView mineMobile,
      @NonNull TextView mineName, @NonNull MyRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull LabelTextView titleAccTv,
      @NonNull LabelTextView titleTool) {
    this.rootView = rootView;
    this.btnAskBsOrder = btnAskBsOrder;
    this.btnAskOrder = btnAskOrder;
    this.btnBank = btnBank;
    this.btnCalculator = btnCalculator;
    this.btnElc = btnElc;
    this.btnInviteCode = btnInviteCode;
    this.btnMargin = btnMargin;
    this.btnMyOrder = btnMyOrder;
    this.btnNone = btnNone;
    this.btnQueryCode = btnQueryCode;
    this.btnSetting = btnSetting;
    this.btnTiming = btnTiming;
    this.ivHeader = ivHeader;
    this.mineAd = mineAd;
    this.mineAvatar = mineAvatar;
    this.mineMobile = mineMobile;
    this.mineName = mineName;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleAccTv = titleAccTv;
    this.titleTool = titleTool;
  }

  /**
   * Returns the same object as refreshLayout, typed as MyRefreshLayout so callers need no cast.
   */
  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards; a non-null parent
    // still lets the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching here keeps root as the layout's own top view, which bind needs; inflating with
    // attachToRoot true would return the parent instead. When attachToParent is true, parent must
    // be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labelled block skips the constructor and falls through to the throw
    // below. At that point, id still holds the lookup that failed, so the lookup order decides
    // which id is reported.
    missingId: {
      id = R.id.btnAskBsOrder;
      TextView btnAskBsOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAskBsOrder == null) {
        break missingId;
      }

      id = R.id.btnAskOrder;
      TextView btnAskOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAskOrder == null) {
        break missingId;
      }

      id = R.id.btnBank;
      TextView btnBank = ViewBindings.findChildViewById(rootView, id);
      if (btnBank == null) {
        break missingId;
      }

      id = R.id.btnCalculator;
      TextView btnCalculator = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculator == null) {
        break missingId;
      }

      id = R.id.btnElc;
      TextView btnElc = ViewBindings.findChildViewById(rootView, id);
      if (btnElc == null) {
        break missingId;
      }

      id = R.id.btnInviteCode;
      TextView btnInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteCode == null) {
        break missingId;
      }

      id = R.id.btnMargin;
      TextView btnMargin = ViewBindings.findChildViewById(rootView, id);
      if (btnMargin == null) {
        break missingId;
      }

      id = R.id.btnMyOrder;
      TextView btnMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrder == null) {
        break missingId;
      }

      id = R.id.btnNone;
      TextView btnNone = ViewBindings.findChildViewById(rootView, id);
      if (btnNone == null) {
        break missingId;
      }

      id = R.id.btnQueryCode;
      TextView btnQueryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQueryCode == null) {
        break missingId;
      }

      // The btn_setting id fills the btnSetting field; field names do not always match the id
      // spelling, so search the layout by id.
      id = R.id.btn_setting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnTiming;
      TextView btnTiming = ViewBindings.findChildViewById(rootView, id);
      if (btnTiming == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      FrameLayout ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.mine_ad;
      ImageView mineAd = ViewBindings.findChildViewById(rootView, id);
      if (mineAd == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      ImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_mobile;
      TextView mineMobile = ViewBindings.findChildViewById(rootView, id);
      if (mineMobile == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      // The root becomes refreshLayout without a lookup, so id is left unchanged. This cast throws
      // ClassCastException if the layout's top view is not a MyRefreshLayout.
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleAccTv;
      LabelTextView titleAccTv = ViewBindings.findChildViewById(rootView, id);
      if (titleAccTv == null) {
        break missingId;
      }

      id = R.id.titleTool;
      LabelTextView titleTool = ViewBindings.findChildViewById(rootView, id);
      if (titleTool == null) {
        break missingId;
      }

      // This is reached only after every lookup above returned a view, so all arguments are
      // non-null.
      return new FragmentMineBinding((MyRefreshLayout) rootView, btnAskBsOrder, btnAskOrder,
          btnBank, btnCalculator, btnElc, btnInviteCode, btnMargin, btnMyOrder, btnNone,
          btnQueryCode, btnSetting, btnTiming, ivHeader, mineAd, mineAvatar, mineMobile, mineName,
          refreshLayout, scrollView, titleAccTv, titleTool);
    }
    // For example, if mine_avatar is absent, id equals R.id.mine_avatar and the message ends with
    // its full resource name, in the form package:id/mine_avatar. If the id is unknown to these
    // resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
