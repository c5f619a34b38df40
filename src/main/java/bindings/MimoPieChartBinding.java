/*
 * Looks up the views of a layout that holds a PieChart inside a root FrameLayout. The public
 * constructor maps the view tree into a two-slot array, and the private constructor takes each
 * view from its slot. A single dirty flag records whether a binding pass is still pending.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binds mimo_pie_chart_fragment, the planner's spending chart (no variables).
 */
public class MimoPieChartBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The chart takes slot 1. Slot 0 has no entry here and is read below as the root FrameLayout.
    sViewsWithIds.put(R.id.pie_chart, 1);
  }

  @NonNull
  public final PieChart pieChart;

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public MimoPieChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private MimoPieChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched, which is why onFieldChange answers false.
    super(bindingComponent, root, 0);
    this.pieChart = (PieChart) bindings[1];
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit marks the whole layout dirty. executeBindings clears it, so hasPendingBindings
      // stays true from construction until the first pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The layout has no variables, so a pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
}
