package com.lorsatix.stocks.model;

/**
 * A stock recommendation (strong price movement or ex-dividend) kept for the stocks screens.
 */
public class PresentmentResponseModel {
}
