package documents;

/**
 * One document of an upload request (see app.upload.model.UploadDocumentRequest).
 */
public class UploadDocument {
}
