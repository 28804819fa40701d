package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FloatingView;

/**
 * View binding of R.layout.fragment_pip_overlay, in the form the view binding compiler writes:
 * the root and one final field per view with an id.
 */
public final class FragmentPipOverlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingView pipWindow;

  private FragmentPipOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingView pipWindow) {
    this.rootView = rootView;
    this.pipWindow = pipWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPipOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pip_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pip_window;
      FloatingView pipWindow = ViewBindings.findChildViewById(rootView, id);
      if (pipWindow == null) {
        break missingId;
      }

      return new FragmentPipOverlayBinding((ConstraintLayout) rootView, pipWindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
