package com.lorsatix.sg.solvaza.models.oet.trade.model.startinvest;

/**
 * One item of the "start investing" carousel: its image's path on the bank's server.
 */
public class MBContainer {

    private String image;

    public String getImage() {
        return image;
    }
}
