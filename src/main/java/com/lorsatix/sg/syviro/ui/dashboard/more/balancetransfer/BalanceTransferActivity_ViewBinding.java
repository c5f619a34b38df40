/*
 * Wires the balance transfer screen's views to the activity. The constructor fills each view field
 * of the target from the layout by id and attaches click handlers that call the target's
 * navigation methods, keeping each clicked view so unbind can detach it. Binding must happen after
 * the layout is set, since every lookup is a required one and fails when the id is absent or the
 * view has another type. unbind nulls the target's view fields and then removes the listeners, so
 * the activity holds no views afterwards; it may be called only once.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.CellWithToggle;
import com.lorsatix.javaui.Divider;
import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.TextFields;
import com.lorsatix.sg.syviro.R;

/**
 * Holds the target only between binding and unbind; a null target marks the bindings as cleared.
 */
public class BalanceTransferActivity_ViewBinding implements Unbinder {
  private BalanceTransferActivity target;
  /**
   * The clicked views are kept apart from the target's fields because unbind must still reach them
   * after those fields are nulled; tnc_link has no field at all.
   */
  private View pelvetiaAccountDetailsView;
  private View creditCardAccountDetailsView;
  private View pelvetiaOfferView;
  private View creditcardOfferView;
  private View cardNoView;
  private View btnnextView;
  private View tnclinkView;

  public BalanceTransferActivity_ViewBinding(BalanceTransferActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceTransferActivity_ViewBinding(final BalanceTransferActivity target, View source) {
    this.target = target;
    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not of the given class, so a layout change surfaces at bind time, not as a later null.
    target.pelveTiaBalTransferToggle = Utils.findRequiredViewAsType(source, R.id.ccEligibilityToggle, "field 'pelveTiaBalTransferToggle'", CellWithToggle.class);
    target.pelveTiaLoanAmtET = Utils.findRequiredViewAsType(source, R.id.requestedCashLineloanAmt, "field 'pelveTiaLoanAmtET'", TextFields.class);
    target.pelveTiaAccountItem = Utils.findRequiredViewAsType(source, R.id.pelvetiaAccountDetails, "field 'pelveTiaAccountItem'", TextFields.class);
    target.pelveTiaContainer = Utils.findRequiredViewAsType(source, R.id.pelveTiaContainer, "field 'pelveTiaContainer'", LinearLayout.class);
    target.ccBalTransferToggle = Utils.findRequiredViewAsType(source, R.id.pelveTiaBtToggle, "field 'ccBalTransferToggle'", CellWithToggle.class);
    target.ccLoanAmtET = Utils.findRequiredViewAsType(source, R.id.requestedCreditCardLoanAmt, "field 'ccLoanAmtET'", TextFields.class);
    target.ccAccountItem = Utils.findRequiredViewAsType(source, R.id.creditCardAccountDetails, "field 'ccAccountItem'", TextFields.class);
    target.ccCreditLimitsItem = Utils.findRequiredViewAsType(source, R.id.creditcardLimitItem, "field 'ccCreditLimitsItem'", TextFields.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", NavigationBar.class);
    target.totalRequestedLoanlAmt = Utils.findRequiredViewAsType(source, R.id.requestedTotalLoanAmountDetails, "field 'totalRequestedLoanlAmt'", TextFields.class);
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promoCode, "field 'promoCode'", TextFields.class);
    target.disbursementAccount = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'disbursementAccount'", TextFields.class);
    target.pelveTiaCreditLimitsItem = Utils.findRequiredViewAsType(source, R.id.pelvetiaLimitItem, "field 'pelveTiaCreditLimitsItem'", TextFields.class);
    target.ccChargesBreakdownItem = Utils.findRequiredViewAsType(source, R.id.ccCharges, "field 'ccChargesBreakdownItem'", TextFields.class);
    target.pelveTiaChargesBreakdownItem = Utils.findRequiredViewAsType(source, R.id.pelveTiaCharges, "field 'pelveTiaChargesBreakdownItem'", TextFields.class);
    target.pelveTiaOfferItem = Utils.findRequiredViewAsType(source, R.id.pelvetiaOffer, "field 'pelveTiaOfferItem'", TextFields.class);
    target.ccOfferItem = Utils.findRequiredViewAsType(source, R.id.creditcardOffer, "field 'ccOfferItem'", TextFields.class);
    target.btNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btNext'", AppCompatButton.class);
    target.requestedAmtDetailsContainer = Utils.findRequiredViewAsType(source, R.id.requestedamtDetailsContainerBT, "field 'requestedAmtDetailsContainer'", LinearLayout.class);
    target.pelveTiaItems = Utils.findRequiredViewAsType(source, R.id.pelveTiaItems, "field 'pelveTiaItems'", LinearLayout.class);
    target.creditCardItems = Utils.findRequiredViewAsType(source, R.id.creditCardItems, "field 'creditCardItems'", LinearLayout.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.pelveTiaChargesBreakUpContainer, "field 'divider'", Divider.class);
    target.creditCardContainer = Utils.findRequiredViewAsType(source, R.id.creditCardContainer, "field 'creditCardContainer'", LinearLayout.class);
    // The account details field bound above is looked up again here as a plain View, so the same
    // view is both a bound field and the trigger for account selection; cardNo, both offer fields
    // and btn_next follow the same pattern.
    view = Utils.findRequiredView(source, R.id.pelvetiaAccountDetails, "method 'goToPelveTiaAccountSelection'");
    pelvetiaAccountDetailsView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has finished with the
    // first, so a quick double tap starts one selection, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPelveTiaAccountSelection();
      }
    });
    // Tapping the credit card account field opens that product's account selection, just as the
    // cash line field above does for its own product.
    view = Utils.findRequiredView(source, R.id.creditCardAccountDetails, "method 'goToCreditCardAccountSelection'");
    creditCardAccountDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCreditCardAccountSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.pelvetiaOffer, "method 'goToPelveTiaOfferSelection'");
    pelvetiaOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPelveTiaOfferSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.creditcardOffer, "method 'goToCreditCardOfferSelection'");
    creditcardOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToCreditCardOfferSelection();
      }
    });
    // The cardNo view, stored above as disbursementAccount, opens the disbursement account
    // selection when tapped.
    view = Utils.findRequiredView(source, R.id.cardNo, "method 'goToSelectDisbursementAccount'");
    cardNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSelectDisbursementAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'goToReviewPage'");
    btnnextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToReviewPage();
      }
    });
    // The terms link is only clickable: no field of the target receives it.
    view = Utils.findRequiredView(source, R.id.tnc_link, "method 'showTermsAndConditions'");
    tnclinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermsAndConditions();
      }
    });
  }

  @Override
  public void unbind() {
    BalanceTransferActivity target = this.target;
    // A second call fails here, before anything is touched, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pelveTiaBalTransferToggle = null;
    target.pelveTiaLoanAmtET = null;
    target.pelveTiaAccountItem = null;
    target.pelveTiaContainer = null;
    target.ccBalTransferToggle = null;
    target.ccLoanAmtET = null;
    target.ccAccountItem = null;
    target.ccCreditLimitsItem = null;
    target.toolBar = null;
    target.totalRequestedLoanlAmt = null;
    target.promoCode = null;
    target.disbursementAccount = null;
    target.pelveTiaCreditLimitsItem = null;
    target.ccChargesBreakdownItem = null;
    target.pelveTiaChargesBreakdownItem = null;
    target.pelveTiaOfferItem = null;
    target.ccOfferItem = null;
    target.btNext = null;
    target.requestedAmtDetailsContainer = null;
    target.pelveTiaItems = null;
    target.creditCardItems = null;
    target.divider = null;
    target.creditCardContainer = null;

    // Each listener is removed before its reference is dropped; the listeners capture target, so
    // leaving them on views that outlive the activity would keep it reachable.
    pelvetiaAccountDetailsView.setOnClickListener(null);
    pelvetiaAccountDetailsView = null;
    creditCardAccountDetailsView.setOnClickListener(null);
    creditCardAccountDetailsView = null;
    pelvetiaOfferView.setOnClickListener(null);
    pelvetiaOfferView = null;
    creditcardOfferView.setOnClickListener(null);
    creditcardOfferView = null;
    cardNoView.setOnClickListener(null);
    cardNoView = null;
    btnnextView.setOnClickListener(null);
    btnnextView = null;
    tnclinkView.setOnClickListener(null);
    tnclinkView = null;
  }
}
