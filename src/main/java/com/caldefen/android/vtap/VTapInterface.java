package com.caldefen.android.vtap;

import android.content.Context;

import com.caldefen.android.vguard.VGException;
import com.caldefen.android.vguard.VGuardFactory;
import com.caldefen.android.vtap.pki.DistinguishedName;

import java.util.ArrayList;

/**
 * Two checkTokenPIN overloads share a name, but their boolean means different things. In the
 * three-argument form it restricts the check to the loaded state, and in the four-argument form it
 * asks the SDK to remember the PIN, so choose by meaning, not by argument count.
 * pkiFunctionAuthenticate takes the PIN first and its function id as a String. The other PKI
 * function methods take an int PKI_FUNC_ID_* value. The int fields below are implicitly public
 * static final, so any implementing class can refer to them unqualified.
 */
public interface VTapInterface {
    /**
     * getValue returns 2, 3 and 4 for OTP, PKI and UNKNOWN_TOKEN, which differ from ordinal()
     * values 0, 1 and 2. Compare token codes through getValue, never through ordinal.
     */
    enum TokenType {
        OTP(2), PKI(3), UNKNOWN_TOKEN(4);
        /**
         * Fixed per constant at construction, so a constant's code cannot change at runtime.
         * Editing a number here changes what getValue reports for every caller.
         */
        private final int value;
        TokenType(int newValue) {value = newValue;}
        public final int getValue() { return value; }
    };

    /**
     * These constants carry no explicit codes. ordinal() follows declaration order, so inserting
     * or reordering a constant shifts the ordinal of every later one. The type is the key for
     * setAdditionalData, disableAdditionalData and getAdditionalData.
     */
    enum AdditionDataType {
        MESSAGE_TYPE,
        PUSH_NOTIFICATION_REGISTER,
        MESSAGE_TYPE_SMP_MSG,
        MESSAGE_TYPE_ASP_CERT,
        MESSAGE_TYPE_SMP_CERT,
        MESSAGE_TYPE_ASP_DOC_CERT,
        MESSAGE_TYPE_AUTH,
        MESSAGE_TYPE_DOC_SIGN,
        MESSAGE_TYPE_ASP_CERT_RENEW,
        MESSAGE_TYPE_ASP_CERT_EXPIRED,
        MESSAGE_TYPE_SMP_CERT_RENEW,
        MESSAGE_TYPE_SMP_CERT_EXPIRED,
        MESSAGE_TYPE_ASP_DOC_CERT_RENEW,
        MESSAGE_TYPE_ASP_DOC_CERT_EXPIRED
    }

    /* pkiFunctionCheckPIN */
    int PKI_FUNC_ID_AUTH = 0;
    /**
     * The ids run 0 to 2 and feed the int pkiFuncId of pkiFunctionCheckPIN,
     * isPKIFunctionPINRemembered, removePKIFunction, isPKIFunctionRegistered and
     * pkiFunctionChangePIN. Being plain ints, nothing at compile time stops an out-of-range id.
     */
    int PKI_FUNC_ID_V_MESSAGE = 1;
    int PKI_FUNC_ID_DOCSIGN = 2;

    /* generateTOTP */
    int SEED_TOTP1 = 1;
    /**
     * The seed types for generateTOTP run 1 to 4, so 0 is not one of them. SEED_TOTP1 and
     * SEED_TOTP2 are two distinct TOTP seeds, and SEED_CR and SEED_TXS select the
     * challenge-response and transaction-signature seeds.
     */
    int SEED_TOTP2 = 2;
    int SEED_CR = 3;
    int SEED_TXS = 4;

    /**
     * <P>API used to setup VTap. Example:
     * <P>
     * vTap.setupVTap();
     */
    void setupVTap();

    /**
     * <P>API used to setup VTap when the VOS applet already exists. Example:
     * <P>
     * vTap.setupVTapWithVosApExisting();
     *</P>
     */
    void setupVTapWithVosApExisting();

    /**
     * Downloads the encrypted vMessage.
     *
     * @param deviceId device id
     * @param language the language
     * @param countryCode the country code
     * @return String Array
     */
    String[] vMessageDownload(String deviceId, String language, String countryCode);

    /**
     * Decrypts the encrypted vMessage downloaded using vMessage Download
     *
     * @param data vMessage encrypted data
     * @return data vMessage raw data
     */
    String vMessageDecrypt(byte[] data);

    /**
     * Used to send the vMessage ID as acknowledgment to the vMessage Server
     *
     * @param messageID the message id
     * @return 0 if success otherwise is error.
     */
    int vMessageAck(String messageID);

    /**
     * API for device registration.
     *
     * @param userId user id
     * @param deviceId device id
     * @param pnsToken token
     *
     * @return ErrorCode (int) 0 - for success otherwise is failed
     */
    int pushNotificationRegister(String userId, String deviceId, String pnsToken);

    /**
     * When the push notification token is updated, call this API for server side update/setup
     */
    int pushNotificationRegister(final String userId, final String deviceId, final String pnsToken, final PNSType pnsType);

    /**
     * Resumes the SDK.
     *
     * <P>
     * Deprecated, use the version with the context parameter.
     *</P>
     */
    @Deprecated
    void onResume();

    /**
     * Resumes the SDK.
     *
     * @param context the context
     */
    void onResume(Context context);

    /**
     * Pauses the SDK.
     */
    void onPause();

    /**
     * Clean up
     */
    void onDestroy();

    /**
     * Verifies if provisioning has been done
     *
     * @return - true if provisioning is done, false otherwise
     */
    boolean isProvisioningDone();

    /**
     * Checks whether the device is compatible.
     *
     * @return result code
     */
    @Deprecated
    int checkDeviceCompatibility();

    /**
     * Generates challenge response data.
     *
     * @param challengeString the challenge
     * @return the challenge response data
     */
    ArrayList<String> generateCR(String challengeString);

    /**
     * API gets the provisioned token type which could be OTP, PKI or Unknown.
     *
     * @param tokenSerial serial number of a token
     * @return The value from TokenType.
     */
    TokenType getTokenType(String tokenSerial);

    /**
     * Checks the validity of the PIN set for the user protected token
     *
     * @param pin           the user pin to check
     * @param sLoadedOnly   checks for loaded state only
     * @param tokenSerialNo serial number of a token
     * @return ErrorCode (int) 0 - for success
     */
    int checkTokenPIN(String pin, boolean sLoadedOnly, String tokenSerialNo);

    /**
     * Checks if the token is registered.
     *
     * @param tokenSerialNo serial number of a token
     * @return boolean true if the token is registered
     */
    boolean isTokenRegistered(String tokenSerialNo);

    /**
     * Loads the token.
     *
     * @param tokenSerialNo serial number of a token.
     * @return ErrorCode (int) - 0 - for success
     */
    int loadToken(String tokenSerialNo);

    /**
     * Gets all provisioned tokens.
     *
     * @return the provisioned token serial numbers
     */
    String[] getAllProvisionedTokens();

    /**
     * Gets the device registration
     *
     * @return The user identifier
     */
    String getRegisteredUserId();

    /**
     * Gets the device registration
     *
     * @return The device identifier
     */
    String getRegisteredDeviceId();


    /**
     * This API is used for generating time-based one time password.
     *
     * @param seedType the type of seed value to be generated (TOTP, CR or TxS)
     * @return OTP data
     */
    ArrayList<String> generateTOTP(int seedType);

    /**
     * This API is used for generating a transaction signature.
     *
     * @param userSpecifiedPin the user generated PIN
     * @param transactionData  transaction Data
     * @return the generated data
     */
    ArrayList<String> generateTxS(String userSpecifiedPin, String transactionData);

    /**
     * This API is used for unloading selected token when the selected token has been loaded.
     *
     * @param tokenSerialNo serial number of a token.
     * @return ErrorCode (int) - 0 - for success
     */
    int unloadToken(String tokenSerialNo);

    /**
     * Returns a string of Software Token Serial
     *
     * @return The token serial number
     */
    String getTokenSerial();

    /**
     * Downloads a PKI certificate.
     *
     * @param pkiCertType type of certificate to download
     * @param pin         the user set PIN
     * @param alias       the alias
     * @return error code. (0 = successful, any error code (negative values) otherwise).
     */
    @Deprecated
    int pkiCertDownload(int pkiCertType, String pin, String alias);

    /**
     * Retries the download of a PKI certificate.
     *
     * @param pkiCertType type of certificate to download
     * @return error code. (0 = successful, any error code (negative values) otherwise).
     */
    int pkiCertDownloadRetry(int pkiCertType);

    /**
     * Sets the message type data.
     *
     * @param messageType message type
     * @return result code
     */
    int setMessageTypeData(String messageType);

    /**
     * Used to change the user's PIN for token
     *
     * @param oldPin existing token PIN
     * @param newPin token PIN to be updated to
     * @param tokenSerialNo serial number of a token
     * @return ErrorCode (int) - 0 - for success otherwise is failed
     */
    int changeTokenPIN(String oldPin, String newPin, String tokenSerialNo);

    /**
     * Used to create user pin for token
     *
     * @param userSpecifiedPin token PIN
     * @param tokenSerialNo serial number of a token
     * @return ErrorCode (int) - 0 - for success otherwise is failed
     */
    int createTokenPIN(String userSpecifiedPin, String tokenSerialNo);

    /**
     * Checks the PIN for a PKI function.
     *
     * @param pkiFuncId         type of PKI function, use PKI_FUNC_ID_*
     * @param PInPin            User entered PIN
     * @param shouldRememberPIN should SDK remember the PIN
     * @return 0 = success, negative value = error
     */
    int pkiFunctionCheckPIN(int pkiFuncId, String PInPin, boolean shouldRememberPIN);

    /**
     * Performs PKI authentication.
     *
     * @param PInPin            User entered PIN
     * @param pkiFuncId         second string parameter
     * @param shouldRememberPIN should SDK remember the PIN
     * @return 0 = success, negative value = error
     */
    int pkiFunctionAuthenticate(String PInPin, String pkiFuncId, boolean shouldRememberPIN);

    /**
     * Check remembered PIN for a PKI function
     *
     * @param pkiFuncId type of PKI function, use PKI_FUNC_ID_*
     */
    boolean isPKIFunctionPINRemembered(int pkiFuncId);

    /**
     * Remove a PKI function
     *
     * @param pkiFuncId type of PKI function, use PKI_FUNC_ID_*
     */
    void removePKIFunction(int pkiFuncId);

    /**
     * Checks if the PIN for a particular PKI function has been registered
     *
     * @param pkiFuncId type of PKI function, use PKI_FUNC_ID_*
     * @return boolean
     */
    boolean isPKIFunctionRegistered(int pkiFuncId);

    /**
     * Checks the token PIN for a function.
     *
     * @param tokenPIN          user PIN to be checked
     * @param shouldRememberPIN should SDK remember the PIN
     * @param tokenSerialNo     serial number of a token
     * @param functionId        function id
     * @return 0 = success, negative value = error
     */
    int checkTokenPIN(String tokenPIN, boolean shouldRememberPIN, String tokenSerialNo, int functionId);

    /**
     * Check remembered PIN for a token
     *
     * @param tokenSerialNo token serial number
     */
    boolean isTokenPINRemembered(String tokenSerialNo);

    /**
     * Signs document data.
     *
     * @param documentDataBase64Encoded BASE 64 encoded document data to be signed
     * @param userSpecifiedPin          user PIN
     * @param shouldRememberPIN         should SDK remember the PIN
     * @return result code
     */
    int pkiFunctionDocSign(String documentDataBase64Encoded, String userSpecifiedPin, boolean shouldRememberPIN);

    /**
     * Changes the PIN of a PKI function.
     *
     * @param resetPinFuncId    type of PKI function, use PKI_FUNC_ID_*
     * @param oldPin            old PIN
     * @param newPin            new PIN
     * @return 0 = success, negative value = error
     */
    int pkiFunctionChangePIN(int resetPinFuncId, String oldPin, String newPin);

    /**
     * Set configuration data
     *
     * @param builder of VGConfiguration
     */
    void setConfiguration(VGuardFactory.Builder builder);

    /**
     * Sets host name IP/URL for the service name
     *
     * @param serviceKey The key of the service/system to override
     * @param host       host name can be IP or URL with port separated by colon (without the protocol)
     */
    void setHostName(String serviceKey, String host);

    /**
     * Send troubleshooting logs
     *
     * @return error code. (0 = successful, any error code (negative values) otherwise).
     */
    @Deprecated
    int sendTroubleshootingLogs();

    /**
     * Get hash of the device fingerprint.
     *
     * @return hash of device fingerprint
     */
    String getDFPHash();

    /**
     * To get troubleshooting ID of device for error and log reporting purpose.
     *
     * @return troubleshootingID string
     */
    String getTroubleshootingId();

    /**
     * To get trusted time of device.
     *
     * @return trusted time as int
     */
    int getTrustedTime();

    /**
     * Generates an ECC CSR for the key alias
     *
     * @param challengeString first string parameter
     * @param keyAlias key id
     * @return the generated data
     */
    ArrayList<Object> generateEccCsrWithAlias(String challengeString, int keyAlias);

    /**
     * This api will set the time out duration for service request for e.g. 10000 for 10 seconds
     *
     * @param millisec - time out for service request in millisecond.
     */
    void setTimeout(int millisec);

    /**
     * This api will return time out value of service request for e.g. 10000 for 10 seconds
     *
     * @return - time out for service request in millisecond.
     */
    int getTimeout();

    /**
     * Sets the OTP length
     *
     * @param length length of otp
     * @return 0 = success, negative value = error
     */
    int setOtpLength(int length);

    /**
     * Takes a single host with no service key, unlike setHostName, which overrides a host per
     * service key.
     */
    void setPKIHostName(String pkiHostUrl);

    /**
     * Add additional data of the given type.
     *
     * @param type  the AdditionDataType
     * @param value the value
     * @return error code 0 = success, any error code otherwise
     */
    int setAdditionalData(AdditionDataType type, String value);

    /**
     * API will remove the data from the additional data
     *
     * @param type the AdditionDataType
     * @return error code 0 = success, any error code otherwise
     */
    int disableAdditionalData(AdditionDataType type);

    /**
     * Retrieves additional data of the given type
     *
     * @param key the AdditionDataType
     * @return value of the additional data
     */
    String getAdditionalData(AdditionDataType key);

    /**
     * Generates a CSR and sends it.
     *
     * @param certId    - the cert ID
     * @param parentUi  - the distinguished name
     * @param resultPIN - input PIN for certificate protection
     * @param resetCsr  - reset CSR
     * @return error code
     */
    @Deprecated
    int generateCsrAndSend(int certId, DistinguishedName parentUi, String resultPIN, boolean resetCsr);

    /**
     * Generates a CSR and sends it synchronously.
     * @param certId certificate ID
     * @param caller the distinguished name
     * @param resultPIN PIN
     * @param resetCsr reset CSR
     * @return error code
     */
    int generateCsrAndSendSync(final int certId, DistinguishedName caller, final String resultPIN, boolean resetCsr);

    /**
     * Triggers a certificate push notification for the cert id.
     *
     * @param certId certificate id
     * @return 0 - in progress successfully; any error code (negative values) otherwise.
     * @deprecated unsupported!
     */
    @Deprecated
    int triggerCertPushNotification(int certId);

    /**
     * Gets Public Key Infrastructure Token Serial Number.
     *
     * @return PKI Token number
     */
    String getPKITokenSerial();

    /**
     * Gets certificate file.
     *
     * @param keyFile certType file type
     * @return Certificate data
     */
    byte[] getCert(CertType keyFile);

    /**
     * This api will check the checksum of the firmware files
     *
     * @param firmwareFilePathList firmware ap and resource files
     * @return true if valid, false otherwise
     */
    boolean validateCheckSum(ArrayList<String> firmwareFilePathList);

    /**
     * Check whether or not the firmware has to be updated
     *
     * @param firmwareFilePathList firmware ap and resource files
     * @return result code
     */
    int getLoadAckTokenFirmware(ArrayList<String> firmwareFilePathList);

    /**
     * Token firmware loading
     *
     * @param firmwareFilePathList firmware ap and resource files
     * @param isDownloaderDone whether the download is done
     * @return error code
     */
    int getLoadAckTokenFirmware(ArrayList<String> firmwareFilePathList, boolean isDownloaderDone);

    /**
     * Retrieve the token firmware version.
     *
     * @return version of the firmware
     */
    String getTokenFirmwareVersion(String version);

    /**
     * Provides certificate details.
     *
     * @param certId certificate id
     * @return A list of certificate details
     */
    ArrayList<Object> getCertWithAlias(int certId);

    /**
     * Provides key aliases.
     *
     * @return A list of key aliases
     */
    ArrayList<Object> getKeyAliases();

    /**
     * Provides certificate aliases.
     *
     * @return A list of certificate aliases
     */
    ArrayList<Object> getCertAliases();

    /**
     * Checks whether the key alias exists.
     *
     * @param keyAlias key id
     * @return 0 = key alias exists, any error code (negative value) otherwise
     */
    int isKeyAlias(int keyAlias);

    /**
     * Checks whether the certificate alias exists.
     *
     * @param certAlias certificate id
     * @return 0 = certificate alias exists, any error code (negative value) otherwise
     */
    int isCertAlias(int certAlias);

    /**
     * Deletes the private key based on key alias.
     *
     * @param keyAlias key id
     * @return 0 = key alias deleted, any error code (negative value) otherwise
     */
    int deleteEccKeyWithAlias(int keyAlias);

    /**
     * Adds certificate and key data for the alias.
     *
     * @param certAndKeyCrd   certificate and keys included here
     * @param keyAlias        key id
     * @return 0 = key alias has been added, any error code (negative value) otherwise
     */
    int addCertWithAlias(ArrayList<String> certAndKeyCrd, int keyAlias);

    /**
     * Deletes the certificate based on cert alias.
     *
     * @param certAlias certificate id
     * @return 0 = certificate alias deleted, any error code (negative value) otherwise
     */
    int deleteCertWithAlias(int certAlias);

    /**
     * Clears the VOS trusted storage
     *
     * @return true if cleared
     */
    boolean clearVOSTrustedStorage();

    /**
     * Resets the VOS trusted storage.
     *
     * @return true if reset
     */
    boolean resetVOSTrustedStorage();

    /**
     * Removes the token firmware
     *
     * @return 0: remove firmware success, others: error
     */
    int resetTokenFirmware();

    /**
     * Remove token firmware
     *
     * @param aTokenSerial token serial number
     * @return 0: remove firmware success, others: error
     */
    int removeTokenFirmware(String aTokenSerial);

    /**
     * Loads the token firmware
     *
     * @param oid         object identifier of the token
     * @param filepath    file path of the firmware
     * @param md5HashText MD5 hash of the firmware
     * @return error code status
     */
    int loadTokenFirmware(String oid, String filepath, String md5HashText);

    /**
     * Signs a message using the key alias.
     *
     * @param message  message
     * @param keyAlias key id
     * @return signature
     */
    ArrayList<Object> eccSignWithAlias(byte[] message, int keyAlias);

    /**
     * Verifies the signature generated with key alias.
     *
     * @param message   message
     * @param signature signature of the message
     * @param keyAlias  key id
     * @return verification result
     */
    int eccVerifyWithAlias(byte[] message, byte[] signature, int keyAlias);

    /**
     * Signs a message with SHA-1 using the key alias.
     *
     * @param message  message
     * @param keyAlias key id
     * @return signature
     */
    ArrayList<Object> eccSha1SignWithAlias(byte[] message, int keyAlias);

    /**
     * Verifies the SHA-1 signature generated with key alias.
     *
     * @param message   message
     * @param signature signature of the message
     * @param keyAlias  key id
     * @return verification result
     */
    int eccSha1VerifyWithAlias(byte[] message, byte[] signature, int keyAlias);

    /**
     * Signs a message with SHA-256 using the key alias.
     *
     * @param message  message
     * @param keyAlias key id
     * @return signature
     */
    ArrayList<Object> eccSha256SignWithAlias(byte[] message, int keyAlias);

    /**
     * Verifies the SHA-256 signature generated with key alias.
     *
     * @param message   message
     * @param signature signature of the message
     * @param keyAlias  key id
     * @return verification result
     */
    int eccSha256VerifyWithAlias(byte[] message, byte[] signature, int keyAlias);

    /**
     * Setter for Threat Intelligence Server URL
     *
     * @param url Threat Intelligence Server URL
     */
    void setThreatIntelligenceServerURL(String url) throws VGException;

    /**
     * Sets whether troubleshooting logs may be sent automatically.
     *
     * @param allow true to allow
     */
    void setAllowAutoSendingTroubleshootingLog(boolean allow);

    /**
     * Sets whether stacktrace logs may be sent.
     *
     * @param enabled true to enable stacktrace sending of log, otherwise false
     */
    void setAllowSendStacktraceLog(boolean enabled);

    /**
     *
     * @return String of SDKVersion
     */
    String sdkVersion();

    /**
     * Sends device information.
     *
     * @param statusDescription device status description regarding operation
     * @param deviceId           device id
     * @return result code
     */
    @Deprecated
    int sendDeviceInfo(String statusDescription, int deviceId);

}
