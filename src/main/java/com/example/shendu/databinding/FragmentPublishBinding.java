/*
 * Gives typed access to the views of the fragment_publish layout, whose top view is a
 * ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * every required child by id in a fixed order and builds the instance through the private
 * constructor. One child, publish_info, is an included layout: bind wraps it in its own
 * ViewPublishInfoBinding, so its inner views are reached through publishInfo. A missing view at
 * either level ends binding with a NullPointerException naming the id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTabLayout;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.UploadImageView;

public final class FragmentPublishBinding implements ViewBinding {
  /**
   * The top view, also returned by getRoot. bind casts it to ConstraintLayout when building the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alias1;

  @NonNull
  public final TextView alias2;

  @NonNull
  public final TextView alias3;

  @NonNull
  public final LinearLayout aliasContainer;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView delBack;

  @NonNull
  public final ImageView delFront;

  /**
   * This field is declared as a TextView, not an EditText, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView etAlias;

  @NonNull
  public final EditText etSubEnd;

  @NonNull
  public final EditText etSubStart;

  /**
   * A nested binding over the included publish_info view, not a plain view. Its own fields hold
   * the views inside that include.
   */
  @NonNull
  public final ViewPublishInfoBinding publishInfo;

  @NonNull
  public final LinearLayout subTicketView;

  /**
   * This is held as a bare View, and the same applies to viewDivider, so only generic View
   * operations apply.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAlert1;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final UploadImageView uivBack;

  @NonNull
  public final UploadImageView uivFront;

  @NonNull
  public final View viewDivider;

  /**
   * The constructor is private so that every instance comes from bind, which has checked each
   * argument for null first.
   */
  private FragmentPublishBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alias1,
      @NonNull TextView alias2, @NonNull TextView alias3, @NonNull LinearLayout aliasContainer,
      @NonNull FrameLayout bottomView, @NonNull Button btnNext, @NonNull ImageView delBack,
      @NonNull ImageView delFront, @NonNull TextView etAlias, @NonNull EditText etSubEnd,
      @NonNull EditText etSubStart, @NonNull ViewPublishInfoBinding publishInfo,
      @NonNull LinearLayout subTicketView, @NonNull View tabDivider, @NonNull MyTabLayout tabLayout,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAlert1, @NonNull TextView tvBack,
      @NonNull TextView tvFront, @NonNull UploadImageView uivBack, @NonNull UploadImageView uivFront,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.alias1 = alias1;
    this.alias2 = alias2;
    this.alias3 = alias3;
    this.aliasContainer = aliasContainer;
    this.bottomView = bottomView;
    this.btnNext = btnNext;
    this.delBack = delBack;
    this.delFront = delFront;
    this.etAlias = etAlias;
    this.etSubEnd = etSubEnd;
    this.etSubStart = etSubStart;
    this.publishInfo = publishInfo;
    this.subTicketView = subTicketView;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvAlert1 = tvAlert1;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
    this.uivBack = uivBack;
    this.uivFront = uivFront;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; passing parent still lets the inflater create
    // layout parameters matching that container.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    // Adding by hand keeps root as the layout's top view for bind, where attachToRoot true would
    // return the parent. attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the constructor and reaches the throw below, with id holding
    // the lookup that failed. Because lookups run in order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.alias1;
      TextView alias1 = ViewBindings.findChildViewById(rootView, id);
      if (alias1 == null) {
        break missingId;
      }

      id = R.id.alias2;
      TextView alias2 = ViewBindings.findChildViewById(rootView, id);
      if (alias2 == null) {
        break missingId;
      }

      id = R.id.alias3;
      TextView alias3 = ViewBindings.findChildViewById(rootView, id);
      if (alias3 == null) {
        break missingId;
      }

      id = R.id.aliasContainer;
      LinearLayout aliasContainer = ViewBindings.findChildViewById(rootView, id);
      if (aliasContainer == null) {
        break missingId;
      }

      id = R.id.bottomView;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The btn_next id fills btnNext; ids and field names differ in spelling, so search the
      // layout by id.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.del_back;
      ImageView delBack = ViewBindings.findChildViewById(rootView, id);
      if (delBack == null) {
        break missingId;
      }

      id = R.id.del_front;
      ImageView delFront = ViewBindings.findChildViewById(rootView, id);
      if (delFront == null) {
        break missingId;
      }

      id = R.id.etAlias;
      TextView etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etSubEnd;
      EditText etSubEnd = ViewBindings.findChildViewById(rootView, id);
      if (etSubEnd == null) {
        break missingId;
      }

      id = R.id.etSubStart;
      EditText etSubStart = ViewBindings.findChildViewById(rootView, id);
      if (etSubStart == null) {
        break missingId;
      }

      id = R.id.publish_info;
      // The include is first checked like any other child, so a missing include is reported under
      // publish_info.
      View publishInfo = ViewBindings.findChildViewById(rootView, id);
      if (publishInfo == null) {
        break missingId;
      }
      // This nested bind looks up the include's own children and throws its own exception if one
      // is absent. In that case none of the lookups below run.
      ViewPublishInfoBinding binding_publishInfo = ViewPublishInfoBinding.bind(publishInfo);

      id = R.id.subTicketView;
      LinearLayout subTicketView = ViewBindings.findChildViewById(rootView, id);
      if (subTicketView == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alert1;
      TextView tvAlert1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert1 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_front;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      id = R.id.uivBack;
      UploadImageView uivBack = ViewBindings.findChildViewById(rootView, id);
      if (uivBack == null) {
        break missingId;
      }

      id = R.id.uivFront;
      UploadImageView uivFront = ViewBindings.findChildViewById(rootView, id);
      if (uivFront == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast throws ClassCastException if the top view
      // is not a ConstraintLayout.
      return new FragmentPublishBinding((ConstraintLayout) rootView, alias1, alias2, alias3,
          aliasContainer, bottomView, btnNext, delBack, delFront, etAlias, etSubEnd, etSubStart,
          binding_publishInfo, subTicketView, tabDivider, tabLayout, titleBar, tvAlert1, tvBack,
          tvFront, uivBack, uivFront, viewDivider);
    }
    // For example, if uivFront is missing, id equals R.id.uivFront and the message ends with its
    // resource name, in the form package:id/uivFront. An id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
