package com.caldefen.android.vtap;

import android.content.Context;
import android.util.Base64;
import com.caldefen.android.vtap.pki.DistinguishedName;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import vkey.android.pki.pkiTAInterface;

public class VTapImpl implements VTapInterface {
  private static PkiSession session;
  public String appId;
  public String clientSecret;
  public String tokenSerial;
  private Context context;
  public int timeoutMillis = 15*1000;

  // Validates the parameters for the given PKI function and generates its CSR
  @Override
  @Deprecated
  public int generateCsrAndSend(int certificateType, DistinguishedName subject,
      String authParam, boolean isAuthParamPinNumber) {

    int returnCode = 0;

    String tokenSerial = getPKITokenSerial();

    if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase(decodeString("")) ||
        VTapInterface.TokenType.PKI != getTokenType(tokenSerial) || this.isPKIFunctionRegistered(certificateType)){
      return 41013;
    }

    if(authParam.isEmpty()){
        this.recordEvent(decodeString(""));
        return 41011;// blank PIN_CODE
    }

    if(!authParam.matches(decodeString(""))){
        this.recordEvent(decodeString(""));
        return 41011;
    }

    if(!isValidSubject(subject)){
      this.recordEvent(decodeString(""));
        return 41011;
    }

    String regUserId = getRegisteredUserId();
    String regDeviceId = getRegisteredDeviceId();

    switch(certificateType){
      case 0: {

        if(authParam.length()!=6){
          this.recordEvent(decodeString(""));
          return 41011;// PIN is not 6 digits
        }

        returnCode = generateCsr(certificateType, regUserId, regDeviceId, tokenSerial, subject, authParam, isAuthParamPinNumber);
        break;
      }
      case 2: {

        if(authParam.length()!=6){
          this.recordEvent(decodeString(""));
          return 41011;// PIN is not 6 digits
        }

        returnCode = generateCsr(certificateType, regUserId, regDeviceId, tokenSerial, subject, authParam, isAuthParamPinNumber);
          break;
      }
      case 1: {

        if (!decodeString("").equalsIgnoreCase(authParam))
        {
          this.recordEvent(decodeString(""));
          return 41011;
        }

        returnCode = generateCsr(certificateType, regUserId, regDeviceId, tokenSerial, subject, authParam, isAuthParamPinNumber);
        break;
      }

      default: {
        this.recordEvent(decodeString("")+41011);
          return 41011;// invalid certificateType
      }
    }
    return returnCode;
  }

  @Override
  public int generateCsrAndSendSync(int certificateType, DistinguishedName subject,
          String authParam, boolean isAuthParamPinNumber) {
    String tokenSerial = getPKITokenSerial();
    PkiRegistry tokenRegistry = new PkiRegistry(context);

    if (!isProvisioningDone()
        || tokenSerial.equalsIgnoreCase(decodeString(""))
        || VTapInterface.TokenType.PKI != getTokenType(tokenSerial)
        || this.isPKIFunctionRegistered(certificateType)){
      int result = 41013;
      return result;
    }

    int provisionResult;
    if (!tokenRegistry.matchesEntry(tokenSerial, certificateType) && !session.containsEntry(tokenSerial, certificateType)) {
      provisionResult = 41113;
    } else {
      if (DevMessageHandler.instance == null) {
        DevMessageHandler.instance = new DevMessageHandler(this.context);
      }
      DevMessageHandler.instance.showDevMessage(decodeString("")
            + certificateType, true);
      SmartTokenLogger.logInfo(decodeString(""),
            decodeString(""),
            decodeString("") + certificateType, true);
      provisionResult = this.provisionPKIToken(tokenSerial, certificateType);
    }

    if (provisionResult != 41112){
      String regUserId = getRegisteredUserId();
      String regDeviceId = getRegisteredDeviceId();

      if (authParam == null || authParam.isEmpty() || !authParam.matches(decodeString(""))
        || !isValidSubject(subject)){

        int result = 41011;
        return result;
      }

      // Only functions 0 and 2 with a 6 digit PIN, or function 1 with the expected value, are accepted
      if (!((certificateType == 0 && authParam.length() == 6) ||
              (certificateType == 2 && authParam.length() == 6) ||
              (certificateType == 1 && decodeString("").equalsIgnoreCase(authParam)))) {
        int result = 41011;
        return result;
      }

      int sendRequestResult = 41101;

      if (session != null) {
        if (DevMessageHandler.instance == null) {
          DevMessageHandler.instance = new DevMessageHandler(this.context);
        }
        DevMessageHandler.instance.showDevMessage(decodeString("") + certificateType, true);
        SmartTokenLogger.logInfo(decodeString(""),
            decodeString(""),
            decodeString("") + certificateType, true);
        long vmHandle = PkiSession.vmManager.getVmHandle();
        byte[] csrBuffer = new byte[2048];
        if (vmHandle == 0) {
          if (DevMessageHandler.instance == null) {
            DevMessageHandler.instance = new DevMessageHandler(session.context);
          }
          DevMessageHandler.instance.showDevMessage(decodeString("") + vmHandle, true);
          SmartTokenLogger.logError(decodeString(""),
              decodeString(""),
              decodeString("") + vmHandle, true);
        } else {
          String dnString;
          if (!ByteUtils.isEmpty(regUserId)){
            dnString = subject.toString(regUserId);
          } else if (!ByteUtils.isEmpty(regDeviceId)){
            dnString = subject.toString(regDeviceId);
          } else {
            dnString = subject.toString(tokenSerial);
          }

          if (DevMessageHandler.instance == null) {
            DevMessageHandler.instance = new DevMessageHandler(session.context);
          }
          DevMessageHandler.instance.showDevMessage(decodeString("") + dnString, true);
          SmartTokenLogger.logInfo(decodeString(""),
              decodeString(""),
              decodeString("") + dnString, true);
          int csrResult = pkiTAInterface.getInstance(session.context).pkiGenerateEccCsr(vmHandle, certificateType, dnString, dnString.length(), authParam, isAuthParamPinNumber, csrBuffer, csrBuffer.length);
          PkiSession.vmManager.releaseVmHandle();

          if (DevMessageHandler.instance == null) {
            DevMessageHandler.instance = new DevMessageHandler(session.context);
          }
          DevMessageHandler.instance.showDevMessage(decodeString("") + csrResult, true);
          SmartTokenLogger.logInfo(decodeString(""),
              decodeString(""),
              decodeString("") + csrResult, true);
          String csr = new String(ByteUtils.trimBuffer(csrBuffer));

          if (DevMessageHandler.instance == null) {
            DevMessageHandler.instance = new DevMessageHandler(session.context);
          }
          DevMessageHandler.instance.showDevMessage(decodeString("") + csr + decodeString("") + csr.length(), true);
          SmartTokenLogger.logInfo(decodeString(""),
              decodeString(""),
              decodeString("") + csr + decodeString("") + csr.length(), true);
          if (csrResult == 30000 && !csr.isEmpty()) {
            // Buffer layout: length-prefixed CSR, length-prefixed signature, optional length-prefixed certificate
            int startPos = 0;
            int endPos = 4;
            byte[] lengthBytes = Arrays.copyOfRange(csrBuffer, startPos, endPos);
            if (lengthBytes.length == 4) {
              ByteBuffer buffer = ByteBuffer.wrap(lengthBytes);
              int csrLength = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt();

              startPos = endPos;
              endPos = startPos + csrLength;
              byte[] csrBytes = Arrays.copyOfRange(csrBuffer, startPos, endPos);
              String csRequest = new String(csrBytes);

              startPos = endPos;
              endPos = startPos + 4;
              lengthBytes = Arrays.copyOfRange(csrBuffer, startPos, endPos);
              if (lengthBytes.length == 4) {
                buffer = ByteBuffer.wrap(lengthBytes);
                int signatureLength = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt();
                byte[] signBytes = Arrays.copyOfRange(csrBuffer, endPos, endPos + signatureLength);
                String csrSignature = Base64.encodeToString(signBytes, Base64.DEFAULT).trim();

                startPos = endPos + signatureLength;
                endPos = startPos + 4;
                byte[] certLengthBytes = Arrays.copyOfRange(csrBuffer, startPos, endPos);
                String embeddedCert = decodeString("");
                if (certLengthBytes.length == 4) {
                  buffer = ByteBuffer.wrap(certLengthBytes);
                  int certLength = buffer.order(ByteOrder.LITTLE_ENDIAN).getInt();
                  if (certLength > 0){
                    byte[] certBytes = Arrays.copyOfRange(csrBuffer, endPos, endPos + certLength);
                    embeddedCert = decodeString("")+ Base64.encodeToString(certBytes, Base64.DEFAULT).trim() + decodeString("");
                  }
                }

                AppUtils appUtils = new AppUtils(session.context);
                sendRequestResult = appUtils.sendSignedRequest(certificateType, regUserId, regDeviceId,
                        csRequest, csrSignature, embeddedCert, tokenSerial);
              }
            }
          }
        }
      }

      if(sendRequestResult == 41100){
        provisionResult = this.provisionPKIToken(tokenSerial, certificateType);
      }
    }

    int result;
    if (provisionResult != 41112) {
      result = 41101;
    } else {
      result = 41100;
    }
    SmartTokenLogger.logInfo(decodeString(""),
            decodeString(""),
            decodeString("") + result, true);
    return result;
  }

}
