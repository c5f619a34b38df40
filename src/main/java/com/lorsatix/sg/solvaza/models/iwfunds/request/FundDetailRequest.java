package com.lorsatix.sg.solvaza.models.iwfunds.request;

import java.io.Serializable;

/**
 * Asks for the details of one fund.
 */
public class FundDetailRequest implements Serializable {
}
