/*
 * Runnable that sends a request through the AppUtils connection for the app id held by VTapImpl,
 * logs the request and the response code, and on HTTP 200 stores the body in AppUtils.result.
 * AppUtils supplies the context, customer id and connection and receives the result; run returns
 * nothing, so callers must read result after the thread finishes. A VGException is logged, and
 * when its message matches one decoded constant, result is set to another decoded constant.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGException;

final class HttpRequestTask
    implements Runnable
{

    private AppUtils checker;

    public HttpRequestTask(AppUtils apputils)
    {
        checker = apputils;
    }

    @Override
    public final void run()
    {
        String s2;
        String s3;
        Response response;
        int j;
        // App id and timeout are read from the VTapImpl singleton at run time, not taken from
        // AppUtils.
        s2 = VTapImpl.getInstance(checker.context).appId;
        j = VTapImpl.getInstance(checker.context).timeoutMillis;
        // The request path is built from AppUtils.tsType and the checker's customerId, joined with
        // decoded pieces.
        s3 = AppUtils.tsType + decode("") + checker.customerId + decode("") + decode("");
        Context context1 = checker.context;
        if(DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context1);
        DiagnosticsLogger.instance.writeLogAsync((new StringBuilder(decode(""))).append(s2).append(s3).toString(), true);
        String s4 = decode("");
        String s5 = decode("");
        String s6 = (new StringBuilder(decode(""))).append(s2).append(s3).toString();
        SmartTokenLogger.logInfo(s4, s5, s6, true);
        try
        {
            response = checker.connection.get_urlconnection(s2, s3, checker.context, null, j);
            int responseCode = response.responseCode;
            Context context2 = checker.context;
            if(DiagnosticsLogger.instance == null)
                DiagnosticsLogger.instance = new DiagnosticsLogger(context2);
            DiagnosticsLogger.instance.writeLogAsync((new StringBuilder(decode(""))).append(responseCode).toString(), true);

            String s8 = decode("");
            String s9 = decode("");
            StringBuilder stringbuilder1 = (new StringBuilder(decode(""))).append(responseCode);
            SmartTokenLogger.logInfo(s8, s9, stringbuilder1.toString(), true);

            // Any status other than 200 leaves result unchanged, so the caller still sees its
            // earlier value.
            if(responseCode == 200)
                checker.result = new String(response.response);
        }
        catch(VGException vgexception)
        {
            Context context3 = checker.context;
            if(DiagnosticsLogger.instance == null)
                DiagnosticsLogger.instance = new DiagnosticsLogger(context3);
            DiagnosticsLogger.instance.writeLogAsync((new StringBuilder(decode(""))).append(vgexception.getMessage()).toString(), true);
            String tag = AppUtils.tag;
            SmartTokenLogger.logError(decode(""), decode(""), (new StringBuilder(decode(""))).append(vgexception.getMessage()).toString(), true);
            // Only a message equal to the decoded constant sets result; any other VGException
            // leaves it as it was.
            if(decode("").equals(vgexception.getMessage()))
                checker.result = decode("");
        }
    }

    // XOR-decodes an obfuscated string
    public static String decode(String s)
    {
        // Each char is XORed with the same 16-bit constant, so the output has the length of s and
        // applying decode twice gives back the input.
        StringBuilder stringbuilder = new StringBuilder();
        for(int i = 0; i < s.length(); i++)
            stringbuilder.append((char)(s.charAt(i) ^ 0xaabe));

        return stringbuilder.toString();
    }
}
