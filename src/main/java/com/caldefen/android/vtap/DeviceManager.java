/*
 * Keeps a model whitelist and blacklist filled from a JSON device list, reads a stored
 * device-check status, and reports device info either by posting it through AppUtils or by handing
 * off to a listener. The constructor creates the shared SmartTokenLogger if needed and rebinds its
 * VosWrapper to the given context, so every instance uses the same logger. Errors are not thrown:
 * they are written to DiagnosticsLogger and SmartTokenLogger and become a false or zero result.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vkey.android.vos.VosWrapper;

public class DeviceManager
{

    /**
     * Models from the last parsed blacklist entry; rebuilt from scratch each time such an entry is
     * parsed.
     */
    public ArrayList<String> blacklist;
    public Context           context;
    public String            model;
    public SmartTokenLogger logger;
    private static final String TAG = DeviceManager.class.getName();
    public ArrayList<String> whitelist;

    public DeviceManager(Context context1)
    {
        blacklist = new ArrayList<String>();
        whitelist = new ArrayList<String>();
        context = context1;
        // The logger is created only on first use; later instances reuse it but still rebind its
        // VosWrapper to their own context.
        if(SmartTokenLogger.instance == null)
            SmartTokenLogger.instance = new SmartTokenLogger();
        SmartTokenLogger.vosWrapper = VosWrapper.getInstance(context1);
        logger = SmartTokenLogger.instance;
    }

    /**
     * Returns the stored DEVICE_CHECK_STATUS as an int, or 0 when it is absent or not a number;
     * for example "3" gives 3, while "abc" is logged and gives 0.
     */
    public final int getDeviceCheckStatus()
    {
        int i;
        String s = (new VTapPreferences(context)).getValue("DEVICE_CHECK_STATUS");
        if(s != null)
            try
            {
                i = Integer.parseInt(s);
            }
            catch(NumberFormatException numberformatexception)
            {
                Context context1 = context;
                // The diagnostics logger singleton is created on demand before writing, the same
                // pattern used in each catch block here.
                if(DiagnosticsLogger.instance == null)
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context1);
                DiagnosticsLogger.instance.writeLogAsync((new StringBuilder("getAlreadyRunDeviceCheckStatus : exception")).append(numberformatexception.getMessage()).toString(), true);
                SmartTokenLogger.logError("DeviceManager           ", "Misc     ", (new StringBuilder("getAlreadyRunDeviceCheckStatus - *** NumberFormatException: ")).append(numberformatexception.getMessage()).toString(), true);
                i = 0;
            }
        else
        {
            i = 0;
        }
        return i;
    }

    /**
     * Parses a JSON array of objects, each with a listing and a deviceList, and returns false for
     * null or empty input or any JSON error, true otherwise. Listings other than whitelist or
     * blacklist, matched without regard to case, are ignored. Each deviceList element is itself a
     * JSON string that is parsed again to read its model, and empty models are skipped. For
     * example, [{"listing":"WHITELIST","deviceList":["{\"model\":\"X1\"}"]}] leaves whitelist as
     * [X1].
     */
    public boolean parseJsonDeviceList(String s)
    {
        boolean flag = true;
        try
        {
            if(!TextUtils.isEmpty(s))
            {
                JSONArray jsonarray = new JSONArray(s);
                for(int i = 0; i < jsonarray.length(); i++)
                {
                    JSONObject jsonobject = jsonarray.getJSONObject(i);
                    String s1 = jsonobject.getString("listing");
                    if("whitelist".equalsIgnoreCase(s1))
                    {
                        JSONArray jsonarray1 = jsonobject.getJSONArray("deviceList");
                        // Clearing here means a later whitelist entry in the same array replaces
                        // an earlier one instead of adding to it.
                        whitelist.clear();
                        for(int k = 0; k < jsonarray1.length(); k++)
                        {
                            String s3 = (new JSONObject(jsonarray1.getString(k))).getString("model");
                            if(!TextUtils.isEmpty(s3))
                                whitelist.add(s3);
                        }

                    } else
                    if("blacklist".equalsIgnoreCase(s1))
                    {
                        JSONArray jsonarray2 = jsonobject.getJSONArray("deviceList");
                        blacklist.clear();
                        for(int j = 0; j < jsonarray2.length(); j++)
                        {
                            String s2 = (new JSONObject(jsonarray2.getString(j))).getString("model");
                            if(!TextUtils.isEmpty(s2))
                                blacklist.add(s2);
                        }

                    }
                }

            } else
            {
                flag = false;
            }
        }
        catch(JSONException jsonexception)
        {
            // A failure partway through keeps whichever list was already cleared or refilled, so
            // the lists can hold partial data after a false return.
            Context context1 = context;
            if(DiagnosticsLogger.instance == null)
                DiagnosticsLogger.instance = new DiagnosticsLogger(context1);
            DiagnosticsLogger.instance.writeLogAsync((new StringBuilder("*** JSONException : parseJsonDeviceList: ")).append(jsonexception.getMessage()).toString(), true);
            SmartTokenLogger.logError("DeviceManager           ", "Misc     ", (new StringBuilder("parseJsonDeviceList - *** JSONException: ")).append(jsonexception.getMessage()).toString(), true);
            flag = false;
        }
        return flag;
    }

    /**
     * Returns a status code. With no device id on VTapImpl it builds a JSON object of platform and
     * build details and returns whatever AppUtils.sendWithCode gives for it, passing s and i
     * through. Otherwise it asks the AdditionalDataStore listener and returns 40400 when it
     * reports true or 40401 when it reports false, so the incoming i is used only in the first
     * branch.
     */
    public final int sendDeviceInfo(String s, int i)
    {
        VTapImpl vtapimpl;
        JSONObject jsonobject;
        vtapimpl = VTapImpl.getInstance(context);
        jsonobject = new JSONObject();
        // Without a device id the device info is posted directly
        if(TextUtils.isEmpty(vtapimpl.deviceId))
        {
            try
            {
                jsonobject.put("platform", "android");
                jsonobject.put("modelNumber", Build.MODEL);
                jsonobject.put("", Build.VERSION.RELEASE);
            }
            catch(JSONException jsonexception)
            {
                // A JSON failure is logged, and the partly filled object is still sent below.
                Context context1 = context;
                if(DiagnosticsLogger.instance == null)
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context1);
                DiagnosticsLogger.instance.writeLogAsync((new StringBuilder("*** JSONException : sendDeviceInfo: ")).append(jsonexception.getMessage()).toString(), true);
                SmartTokenLogger.logError("DeviceManager           ", "Misc     ", (new StringBuilder("sendDeviceInfo - *** JSONException: ")).append(jsonexception.getMessage()).toString(), true);
            }
            i = (new AppUtils(context)).sendWithCode(jsonobject.toString(), s, i);
        } else
        if(AdditionalDataStore.getInstance(context).listener.sendDeviceInfo())
        {
            i = 40400;
        } else
        {
            i = 40401;
        }
        return i;
    }
}
