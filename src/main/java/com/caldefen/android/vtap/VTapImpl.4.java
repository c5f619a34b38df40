package com.caldefen.android.vtap;

import android.content.Context;
import java.math.BigInteger;
import java.util.ArrayList;
import vkey.android.vtap.vtapTAInterface;

@SuppressWarnings("unused")
public class VTapImpl implements VTapInterface {
    public String tokenSerial;

    private Context context;

    private int otpLength = 8;

    private TrustedAppHelper session2 = null;

    @Override
    public ArrayList<String> generateCR(String challenge) {

        String tokenSerial = getTokenSerial();

        if (isProvisioningDone() && !tokenSerial.equalsIgnoreCase(decodeString("")) && getTokenType(tokenSerial) == TokenType.OTP) {


            if (null != challenge
                    && !challenge.isEmpty()
                    && challenge.length() != 0
                    && challenge.matches(decodeString(""))
                    && challenge.length() <= 40
            ) {

                session2 = new TrustedAppHelper(context);
                final int argOtpLength = otpLength;
                long l = session2.loader.getVmHandle();

                if (l != 0) {

                    int result;
                    int[] status = new int[1];
                    status[0] = 0;
                    // The trusted app takes the numeric challenge as a hex string.
                    BigInteger b = new BigInteger(challenge);
                    String argHexChallenge = b.toString(16);

                    result = vkey.android.vtap.vtapTAInterface.getInstance(session2.context).
                            generateCR(l, argHexChallenge, argHexChallenge.length(), status, argOtpLength);

                    session2.loader.releaseVmHandle();
                    new StringBuilder(decodeString(""));
                    decodeString("");
                    decodeString("");

                    ArrayList<String> array_response = new ArrayList<String>();

                    if (result > 0) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString(""), true);
                        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString(""), true);
                        String otpMessage = decodeString("")
                                + argOtpLength + decodeString("");
                        String message = String.format(otpMessage
                                , result);

                        array_response.add(message);
                        array_response.add(String.valueOf(status[0]));

                        return array_response;

                    } else if (result == -30404) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;

                    } else if (result == -30406) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;

                    } else if (ErrorCodes.otpErrorCodes.contains(result)) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;

                    } else if (result == -30303) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;
                    } else if (result == -30302) {
                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;
                    } else {

                        if (DiagnosticsLogger.instance == null) {
                            DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                        }
                        DiagnosticsLogger.instance.writeLogAsync(decodeString("")
                                + result + decodeString("")
                                + decodeString(""), true);
                        SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("")
                                + result + decodeString(""), true);
                        array_response.add(decodeString(""));
                        array_response.add(decodeString(""));
                        return array_response;

                    }

                } else {
                    if (DiagnosticsLogger.instance == null) {
                        DiagnosticsLogger.instance = new DiagnosticsLogger(session2.context);
                    }
                    DiagnosticsLogger.instance.writeLogAsync(decodeString("") + l, true);
                    SmartTokenLogger.logError(decodeString(""), decodeString(""), decodeString("") + l, true);

                    return null;
                }
            }
            else {
                ArrayList<String> array_response = new ArrayList<String>();

                array_response.add(decodeString(""));
                array_response.add(decodeString(""));
                return array_response;
            }

        } else {
            ArrayList<String> array_response = new ArrayList<String>();
            array_response.add(decodeString(""));
            array_response.add(decodeString(""));

            return array_response;
        }

    }
}
