/*
 * View binding for a layout whose root view is itself a CropImageView, so root and cropImageView
 * refer to the same object. inflate turns the layout into views, and bind wraps the root view by
 * casting it to CropImageView.
 */
package app.cropper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.canhub.cropper.CropImageView;

import androidx.viewbinding.ViewBinding;
import crop.CropLayouts;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final CropImageView root;

  public CropImageActivityBinding(@NonNull CropImageView root, @NonNull CropImageView cropImageView) {
    this.root = root;
    this.cropImageView = cropImageView;
  }

  /**
   * Returns the root view of this inflated layout, satisfying the
   * {@link ViewBinding} contract.
   *
   * @return the root view of this inflated layout
   */
  @Override
  @NonNull
  public CropImageView getRoot() {
    return root;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Always inflates with attach off and adds the view by hand below; root must be non-null
    // whenever attachToRoot is true.
    View rootView = inflater.inflate(CropLayouts.crop_image_activity, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a CropImageView throws ClassCastException here.
    CropImageView cropImageView = (CropImageView) rootView;

    return new CropImageActivityBinding((CropImageView) rootView, cropImageView);
  }
}
