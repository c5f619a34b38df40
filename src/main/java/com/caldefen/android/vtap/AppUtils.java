/*
 * Runs a set of blocking server operations and a database export for the app. Each send or fetch
 * method stores a default in the shared resultCode, result or results field and checks
 * connectivity with ByteUtils.isConnected. It then starts a task that is given this instance on a
 * new thread and joins it at once, so the caller waits and gets whatever the task leaves in those
 * fields. Outcomes and interruptions are written to the lazily created DiagnosticsLogger singleton
 * and to SmartTokenLogger. readDatabaseAsBase64 zips one database file into app-private storage
 * and returns it Base64-encoded, and decode turns each stored literal into the text used for tags
 * and log messages.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.util.Base64;

import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.vguard.VGuard;
import com.caldefen.android.vguard.VGuardFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import vkey.android.vos.VosWrapper;

public class AppUtils {
    
    /**
     * Shared by all the int-returning methods. Each one overwrites it with its own default before
     * starting its task, and a task holding this instance can replace it. Two overlapping calls on
     * one instance would therefore read each other's values, so calls should not overlap.
     */
    int resultCode = 0;
    /**
     * Static, so every instance points at the single SmartTokenLogger.instance that the
     * constructor assigns.
     */
    static SmartTokenLogger logger;    
    /**
     * Computed once at class load: the decoded prefix followed by the fully qualified class name.
     */
    static final String tag = decode("") + AppUtils.class.getName();
    Context context;
    /**
     * Created per instance and not read inside this class; it is package-private, so a task in
     * this package that receives this instance can reach it.
     */
    SecureHttpUrlConnection connection;
    
    /**
     * Reset by fetchResult on each call; it holds whatever the task stores there before the join
     * returns.
     */
    String result = null;
    /**
     * A fixed three-slot array that fetchResultArray returns itself, not a copy, so an array kept
     * from an earlier call changes on the next call.
     */
    String[] results = new String[3];
    /**
     * Both stay null when VGuardFactory.getInstance() returns null at construction.
     */
    String customerId , troubleshootingId ;
    
    static String tsCategory = decode("");
    static String tsSubject = decode("");
    static String tsSource = decode("");
    static String tsType = decode("");
    
    public AppUtils(Context c) {
        context = c;
        VGuard vg;
        vg = VGuardFactory.getInstance();
        connection = new SecureHttpUrlConnection();
        // The logger singleton is created only once. Later constructions reuse it but still
        // replace its static vosWrapper with one obtained for the current context.
        if (SmartTokenLogger.instance == null)
            SmartTokenLogger.instance = new SmartTokenLogger();
        SmartTokenLogger.vosWrapper = VosWrapper.getInstance(c);
        logger = SmartTokenLogger.instance;
        
        if(vg != null)
        {
            // The numeric customer id is stored as its decimal text, for example 1024 becomes
            // "1024".
            customerId = Integer.toString(vg.getCustomerId());
            troubleshootingId = vg.getTroubleshootingId();
        }
	}
    
    /**
     * Blocking registration call. It returns 41017 unless RegistrationTask, which gets this
     * instance, stores another code. When offline it returns 41012 without starting a thread.
     */
    public final int sendRequest(String did, String appId, String userId) 
    {
        resultCode = 41017;
        if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            // The task runs on a worker thread, but join makes this method wait until that
	            // thread ends, so the call is synchronous for its caller.
	            Thread thread = new Thread(new RegistrationTask(this, userId, did, appId));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            // If the wait is interrupted, the code already in resultCode is kept and returned;
	            // that is either the default or a value the task has already stored. As in every
	            // method below, DiagnosticsLogger is created on first use here and checked again
	            // before each later write.
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true); 
	        }
        }
        else
        {
            resultCode = 41012;
        }
        // Runs on both the connected and the offline path, so the final code is logged whichever
        // way the call went.
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
    	
        return resultCode;
    }
    
    /**
     * The default depends on isSign: 41103 when signing and 41161 otherwise. Offline still
     * overrides either default with 41012.
     */
    public final int sendWithSwitch(String userId, String number, String cardId, String fullName, boolean isSign, String deviceId)
    {
    	if(!isSign)
    	{
    		resultCode = 41161;
    	}
    	else
    	{
    		resultCode = 41103;
    	}
    	if(ByteUtils.isConnected(context))
    	{
	        try
	        {
	            // UploadTask receives the six arguments in this order after this instance.
	            // sendAuthRequest calls a constructor with the same argument types, so the
	            // position of each argument decides how it is read.
	            Thread thread = new Thread(new UploadTask(this, userId, number, cardId, fullName, isSign, deviceId));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
    	}
    	else
    	{
    		resultCode = 41012;
    	}
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
        return resultCode;
    }
    
    /**
     * Unlike the other int senders, this method has no offline branch. Without connectivity no
     * thread starts, and the default 41017 is logged and returned instead of 41012.
     */
    public final int sendTransaction(String timeStamp, String arpc, String token, String payload ) 
    {
        resultCode = 41017;
        if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            // ServerPostTask takes payload first and then timeStamp, arpc and token, which is
	            // not the order of this method's parameters.
	            Thread thread = new Thread(new ServerPostTask(this, payload, timeStamp, arpc, token));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
        }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
	    return resultCode;
    }
    
    /**
     * Defaults to 41107. The alt flag and the payload sit in the last two argument positions of
     * the UploadTask constructor.
     */
    public final int sendAuthRequest(String clientId, String token, String appId, String payload, boolean alt, String aptype)
    {
    	resultCode = 41107;
    	if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new UploadTask(this, clientId, token, appId, aptype, alt, payload));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(),true);    
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
        }
	    else
	    {
	        resultCode = 41012;
	    }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
	    return resultCode;
    }
    
    /**
     * Defaults to 609. This is the only default in the class that is not a five-digit value.
     */
    public final int sendFlagRequest(String id, String value, boolean flag)
    {
        resultCode = 609;
        if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new ServerRequestTask2(this, id, value, flag));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
        }
        else
        {
            resultCode = 41012;
        }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
        return resultCode;
    }
    
    /**
     * When offline this returns 41012 straight away, before any logging. In that case resultCode
     * is left at 40401, so the field and the returned value differ.
     */
    public final int sendWithCode(String requestString, String uri, int code)
    {
         resultCode = 40401;
        if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new PostTask(this, requestString, uri, code));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);    
	        }
	        // Result logging sits inside the connected branch, so only calls that actually ran a
	        // task are logged.
	        if (DiagnosticsLogger.instance == null)
	            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
	    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);        	    
	        return resultCode;
        }
        return 41012;
    }
    
    /**
     * Defaults to 41015. deviceId is passed to PushRegisterTask first, ahead of senderId,
     * mobileNumber, token and type.
     */
    public final int sendPnsMessage(String senderId, String mobileNumber, String token, String deviceId, PNSType type) 
    {
        resultCode = 41015;
        if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new PushRegisterTask(this, deviceId, senderId, mobileNumber, token, type));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
        }
        else
        {
            resultCode = 41012;
        }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
        return resultCode;
    }
   
    /**
     * Defaults to 41113, the same default sendEncryptedRequest uses. UploadTask2 receives the int
     * appId before appKey.
     */
    public final int sendIndexedRequest(String appKey, int appId, String acctId, String deviceId) 
    {
        resultCode = 41113;
        if(ByteUtils.isConnected(context)){
	        try
	        {
	            Thread thread = new Thread(new UploadTask2(this, appId, appKey, acctId, deviceId));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
        } else{
            resultCode = 41012;
        }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
	    return resultCode;
    }
    
    /**
     * Defaults to 41131. All seven arguments go to CertificateRequestTask, with appId moved ahead
     * of cid.
     */
    public final int sendIndexedFlagRequest(String cid, int appId, String acctId, 
            String version, String stringAdditionalInfo, String csn, boolean setUpSync)
    {
         resultCode = 41131;
        if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new CertificateRequestTask(this, appId, cid, acctId,
	            		version ,  stringAdditionalInfo ,  csn , setUpSync));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);        
	        }
        }
        else
        {
            resultCode = 41012;
        }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);                    
        return resultCode;
    }
    
    /**
     * Defaults to 41113. AnalyticsContext takes acctId and trustId first and appId last, an order
     * different from this method's parameters.
     */
    public final int sendEncryptedRequest(int appId, String appKey, String deviceId, String acctId, String version, String trustId)
    {
        resultCode = 41113;
        if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new AnalyticsContext(this, acctId, trustId, appKey, deviceId, version, appId));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(),true);    
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
        }
        else
        {
            resultCode = 41012;
        }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);        	    
        return resultCode;
    }

    /**
     * Defaults to 41141. The int isDebug goes to ServerRequestTask ahead of the three strings.
     */
    public final int sendCountedRequest(String cId, String stringDeviceInfo, String csn, int isDebug) {
        resultCode = 41141;
        if (ByteUtils.isConnected(context)) {
            try {
                Thread thread = new Thread(new ServerRequestTask(this, isDebug, cId, stringDeviceInfo, csn));
                thread.start();
                thread.join();
            } catch (InterruptedException e) {
                if (DiagnosticsLogger.instance == null)
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
                SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
            }
        } else {
            resultCode = 41012;
        }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
        return resultCode;
    }

    /**
     * Returns a Base64 copy of a single-entry zip of the database named pn, or null. IOException
     * thrown while reading the archive reaches the caller, because that read happens outside the
     * try block.
     */
    public String readDatabaseAsBase64(String pn) throws IOException {
        // getDatabasePath only resolves pn to a path in the app's database directory; whether the
        // file is there is checked on the next line.
        File db = context.getDatabasePath(pn);
        if (db.exists()) {
            // absoluteName and fd2 are both pn plus the same decoded suffix. Because
            // openFileOutput writes into getFilesDir(), the file object below names the archive
            // the try block creates.
            String absoluteName = context.getFilesDir().getAbsolutePath() + File.separator + pn + decode("");
            File file = new File(absoluteName);
            // Any archive left from an earlier run is removed first, so the later exists() check
            // reflects only this run.
            if (file.exists()) {
                file.delete();
            }

            String fd1 = db.toString();
            String fd2 = pn + decode("");
            /* compress the database file */
            try {
                // MODE_PRIVATE creates or replaces the file and keeps it accessible only to this
                // app.
                FileOutputStream dest = context.openFileOutput(fd2, Context.MODE_PRIVATE);

                ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
                // The copy moves 1024 bytes at a time. For example, a 3000-byte database is
                // written as 1024, 1024 and 952 bytes before read returns -1.
                byte data[] = new byte[1024];

                FileInputStream fi = new FileInputStream(fd1);
                BufferedInputStream origin = new BufferedInputStream(fi, 1024);

                // The entry name is the text after the last occurrence of the separator in the
                // database path. If the separator is absent, lastIndexOf gives -1, plus one is 0,
                // and the whole path becomes the name.
                ZipEntry entry = new ZipEntry(fd1.substring(fd1.lastIndexOf(decode("")) + 1));

                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, 1024)) != -1)
                {
                    out.write(data, 0, count);
                }

                origin.close();
                // Closing the ZipOutputStream finishes the entry and writes the archive's central
                // directory. Without this close, the file on disk would not be a complete zip.
                out.close();
            } catch (Exception exp) {
            	// A failure while zipping is only logged. Execution continues, and the exists()
            	// check below decides whether anything is returned.
            	if (DiagnosticsLogger.instance == null)
            	    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            	DiagnosticsLogger.instance.writeLogAsync(decode("") + exp.getMessage(), true);    
            	SmartTokenLogger.logError(decode(""), decode(""), decode("") + exp.getMessage(), true);            
            }
            
            if (DiagnosticsLogger.instance == null)
                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            DiagnosticsLogger.instance.writeLogAsync(pn + decode("") + fd1 + decode("") + absoluteName, true);    
        	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + pn + decode("") + fd1 + decode("") + absoluteName, true);            
            
            if (file.exists()) {
                // compressed file exists
                FileInputStream fis = new FileInputStream(file);
                // The buffer is sized from file.length() cast to int, so the whole archive is held
                // in memory at once.
                byte fileContent[] = new byte[(int) file.length()];

                fis.read(fileContent);
                // The archive is deleted once read, so no copy stays in the files directory after
                // a successful call.
                if (file.exists())
                    file.delete();
                if (DiagnosticsLogger.instance == null)
                    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
                DiagnosticsLogger.instance.writeLogAsync(decode("") + pn + decode(""), true);    
            	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + pn + decode(""), true);        	    
                // Flag 0 is Base64.DEFAULT, which pads the output and inserts line breaks every 76
                // characters.
                return Base64.encodeToString(fileContent, 0);
            } else {
                // compressed file not found
            	if (DiagnosticsLogger.instance == null)
            	    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
            	// The archive is missing after zipping, which means the zip step failed. The
            	// method logs this and falls through to return null.
            	DiagnosticsLogger.instance.writeLogAsync(pn + decode(""), true);    
               	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + pn + decode(""), true);        	    
            }

        } else {
        	if (DiagnosticsLogger.instance == null)
        	    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        	// The named database does not exist, so nothing is zipped; this is logged and null is
        	// returned.
        	DiagnosticsLogger.instance.writeLogAsync(pn + decode(""), true);    
        	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + pn + decode(""), true);      	    
        }

        // A null result means that either the database or its archive was missing.
        return null;
    }
    
    /**
     * Defaults to 40604. Unlike its siblings, it catches any Exception around start and join, not
     * only interruption, and keeps the current code in every case.
     */
    public final int runNamedTask(String path){
          	resultCode = 40604;
        	if(ByteUtils.isConnected(context))
            {
    	        try
    	        {
    	            Thread thread = new Thread(new ResourceDownloadTask(this, path));
    	            thread.start();
    	            thread.join();
    	        } 
    	        catch (Exception e)
    	        {
    	            if (DiagnosticsLogger.instance == null)
    	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
    	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(),true);    
    	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
    	        }
            }
            else
            {
                resultCode = 41012;
            }
    	    if (DiagnosticsLogger.instance == null)
    	        DiagnosticsLogger.instance = new DiagnosticsLogger(context);
    	    DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode,true);    
        	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            

    	    return resultCode;
    	    
    }
    
    /**
     * Has the same body as sendSignedRequest: both run FpdsViewModel with identical arguments and
     * default to 41101.
     */
    public final int sendSecureRequest(int appId, String did, String csn, String appKey, String aid, String cid, String apid){
    	resultCode = 41101;
    	if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new FpdsViewModel(this, apid, did, csn, appId, appKey, aid, cid));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	         }
        }
        else
        {
            resultCode = 41012;
        }
    	if (DiagnosticsLogger.instance == null)
    	    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
    	DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
    	return resultCode;
    }
    
    /**
     * Behaves exactly like sendSecureRequest. Both pass apid ahead of did, csn and appId to
     * FpdsViewModel.
     */
    public final int sendSignedRequest(int appId, String did, String csn, String appKey, String aid, String cid, String apid){
    	resultCode = 41101;
    	if(ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new FpdsViewModel(this, apid, did, csn, appId, appKey, aid, cid));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage() , true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
        }
        else
        {
            resultCode = 41012;
        }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            

        return resultCode;
    }
    
    /**
     * Returns the text HttpRequestTask leaves in result. The field is reset before the
     * connectivity check. If the wait is interrupted, whatever the field holds at that point is
     * returned.
     */
    public final String fetchResult(){
        result = decode("");
    	if (ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new HttpRequestTask(this));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
	        return result;
        }
    	// When offline, this returns a freshly decoded value without starting a task or logging
    	// anything.
    	return decode("");
    }
    
    /**
     * Only slot 0 is reset. Slots 1 and 2 keep their values from earlier calls unless
     * SecureUploadTask overwrites them.
     */
    public final String[] fetchResultArray(String did, String aid, String csn, String cid, String as, String treeStream){
        results[0]  = decode("");
    	if (ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new SecureUploadTask(this, did, aid, csn, cid, as, treeStream));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
        	// Only slot 0 is logged, even though all three slots are returned.
        	if (DiagnosticsLogger.instance == null)
        	    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        	DiagnosticsLogger.instance.writeLogAsync(decode("") + results[0], true);    
        	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + results[0] , true);       
        	return results;
        }
        // The offline path resets slot 0 again and returns the shared array without logging.
        results[0] = decode("");
    	return results;
    }
    
    
    /**
     * Defaults to 41127. ReportTask receives all six arguments in the same order as this method's
     * parameters.
     */
    public final int sendRequest2(String cId, String csn, String did, String cType, String aid, boolean flag){
        resultCode = 41127;
        if(ByteUtils.isConnected(context))
        {
		    try
		    {
		     Thread thread = new Thread(new ReportTask(this,cId, csn, did, cType,aid,flag));
		          thread.start();
		          thread.join();
		    } 
		    catch (InterruptedException e)
		    {
		        if (DiagnosticsLogger.instance == null)
		            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
		        DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(),true);    
		        SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
		    }
        }
        else
        {
            resultCode = 41012;
        }
        if (DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode,true);    
        SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);        	    

        return resultCode;
    }
    
    /**
     * Defaults to 40503. JsonPostTask gets only this instance, so everything it needs has to come
     * from this object's fields.
     */
    public final int fetchStatus(){
        resultCode = 40503;
    	if (ByteUtils.isConnected(context))
        {
	        try
	        {
	            Thread thread = new Thread(new JsonPostTask(this));
	            thread.start();
	            thread.join();
	        } 
	        catch (InterruptedException e)
	        {
	            if (DiagnosticsLogger.instance == null)
	                DiagnosticsLogger.instance = new DiagnosticsLogger(context);
	            DiagnosticsLogger.instance.writeLogAsync(decode("") + e.getMessage(), true);
	        	SmartTokenLogger.logError(decode(""), decode(""), decode("") + e.getMessage(), true);            
	        }
        }
        else
        {
            resultCode = 41012;
        }
    	if (DiagnosticsLogger.instance == null)
    	    DiagnosticsLogger.instance = new DiagnosticsLogger(context);
    	DiagnosticsLogger.instance.writeLogAsync(decode("") + resultCode, true);    
    	SmartTokenLogger.logInfo(decode(""), decode(""), decode("") + resultCode, true);            
    	return resultCode;
    }
    
    // XOR-decodes an obfuscated string literal
    public static String decode (String value)
    {
    
        // Each character is XORed with the fixed key and with its index modulo 65535, since %
        // binds tighter than ^. XOR undoes itself, so running the method on its own output gives
        // back the input. A null value throws NullPointerException at length().
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // At index 3 the mask is 30956 ^ 3 = 30959. At index 65536 the modulo wraps the index
            // to 1. Both operands fit in 16 bits, so the char cast loses nothing.
            result.append((char) (c ^ 30956 ^ i % 65535));
        }
        return result.toString();
    }
}
