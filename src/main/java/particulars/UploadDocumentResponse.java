package particulars;

/**
 * The server's answer to an uploaded supporting document.
 */
public class UploadDocumentResponse {
}
