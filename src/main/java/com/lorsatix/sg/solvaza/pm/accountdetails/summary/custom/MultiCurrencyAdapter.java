package com.lorsatix.sg.solvaza.pm.accountdetails.summary.custom;

/**
 * The multi-currency holdings list of a portfolio summary; FavoriteActionType tells which way a
 * holding's favourite mark was changed.
 */
public class MultiCurrencyAdapter {

    public enum FavoriteActionType {
        ADD,
        REMOVE
    }
}
