/*
 * Base data binding of the update-prompt layout. A generated subclass maps the layout's views into
 * slots and passes them to the constructor, which stores each in a public final field that screens
 * read directly. inflate creates the binding for LayoutIds.activity_update_prompt with the default
 * binding component and no parent, so the object it returns is that subclass typed as this base.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.ui.components.DBSButton;

import res.LayoutIds;
import widget.SGMBButton;

/**
 * Update-contact prompt layout: the prompt texts and graphic with its update and later buttons,
 * the logout link, and the force-logout overlay (container) with its own texts and logout view.
 */
public abstract class LogoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final SGMBButton laterButton;

  @NonNull
  public final DBSButton updateButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView forceLogoutImage;

  @NonNull
  public final ImageView graphicImage;

  @NonNull
  public final AppCompatTextView logoutView;

  @NonNull
  public final TextView forceLogoutText;

  @NonNull
  public final TextView forceLogoutHeading;

  @NonNull
  public final TextView forceLogoutSecondText;

  @NonNull
  public final AppCompatTextView mandatoryLogoutView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Arguments are stored as given; the subclass's slot order decides which view each one is.
   */
  public LogoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SGMBButton laterButton, DBSButton updateButton, ConstraintLayout container,
      Guideline guideline3, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView forceLogoutImage, ImageView graphicImage, AppCompatTextView logoutView,
      TextView forceLogoutText, TextView forceLogoutHeading, TextView forceLogoutSecondText,
      AppCompatTextView mandatoryLogoutView, TextView firstText, TextView secondText,
      TextView thirdText) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are assigned by position. Swapping two of the same type, such as the three
    // Guidelines or the TextViews, would still compile but point fields at the wrong views.
    this.laterButton = laterButton;
    this.updateButton = updateButton;
    this.container = container;
    this.guideline3 = guideline3;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.forceLogoutImage = forceLogoutImage;
    this.graphicImage = graphicImage;
    this.logoutView = logoutView;
    this.forceLogoutText = forceLogoutText;
    this.forceLogoutHeading = forceLogoutHeading;
    this.forceLogoutSecondText = forceLogoutSecondText;
    this.mandatoryLogoutView = mandatoryLogoutView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Inflates without a parent, with the default binding component.
   */
  @NonNull
  public static LogoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached (parent null, attach false), so the caller places getRoot()
    // into a window or container.
    return ViewDataBinding.<LogoutBaseBinding>inflateInternal(inflater, LayoutIds.activity_update_prompt, null, false, DataBindingUtil.getDefaultComponent());
  }
}
