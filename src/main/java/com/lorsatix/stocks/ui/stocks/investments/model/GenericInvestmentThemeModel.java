package com.lorsatix.stocks.ui.stocks.investments.model;

/**
 * An investment theme (a group of stocks around one idea) the host opens.
 */
public class GenericInvestmentThemeModel {
}
