/*
 * Wraps the inflated home_bottom_fragment3 layout, whose root is a NestedScrollView, and exposes
 * fourteen of its child views as final fields so callers avoid repeated lookups. Callers either
 * use one of the inflate overloads, which both end in bind, or pass an already inflated root to
 * bind directly. bind resolves every required child by id in a fixed order and only then calls the
 * private constructor, so an instance never exists with a missing view. The object holds only
 * these references and does no further work after construction.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.HomeMarketItemView;
import com.lihang.ShadowLayout;

public final class HomeBottomFragment3Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bgLine;

  @NonNull
  public final HomeMarketItemView hmiv1;

  @NonNull
  public final HomeMarketItemView hmiv2;

  @NonNull
  public final HomeMarketItemView hmiv3;

  @NonNull
  public final HomeMarketItemView hmiv4;

  @NonNull
  public final HomeMarketItemView hmiv5;

  @NonNull
  public final HomeMarketItemView hmiv6;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEcds;

  @NonNull
  public final TextView tvMember;

  private HomeBottomFragment3Binding(@NonNull NestedScrollView rootView, @NonNull View bgLine,
      @NonNull HomeMarketItemView hmiv1, @NonNull HomeMarketItemView hmiv2,
      @NonNull HomeMarketItemView hmiv3, @NonNull HomeMarketItemView hmiv4,
      @NonNull HomeMarketItemView hmiv5, @NonNull HomeMarketItemView hmiv6,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView43, @NonNull TextView tv1,
      @NonNull TextView tvEcds, @NonNull TextView tvMember) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.hmiv1 = hmiv1;
    this.hmiv2 = hmiv2;
    this.hmiv3 = hmiv3;
    this.hmiv4 = hmiv4;
    this.hmiv5 = hmiv5;
    this.hmiv6 = hmiv6;
    this.shadowLayout = shadowLayout;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView43 = textView43;
    this.tv1 = tv1;
    this.tvEcds = tvEcds;
    this.tvMember = tvMember;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no parent-specific layout parameters for the root and
    // nothing attaches it; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout parameters; attach is
    // always false here and done below by addView, so the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.home_bottom_fragment3, parent, false);
    // A true attachToParent requires a non-null parent, since the next line calls addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomFragment3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when one returns null and breaks out of this
    // block, id still names the missing view and later views are never searched.
    missingId: {
      id = R.id.bg_line;
      View bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.hmiv1;
      HomeMarketItemView hmiv1 = ViewBindings.findChildViewById(rootView, id);
      if (hmiv1 == null) {
        break missingId;
      }

      id = R.id.hmiv2;
      HomeMarketItemView hmiv2 = ViewBindings.findChildViewById(rootView, id);
      if (hmiv2 == null) {
        break missingId;
      }

      id = R.id.hmiv3;
      HomeMarketItemView hmiv3 = ViewBindings.findChildViewById(rootView, id);
      if (hmiv3 == null) {
        break missingId;
      }

      id = R.id.hmiv4;
      HomeMarketItemView hmiv4 = ViewBindings.findChildViewById(rootView, id);
      if (hmiv4 == null) {
        break missingId;
      }

      id = R.id.hmiv5;
      HomeMarketItemView hmiv5 = ViewBindings.findChildViewById(rootView, id);
      if (hmiv5 == null) {
        break missingId;
      }

      id = R.id.hmiv6;
      HomeMarketItemView hmiv6 = ViewBindings.findChildViewById(rootView, id);
      if (hmiv6 == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_ecds;
      TextView tvEcds = ViewBindings.findChildViewById(rootView, id);
      if (tvEcds == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a NestedScrollView, even
      // when every child was found.
      return new HomeBottomFragment3Binding((NestedScrollView) rootView, bgLine, hmiv1, hmiv2,
          hmiv3, hmiv4, hmiv5, hmiv6, shadowLayout, textView37, textView38, textView43, tv1, tvEcds,
          tvMember);
    }
    // Reached only through a break; getResourceName turns the int id back into its qualified
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
