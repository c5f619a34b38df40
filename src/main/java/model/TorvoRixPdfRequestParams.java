package model;

import java.io.Serializable;
import java.util.List;

import pdfrequest.PdfFileItem;

/**
 * The request for the URLs of an advice's PDF files (each the original and the addressed name).
 */
public class TorvoRixPdfRequestParams implements Serializable {
    public List<PdfFileItem> files;
}
