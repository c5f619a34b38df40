package com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment;

/**
 * Asks for one e-statement as a PDF.
 */
public class ViewPDFEstatementRequest {
}
