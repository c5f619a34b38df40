/*
 * Reads an OkHttp response body fully into one string on the calling thread. It returns null for a
 * null body or a read failure.
 */
package app.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import logging.Logger;

public class NetworkUtils {

    public static String readResponseBody(ResponseBody body) {

        if (body != null) {
            InputStream inputStream = body.byteStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            StringBuilder result = new StringBuilder();


            try {
                while ((line = bufferedReader.readLine()) != null) {
                    // Line breaks are dropped, so a body with the two lines a and b comes back as
                    // ab.
                    result.append(line);
                }

                Logger.debug("NetworkUtils : BCR:BUFFER :" + result.toString());
                return result.toString();
            } catch (IOException e) {
                Logger.info("NetworkUtils : getResponse : " + e);
            } finally {
                // Runs on success and on IOException, so a non-null body is always closed.
                body.close();
            }
        }

        return null;
    }

}
