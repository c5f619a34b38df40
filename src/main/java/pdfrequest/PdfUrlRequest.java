package pdfrequest;

import model.TorvoRixPdfRequestParams;

/**
 * The request for an advice's PDF URLs, under the name the e-selection form builds it by.
 */
public class PdfUrlRequest extends TorvoRixPdfRequestParams {
}
