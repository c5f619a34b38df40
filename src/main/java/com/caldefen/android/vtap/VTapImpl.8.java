package com.caldefen.android.vtap;

import android.content.Context;
import java.math.BigInteger;
import java.util.ArrayList;
import vkey.android.vtap.vtapTAInterface;

/**
 * Implementation of VTapInterface.
 *
 */
public class VTapImpl implements VTapInterface {

    public String data;

    private TrustedAppHelper session2;
    private Context context;
    private int otpLength = 8;

    /*
     * Implementation of interface method
     */
    @Override
    public ArrayList<String> generateTxS(String PIN, String PAN) {
        String tokenSerial = getTokenSerial();
        if (!isProvisioningDone() ||
                tokenSerial.equalsIgnoreCase(decodeString("")) ||
                VTapImpl.this.getTokenType(tokenSerial) != VTapInterface.TokenType.OTP) {
            ArrayList<String> result = new ArrayList<>();
            result.add(decodeString(""));
            result.add(decodeString(""));
            return result;
        }

        if (PIN == null || PIN.isEmpty() || PIN.length() == 0 ||
                PAN == null || PAN.isEmpty() || PAN.length() == 0 ||
                !PIN.matches(decodeString("")) ||
                !PAN.matches(decodeString("")) || PIN.length() + PAN.length() > 40) {
            ArrayList<String> result = new ArrayList<>();
            result.add(decodeString(""));
            result.add(decodeString(""));
            return result;
        }

        session2 = new TrustedAppHelper(context);
        String curTxParam = PIN + PAN;
        long vmHandle = session2.vmSession.getVmHandle();
        if (vmHandle == 0) {
            Context helperContext = session2.context;
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(helperContext);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
            return null;
        } else {
            int[] lengthRet = { 0 };
                String stransactionAmount = new BigInteger(curTxParam).toString(16);
                int ret = vtapTAInterface.getInstance(session2.context).generateTxs(vmHandle, stransactionAmount, stransactionAmount.length(), lengthRet, otpLength);
                session2.vmSession.releaseVmHandle();
                new StringBuilder(decodeString(""));
                decodeString("");
                decodeString("");
                ArrayList<String> listResult = new ArrayList<>();
                Context helperContext = session2.context;
                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(helperContext);
                }
                if (ret > 0) {
                    DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
                    SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);

                    // format built around the OTP length
                    String firstPart = new StringBuilder(decodeString("")).append(otpLength)
                            .append(decodeString("")).toString();
                    listResult.add(String.format(firstPart, Integer.valueOf(ret)));

                    // length reported by the trusted app
                    listResult.add(String.valueOf(lengthRet[0]));
                } else {
                    if (ret == -30404) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else if (ret == -30406) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else if (ErrorCodes.errorCodes.contains(ret)) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else if(ret == -30303) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else if(ret == -30302) {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    } else {
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + ret + decodeString("") + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + ret + decodeString(""), true);
                    }
                    listResult.add(decodeString(""));
                    listResult.add(decodeString(""));
                }
                return listResult;
        }
    }
}
