package com.lorsatix.sg.solvaza.models.oet.trade.model;

/**
 * A message shown in place of a list: its title and text.
 */
public class InlineDetails {

    private String inlineTitle;
    private String inlineMsg;

    public String getInlineTitle() {
        return inlineTitle;
    }

    public void setInlineTitle(String inlineTitle) {
        this.inlineTitle = inlineTitle;
    }

    public String getInlineMsg() {
        return inlineMsg;
    }

    public void setInlineMsg(String inlineMsg) {
        this.inlineMsg = inlineMsg;
    }

}
