package com.lorsatix.sg.solvaza.models.portfolio;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The wallets of a portfolio by currency code.
 */
public class Wallets extends LinkedHashMap<String, List<Wallet>> {

    /**
     * The wallets in the currency, or null when the portfolio has none.
     */
    public List<Wallet> getCcyWallet(String ccy) {
        return get(ccy);
    }
}
