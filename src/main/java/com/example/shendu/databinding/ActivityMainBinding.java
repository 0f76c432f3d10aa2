/*
 * Maps the activity_main layout to typed fields: a LinearLayout root, a FrameLayout named
 * mainFrame, a BottomBarLayout named navigationView and five BottomBarItem entries. inflate builds
 * the view tree and passes its root to bind. bind looks up the seven ids in order and returns an
 * instance only when all are present; otherwise it throws with the name of the first missing id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.example.shendu.R;

/**
 * Only bind calls the private constructor, so each public field holds a view that was found under
 * the root.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarItem barItemClass;

  @NonNull
  public final BottomBarItem barItemHall;

  @NonNull
  public final BottomBarItem barItemHome;

  @NonNull
  public final BottomBarItem barItemMine;

  @NonNull
  public final BottomBarItem barItemPublish;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final BottomBarLayout navigationView;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull BottomBarItem barItemClass,
      @NonNull BottomBarItem barItemHall, @NonNull BottomBarItem barItemHome,
      @NonNull BottomBarItem barItemMine, @NonNull BottomBarItem barItemPublish,
      @NonNull FrameLayout mainFrame, @NonNull BottomBarLayout navigationView) {
    this.rootView = rootView;
    this.barItemClass = barItemClass;
    this.barItemHall = barItemHall;
    this.barItemHome = barItemHome;
    this.barItemMine = barItemMine;
    this.barItemPublish = barItemPublish;
    this.mainFrame = mainFrame;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root itself;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Lookups run in the order listed. If barItemHall and barItemMine are both absent, id is
    // R.id.barItemHall when the block exits, so only that one is reported.
    missingId: {
      id = R.id.barItemClass;
      BottomBarItem barItemClass = ViewBindings.findChildViewById(rootView, id);
      if (barItemClass == null) {
        break missingId;
      }

      id = R.id.barItemHall;
      BottomBarItem barItemHall = ViewBindings.findChildViewById(rootView, id);
      if (barItemHall == null) {
        break missingId;
      }

      id = R.id.barItemHome;
      BottomBarItem barItemHome = ViewBindings.findChildViewById(rootView, id);
      if (barItemHome == null) {
        break missingId;
      }

      id = R.id.barItemMine;
      BottomBarItem barItemMine = ViewBindings.findChildViewById(rootView, id);
      if (barItemMine == null) {
        break missingId;
      }

      id = R.id.barItemPublish;
      BottomBarItem barItemPublish = ViewBindings.findChildViewById(rootView, id);
      if (barItemPublish == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomBarLayout navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, barItemClass, barItemHall,
          barItemHome, barItemMine, barItemPublish, mainFrame, navigationView);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
