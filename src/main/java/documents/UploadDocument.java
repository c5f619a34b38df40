package documents;

/**
 * One document of an upload request (see app.upload.model.UploadDocumentRequest2).
 */
public class UploadDocument {
}
