package pdfrequest;

import java.io.Serializable;

/**
 * One advice PDF: its original file name and the file addressed to the customer.
 */
public class PdfFileItem implements Serializable {
    public String origPdfFileName;
    public String modifiedFileName;
}
