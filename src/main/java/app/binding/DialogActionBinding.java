/*
 * Holds the views of a dialog as final fields: a confirm button, a cancel button, an image, a
 * title and a message. Each is assigned once in the constructor, after the ViewDataBinding base is
 * set up with the root and its local field count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSTextView;

import widget.SGMBButton;

public abstract class DialogActionBinding extends ViewDataBinding {
  @NonNull
  public final SGMBButton confirmButton;

  @NonNull
  public final DBSButton cancelButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DBSTextView titleText;

  @NonNull
  public final DBSTextView messageText;

  public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SGMBButton confirmButton, DBSButton cancelButton, ImageView imageView,
      DBSTextView titleText, DBSTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
