package com.lorsatix.sg.oip.models.investmentprofile;

import java.io.Serializable;

/**
 * The IOS part of the customer's investment profile handed to the wealth navigator; its fields are not read by any caller.
 */
public class IosInfo implements Serializable {
}
