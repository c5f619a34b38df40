/*
 * Binds and clears OWNTransferActivity's own view fields in step with
 * BaseTransferActivity_ViewBinding. The constructor lets the base bind first, then looks up each
 * own view in source. unbind clears the own fields before handing over to the base. It keeps its
 * own target reference, so its cleared state is tracked apart from the base's.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.lorsatix.sg.syviro.ui.fundtransfer.selection.transfer.base.BaseTransferActivity_ViewBinding;
import com.lorsatix.ui.components.DBSButton;

import butterknife.internal.Utils;

import hw.ViewIds;

/**
 * Binds OWNTransferActivity's own views (the exchange-rate row and Next) after its base's.
 */
public class OWNTransferActivity_ViewBinding extends BaseTransferActivity_ViewBinding {
  public OWNTransferActivity ownTarget;

  public OWNTransferActivity_ViewBinding(OWNTransferActivity target, View source) {
    super(target, source);
    this.ownTarget = target;

    // Butter Knife's findRequiredView methods throw if the id is absent from the layout, or for
    // the AsType forms if the view has the wrong type. A layout change therefore fails at bind
    // time.
    target.mCurrencyExchangeRate = Utils.findRequiredView(source, ViewIds.currency_exchange_rate, "field 'mCurrencyExchangeRate'");
    target.mIvExchange = Utils.findRequiredViewAsType(source, ViewIds.iv_exchange, "field 'mIvExchange'", AppCompatImageView.class);
    target.mTvFromCurrency = Utils.findRequiredViewAsType(source, ViewIds.tv_from_currency, "field 'mTvFromCurrency'", AppCompatTextView.class);
    target.mTvToCurrency = Utils.findRequiredViewAsType(source, ViewIds.tv_to_currency, "field 'mTvToCurrency'", AppCompatTextView.class);
    target.textMcaMessage = Utils.findRequiredViewAsType(source, ViewIds.text_mca_message, "field 'textMcaMessage'", TextView.class);
    target.textExchangeRate = Utils.findRequiredViewAsType(source, ViewIds.text_exchange_rate, "field 'textExchangeRate'", TextView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, ViewIds.button_next, "field 'buttonNext'", DBSButton.class);
  }

  @Override
  public void unbind() {
    OWNTransferActivity target = this.ownTarget;
    // A second unbind finds ownTarget null and throws rather than clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.ownTarget = null;

    target.mCurrencyExchangeRate = null;
    target.mIvExchange = null;
    target.mTvFromCurrency = null;
    target.mTvToCurrency = null;
    target.textMcaMessage = null;
    target.textExchangeRate = null;
    target.buttonNext = null;

    super.unbind();
  }
}
