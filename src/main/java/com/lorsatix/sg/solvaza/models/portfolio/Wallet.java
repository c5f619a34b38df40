package com.lorsatix.sg.solvaza.models.portfolio;

/**
 * A currency wallet of a portfolio account.
 */
public class Wallet {
}
