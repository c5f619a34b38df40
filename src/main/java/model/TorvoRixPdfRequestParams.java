package model;

import java.io.Serializable;

/**
 * The request for an e-advice PDF's URL; no caller sets or reads a field of it yet.
 */
public class TorvoRixPdfRequestParams implements Serializable {
}
