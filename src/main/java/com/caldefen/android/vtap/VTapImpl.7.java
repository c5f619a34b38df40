package com.caldefen.android.vtap;

import android.content.Context;
import java.util.ArrayList;
import vkey.android.vtap.vtapTAInterface;

public class VTapImpl implements VTapInterface {

    public String tokenSerial;
    private TrustedAppHelper session2;
    private Context context;
    private int otpLength = 8;

    @Override
    public ArrayList<String> generateTOTP(int param) {
        String serialNo = getTokenSerial();
        ArrayList<String> result = new ArrayList<>();

        if (!isProvisioningDone() || serialNo.equalsIgnoreCase(decodeString("")) || getTokenType(serialNo) != TokenType.OTP) {
            result.add(decodeString(""));
            result.add(decodeString(""));
            return result;
        }

        session2 = new TrustedAppHelper(context);
        int length = otpLength;

        long vmHandle = session2.vmManager.getVmHandle();
        if (vmHandle != 0) {
            int[] otp = {0};
            int res = vtapTAInterface.getInstance(session2.context).generateTotp(vmHandle, otp, param, length);

            session2.vmManager.releaseVmHandle();
            new StringBuilder(decodeString(""));
            decodeString("");
            decodeString("");

            if (res > 0) {
                final String output = decodeString("");

                if (DiagnosticsLogger.instance == null) {
                    DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                }
                DiagnosticsLogger.instance.writeLogAsync(output, true);
                SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
                // The format pattern carries the OTP length for zero padding
                StringBuilder tempMessage = new StringBuilder(decodeString(""));
                tempMessage.append(length).append(decodeString(""));
                result.add(String.format(tempMessage.toString(), Integer.valueOf(res)));
                result.add(String.valueOf(otp[0]));
                return result;
            } else {
                if (res == -30405) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else if (res == -30406) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else if (ErrorCodes.errorCodes.contains(res)) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else if (res == -30303) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else if (res == -30302) {
                    StringBuilder errorMessage = new StringBuilder(decodeString(""));
                    errorMessage.append(res).append(decodeString("")).append(decodeString(""));
                    final String output = errorMessage.toString();

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                } else {
                    final String errorMessage = decodeString("") + res + decodeString("") + decodeString("");
                    final String output = errorMessage;

                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(output, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + res + decodeString(""), true);
                    result.add(decodeString("")); result.add(decodeString("")); return result;
                }
            }
        } else {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + vmHandle, true);
            SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + vmHandle, true);
        }

        return null;
    }

}
