package com.caldefen.android.vtap;

import android.content.Context;

import com.caldefen.android.vguard.VGuard;
import com.caldefen.android.vguard.VGuardFactory;

public class VTapImpl implements VTapInterface{
	private static final String logTag = decodeString("") + VTapImpl.class.getName();
	
	private Context context;
	private VGuardFactory.Builder vGuardBuilder;
	public String tokenSerial;
	private CertificateStore certStore;

	private TrustedAppHelper session2;
	private DeviceManager checker;
	
	private static SmartTokenLogger logger;
	private static AnalyticsTracker session;
	private static VTapImpl instance;

	public String deviceId;
	
	private int otpLength = 8;

	public String appId;
    public String clientSecret;
    public int timeoutMillis = 15000;

	@Override
	public void onPause() {
		if (session != null) {
			Context sessionContext = session.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
			}
			DiagnosticsLogger.instance.writeLog(decodeString(""), false);
			SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
			VGuard vguard = session.vguard;
			if (vguard != null) {
				vguard.onPause(session.vguardState);
			}
		}
	}

	@Deprecated
	@Override
	public void onResume() {
		if (session != null) {
			session.bindContext(null);
		}
	}

	@Override
	public void onDestroy() {
		if (session != null) {
			Context sessionContext = session.context;
			if (DiagnosticsLogger.instance == null) {
				DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
			}
			DiagnosticsLogger.instance.writeLog(decodeString(""), false);
			SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
			if (session.isVmReady()) {
				if (session.ready) {
					if (session.taLoaded) {
						String deviceToken = session.getDeviceToken();
						if (!ByteUtils.isEmpty(deviceToken) && session.countTokens(deviceToken) <= 0) {
							session.releaseToken();
							long handle = AnalyticsTracker.vmHelper.getVmHandle();
							if (handle != 0) {
								int unloadResult = AnalyticsTracker.vmHelper.unLoadTA(handle, session.tokenSerial, session.tokenType);
								AnalyticsTracker.vmHelper.releaseVmHandle();
								Context unloadContext = session.context;
								if (DiagnosticsLogger.instance == null) {
									DiagnosticsLogger.instance = new DiagnosticsLogger(unloadContext);
								}
								DiagnosticsLogger.instance.writeLog(decodeString("")+unloadResult, true);
								SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("")+unloadResult, true);
								if (unloadResult >= 0) {
									session.taLoaded = false;
								}
							} else {
								Context errorContext = session.context;
								if (DiagnosticsLogger.instance == null) {
									DiagnosticsLogger.instance = new DiagnosticsLogger(errorContext);
								}
								DiagnosticsLogger.instance.writeLog(decodeString("")+handle, true);
								SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")+handle, true);
							}
						}
						String sessionToken = session.getSessionId();
						if (!ByteUtils.isEmpty(sessionToken)) {
							session.countTokens(sessionToken);
						}
					}
				}
			}
			if (session.broadcastManager != null) {
				session.broadcastManager.unregisterReceiver(session.receiver);
				Context receiverContext = session.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(receiverContext);
				}
				DiagnosticsLogger.instance.writeLog(decodeString(""), false);
				SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
			}
			if (session.vguard != null) {
				Context vguardContext = session.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(vguardContext);
				}
				DiagnosticsLogger.instance.writeLog(decodeString(""), false);
				SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
				Context destroyContext = session.context;
				if (DiagnosticsLogger.instance == null) {
					DiagnosticsLogger.instance = new DiagnosticsLogger(destroyContext);
				}
				DiagnosticsLogger.instance.writeLog(decodeString(""), false);
				session.vguard.destroy();
				session.vguard = null;
				session.registered = false;
				session.paused = false;
				session.resumed = false;
				session.initialized = false;
				AnalyticsTracker.reset();
			}
		}
		session = null;
		logger = null;
		instance = null;
	}

}
