package com.lorsatix.sg.solvaza.models.oet.buysell.model;

/**
 * The details of an equity order: side, quantity, price and validity.
 */
public class OrderDetails {
}
