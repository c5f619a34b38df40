package com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix;

import java.io.Serializable;
import java.util.List;

/**
 * The corporate action an e-selection form is for: its type (aft: to_block_lot, proxy_vote,
 * captinc_right_cash, dvop_block_multi_lot), the holding it concerns, its options and the
 * customer's decision, as the bank's corporate-action service gives them.
 */
public class CorporateActionDetails implements Serializable {
    public String aft;
    public String prodDesc;
    public String securityCode;
    public String portfolioId;
    public String tranRef;
    public String formattedQty;
    public String deadline;
    public String paymentDate;
    public String additionalInformation;
    public String generationDate;
    public List<Option> options;
    public ClientDecision clientDecision;
    public EVCAType eVCAType;
    public List<Note> notes;

    /** How and when the customer decided ("null" or empty while undecided). */
    public static class ClientDecision implements Serializable {
        public String medium;
        public String decisionTime;
    }

    /** The facts of the action, by its type. */
    public static class EVCAType implements Serializable {
        public TenderOffer tenderOffer;
        public DividendChoice dividendChoice;
        public ProxyVoting proxyVoting;
        public RightsIssue rightsIssue;
    }

    public static class TenderOffer implements Serializable {
        public String offeror;
        public String offerPrice;
        public String limitReached;
        public String unconditional;
    }

    public static class DividendChoice implements Serializable {
        public String standardOption;
        public String exDate;
        public String recordDate;
    }

    public static class ProxyVoting implements Serializable {
        public String votingDate;
        public String votingTime;
        public String venue;
        public String meetingType;
        public String webAddress;
    }

    public static class RightsIssue implements Serializable {
        public String entitledSubscriptionQuantity;
        public String subscriptionRatio;
        public String subscriptionPrice;
        public String renounceable;
        public String oversubscription;
    }

    public static class Note implements Serializable {
        public String note;
    }
}
