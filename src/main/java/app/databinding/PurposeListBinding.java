/*
 * Base binding pairing a NavigationBar with a RecyclerView for a purpose list layout; the
 * constructor passes the component, root and field count to ViewDataBinding, then fills both final
 * fields once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.javaui.NavigationBar;

public abstract class PurposeListBinding extends ViewDataBinding {

  @NonNull
  public final NavigationBar navigationBar;

  @NonNull
  public final RecyclerView recyclerView;

  public PurposeListBinding(Object bindingComponent, View root, int localFieldCount,
      NavigationBar navigationBar, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.navigationBar = navigationBar;
    this.recyclerView = recyclerView;
  }
}
