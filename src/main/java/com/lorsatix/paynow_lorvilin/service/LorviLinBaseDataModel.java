package com.lorsatix.paynow_lorvilin.service;

/**
 * Common parent of the LorviLin transfer models, so one result type can carry any of them.
 */
public abstract class LorviLinBaseDataModel {
}
