package com.lorsatix.virtualbanking.mfeext.models.uploaddoc;

/**
 * What the app sends with the onboarding call to upload document.
 */
public class UploadDocumentRequest {
}
