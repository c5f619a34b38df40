package com.lorsatix.personeticmfe.model.paybill;

/**
 * The bill an insight offers to pay.
 */
public class PayBillModelResponse {
}
