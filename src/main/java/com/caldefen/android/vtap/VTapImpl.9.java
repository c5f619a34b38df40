package com.caldefen.android.vtap;

import android.content.Context;
import com.caldefen.android.vguard.VGuard;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import vkey.android.pki.pkiTAInterface;
import vkey.android.vos.VosWrapper;

public class VTapImpl implements VTapInterface {

	private Context context;
	//the handle to certificate store
	private CertificateStore certStore;
	private ServiceBootstrap pkiEnvironment;
	private static AdditionalDataStore session;

	private static VTapImpl instance;

	private static final String LOG_TAG = new StringBuilder(decode(""))
			.append(VTapImpl.class.getName()).toString();

	//timeout in milliseconds
	public int timeout = 15000;
	public String clientSecret;
	public String tokenSerial;
	public String appId;

	@Override
	public int getTrustedTime() {

		Context logContext = context;
		if (DiagnosticsLogger.instance == null) {
			DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
		}
		DiagnosticsLogger.instance.writeLog(decode(""), false);
		SmartTokenLogger.logInfo(decode(""), decode(""), decode(""), true);
		
		VosWrapper vos = VosWrapper.getInstance(context);
		return vos.getTrustedTime();
	}
	
	@Override
	public ArrayList<Object> getCertWithAlias(int certAliasToSearch) {

		int resultCode;

		this.pkiEnvironment = new ServiceBootstrap(context);
		String logPrefix = decode("");
		ArrayList<Object> response = new ArrayList<>();
		// the native call reports its status in the first element
		int statusCode[] = new int[1];

		response.add(pkiTAInterface.getInstance(pkiEnvironment.context).getCertWithAlias(certAliasToSearch, statusCode));

		if(statusCode[0]== 30000){

			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLog(logPrefix +"", true);
			resultCode = 42010;

		}else{
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLog(logPrefix + (statusCode[0]),true);
			resultCode = 42011;
		}

		response.add(resultCode);
		SmartTokenLogger.logInfo(decode(""), decode(""), logPrefix + (statusCode[0]), true);

		return response;
	}

	@Override
	public ArrayList<Object> getKeyAliases() {

		this.pkiEnvironment = new ServiceBootstrap(context);
		String logPrefix = decode("");

		int resultCode;
		ArrayList<Object> response = new ArrayList<>();

		// the native call reports its status in the first element
		int statusCode[] = new int[1];
		response.add(pkiTAInterface.getInstance(pkiEnvironment.context).getKeyAliases(statusCode));

		if(statusCode[0]== 30000){

			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLog(logPrefix +"", true);
			resultCode = 42014;

		}else{
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLog(logPrefix + (statusCode[0]),true);
			resultCode = 42015;

		}

		response.add(resultCode);
		SmartTokenLogger.logInfo(decode(""), decode(""), logPrefix + (statusCode[0]), true);

		return response;
	}

	@Override
	public ArrayList<Object> getCertAliases() {

		this.pkiEnvironment = new ServiceBootstrap(context);
		String logPrefix = decode("");

		int resultCode;
		ArrayList<Object> response = new ArrayList<>();

		// the native call reports its status in the first element
		int statusCode[] = new int[1];
		response.add(pkiTAInterface.getInstance(pkiEnvironment.context).getCertAliases(statusCode));

		if(statusCode[0]== 30000){

			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLog(logPrefix +"", true);
			resultCode = 42016;

		}else{
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLog(logPrefix + (statusCode[0]),true);
			resultCode = 42017;
		}

		response.add(resultCode);
		SmartTokenLogger.logInfo(decode(""), decode(""), logPrefix + (statusCode[0]), true);

		return response;
	}

	@Override
	public int isCertAlias(int alias) {

		this.pkiEnvironment = new ServiceBootstrap(context);
		String logPrefix = decode("");

		int resultCode;

		int statusCode = pkiTAInterface.getInstance(pkiEnvironment.context).isCertAlias(alias);

		if(statusCode== 30000){
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			resultCode = 42022;
			DiagnosticsLogger.instance.writeLog(logPrefix +"", true);

		}else if (statusCode == -30505){
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLog(logPrefix +statusCode, true);
			resultCode = 42023;
		}
		else{
			Context logContext = pkiEnvironment.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLog(logPrefix + (statusCode),true);
			resultCode = 42019;

		}

		SmartTokenLogger.logInfo(decode(""), decode(""), logPrefix + resultCode, true);
		return resultCode;

	}

	/**
	 *
	 *  This method should be called to read the ASP/MCK certificate file stored locally for the PKI token
	 *
	 * @param certType the type of certificate (ASP/MCK)
	 * @return	bytes[] the content of the certificate file, or an empty array if it could not be read
	 *
	 */
	@Override
	public byte[] getCert(CertType certType) {

		String tempPath;
		byte[] cert = {};

		String tokenSerial = getPKITokenSerial();
		VTapPreferences pref = new VTapPreferences(context);

		if (certType == CertType.CERT_TYPE_ASP) {

			tempPath = context.getFilesDir() + decode("") + tokenSerial + decode("") + pref.getValue
					(tokenSerial + decode("") + decode(""));

		} else {
			tempPath = context.getFilesDir() + decode("") + tokenSerial + decode("") + pref.getValue
					(tokenSerial + decode("") + decode(""));
		}

		File file = new File(tempPath);

		try {

			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
			int size = (int) file.length();
			cert = new byte[size];
			bis.read(cert, 0, size);

			bis.close();

		} catch (IOException e) {

			Context logContext = context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
			}
			DiagnosticsLogger.instance.writeLog(decode("") + e.getMessage(), true);
			SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);
			e.printStackTrace();
			cert = new byte[0];
		}

		return cert;
	}

	/**
	 *
	 *  This method should be called to retrieve TokenSerial stored on VTap local
	 *
	 * @return  String  the last known TokenSerial
	 *
	 */
	@Override
	public String getTokenSerial() {

		String serial = decode("");
		if (session != null) {
			serial = session.getTokenSerial();
		}
		return serial;
	}

	/**
	 *
	 *  This method should be called to retrieve PKITokenSerial
	 *
	 * @return  String  the last known PKITokenSerial
	 *
	 */
	@Override
	public String getPKITokenSerial() {

		String serial = decode("");
		if (session != null) {
			serial = session.getPkiTokenSerial();
		}

		return serial;
	}

	/**
	 *
	 *  This method should be called to retrieve additional data stored on the SDK
	 *
	 * @param dataType  the type of additional data
	 * @return	String  the value stored
	 *
	 */
	@Override
	public String getAdditionalData(AdditionDataType dataType) {

		String response = decode("");

		if (session != null) {

			AdditionalDataStore additionalDataStore = session;
			String prefKey = AdditionalDataStore.getPreferenceKey(dataType);
			VTapPreferences pref = new VTapPreferences(additionalDataStore.context);
			response = pref.getValue(prefKey);

		}

		return response;
	}

	/**
	 *
	 *  This method should be called to retrieve the troubleshooting id from V-OS App Protection
	 *
	 * @return	the troubleshooting id, or null if the SDK has not been set up
	 *
	 */
	@Override
	public String getTroubleshootingId() {

		String troubleshootingId = null;

		if (session != null) {
			AdditionalDataStore additionalDataStore = session;
			troubleshootingId = decode("");
			VGuard vGuard = null;

			if (additionalDataStore.vGuard != null) {

				vGuard = additionalDataStore.vGuard;
				troubleshootingId = vGuard.getTroubleshootingId();
				Context logContext = additionalDataStore.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
				}
				DiagnosticsLogger.instance.writeLog(decode("") + troubleshootingId, true);
				SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + troubleshootingId, true);

			}

		}
		return troubleshootingId;
	}

	/**
	 *
	 *  This method should be called to retrieve token firmware/software version
	 *
	 * @param tokenSerial token serial number
	 * @return	returns firmware version of the token (software version in case of PKI)
	 *
	 */
	@Override
	public String getTokenFirmwareVersion(String tokenSerial) {

		String firmwareVersion = decode("");

		if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {

			return decode("");
		}

		AdditionalDataStore store = session;
		if (store != null) {

			firmwareVersion = decode("");
			long vmHandle = AdditionalDataStore.vmHandleProvider.getVmHandle();

			if (vmHandle != 0) {

				VTapInterface.TokenType tokenType = store.getTokenType(tokenSerial);

				if (tokenType == TokenType.OTP) {

					OtpModule.init(store.context);
					firmwareVersion = decode("");

					if(OtpModule.otpAvailable){
						firmwareVersion = OtpModule.otpTA.getVersion(vmHandle);
					}else{
						OtpModule.logDefaultString(firmwareVersion);
					}

					Context logContext = store.context;
					if (DiagnosticsLogger.instance == null) {
						DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
					}
					DiagnosticsLogger.instance.writeLog(decode("") + firmwareVersion, true);
					SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + firmwareVersion, true);

				} else if (tokenType == TokenType.PKI) {

					TrustedAppManager.getInstance(store.context);
					firmwareVersion = decode("");

					if(TrustedAppManager.taAvailable){
						firmwareVersion = TrustedAppManager.pkiTA.pkiGetVersion(vmHandle);
					}else{
						TrustedAppManager.logDefaultString(firmwareVersion);
					}

					Context logContext = store.context;
					if (DiagnosticsLogger.instance == null) {
						DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
					}
					DiagnosticsLogger.instance.writeLog(decode("") + firmwareVersion, true);
					SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + firmwareVersion, true);
				}

				AdditionalDataStore.vmHandleProvider.releaseVmHandle();

			} else {
				Context logContext = store.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
				}
				DiagnosticsLogger.instance.writeLog(decode("") + vmHandle, true);
				SmartTokenLogger.logError(decode(""), decode(""), decode("") + vmHandle, true);
			}
		}

		return firmwareVersion;
	}

	/**
	 *
	 *  This method should be called to retrieve registered DFP on the local VTap
	 *
	 * @return	string the DFP
	 *
	 */
	@Override
	public String getDFPHash() {
		this.certStore = new CertificateStore(context);
		return certStore.getDfpHash();
	}

	/**
	 *
	 *  This method should be called to retrieve all provisioned tokens stored in the preferences
	 *
	 * @return	string[]  list of the token serial
	 *
	 */
	@Override
	public String[] getAllProvisionedTokens() {
		this.certStore = new CertificateStore(context);
		VTapPreferences cacheStore = new VTapPreferences(certStore.context);
		String[] tokens = null;

		String tokenValue = cacheStore.getValue(decode(""));
		if (tokenValue != null) {

			tokens = tokenValue.split(decode(""));
		}

		Context logContext = certStore.context;
		if (DiagnosticsLogger.instance == null) {
			DiagnosticsLogger.instance = new DiagnosticsLogger(logContext);
		}
		DiagnosticsLogger.instance.writeLog(decode("") + Arrays.toString(tokens), true);
		SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + Arrays.toString(tokens), true);

		return tokens;
	}

	/**
	 *
	 *  This method should be called to retrieve the Token Type
	 *
	 * @param tokenSerial the serial of the token
	 * @return	TokenType the type of the token
	 *
	 */
	@Override
	public TokenType getTokenType(String tokenSerial) {

		TokenType type = TokenType.UNKNOWN_TOKEN;
		if (session != null) {
			type = session.getTokenType(tokenSerial);
		}
		return type;
	}

	/**
	 *
	 *  This method should be called to force loading/acknowledging token firmware from/to remote.
	 *
	 * @param tokenIds the list of token serial that needed to be upgraded.
	 * @return	returns loading acknowledging status
	 *
	 */
	@Override
	public int getLoadAckTokenFirmware(ArrayList<String> tokenIds) {

		return getLoadAckTokenFirmware(tokenIds, false);
	}

	/**
	 *  This method should be called to get the timeout value
	 *
	 * @return	returns the value of timeout in seconds
	 */
	@Override
	public int getTimeout() {
		return this.timeout/1000;
	}

	/**
	 *
	 *  This method should be called to retrieve the registered DeviceID if the VTap Provisioning is done.
	 *
	 * @return	returns the DeviceID in string if the Provisioning is done , otherwise return null
	 *
	 */
	@Override
	public String getRegisteredDeviceId() {

		String userDeviceId = null;
		String tokenSerial = getPKITokenSerial();

		if (isProvisioningDone() && !tokenSerial.equalsIgnoreCase(decode("")) && getTokenType(tokenSerial) == TokenType.PKI) {
			TaKeyManager taKeyManager = new TaKeyManager(context);
			userDeviceId = taKeyManager.preferences.getValue(tokenSerial + decode(""));
		}
		return userDeviceId;

	}

	/**
	 *
	 *  This method should be called to retrieve the registered UserID if the VTap Provisioning is done.
	 *
	 * @return	returns the UserID in string if the Provisioning is done , otherwise return null
	 *
	 */
	@Override
	public String getRegisteredUserId() {

		String userId = null;
		String tokenSerial = getPKITokenSerial();

		if (isProvisioningDone() && !tokenSerial.equalsIgnoreCase(decode("")) && (getTokenType(tokenSerial) == TokenType.PKI)) {
			TaKeyManager taKeyManager = new TaKeyManager(context);
			userId = taKeyManager.preferences.getValue(tokenSerial + decode(""));
		}
		return userId;

	}
}
