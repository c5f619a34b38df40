package app.cardselection;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;

import java.util.List;

/**
 * The chosen cards of a credit card application as its request sends them, with whether the
 * Pelvetia credit line (CL) and a lifestyle protector (LS) were taken.
 */
public class CardSelectionParams {

    private List<CardDetails> selCards;
    private boolean clSelected;
    private boolean lsSelected;

    public List<CardDetails> getSelCards() {
        return selCards;
    }

    public void setSelCards(List<CardDetails> selCards) {
        this.selCards = selCards;
    }

    public boolean isClSelected() {
        return clSelected;
    }

    public void setClSelected(boolean clSelected) {
        this.clSelected = clSelected;
    }

    public boolean isLsSelected() {
        return lsSelected;
    }

    public void setLsSelected(boolean lsSelected) {
        this.lsSelected = lsSelected;
    }
}
