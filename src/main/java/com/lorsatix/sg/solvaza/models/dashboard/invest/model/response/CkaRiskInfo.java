package com.lorsatix.sg.solvaza.models.dashboard.invest.model.response;

import java.io.Serializable;

/**
 * The customer's CKA risk information handed to the wealth navigator; its fields are not read by any caller.
 */
public class CkaRiskInfo implements Serializable {
}
