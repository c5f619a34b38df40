package com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix;

import java.io.Serializable;

/**
 * The corporate action an e-selection form is for; the view model only holds it.
 */
public class CorporateActionDetails implements Serializable {
}
