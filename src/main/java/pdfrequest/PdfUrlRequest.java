package pdfrequest;

import java.util.List;

import model.TorvoRixPdfRequestParams;

/**
 * The request for the URLs of an advice's PDF files (each the original and the addressed name).
 */
public class PdfUrlRequest extends TorvoRixPdfRequestParams {
    public List<PdfFileItem> files;
}
