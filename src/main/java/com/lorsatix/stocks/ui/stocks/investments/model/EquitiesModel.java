package com.lorsatix.stocks.ui.stocks.investments.model;

/**
 * An equity of an investment theme, whose details the host opens.
 */
public class EquitiesModel {
}
