/*
 * Binds the activity_splash layout's banner, ShadowLayout button, skip text view and logo image to
 * final fields. inflate loads the layout, and bind finds the four views by ID and builds the
 * binding. Instead of a helper method, bind wraps the lookups in a labeled block: any missing view
 * breaks out of it, and the code after the block throws a NullPointerException naming the ID last
 * tried. The root must be a FrameLayout.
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
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShadowLayout btnGoMain;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView splashLogo;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull ShadowLayout btnGoMain, @NonNull TextView btnSkip, @NonNull ImageView splashLogo) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnGoMain = btnGoMain;
    this.btnSkip = btnSkip;
    this.splashLogo = splashLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if given, only sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // Breaking to missingId skips the return inside the block, so the only way past the block is a
    // failed lookup, and id then holds that lookup's ID.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnGoMain;
      ShadowLayout btnGoMain = ViewBindings.findChildViewById(rootView, id);
      if (btnGoMain == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.splashLogo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, banner, btnGoMain, btnSkip,
          splashLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed text and the resource name, giving the same message as the
    // throwMissing methods in the other bindings.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
