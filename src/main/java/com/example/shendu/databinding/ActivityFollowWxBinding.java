/*
 * Holds typed references to the views of the activity_follow_wx layout: a button container, a
 * TextView used as the action control, two WxStepView widgets and three step text views. Each
 * inflate overload builds the tree and passes its root to bind. bind checks the required ids one
 * by one and builds the binding only when none is missing; otherwise it throws with the missing
 * view's resource name.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.WxStepView;

public final class ActivityFollowWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * Typed as TextView, not Button, so it carries only TextView methods; the layout view with this
   * id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnEvent;

  /**
   * The lookup's result is assigned to WxStepView, so a view of another class under this id fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final WxStepView stepLeft;

  @NonNull
  public final WxStepView stepRight;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  private ActivityFollowWxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull TextView btnEvent,
      @NonNull WxStepView stepLeft, @NonNull WxStepView stepRight, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnEvent = btnEvent;
    this.stepLeft = stepLeft;
    this.stepRight = stepRight;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowWxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params, then attaches below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_follow_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowWxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id of the lookup in progress, so a break leaves the failing id for the message;
    // if stepLeft and tvStep3 are both absent, stepLeft is named because it is checked first.
    missingId: {
      id = R.id.btnContainer;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnEvent;
      TextView btnEvent = ViewBindings.findChildViewById(rootView, id);
      if (btnEvent == null) {
        break missingId;
      }

      id = R.id.stepLeft;
      WxStepView stepLeft = ViewBindings.findChildViewById(rootView, id);
      if (stepLeft == null) {
        break missingId;
      }

      id = R.id.stepRight;
      WxStepView stepRight = ViewBindings.findChildViewById(rootView, id);
      if (stepRight == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityFollowWxBinding((LinearLayout) rootView, btnContainer, btnEvent, stepLeft,
          stepRight, tvStep1, tvStep2, tvStep3);
    }
    // Turns the numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
