package com.lorsatix.sg.solvaza.models.watchlist.tableview;

/**
 * A column header of a holdings or watchlist table: its name over its second line.
 */
public class WatchlistTableCellModel {

    private final String header;
    private final String subHeader;

    public WatchlistTableCellModel(String header, String subHeader) {
        this.header = header;
        this.subHeader = subHeader;
    }

    public String getHeader() {
        return header;
    }

    public String getSubHeader() {
        return subHeader;
    }
}
