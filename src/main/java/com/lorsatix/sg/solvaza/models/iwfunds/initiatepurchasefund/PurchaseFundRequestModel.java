package com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund;

import java.io.Serializable;

/**
 * What the fund purchase flow is opened with: the fund and account the customer buys from.
 */
public class PurchaseFundRequestModel implements Serializable {
}
