package upload;

import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;

import java.util.List;

/**
 * Hears how an upload of documents goes: progress per file, errors, and the end.
 */
public interface EsbParams {

    /**
     * read of size bytes of the current file are sent; noOfFilesDone files are done.
     */
    void onProgress(long size, long read, int noOfFilesDone);

    void onError(int responseCode, String errorMessage);

    /**
     * Every document was accepted; responseData is the server's last answer.
     */
    void onSuccess(String responseData, List<UploadDocumentModel> uploadDocumentModels);

    void onFailure(List<UploadDocumentModel> uploadDocumentModels);
}
