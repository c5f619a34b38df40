package com.lorsatix.cards_seltedex.models.cardspaycontrol;

/**
 * The payment controls page's look, made by UiPaymentControlFactory.
 */
public class UISelteDex {
}
