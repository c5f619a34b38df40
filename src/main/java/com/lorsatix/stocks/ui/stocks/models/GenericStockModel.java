package com.lorsatix.stocks.ui.stocks.models;

/**
 * A stock as the stocks screens list it; the host opens its details.
 */
public class GenericStockModel {
}
