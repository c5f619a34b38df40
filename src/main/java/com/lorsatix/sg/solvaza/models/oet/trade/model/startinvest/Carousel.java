package com.lorsatix.sg.solvaza.models.oet.trade.model.startinvest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The items of the trade page's "start investing" carousel.
 */
public class Carousel {

    @SerializedName("MBContainer")
    private List<MBContainer> mbContainer;

    public List<MBContainer> getMBContainer() {
        return mbContainer;
    }
}
