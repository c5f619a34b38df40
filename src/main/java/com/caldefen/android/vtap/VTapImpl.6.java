package com.caldefen.android.vtap;

import android.content.Context;
import android.util.Base64;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

import vkey.android.pki.pkiTAInterface;

public class VTapImpl implements VTapInterface {

    private ServiceBootstrap pkiEnvironment;
    private Context context;
    public String tokenSerial;

    /**
     * Generate ECC CSR with Alias
     *
     * @param alias
     * @param keyType
     * @return result code, followed by the parsed certificate and CSR parts on success
     */
    @Override
    public ArrayList<Object> generateEccCsrWithAlias(
            String alias, int keyType) {

        pkiEnvironment = new ServiceBootstrap(context);

        String parsedString = decodeString("");
        ArrayList<Object> eccProviderOutput = new ArrayList<>();
        byte[] eccProviderOutputByte = new byte[2048];

        int result = pkiTAInterface.getInstance(pkiEnvironment.context).generateEccCsrWithAlias(alias, keyType, eccProviderOutputByte, eccProviderOutputByte.length);

        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
        }
        DiagnosticsLogger.instance.writeLogAsync(decodeString("") + result, true);
        SmartTokenLogger.logInfo(decodeString(""), decodeString(""), decodeString("") + result, true);

        String eccProviderOutputString = new String(ByteUtils.decodeBytes(eccProviderOutputByte));

        String ROOT_CERT = decodeString("");
        String DEV_CERT = decodeString("");
        String CSR = decodeString("");

        if (result == 30000) {

            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(parsedString + "", true);
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), parsedString + "", true);
            eccProviderOutput.add(Integer.valueOf(42000));
            boolean isEmptyCertificate = eccProviderOutputString.isEmpty();

            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(decodeString("") + isEmptyCertificate, true);
            if (!isEmptyCertificate) {

                // Output layout: length-prefixed (little-endian int) header text, certificate and CSR
                byte[] headerLengthBytes = Arrays.copyOfRange(eccProviderOutputByte, 0, 4);
                if (headerLengthBytes.length == 4) {
                    int headerLength = ByteBuffer.wrap(headerLengthBytes).order(ByteOrder.LITTLE_ENDIAN).getInt();

                    byte[] headerText = Arrays.copyOfRange(eccProviderOutputByte, 4, 4 + headerLength);
                    ROOT_CERT = new String(headerText);

                    byte[] trailerLengthbytes = Arrays.copyOfRange(eccProviderOutputByte, 4 + headerLength, 4 + headerLength + 4);
                    if (trailerLengthbytes.length == 4) {
                        int trailerLength = ByteBuffer.wrap(trailerLengthbytes).order(ByteOrder.LITTLE_ENDIAN).getInt();

                        byte[] certBytes = Arrays.copyOfRange(eccProviderOutputByte, 4 + headerLength + 4, 4 + headerLength + 4 + trailerLength);
                        DEV_CERT = Base64.encodeToString(certBytes, 0).trim();

                        byte[] CsrLengthBytes = Arrays.copyOfRange(eccProviderOutputByte, 8 + headerLength + trailerLength, 8 + headerLength + trailerLength + 4);
                        if (CsrLengthBytes.length == 4) {
                            int CsrLength = ByteBuffer.wrap(CsrLengthBytes).order(ByteOrder.LITTLE_ENDIAN).getInt();

                            if (CsrLength > 0) {
                                byte[] CsrByte = Arrays.copyOfRange(eccProviderOutputByte, 8 + headerLength + trailerLength + 4, 8 + headerLength + trailerLength + 4 + CsrLength);
                                CSR = decodeString("") + Base64.encodeToString(CsrByte, 0).trim() + decodeString("");
                            }
                        }
                    }
                }

                eccProviderOutput.add(ROOT_CERT);
                eccProviderOutput.add(DEV_CERT);
                eccProviderOutput.add(CSR);
            }
        } else {
            if (DiagnosticsLogger.instance == null) {
                DiagnosticsLogger.instance = new DiagnosticsLogger(pkiEnvironment.context);
            }
            DiagnosticsLogger.instance.writeLogAsync(parsedString + result, true);
            SmartTokenLogger.logInfo(decodeString(""), decodeString(""), parsedString + result, true);
            eccProviderOutput.add(Integer.valueOf(42001));
        }
        return eccProviderOutput;
    }

}
