/*
 * Exposes the image, the buttons and the text views of the notification intro dialog layout, and
 * inflates that layout. Ten views are held in final fields, set once by a subclass constructor.
 * The short inflate adds the default binding component. The long one passes the layout id to
 * ViewDataBinding.inflateInternal, which creates the concrete binding and maps each view into
 * these fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.ui.components.DBSTextView;

import res.LayoutIds;

public abstract class ManageNotificationIntroDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWealthIntro;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DBSTextView turnOff;

  @NonNull
  public final AppCompatButton turnOn;

  @NonNull
  public final DBSTextView description;

  @NonNull
  public final DBSTextView description1;

  @NonNull
  public final DBSTextView description2;

  @NonNull
  public final DBSTextView description3;

  @NonNull
  public final DBSTextView description4;

  @NonNull
  public final DBSTextView label;

  /**
   * Takes ten views in a fixed order after the three base arguments. A subclass must pass them in
   * exactly this order, because each value goes straight into the field of the same position.
   */
  public ManageNotificationIntroDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgWealthIntro, ConstraintLayout rootLayout,
      DBSTextView turnOff, AppCompatButton turnOn, DBSTextView description,
      DBSTextView description1, DBSTextView description2, DBSTextView description3,
      DBSTextView description4, DBSTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWealthIntro = imgWealthIntro;
    this.rootLayout = rootLayout;
    this.turnOff = turnOff;
    this.turnOn = turnOn;
    this.description = description;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.label = label;
  }

  @NonNull
  public static ManageNotificationIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil and returns the binding from the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageNotificationIntroDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null when attachToRoot is false. The inflated dialog view is then returned
    // unattached and can be given to a dialog or added by the caller.
    return ViewDataBinding.<ManageNotificationIntroDialogBinding>inflateInternal(inflater, LayoutIds.fragment_home_manage_notification_intro_dialog, root, attachToRoot, component);
  }
}
