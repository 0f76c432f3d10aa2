/*
 * Binds the home screen layout to typed view references along the same inflate-then-bind path.
 * inflate builds the tree and optionally adds it to a parent. bind resolves fourteen child ids in
 * a fixed order before the private constructor stores them. One child, article, is an included
 * layout and is wrapped in its own ViewHomeArticleBinding instead of being held as a plain view.
 * The root must be a MyRefreshLayout and doubles as the refreshLayout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.banner.MyBanner;
import com.example.shendu.widget.recycler.MyRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final TextView animHzsjm;

  /**
   * Nested binding for the included article layout. The views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ViewHomeArticleBinding article;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final TextView btnTopHall;

  @NonNull
  public final TextView btnTopHzsjm;

  @NonNull
  public final TextView btnTopPublish;

  @NonNull
  public final TextView btnTopYhdk;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final FrameLayout productContainer;

  /**
   * Same object as rootView, filled in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleProduct;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeMore;

  private FragmentHomeBinding(@NonNull MyRefreshLayout rootView, @NonNull TextView animHzsjm,
      @NonNull ViewHomeArticleBinding article, @NonNull MyBanner banner,
      @NonNull TextView btnTopHall, @NonNull TextView btnTopHzsjm, @NonNull TextView btnTopPublish,
      @NonNull TextView btnTopYhdk, @NonNull FrameLayout centerContainer, @NonNull ImageView ivAd,
      @NonNull FrameLayout productContainer, @NonNull MyRefreshLayout refreshLayout,
      @NonNull TextView titleProduct, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeMore) {
    this.rootView = rootView;
    this.animHzsjm = animHzsjm;
    this.article = article;
    this.banner = banner;
    this.btnTopHall = btnTopHall;
    this.btnTopHzsjm = btnTopHzsjm;
    this.btnTopPublish = btnTopPublish;
    this.btnTopYhdk = btnTopYhdk;
    this.centerContainer = centerContainer;
    this.ivAd = ivAd;
    this.productContainer = productContainer;
    this.refreshLayout = refreshLayout;
    this.titleProduct = titleProduct;
    this.tvNotice = tvNotice;
    this.tvNoticeMore = tvNoticeMore;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id always names the lookup in progress, so after a break it identifies the first absent
      // view.
      id = R.id.animHzsjm;
      TextView animHzsjm = ViewBindings.findChildViewById(rootView, id);
      if (animHzsjm == null) {
        break missingId;
      }

      id = R.id.article;
      // Found as a plain View, because only the nested binding below needs its inner structure.
      View article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }
      // The nested bind runs as soon as article is found, before banner and later ids are checked.
      // Any exception it throws leaves this method directly instead of going through the missingId
      // block.
      ViewHomeArticleBinding binding_article = ViewHomeArticleBinding.bind(article);

      id = R.id.banner;
      MyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnTopHall;
      TextView btnTopHall = ViewBindings.findChildViewById(rootView, id);
      if (btnTopHall == null) {
        break missingId;
      }

      id = R.id.btnTopHzsjm;
      TextView btnTopHzsjm = ViewBindings.findChildViewById(rootView, id);
      if (btnTopHzsjm == null) {
        break missingId;
      }

      id = R.id.btnTopPublish;
      TextView btnTopPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnTopPublish == null) {
        break missingId;
      }

      id = R.id.btnTopYhdk;
      TextView btnTopYhdk = ViewBindings.findChildViewById(rootView, id);
      if (btnTopYhdk == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      // Resource ids here mix styles, for example iv_ad beside centerContainer, while the fields
      // use camel case. A failure message shows the resource spelling, not the field name.
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.productContainer;
      FrameLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      // The root is taken as the refresh layout without a lookup. A root of another type throws
      // ClassCastException here, after ten lookups have passed.
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView;

      id = R.id.titleProduct;
      TextView titleProduct = ViewBindings.findChildViewById(rootView, id);
      if (titleProduct == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_more;
      TextView tvNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeMore == null) {
        break missingId;
      }

      // binding_article, not the raw article view, is passed on, so the article field holds the
      // nested binding.
      return new FragmentHomeBinding((MyRefreshLayout) rootView, animHzsjm, binding_article, banner,
          btnTopHall, btnTopHzsjm, btnTopPublish, btnTopYhdk, centerContainer, ivAd,
          productContainer, refreshLayout, titleProduct, tvNotice, tvNoticeMore);
    }
    // Runs only after a break, with id still set to the lookup that returned null. That resource
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
