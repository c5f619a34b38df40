/*
 * Base binding for a layout with a NavigationBar and a ContactListRecycleView, both held in final
 * fields set once by the constructor after it forwards the component, root and observed-field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.contactlist.ContactListRecycleView;

public abstract class ContactListBinding extends ViewDataBinding {

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final ContactListRecycleView contactList;

  public ContactListBinding(Object bindingComponent, View root, int localFieldCount,
      NavigationBar navigationBar, ContactListRecycleView contactList) {
    super(bindingComponent, root, localFieldCount);
    this.navigationBar = navigationBar;
    this.contactList = contactList;
  }
}
