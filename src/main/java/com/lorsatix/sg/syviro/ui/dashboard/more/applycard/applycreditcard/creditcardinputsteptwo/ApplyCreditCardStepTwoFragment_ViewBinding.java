package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applycreditcard.creditcardinputsteptwo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.cul.creditcashlimits.CreditPelveTiaLimitRadioGrpList;
import com.lorsatix.javaui.cul.mrktmsgs.MarketingMessagesCheckBoxList;
import com.lorsatix.javaui.cul.myinfoselection.MyInfoCpfInfomation;
import com.lorsatix.javaui.cul.proofofincome.ProofOfIncomeRadioGrpList;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.applycardinput.ApplyCardInputFragment_ViewBinding;

import resources.ViewIds;

/**
 * Wires the second input step's bound views and the next-button click; unbind reverses both.
 */
public class ApplyCreditCardStepTwoFragment_ViewBinding extends ApplyCardInputFragment_ViewBinding {
  public ApplyCreditCardStepTwoFragment target;

  public View nextButton;

  public ApplyCreditCardStepTwoFragment_ViewBinding(final ApplyCreditCardStepTwoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mProofOfIncome = Utils.findRequiredViewAsType(source, ViewIds.component_proof_of_income_list_id, "field 'mProofOfIncome'", ProofOfIncomeRadioGrpList.class);
    target.pelvetiaLimit = Utils.findRequiredViewAsType(source, ViewIds.component_cashlinelimit_custom_randiobtn_id, "field 'pelvetiaLimit'", CreditPelveTiaLimitRadioGrpList.class);
    target.creditLimit = Utils.findRequiredViewAsType(source, ViewIds.component_creditlimit_custom_randiobtn_id, "field 'creditLimit'", CreditPelveTiaLimitRadioGrpList.class);
    target.marketOption = Utils.findRequiredViewAsType(source, ViewIds.mmcbl_dbs_promotions_via, "field 'marketOption'", MarketingMessagesCheckBoxList.class);
    target.myinfoRecord = Utils.findRequiredViewAsType(source, ViewIds.myInfoRecord, "field 'myinfoRecord'", MyInfoCpfInfomation.class);
    target.myInfoContainer = Utils.findRequiredViewAsType(source, ViewIds.myInfoContainer, "field 'myInfoContainer'", LinearLayout.class);
    target.termsAndConditions = Utils.findRequiredViewAsType(source, ViewIds.tv_terms_and_conditions, "field 'termsAndConditions'", AppCompatTextView.class);
    target.termsAndConditionsCC = Utils.findRequiredViewAsType(source, ViewIds.tv_terms_and_conditions_cc, "field 'termsAndConditionsCC'", AppCompatTextView.class);
    target.termsAndConditionsCL = Utils.findRequiredViewAsType(source, ViewIds.tv_terms_and_conditions_cl, "field 'termsAndConditionsCL'", AppCompatTextView.class);
    nextButton = Utils.findRequiredView(source, ViewIds.btn_next, "method 'showPreviewPage'");
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showPreviewPage();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCreditCardStepTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProofOfIncome = null;
    target.pelvetiaLimit = null;
    target.creditLimit = null;
    target.marketOption = null;
    target.myinfoRecord = null;
    target.myInfoContainer = null;
    target.termsAndConditions = null;
    target.termsAndConditionsCC = null;
    target.termsAndConditionsCL = null;

    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
