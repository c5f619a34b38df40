package com.lorsatix.sg.solvaza.models.watchlist.tableview;

/**
 * A row header of a holdings or watchlist table: the security's name, with the colour of its
 * indicator bar.
 */
public class WatchlistTableRowHeaderModel {

    private final String header;
    private final int indicatorColor;

    public WatchlistTableRowHeaderModel(String header, int indicatorColor) {
        this.header = header;
        this.indicatorColor = indicatorColor;
    }

    public String getHeader() {
        return header;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }
}
