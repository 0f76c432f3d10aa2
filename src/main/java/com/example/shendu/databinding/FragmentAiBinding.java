/*
 * Holds the controls of the AI chat page: a container, a send button, the input field, the message
 * list and the title bar. inflate creates the layout, using parent only for layout params, and
 * passes the root to bind. bind checks five ids in order and builds the binding when all of them
 * exist.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.recycler.MyRecyclerView;

/**
 * Binds fragment_ai, the AI chat page. titleBar sits in the LinearLayout root, and btnContainer
 * holds only TextViews.
 */
public final class FragmentAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etChat;

  /**
   * The view with this id must be a MyRecyclerView; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Private; every instance comes from bind after all five lookups have succeeded.
   */
  private FragmentAiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnContainer,
      @NonNull TextView btnSend, @NonNull EditText etChat, @NonNull MyRecyclerView recyclerView,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnSend = btnSend;
    this.etChat = etChat;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root even when parent is given, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_ai, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. titleBar is checked last, so if only it is missing, four lookups
    // succeed before the exception names R.id.titleBar.
    missingId: {
      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etChat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other type throws ClassCastException.
      return new FragmentAiBinding((LinearLayout) rootView, btnContainer, btnSend, etChat,
          recyclerView, titleBar);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
