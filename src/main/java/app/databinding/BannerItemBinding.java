/*
 * Base binding exposing the views of a banner layout: an action button, title and description
 * texts, an image and a NavigationBar. The constructor forwards the component, root and
 * observed-field count to ViewDataBinding and assigns each final field once; its parameter order,
 * not the layout's id order, decides which argument lands in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.components.DBSButton;

public abstract class BannerItemBinding extends ViewDataBinding {

  @NonNull
  public final DBSButton actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final TextView titleText;

  public BannerItemBinding(Object bindingComponent, View root, int localFieldCount,
      DBSButton actionButton, TextView descriptionText, ImageView bannerImage,
      NavigationBar navigationBar, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.bannerImage = bannerImage;
    this.navigationBar = navigationBar;
    this.titleText = titleText;
  }
}
