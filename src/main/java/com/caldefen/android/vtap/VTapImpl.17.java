package com.caldefen.android.vtap;

import android.content.Context;
import com.caldefen.android.vguard.MemoryConfiguration;
import com.caldefen.android.vguard.VGuardFactory;

public class VTapImpl implements VTapInterface
{

    private static ATAManager session;

    public String clientSecret;

    public String appId;
    public String tokenSerial;

    private Context context;
    private VGuardFactory.Builder vGuardBuilder;
    public int timeoutMillis = 15000;

	private void reportConfiguration() {
        if (vGuardBuilder == null)
            vGuardBuilder = new VGuardFactory.Builder();

        MemoryConfiguration memoryCfg = vGuardBuilder.getMemoryConfiguration();
        String memoryCfgInfo = (memoryCfg == null) ? decodeString("") : memoryCfg.toString();

        String exceptionHandler = decodeString("");
        if (vGuardBuilder.getVgExceptionHandler() != null)
            exceptionHandler = decodeString("");

        Context loggerContext = context;
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(loggerContext);
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + memoryCfgInfo +
                decodeString("") + vGuardBuilder.getRetriesWaitTime() +
                decodeString("") + vGuardBuilder.getRetriesTime() +
                decodeString("") + vGuardBuilder.getNetworkRetry() + decodeString("") + vGuardBuilder.isAllowsArbitraryNetworking() + decodeString("") +
                exceptionHandler, false);
    }

    @Override
    public int checkTokenPIN(String pin, boolean shouldUnlockIfLocked, String tokenType, int maxRetries) {
        if (tokenType == null || tokenType.isEmpty() || tokenType.length() != 10) {
            return 41011;
        }

        int errorCode = 41011;
        int result = 40801;

        if (VTapImpl.session != null)
        {
            if (pin.length() != 6 || !pin.matches(decodeString("")))
            {
                Context sessionContext = VTapImpl.session.context;
                if (DiagnosticsLogger.instance == null)
                    DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
                SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString(""), true);
            }
            else
            {
                long vmHandle = ATAManager.vmManager.getVmHandle();
                if (vmHandle == 0L)
                {
                    Context sessionContext = VTapImpl.session.context;
                    if (DiagnosticsLogger.instance == null)
                        DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
                    errorCode = 40801;
                }
                else
                {
                    TokenType type = VTapImpl.session.getTokenType(tokenType);
                    errorCode = 0;
                    if (type == TokenType.OTP)
                    {
                        OtpModule.load(VTapImpl.session.context);
                        if (OtpModule.moduleLoaded)
                        {
                            errorCode = OtpModule.otpTokenApi.checkPinSeed(vmHandle, pin, shouldUnlockIfLocked, maxRetries);
                        }
                        else
                        {
                            OtpModule.setStatus(0);
                        }
                        Context sessionContext = VTapImpl.session.context;
                        if (DiagnosticsLogger.instance == null)
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + errorCode, true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + errorCode, true);
                    }
                    else if (type == TokenType.PKI)
                    {
                        TrustedAppManager.getInstance(VTapImpl.session.context);

                        if (TrustedAppManager.moduleLoaded)
                        {
                            errorCode = TrustedAppManager.pkiTA.pkiCheckTokenPin(vmHandle, pin, shouldUnlockIfLocked);
                        }
                        else
                        {
                            TrustedAppManager.logDefaultInt(0);
                        }
                        Context sessionContext = VTapImpl.session.context;
                        if (DiagnosticsLogger.instance == null)
                            DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + errorCode, true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + errorCode, true);
                    }
                    else
                    {
                        errorCode = 40801;
                    }

                    // Map module result codes to API result codes
                    if (errorCode == -30402 || errorCode == -30401
                            || errorCode == -30301)
                    {
                        errorCode = 40801;
                    }
                    else if (errorCode == -30303)
                    {
                        errorCode = 40802;
                    }
                    else if (errorCode == 30000)
                    {
                        errorCode = 40800;
                    }
                    ATAManager.vmManager.releaseVmHandle();
                    Context sessionContext = VTapImpl.session.context;
                    if (DiagnosticsLogger.instance == null)
                        DiagnosticsLogger.instance = new DiagnosticsLogger(sessionContext);
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + errorCode, true);
                }
            }
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + errorCode, true);
            result = errorCode;
        }
        return result;
    }
}
