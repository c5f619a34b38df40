package com.lorsatix.sg.solvaza.pm.viewmodel;

/**
 * One group of a portfolio's holdings (an asset class with its holdings).
 */
public class GroupViewModel {
}
