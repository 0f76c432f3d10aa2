/*
 * Binds the draft product screen's layout to typed view references. inflate creates the view tree,
 * attaches it to a parent if asked, and hands the root to bind. bind looks up twenty-four child
 * ids one after another and passes the results to the private constructor. The root must itself be
 * a MyRefreshLayout, and that one object is exposed both through getRoot and through the
 * refreshLayout field. Lookups stop at the first absent id, whose resource name goes into a
 * NullPointerException, so a caller gets either a fully populated binding or none.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.DraftAskBsPriceView;
import com.example.shendu.widget.DraftAskPriceView;
import com.example.shendu.widget.DraftDataView;
import com.example.shendu.widget.LabelTextView;
import com.example.shendu.widget.banner.MyBanner;
import com.example.shendu.widget.recycler.MyRefreshLayout;
import com.lihang.ShadowLayout;

/**
 * Holds one final reference per bound view. The fields are set once in the constructor and have no
 * setters, so pointing at a different view tree means creating a new binding with bind or inflate.
 */
public final class FragmentDraftProductBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot. getRoot's MyRefreshLayout
   * return type narrows the View that ViewBinding declares.
   */
  @NonNull
  private final MyRefreshLayout rootView;

  @NonNull
  public final LinearLayout askBsList;

  /**
   * askForm1 to askForm3 and askFormTitle share the DraftAskPriceView type, but each is found by
   * its own id and stored independently.
   */
  @NonNull
  public final DraftAskPriceView askForm1;

  @NonNull
  public final DraftAskPriceView askForm2;

  @NonNull
  public final DraftAskPriceView askForm3;

  @NonNull
  public final ShadowLayout askFormHeader;

  @NonNull
  public final HorizontalScrollView askFormScrollView;

  @NonNull
  public final DraftAskPriceView askFormTitle;

  @NonNull
  public final MyBanner banner;

  @NonNull
  public final TextView btnAmt;

  @NonNull
  public final TextView btnAsk;

  @NonNull
  public final TextView btnAskBs;

  @NonNull
  public final TextView btnDay;

  @NonNull
  public final TextView btnHall;

  @NonNull
  public final TextView btnTransfer;

  /**
   * dataView1 to dataView5 are separate DraftDataView instances, each resolved from its own id in
   * numeric order during bind.
   */
  @NonNull
  public final DraftDataView dataView1;

  @NonNull
  public final DraftDataView dataView2;

  @NonNull
  public final DraftDataView dataView3;

  @NonNull
  public final DraftDataView dataView4;

  @NonNull
  public final DraftDataView dataView5;

  @NonNull
  public final ImageView ivAskProduct;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * cannot be absent once bind returns.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final LabelTextView titleAsk;

  @NonNull
  public final LabelTextView titleAskBs;

  @NonNull
  public final DraftAskBsPriceView titleAskBsList;

  @NonNull
  public final LabelTextView titleHall;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor just stores the references.
   */
  private FragmentDraftProductBinding(@NonNull MyRefreshLayout rootView,
      @NonNull LinearLayout askBsList, @NonNull DraftAskPriceView askForm1,
      @NonNull DraftAskPriceView askForm2, @NonNull DraftAskPriceView askForm3,
      @NonNull ShadowLayout askFormHeader, @NonNull HorizontalScrollView askFormScrollView,
      @NonNull DraftAskPriceView askFormTitle, @NonNull MyBanner banner, @NonNull TextView btnAmt,
      @NonNull TextView btnAsk, @NonNull TextView btnAskBs, @NonNull TextView btnDay,
      @NonNull TextView btnHall, @NonNull TextView btnTransfer, @NonNull DraftDataView dataView1,
      @NonNull DraftDataView dataView2, @NonNull DraftDataView dataView3,
      @NonNull DraftDataView dataView4, @NonNull DraftDataView dataView5,
      @NonNull ImageView ivAskProduct, @NonNull MyRefreshLayout refreshLayout,
      @NonNull LabelTextView titleAsk, @NonNull LabelTextView titleAskBs,
      @NonNull DraftAskBsPriceView titleAskBsList, @NonNull LabelTextView titleHall) {
    this.rootView = rootView;
    this.askBsList = askBsList;
    this.askForm1 = askForm1;
    this.askForm2 = askForm2;
    this.askForm3 = askForm3;
    this.askFormHeader = askFormHeader;
    this.askFormScrollView = askFormScrollView;
    this.askFormTitle = askFormTitle;
    this.banner = banner;
    this.btnAmt = btnAmt;
    this.btnAsk = btnAsk;
    this.btnAskBs = btnAskBs;
    this.btnDay = btnDay;
    this.btnHall = btnHall;
    this.btnTransfer = btnTransfer;
    this.dataView1 = dataView1;
    this.dataView2 = dataView2;
    this.dataView3 = dataView3;
    this.dataView4 = dataView4;
    this.dataView5 = dataView5;
    this.ivAskProduct = ivAskProduct;
    this.refreshLayout = refreshLayout;
    this.titleAsk = titleAsk;
    this.titleAskBs = titleAskBs;
    this.titleAskBsList = titleAskBsList;
    this.titleHall = titleHall;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentDraftProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false stops
    // the inflater from attaching. Attachment, if requested, happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_draft_product, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds the expected ids, not just one from inflate. rootView must
   * be a MyRefreshLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentDraftProductBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is updated before each lookup so that, when the block is left early, it holds the id
      // that was not found. For example, if askBsList and askForm1 resolve but askForm2 does not,
      // id is R.id.askForm2 at the break.
      id = R.id.askBsList;
      // The found view's type is checked only on assignment to the declared local, so a view with
      // this id but another class fails with ClassCastException rather than the missing-id error.
      LinearLayout askBsList = ViewBindings.findChildViewById(rootView, id);
      if (askBsList == null) {
        break missingId;
      }

      id = R.id.askForm1;
      DraftAskPriceView askForm1 = ViewBindings.findChildViewById(rootView, id);
      if (askForm1 == null) {
        break missingId;
      }

      id = R.id.askForm2;
      DraftAskPriceView askForm2 = ViewBindings.findChildViewById(rootView, id);
      if (askForm2 == null) {
        break missingId;
      }

      id = R.id.askForm3;
      DraftAskPriceView askForm3 = ViewBindings.findChildViewById(rootView, id);
      if (askForm3 == null) {
        break missingId;
      }

      id = R.id.askFormHeader;
      ShadowLayout askFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (askFormHeader == null) {
        break missingId;
      }

      id = R.id.askFormScrollView;
      HorizontalScrollView askFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (askFormScrollView == null) {
        break missingId;
      }

      id = R.id.askFormTitle;
      DraftAskPriceView askFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (askFormTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      MyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAmt;
      TextView btnAmt = ViewBindings.findChildViewById(rootView, id);
      if (btnAmt == null) {
        break missingId;
      }

      id = R.id.btnAsk;
      TextView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btnAskBs;
      TextView btnAskBs = ViewBindings.findChildViewById(rootView, id);
      if (btnAskBs == null) {
        break missingId;
      }

      id = R.id.btnDay;
      TextView btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
        break missingId;
      }

      id = R.id.btnHall;
      TextView btnHall = ViewBindings.findChildViewById(rootView, id);
      if (btnHall == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      TextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.dataView1;
      DraftDataView dataView1 = ViewBindings.findChildViewById(rootView, id);
      if (dataView1 == null) {
        break missingId;
      }

      id = R.id.dataView2;
      DraftDataView dataView2 = ViewBindings.findChildViewById(rootView, id);
      if (dataView2 == null) {
        break missingId;
      }

      id = R.id.dataView3;
      DraftDataView dataView3 = ViewBindings.findChildViewById(rootView, id);
      if (dataView3 == null) {
        break missingId;
      }

      id = R.id.dataView4;
      DraftDataView dataView4 = ViewBindings.findChildViewById(rootView, id);
      if (dataView4 == null) {
        break missingId;
      }

      id = R.id.dataView5;
      DraftDataView dataView5 = ViewBindings.findChildViewById(rootView, id);
      if (dataView5 == null) {
        break missingId;
      }

      id = R.id.ivAskProduct;
      ImageView ivAskProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivAskProduct == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so no lookup or null check is made. This cast
      // throws ClassCastException for another root type, but only after the twenty lookups before
      // it have passed.
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView;

      id = R.id.titleAsk;
      LabelTextView titleAsk = ViewBindings.findChildViewById(rootView, id);
      if (titleAsk == null) {
        break missingId;
      }

      id = R.id.titleAskBs;
      LabelTextView titleAskBs = ViewBindings.findChildViewById(rootView, id);
      if (titleAskBs == null) {
        break missingId;
      }

      id = R.id.titleAskBsList;
      DraftAskBsPriceView titleAskBsList = ViewBindings.findChildViewById(rootView, id);
      if (titleAskBsList == null) {
        break missingId;
      }

      id = R.id.titleHall;
      LabelTextView titleHall = ViewBindings.findChildViewById(rootView, id);
      if (titleHall == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is passed twice, once as the
      // private root and once as refreshLayout.
      return new FragmentDraftProductBinding((MyRefreshLayout) rootView, askBsList, askForm1,
          askForm2, askForm3, askFormHeader, askFormScrollView, askFormTitle, banner, btnAmt,
          btnAsk, btnAskBs, btnDay, btnHall, btnTransfer, dataView1, dataView2, dataView3,
          dataView4, dataView5, ivAskProduct, refreshLayout, titleAsk, titleAskBs, titleAskBsList,
          titleHall);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException to match the null the lookup returned, so a caller that
    // wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
