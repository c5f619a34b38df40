package com.lorsatix.javaui.cul.uploaddocument;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

/**
 * One document to upload: its name, its type and type code, the picked file and, once uploaded,
 * what the server answered about it (stored file name, original name, size, response code).
 */
public class UploadDocumentModel {

    private final String documentName;
    private final String filePath;
    private final Boolean isUploaded;
    private final Boolean fileAvailable;
    private final String documetType;
    private final String documentTypeCode;

    private transient Uri fileUri;

    @SerializedName("country")
    private String country;

    @SerializedName("serverFileName")
    private String serverFileName;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("fileSize")
    private String fileSize;

    @SerializedName("responseCode")
    private String responseCode;

    public UploadDocumentModel(String documentName, String filePath, Boolean isUploaded, Boolean fileAvailable,
                               String documetType, String documentTypeCode) {
        this.documentName = documentName;
        this.filePath = filePath;
        this.isUploaded = isUploaded;
        this.fileAvailable = fileAvailable;
        this.documetType = documetType;
        this.documentTypeCode = documentTypeCode;
    }

    public String getDocumentName() {
        return documentName;
    }

    public Boolean getIsUploaded() {
        return isUploaded;
    }

    public Boolean getFileAvailable() {
        return fileAvailable;
    }

    public String getDocumetType() {
        return documetType;
    }

    public String getDocumentTypeCode() {
        return documentTypeCode;
    }

    /**
     * The picked file; when none was set, the file path given at creation, if any.
     */
    public Uri getFileUri() {
        if (fileUri == null && filePath != null && !filePath.isEmpty()) {
            return Uri.parse(filePath);
        }
        return fileUri;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public String getCountry() {
        return country;
    }

    public String getServerFileName() {
        return serverFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getResponseCode() {
        return responseCode;
    }
}
