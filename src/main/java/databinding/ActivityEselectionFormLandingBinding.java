/*
 * Binds the e-selection form layout to typed fields by finding every id in a static table once,
 * when the binding is created. Every view except the root is exposed as a public field, and the
 * two included alert layouts are wrapped in their own bindings. A view model can be stored through
 * setViewModel or setVariable. The dirty-flag methods follow the data binding contract, but
 * executeBindings only clears the flags, so the screen fills each view itself through these
 * fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorsatix.sg.iwealthcore.components.SolvaZaNoteView;
import torvorix.R;
import torvorix.viewmodel.ESelectionViewModel;

/**
 * Binds activity_e_selection_form_landing, the e-selection form of a corporate action (variable
 * viewModel).
 */
public class ActivityEselectionFormLandingBinding extends ViewDataBinding {
  /**
   * There is no include table, so both included layouts are found by id like any other view and
   * wrapped by hand in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, so the 51 ids here take slots 1 to 51 and the array has 52 entries. Adding an id means
   * giving it the next slot, raising the size passed in the constructor and reading a field from
   * that slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Built once when the class loads and shared by every instance.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.containerMessages, 2);
    sViewsWithIds.put(R.id.eVCADetailsStatusCompleted, 3);
    sViewsWithIds.put(R.id.eVCAFormLandingTvInfoText, 4);
    sViewsWithIds.put(R.id.eVCAFormLandingTvProdDesc, 5);
    sViewsWithIds.put(R.id.eVCAFormLandingTvChDocNo, 6);
    sViewsWithIds.put(R.id.eVCAFormLandingTvPortfolioNo, 7);
    sViewsWithIds.put(R.id.eVCAFormLandingTvTranRef, 8);
    sViewsWithIds.put(R.id.eVCAFormLandingTvHolding, 9);
    sViewsWithIds.put(R.id.eVCAFormLandingIlTenderOffer, 10);
    sViewsWithIds.put(R.id.eVCAFormLandingTvTenderOfferOfferor, 11);
    sViewsWithIds.put(R.id.eVCAFormLandingTvTenderOfferOfferPrice, 12);
    sViewsWithIds.put(R.id.eVCAFormLandingTvTenderOfferEvcaDeadlineDate, 13);
    sViewsWithIds.put(R.id.eVCAFormLandingIlProxy, 14);
    sViewsWithIds.put(R.id.eVCAFormLandingTvProxyTitle, 15);
    sViewsWithIds.put(R.id.eVCAFormLandingTvProxyTitleSubText, 16);
    sViewsWithIds.put(R.id.eVCAFormLandingTvProxyDeadlineDate, 17);
    sViewsWithIds.put(R.id.eVCAFormLandingIlRightsIssue, 18);
    sViewsWithIds.put(R.id.eVCAFormLandingTvRightsIssueEntitledNo, 19);
    sViewsWithIds.put(R.id.eVCAFormLandingTvRightsIssueRatio, 20);
    sViewsWithIds.put(R.id.eVCAFormLandingTvRightsIssueAmount, 21);
    sViewsWithIds.put(R.id.eVCAFormLandingTvRightsIssuePayDate, 22);
    sViewsWithIds.put(R.id.eVCAFormLandingTvRightsIssueRenunciable, 23);
    sViewsWithIds.put(R.id.eVCAFormLandingTvRightsIssueOverSubscription, 24);
    sViewsWithIds.put(R.id.eVCAFormLandingTvRightsIssueDeadlineDate, 25);
    sViewsWithIds.put(R.id.eVCAFormLandingIlDividend, 26);
    sViewsWithIds.put(R.id.eVCAFormLandingTvDividendExDate, 27);
    sViewsWithIds.put(R.id.eVCAFormLandingTvDividendRecordDate, 28);
    sViewsWithIds.put(R.id.eVCAFormLandingTvDividendPayDate, 29);
    sViewsWithIds.put(R.id.eVCAFormLandingTvDividendDeadlineDate, 30);
    sViewsWithIds.put(R.id.eVCADetailsViewMeetingInfo, 31);
    sViewsWithIds.put(R.id.eVCADetailsIvAdditionalInformationLayout, 32);
    sViewsWithIds.put(R.id.eaAdditionalInfoText, 33);
    sViewsWithIds.put(R.id.eVCADetailsIvShowMore, 34);
    // Slots 35 and 47 hold the roots of included layouts, which the constructor wraps with
    // LayoutTorvorixAlertBinding.bind instead of casting.
    sViewsWithIds.put(R.id.includedLayoutUnConditionOption, 35);
    sViewsWithIds.put(R.id.eVCAFormLandingTvUnconditionalOption, 36);
    sViewsWithIds.put(R.id.eVCAFormLandingRvOptions, 37);
    sViewsWithIds.put(R.id.eVCAFormLandingOptionContainer, 38);
    sViewsWithIds.put(R.id.eVCAFormLandingTvOption, 39);
    sViewsWithIds.put(R.id.eVCAFormLandingTvOptionSubLabel, 40);
    sViewsWithIds.put(R.id.eVCAFormLandingTvOptionSubText, 41);
    sViewsWithIds.put(R.id.eVCAFormLandingTvDividendOptionSubText, 42);
    sViewsWithIds.put(R.id.eVCAFormLandingTvDecisionMedium, 43);
    sViewsWithIds.put(R.id.clientDecisionMedium, 44);
    sViewsWithIds.put(R.id.eVCAFormLandingTvDecisionTime, 45);
    sViewsWithIds.put(R.id.clientDecisionTime, 46);
    sViewsWithIds.put(R.id.includedLayoutDeadLinePassed, 47);
    sViewsWithIds.put(R.id.eVCAFormLandingTvOptionsInstruction, 48);
    sViewsWithIds.put(R.id.noteComponent, 49);
    sViewsWithIds.put(R.id.btnShowAll, 50);
    sViewsWithIds.put(R.id.eVCAFormLandingBtnConfirmPreview, 51);
  }

  /**
   * Each public field below is taken from its slot in the table above; the fields are final and
   * are assigned once, in the constructor.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final LinearLayout containerMessages;

  @NonNull
  public final TextView eVCADetailsStatusCompleted;

  @NonNull
  public final TextView eVCAFormLandingTvInfoText;

  @NonNull
  public final TextView eVCAFormLandingTvProdDesc;

  @NonNull
  public final TextView eVCAFormLandingTvChDocNo;

  @NonNull
  public final TextView eVCAFormLandingTvPortfolioNo;

  @NonNull
  public final TextView eVCAFormLandingTvTranRef;

  @NonNull
  public final TextView eVCAFormLandingTvHolding;

  @NonNull
  public final LinearLayout eVCAFormLandingIlTenderOffer;

  @NonNull
  public final TextView eVCAFormLandingTvTenderOfferOfferor;

  @NonNull
  public final TextView eVCAFormLandingTvTenderOfferOfferPrice;

  @NonNull
  public final TextView eVCAFormLandingTvTenderOfferEvcaDeadlineDate;

  @NonNull
  public final LinearLayout eVCAFormLandingIlProxy;

  @NonNull
  public final TextView eVCAFormLandingTvProxyTitle;

  @NonNull
  public final TextView eVCAFormLandingTvProxyTitleSubText;

  @NonNull
  public final TextView eVCAFormLandingTvProxyDeadlineDate;

  @NonNull
  public final LinearLayout eVCAFormLandingIlRightsIssue;

  @NonNull
  public final TextView eVCAFormLandingTvRightsIssueEntitledNo;

  @NonNull
  public final TextView eVCAFormLandingTvRightsIssueRatio;

  @NonNull
  public final TextView eVCAFormLandingTvRightsIssueAmount;

  @NonNull
  public final TextView eVCAFormLandingTvRightsIssuePayDate;

  @NonNull
  public final TextView eVCAFormLandingTvRightsIssueRenunciable;

  @NonNull
  public final TextView eVCAFormLandingTvRightsIssueOverSubscription;

  @NonNull
  public final TextView eVCAFormLandingTvRightsIssueDeadlineDate;

  @NonNull
  public final LinearLayout eVCAFormLandingIlDividend;

  @NonNull
  public final TextView eVCAFormLandingTvDividendExDate;

  @NonNull
  public final TextView eVCAFormLandingTvDividendRecordDate;

  @NonNull
  public final TextView eVCAFormLandingTvDividendPayDate;

  @NonNull
  public final TextView eVCAFormLandingTvDividendDeadlineDate;

  @NonNull
  public final TextView eVCADetailsViewMeetingInfo;

  @NonNull
  public final LinearLayout eVCADetailsIvAdditionalInformationLayout;

  @NonNull
  public final TextView eaAdditionalInfoText;

  @NonNull
  public final TextView eVCADetailsIvShowMore;

  /**
   * The alert binding built from the included root in slot 35; its own fields reach that layout's
   * children.
   */
  @NonNull
  public final LayoutTorvorixAlertBinding includedLayoutUnConditionOption;

  @NonNull
  public final TextView eVCAFormLandingTvUnconditionalOption;

  @NonNull
  public final RecyclerView eVCAFormLandingRvOptions;

  @NonNull
  public final LinearLayout eVCAFormLandingOptionContainer;

  @NonNull
  public final TextView eVCAFormLandingTvOption;

  @NonNull
  public final TextView eVCAFormLandingTvOptionSubLabel;

  @NonNull
  public final TextView eVCAFormLandingTvOptionSubText;

  @NonNull
  public final TextView eVCAFormLandingTvDividendOptionSubText;

  @NonNull
  public final TextView eVCAFormLandingTvDecisionMedium;

  @NonNull
  public final TextView clientDecisionMedium;

  @NonNull
  public final TextView eVCAFormLandingTvDecisionTime;

  @NonNull
  public final TextView clientDecisionTime;

  /**
   * The second alert binding, built the same way from slot 47.
   */
  @NonNull
  public final LayoutTorvorixAlertBinding includedLayoutDeadLinePassed;

  @NonNull
  public final TextView eVCAFormLandingTvOptionsInstruction;

  @NonNull
  public final SolvaZaNoteView noteComponent;

  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final Button eVCAFormLandingBtnConfirmPreview;

  /**
   * The view model the screen hands in. It is only stored here, and executeBindings reads nothing
   * from it.
   */
  @Nullable
  protected ESelectionViewModel mViewModel;

  /**
   * The layout root from slot 0. It has no public field; callers reach it through getRoot().
   */
  @NonNull
  private final ScrollView mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityEselectionFormLandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 52-slot array, which the private
    // constructor then unpacks. The 52 must equal the largest slot in the table plus one; if it is
    // smaller, the higher slots cannot be filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
  }

  private ActivityEselectionFormLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local observable fields, so the base class never calls onFieldChange for this
    // binding.
    super(bindingComponent, root, 0);
    // Each cast must match the view class used at that id in the layout, or a ClassCastException
    // is thrown while the screen is being created. An id missing from the layout leaves its slot
    // null, so the field is null even though it is marked non-null.
    this.toolbar = (FrameLayout) bindings[1];
    this.containerMessages = (LinearLayout) bindings[2];
    this.eVCADetailsStatusCompleted = (TextView) bindings[3];
    this.eVCAFormLandingTvInfoText = (TextView) bindings[4];
    this.eVCAFormLandingTvProdDesc = (TextView) bindings[5];
    this.eVCAFormLandingTvChDocNo = (TextView) bindings[6];
    this.eVCAFormLandingTvPortfolioNo = (TextView) bindings[7];
    this.eVCAFormLandingTvTranRef = (TextView) bindings[8];
    this.eVCAFormLandingTvHolding = (TextView) bindings[9];
    this.eVCAFormLandingIlTenderOffer = (LinearLayout) bindings[10];
    this.eVCAFormLandingTvTenderOfferOfferor = (TextView) bindings[11];
    this.eVCAFormLandingTvTenderOfferOfferPrice = (TextView) bindings[12];
    this.eVCAFormLandingTvTenderOfferEvcaDeadlineDate = (TextView) bindings[13];
    this.eVCAFormLandingIlProxy = (LinearLayout) bindings[14];
    this.eVCAFormLandingTvProxyTitle = (TextView) bindings[15];
    this.eVCAFormLandingTvProxyTitleSubText = (TextView) bindings[16];
    this.eVCAFormLandingTvProxyDeadlineDate = (TextView) bindings[17];
    this.eVCAFormLandingIlRightsIssue = (LinearLayout) bindings[18];
    this.eVCAFormLandingTvRightsIssueEntitledNo = (TextView) bindings[19];
    this.eVCAFormLandingTvRightsIssueRatio = (TextView) bindings[20];
    this.eVCAFormLandingTvRightsIssueAmount = (TextView) bindings[21];
    this.eVCAFormLandingTvRightsIssuePayDate = (TextView) bindings[22];
    this.eVCAFormLandingTvRightsIssueRenunciable = (TextView) bindings[23];
    this.eVCAFormLandingTvRightsIssueOverSubscription = (TextView) bindings[24];
    this.eVCAFormLandingTvRightsIssueDeadlineDate = (TextView) bindings[25];
    this.eVCAFormLandingIlDividend = (LinearLayout) bindings[26];
    this.eVCAFormLandingTvDividendExDate = (TextView) bindings[27];
    this.eVCAFormLandingTvDividendRecordDate = (TextView) bindings[28];
    this.eVCAFormLandingTvDividendPayDate = (TextView) bindings[29];
    this.eVCAFormLandingTvDividendDeadlineDate = (TextView) bindings[30];
    this.eVCADetailsViewMeetingInfo = (TextView) bindings[31];
    this.eVCADetailsIvAdditionalInformationLayout = (LinearLayout) bindings[32];
    this.eaAdditionalInfoText = (TextView) bindings[33];
    this.eVCADetailsIvShowMore = (TextView) bindings[34];
    // Passes the included layout's root to the alert binding's own bind, which looks up that
    // layout's children; slot 47 below is handled the same way.
    this.includedLayoutUnConditionOption = LayoutTorvorixAlertBinding.bind((View) bindings[35]);
    this.eVCAFormLandingTvUnconditionalOption = (TextView) bindings[36];
    this.eVCAFormLandingRvOptions = (RecyclerView) bindings[37];
    this.eVCAFormLandingOptionContainer = (LinearLayout) bindings[38];
    this.eVCAFormLandingTvOption = (TextView) bindings[39];
    this.eVCAFormLandingTvOptionSubLabel = (TextView) bindings[40];
    this.eVCAFormLandingTvOptionSubText = (TextView) bindings[41];
    this.eVCAFormLandingTvDividendOptionSubText = (TextView) bindings[42];
    this.eVCAFormLandingTvDecisionMedium = (TextView) bindings[43];
    this.clientDecisionMedium = (TextView) bindings[44];
    this.eVCAFormLandingTvDecisionTime = (TextView) bindings[45];
    this.clientDecisionTime = (TextView) bindings[46];
    this.includedLayoutDeadLinePassed = LayoutTorvorixAlertBinding.bind((View) bindings[47]);
    this.eVCAFormLandingTvOptionsInstruction = (TextView) bindings[48];
    this.noteComponent = (SolvaZaNoteView) bindings[49];
    this.btnShowAll = (Button) bindings[50];
    this.eVCAFormLandingBtnConfirmPreview = (Button) bindings[51];
    // Slot 0 holds the root view. Its tag is cleared after mapping, and setRootTag then records
    // this binding on the root so the binding can be found again from the view.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which in this class only clears the flags.
    invalidateAll();
  }

  /**
   * Only stores the reference. It sets no dirty flag and requests no rebind, and executeBindings
   * reads nothing from it, so no view changes as a result of this call.
   */
  public void setViewModel(@Nullable ESelectionViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public ESelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Replaces any pending bits with 0x2 instead of adding to them. executeBindings does not check
   * which bit is set, so any non-zero value ends in the same pass.
   */
  @Override
  public void invalidateAll() {
    // Locks on the binding because setters and the scheduled rebind may run on different threads,
    // and both read or write mDirtyFlags.
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now, so several invalidations before the
    // next frame lead to a single pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll; setViewModel on its own never makes it true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable id is recognised. Any other id returns false, so the caller
    // knows the layout has no such variable. An object of the wrong class under the viewModel id
    // throws ClassCastException at the cast.
    if (res.BindingVariables.viewModel == variableId) {
      setViewModel((ESelectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the constructor passes zero, so there is nothing
    // to react to and the result is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every pending flag and binds nothing. Each field is filled by the screen's own code,
    // and a rebind never overwrites what the screen has set.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
