/*
 * Binds the investment profile's result screen. The public constructor lets mapBindings walk the
 * inflated tree into a 17-slot array, using sViewsWithIds to place each view that has an id. The
 * private constructor casts each slot into its typed field and wraps the toolbar slot in
 * SailorToolbarBinding. The view model is held in mViewModel through setViewModel or setVariable;
 * executeBindings only clears the dirty flags, so no view is set from the model here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorsatix.sg.syviro.R;
import viewmodels.IpqProfileResultViewModel;

/**
 * Binds sailor_fragment_ipqrisk_profile_result, the investment profile's result (variable
 * viewModel).
 */
public class SailorFragmentIpqriskProfileResultBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root layout, so
    // the numbers run from 1 to 16 and 17 slots are needed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.result_container, 2);
    sViewsWithIds.put(R.id.profile_tag, 3);
    sViewsWithIds.put(R.id.profile_result_title, 4);
    sViewsWithIds.put(R.id.risk_indicator, 5);
    sViewsWithIds.put(R.id.user_info_title, 6);
    sViewsWithIds.put(R.id.user_info_description, 7);
    sViewsWithIds.put(R.id.description_container, 8);
    sViewsWithIds.put(R.id.faded_description, 9);
    sViewsWithIds.put(R.id.full_description, 10);
    sViewsWithIds.put(R.id.expand_arrow, 11);
    sViewsWithIds.put(R.id.completed_on_text, 12);
    sViewsWithIds.put(R.id.risk_profile_link, 13);
    sViewsWithIds.put(R.id.explore_protection_button, 14);
    sViewsWithIds.put(R.id.retake_questionnaire_button, 15);
    sViewsWithIds.put(R.id.done_button, 16);
  }

  @NonNull
  public final SailorToolbarBinding toolbar;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView profileTag;

  @NonNull
  public final TextView profileResultTitle;

  @NonNull
  public final LinearLayout riskIndicator;

  @NonNull
  public final TextView userInfoTitle;

  @NonNull
  public final TextView userInfoDescription;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final TextView fadedDescription;

  @NonNull
  public final TextView fullDescription;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final TextView completedOnText;

  @NonNull
  public final TextView riskProfileLink;

  @NonNull
  public final Button exploreProtectionButton;

  @NonNull
  public final Button retakeQuestionnaireButton;

  @NonNull
  public final Button doneButton;

  @Nullable
  protected IpqProfileResultViewModel mViewModel;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at first, so hasPendingBindings is true until the first executeBindings;
   * invalidateAll resets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SailorFragmentIpqriskProfileResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the slot count, one more than the highest index in sViewsWithIds; for example,
    // done_button maps to 16, the last slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private SailorFragmentIpqriskProfileResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view's class in the layout, or construction throws
    // ClassCastException; SailorToolbarBinding finds the toolbar's views under the view in slot 1.
    this.toolbar = SailorToolbarBinding.bind((View) bindings[1]);
    this.resultContainer = (LinearLayout) bindings[2];
    this.profileTag = (TextView) bindings[3];
    this.profileResultTitle = (TextView) bindings[4];
    this.riskIndicator = (LinearLayout) bindings[5];
    this.userInfoTitle = (TextView) bindings[6];
    this.userInfoDescription = (TextView) bindings[7];
    this.descriptionContainer = (FrameLayout) bindings[8];
    this.fadedDescription = (TextView) bindings[9];
    this.fullDescription = (TextView) bindings[10];
    this.expandArrow = (ImageView) bindings[11];
    this.completedOnText = (TextView) bindings[12];
    this.riskProfileLink = (TextView) bindings[13];
    this.exploreProtectionButton = (Button) bindings[14];
    this.retakeQuestionnaireButton = (Button) bindings[15];
    this.doneButton = (Button) bindings[16];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only stores the model: no dirty bit is set and no rebind is requested.
   */
  public void setViewModel(@Nullable IpqProfileResultViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public IpqProfileResultViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // Only the viewModel id is taken and reported as set; a value of another type under that id
    // throws ClassCastException.
    if (res.BindingVariables.viewModel == variableId) {
      setViewModel((IpqProfileResultViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
