/*
 * Decides which identity documents a customer still has to upload, copies picked files into app
 * storage, sends the details confirmation and starts the settlement upload. nationality and
 * residency come from their setters and choose the document set, so set both before
 * getRequiredDocuments; at their empty defaults they select the foreign, non-Singapore-employed
 * case. The documents field keeps the last computed list, and the get…Documents helpers check it
 * through hasUploadedDocument. Results go back to the view through showConfirmResult,
 * showUploadedDocuments and showUploadFailure.
 */
package evravan.document;

import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import account.CdpUtils;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.util.ApplicationException;
import com.lorsatix.javaui.cul.uploaddocument.UploadDocumentModel;
import com.lorsatix.sg.syviro.models.evravan.response.EvravanDetailsConfirmResponse;
import com.lorsatix.sg.syviro.models.evravan.response.EvravanSettlementDetailsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.vickersaccount.data.EvravanAccountModel;
import com.google.gson.Gson;

import data.BaseRepository;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import resources.StringRes;

import service.ServiceIdProvider;

import app.ui2.FileHelper;

import upload.EsbParams;
import upload.SettlementUploadRequest;

import util.RequestHeaderUtils;
import util.StringUtils;

public class EvravanDocumentPresenterImpl extends AppBasePresenter<EvravanDocumentView> implements EvravanDocumentPresenter<EvravanDocumentView> {
    /**
     * Compared case-insensitively in getNationalityCategory. A null set through setNationality
     * makes that comparison throw NullPointerException.
     */
    public String nationality = "";
    public String residency = "";
    /**
     * Kept between calls. getRequiredDocuments may replace it with the model's list, then appends
     * to it and reassigns it to the filtered result.
     */
    public List<UploadDocumentModel> documents = new ArrayList<>();

    public EvravanDocumentPresenterImpl(BaseRepository repository, Gson gson) {
        this.baseRepository = repository;
        this.gson = gson;
    }

    /**
     * Only residency equal to Singapore, ignoring case, counts as SG-EMPLOYED. Any other value,
     * including the empty default, gives NON-SG-EMPLOYED.
     */
    private String getEmploymentCategory() {
        if (residency.equalsIgnoreCase("Singapore")) {
            return "SG-EMPLOYED";
        } else {
            return "NON-SG-EMPLOYED";
        }
    }

    @Override
    public void setResidency(String residency) {
        this.residency = residency;
    }

    @Override
    public void confirmDetails(EvravanAccountModel model, List<UploadDocumentModel> uploadDocumentModels, boolean isTnCChecked) {

        JSONObject jsonObject = this.buildUploadJson(model, uploadDocumentModels, isTnCChecked);

        // Gson parses the flat JSON back into a map so the fields can be merged with the headers
        // into one request map.
        HashMap<String, String> requestParameters = gson.fromJson(jsonObject.toString(), HashMap.class);

        Map<String, String> headers = RequestHeaderUtils.buildHeaders(new ServiceIdProvider() {
            @Override
            public String setServiceID() {
                return "VODetailsConfirm";
            }
        });
        // Headers go in first and request fields second, so a field whose key equals a header name
        // overwrites that header.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.putAll(headers);

        hashMap.putAll(requestParameters);

        // The success consumer passes the response straight to the view. Failures go to
        // ErrorConsumer's own accept handling before the debug log.
        addDisposable(baseRepository.getEvravanDetailsConfirm(hashMap).subscribe(new BaseResponseConsumer<EvravanDetailsConfirmResponse>(true, getView()) {
            @Override
            public void process(@NonNull EvravanDetailsConfirmResponse response) {
                EvravanDocumentPresenterImpl.this.getView().showConfirmResult(response);
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                super.accept(throwable);
                Logger.debug("==%s", "no implementation required at this time.");
            }
        }));
    }

    @Override
    public List<UploadDocumentModel> getRequiredDocuments(EvravanAccountModel accountModel) {

        // A list from the model is reused only when it is non-null, non-empty and the model is
        // flagged as coming from edit or the previous page. Its entries then sit ahead of the
        // freshly added blanks, so de-duplication keeps them.
        if (accountModel.getDocumentList() != null && (accountModel.isFromEdit() || accountModel.isFromPreviousPage()) && !accountModel.getDocumentList().isEmpty()) {
            documents = accountModel.getDocumentList();
        }

        // Singapore nationality or PR is checked first, so a Malaysian with PR gets NRIC codes 1
        // and 2, not IC codes 3 and 4. Example: nationality France with residency Singapore gives
        // Foreigner and SG-EMPLOYED, and passport code 7 plus pass codes 5 and 6 are added.
        if (getNationalityCategory().equalsIgnoreCase("Singapore") || accountModel.hasPR()) {

            documents.addAll(getNricDocuments(accountModel));
        } else if (getNationalityCategory().equalsIgnoreCase("Foreigner") && getEmploymentCategory().equalsIgnoreCase("NON-SG-EMPLOYED")) {

            documents.addAll(getPassportDocuments(accountModel));
        } else if (getNationalityCategory().equalsIgnoreCase("Foreigner") && getEmploymentCategory().equalsIgnoreCase("SG-EMPLOYED")) {

            documents.addAll(getPassportDocuments(accountModel));
            documents.addAll(getEmploymentPassDocuments(accountModel));
        } else if (getNationalityCategory().equalsIgnoreCase("Malaysia") && getEmploymentCategory().equalsIgnoreCase("SG-EMPLOYED")) {

            documents.addAll(getMalaysianIcDocuments(accountModel));
            documents.addAll(getEmploymentPassDocuments(accountModel));
        } else if (getNationalityCategory().equalsIgnoreCase("Malaysia") && getEmploymentCategory().equalsIgnoreCase("NON-SG-EMPLOYED")) {

            documents.addAll(getMalaysianIcDocuments(accountModel));
        }

        // Filtering runs before de-duplication, so pass codes 5 and 6 carried in from the model
        // are also dropped when residency is not Singapore.
        documents = removeExemptDocuments(documents);

        documents = removeDuplicateDocuments();

        return documents;
    }

    @Override
    public List<UploadDocumentModel> copyDocumentsToLocal(List<UploadDocumentModel> uploadDocumentModels) {
        List<UploadDocumentModel> finalList = new ArrayList<>();
        // On Android 10+ the picked content is copied into a local file so it can be uploaded by file URI
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (int i = 0; i < uploadDocumentModels.size(); i++) {
                try {
                    UploadDocumentModel uploadDocumentModel = uploadDocumentModels.get(i);
                    // Wrapping the display name in File and taking getName keeps only its last
                    // path segment.
                    String fileName = new File(FileHelper.getFileName(getView().getViewContext(), uploadDocumentModel.getFileUri())).getName();
                    File file = FileHelper.createFile(fileName, FileHelper.getStorageDirectory(getView().getViewContext()));
                    // Both paths are made canonical before the check, so a name that resolves
                    // outside the storage directory fails here before anything is written.
                    if (!isInsideDirectory(file, FileHelper.getStorageDirectory(getView().getViewContext()))) {
                        throw new IOException("Invalid file name: " + fileName);
                    }
                    try (InputStream inputStream = getView().getViewContext().getContentResolver().openInputStream(uploadDocumentModel.getFileUri());
                         OutputStream outputStream = new FileOutputStream(file)) {
                        // Copies in 4 KiB chunks until read returns -1 at end of stream.
                        // try-with-resources closes both streams even if a write throws.
                        byte[] buffer = new byte[4 * 1024]; // buffer size
                        while (true) {
                            int byteCount = inputStream.read(buffer);
                            if (byteCount == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, byteCount);
                        }
                        outputStream.flush();
                    }

                    String path = Uri.fromFile(file).toString();
                    // A new model is built so the input list is left pointing at the original
                    // content URIs. The copy carries the local path both as a string and as
                    // fileUri.
                    UploadDocumentModel uploadDocumentModel1 = new UploadDocumentModel(
                            uploadDocumentModel.getDocumentName(),
                            path,
                            uploadDocumentModel.getIsUploaded(),
                            uploadDocumentModel.getFileAvailable(),
                            uploadDocumentModel.getDocumetType(),
                            uploadDocumentModel.getDocumentTypeCode());

                    uploadDocumentModel1.setFileUri(Uri.fromFile(file));
                    finalList.add(uploadDocumentModel1);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        } else {
            // Below Android 10 the same model objects are returned unchanged.
            finalList.addAll(uploadDocumentModels);
        }
        return finalList;
    }

    private static boolean isInsideDirectory(File file, Object directory) throws IOException {
        String basePath = new File(String.valueOf(directory)).getCanonicalPath();
        // A trailing separator is added so a sibling such as /data/files2 does not pass as inside
        // /data/files.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return file.getCanonicalPath().startsWith(prefix);
    }

    /**
     * True as soon as any entry has a server file name, a file size or name, the given type code
     * (ignoring case), and a server name whose part before the first dot equals accidNumber.
     * Example: for customer id S123 and code 7, server name S12300_PASSPORT_FRONT.jpg matches
     * S12300_PASSPORT_FRONT. A null or empty list gives false.
     */
    public boolean hasUploadedDocument(List<UploadDocumentModel> list, String accidNumber, String documentTypeCode) {
        boolean uploaded = false;
        if (list == null || list.isEmpty())
            return uploaded;
        else {
            for (UploadDocumentModel uploadDocumentModel : list) {
                if (StringUtils.isNotEmpty(uploadDocumentModel.getServerFileName()) &&
                        (StringUtils.isNotEmpty(uploadDocumentModel.getFileSize()) || StringUtils.isNotEmpty(uploadDocumentModel.getFileName())) &&
                        uploadDocumentModel.getDocumentTypeCode().equalsIgnoreCase(documentTypeCode) &&
                        uploadDocumentModel.getServerFileName().substring(0, uploadDocumentModel.getServerFileName().indexOf('.')).equalsIgnoreCase(accidNumber))
                    uploaded = true;
                else
                    uploaded = false;
                if (uploaded) break;
            }
        }
        return uploaded;
    }

    /**
     * Returns blank entries only for sides not yet uploaded. Code 5 is the front and 6 the back,
     * checked against documents as it stands when called.
     */
    public final List<UploadDocumentModel> getEmploymentPassDocuments(EvravanAccountModel evravanAccountModel) {
        List<UploadDocumentModel> uploadDocumentModels = new ArrayList<>();
        if (!hasUploadedDocument(documents, (evravanAccountModel.getCustUniqueId() + "00_EMPLOYMENT_PASS_FRONT"), "5")) {
            uploadDocumentModels.add(new UploadDocumentModel("", "", Boolean.valueOf(false), Boolean.valueOf(false), "Front of Employment Pass", "5"));
        }

        if (!hasUploadedDocument(documents, (evravanAccountModel.getCustUniqueId() + "00_EMPLOYMENT_PASS_BACK"), "6")) {
            uploadDocumentModels.add(new UploadDocumentModel("", "", Boolean.valueOf(false), Boolean.valueOf(false), "Back of Employment Pass", "6"));
        }

        return uploadDocumentModels;
    }

    /**
     * Only the passport front, code 7, is ever requested.
     */
    public final List<UploadDocumentModel> getPassportDocuments(EvravanAccountModel evravanAccountModel) {
        List<UploadDocumentModel> uploadDocumentModels = new ArrayList<>();
        if (!hasUploadedDocument(documents, (evravanAccountModel.getCustUniqueId() + "00_PASSPORT_FRONT"), "7")) {
            uploadDocumentModels.add(new UploadDocumentModel("", "", Boolean.valueOf(false), Boolean.valueOf(false), "Front of Passport", "7"));
        }
        return uploadDocumentModels;
    }

    /**
     * Shares the NRIC_FRONT and NRIC_BACK server-name suffixes with getNricDocuments, but uses
     * codes 3 and 4, so the type-code check keeps the two sets apart.
     */
    public final List<UploadDocumentModel> getMalaysianIcDocuments(EvravanAccountModel evravanAccountModel) {
        List<UploadDocumentModel> uploadDocumentModels = new ArrayList<>();
        if (!hasUploadedDocument(documents, (evravanAccountModel.getCustUniqueId() + "00_NRIC_FRONT"), "3")) {
            uploadDocumentModels.add(new UploadDocumentModel("", "", Boolean.valueOf(false), Boolean.valueOf(false), "Front of Malaysian IC", "3"));
        }
        if (!hasUploadedDocument(documents, (evravanAccountModel.getCustUniqueId() + "00_NRIC_BACK"), "4")) {
            uploadDocumentModels.add(new UploadDocumentModel("", "", Boolean.valueOf(false), Boolean.valueOf(false), "Back of Malaysian IC", "4"));
        }
        return uploadDocumentModels;
    }

    /**
     * Any nationality other than Singapore or Malaysia, including the empty default, maps to
     * Foreigner.
     */
    public final String getNationalityCategory() {
        if (nationality.equalsIgnoreCase("Singapore")) {
            return "Singapore";
        } else if (nationality.equalsIgnoreCase("Malaysia")) {
            return "Malaysia";
        } else {
            return "Foreigner";
        }

    }

    public final List<UploadDocumentModel> getNricDocuments(EvravanAccountModel evravanAccountModel) {
        List<UploadDocumentModel> uploadDocumentModels = new ArrayList<>();
        if (!hasUploadedDocument(documents, (evravanAccountModel.getCustUniqueId() + "00_NRIC_FRONT"), "1")) {
            uploadDocumentModels.add(new UploadDocumentModel("", "", Boolean.valueOf(false), Boolean.valueOf(false), "Front of NRIC", "1"));
        }
        if (!hasUploadedDocument(documents, (evravanAccountModel.getCustUniqueId() + "00_NRIC_BACK"), "2")) {
            uploadDocumentModels.add(new UploadDocumentModel("", "", Boolean.valueOf(false), Boolean.valueOf(false), "Back of NRIC", "2"));
        }

        return uploadDocumentModels;
    }

    /**
     * Numbers each document's fields from 1. Two documents give fileName1, fileOrginname1,
     * fileSize1, then fileName2 and so on. The list must not be empty: get(0) for responsecode
     * throws IndexOutOfBoundsException, which the JSONException catch does not handle.
     */
    public final JSONObject buildUploadJson(EvravanAccountModel evravanAccountModel, List<UploadDocumentModel> uploadDocumentModelList, boolean isTnCChecked) {
        JSONObject uploadJson = new JSONObject();
        try {
            for (int i = 1; i <= uploadDocumentModelList.size(); i++) {
                uploadJson.put("fileName" + i, uploadDocumentModelList.get(i - 1).getServerFileName());
                uploadJson.put("fileOrginname" + i, uploadDocumentModelList.get(i - 1).getFileName());
                uploadJson.put("fileSize" + i, uploadDocumentModelList.get(i - 1).getFileSize());
            }
            uploadJson.put("cdpAccountNumber", CdpUtils.formatAccountNumber(evravanAccountModel.getCdpAccountNumber()));
            uploadJson.put("tnc", isTnCChecked ? "y" : "n");
            uploadJson.put("responsecode", uploadDocumentModelList.get(0).getResponseCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uploadJson;
    }

    /**
     * Keeps the first entry for each type code and drops later ones. For entries with codes 1, 7
     * and 1, the second code 1 is removed and the order stays 1, 7.
     */
    public final List<UploadDocumentModel> removeDuplicateDocuments() {
        if (documents.isEmpty())
            return documents;
        else {
            Map<String, UploadDocumentModel> documentMap = new HashMap<>();
            List<UploadDocumentModel> finalList = new ArrayList<>();
            for (UploadDocumentModel uploadDocumentModel : documents) {
                if (!documentMap.containsKey(uploadDocumentModel.getDocumentTypeCode())) {
                    finalList.add(uploadDocumentModel);
                    documentMap.put(uploadDocumentModel.getDocumentTypeCode(), uploadDocumentModel);
                }
            }
            return finalList;
        }
    }

    @Override
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Works on a copy so entries can be removed while the original list is iterated. Codes 5 and 6
     * are removed only for NON-SG-EMPLOYED.
     */
    public final List<UploadDocumentModel> removeExemptDocuments(List<UploadDocumentModel> list) {
        List<UploadDocumentModel> exemptList = new ArrayList<>(list);
        if (getEmploymentCategory().equalsIgnoreCase("NON-SG-EMPLOYED")) {
            for (UploadDocumentModel uploadDocumentModel : list) {
                if (uploadDocumentModel.getDocumentTypeCode().equals("6") || uploadDocumentModel.getDocumentTypeCode().equals("5")) {
                    exemptList.remove(uploadDocumentModel);
                }
            }
        }
        return exemptList;
    }

    @Override
    public void uploadSettlementDocuments(EvravanSettlementDetailsResponse response, List<UploadDocumentModel> uploadDocumentModels) {
        // Both the response and its transaction details must be present. Otherwise an
        // ApplicationException is only logged, and the view is not told.
        if (null != response && null != response.getTransactionDetailsObject()) {
            // Only onSuccess and onFailure reach the view. onProgress and onError just log, so the
            // screen gets no progress or error-code updates.
            EsbParams callback = new EsbParams() {
                @Override
                public void onProgress(long size, long read, int noOfFilesDone) {
                    Logger.debug("==%s", "no implementation required at this time.");

                }

                @Override
                public void onError(int responseCode, String errorMessage) {
                    Logger.debug("==%s", "no implementation required at this time.");
                }

                @Override
                public void onSuccess(String responseData, List<UploadDocumentModel> uploadDocumentModels) {
                    getView().showUploadedDocuments(responseData, uploadDocumentModels);

                }

                @Override
                public void onFailure(List<UploadDocumentModel> uploadDocumentModels) {
                    getView().showUploadFailure(uploadDocumentModels);
                }
            };
            SettlementUploadRequest uploadRequest = new SettlementUploadRequest(response.getTransactionDetailsObject().getUrl());
            // These three fields go as post parameters. Session id, channel id, random number and
            // referer travel as separate arguments to upload.
            HashMap<String, String> postParameters = new HashMap<>();
            postParameters.put("uploadIndicator", response.getTransactionDetailsObject().getUploadIndicator());
            postParameters.put("customerId", response.getTransactionDetailsObject().getCustomerId());
            postParameters.put("cinSuffix", response.getTransactionDetailsObject().getCinSuffix());
            uploadRequest.upload(uploadDocumentModels, getView(), response.getTransactionDetailsObject().getJsessionId(),
                    response.getTransactionDetailsObject().getChannelId(), response.getTransactionDetailsObject().getRandomNumber(),
                    getView().getViewContext(), callback, postParameters, response.getTransactionDetailsObject().getRefererUrl());
        } else {
            ApplicationException applicationException = new ApplicationException(getView().getAppString(StringRes.invalid_sett_res));
            Logger.error(applicationException);

        }
    }

    @Override
    public String getTermsUrl(boolean isSettlement, boolean isValidCdpAccount) {
        if (isSettlement) {
            if (!isValidCdpAccount) {
                return "https://www.finance.example/personal/mobile/redirect.html?ref=fin-mb-evravan-terms-with-cdp-linkage";
            } else {
                return "https://www.finance.example/personal/mobile/redirect.html?ref=fin-mb-pweb-terms-application-evravan-settlement-cdpy-mcan";
            }
        } else {
            if (!isValidCdpAccount) {
                return "https://www.finance.example/personal/mobile/redirect.html?ref=fin-mb-evravan-terms-without-cdp-linkage";
            } else {
                return "https://www.finance.example/personal/mobile/redirect.html?ref=fin-mb-pweb-terms-application-evravan-settlement-cdpn-mcan";

            }
        }
    }
}
