/*
 * Gives typed access to the activity_pdf layout's root LinearLayout and its pdfView and titleBar
 * children. inflate creates the tree and passes it to bind, which requires pdfView first and then
 * title_bar. bind throws a NullPointerException naming whichever of the two is missing first.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalPdfViewPager pdfView;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityPdfBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalPdfViewPager pdfView, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only informs layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      VerticalPdfViewPager pdfView = (VerticalPdfViewPager) ViewBindings.findChildViewById(rootView, R.id.pdfView);
      if (pdfView == null) {
        id = R.id.pdfView;
        break missingId;
      }
      MyTitleBar titleBar = (MyTitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      // Constructing only here, after both checks, keeps both public fields non-null. The root
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityPdfBinding((LinearLayout) rootView, pdfView, titleBar);
    }
    // Lookup order decides the message: with both views absent, the reported name is that of
    // pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
