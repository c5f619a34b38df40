package app.vkey;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.caldefen.android.vtap.VTapInterface;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

/**
 * Wraps a VTapInterface to re-run setup on Android Q and above when no local talk_* files exist.
 */
public class VTapSetup {

	public VTapInterface vTap;
	public Context context;
	public static int setupRequestCode = 40204;
	public static int androidQSdkLevel = Build.VERSION_CODES.Q;

	/**
	 * Builds a new instance on every call; nothing is cached.
	 */
	public static VTapSetup getInstance(@NonNull Context context,
										@NonNull VTapInterface vTap) {
		Logger.d("getInstance");
		VTapSetup setup = new VTapSetup();
		setup.context = context;
		setup.vTap = vTap;

		return setup;
	}

	public final boolean isAndroidQorAbove(){
		Logger.d("isAndroidQorAbove");
		return Build.VERSION.SDK_INT >= androidQSdkLevel;

	}

	/**
	 * Removes every provisioned token from the firmware.
	 *
	 * @return false only if removing the tokens threw an exception
	 */
	public final boolean removeUnsupportedTokens() {
		Logger.d("removeUnsupportedTokens");
		boolean isFirmwareTokensRemoved = false;
		String[] provisionedTokens = vTap.getAllProvisionedTokens();
		// A null token list means there is nothing to remove, so the method returns true.
		if (provisionedTokens != null) {
			try {
				// Per-token result codes do not affect the return value; an exception stops the
				// remaining removals and yields false.
				for (String tokenId : provisionedTokens) {
					int removeTokenFirmwareResult = vTap.removeTokenFirmware(tokenId);
				}

				isFirmwareTokensRemoved = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			isFirmwareTokensRemoved = true;
		}

		return isFirmwareTokensRemoved;
	}


	/**
	 * Adds the path without checking it; entries come from a directory listing.
	 */
	public static void addPathIfExists(List<String> list, Path path) {
		Logger.d("File Path :: " + path);
		list.add(path.toString());
	}


	/**
	 * Checks whether any talk_* file exists in the app's files directory.
	 */
	public final boolean verifyLocalVkeyFileExistance(){
		Logger.d("verifyLocalVkeyFileExistance");

		List<String> dirs = new ArrayList<>();



		Path path = Paths.get(context.getFilesDir().toURI());
		System.out.println("path :: " + path);
		// Matches names starting with talk_ directly in the files directory. Any exception leaves
		// the list empty, so the method returns false.
		try (DirectoryStream<Path> files = Files.newDirectoryStream(path, "talk_*")) {
			files.forEach(path1 -> addPathIfExists(dirs, path1));
		} catch (Exception e) {
			Logger.error("Exception in verifyLocalVkeyFileExistance file access", e);
		}

		return dirs.size() > 0;
	}
	/**
	 * For the setup request code on Android Q and above, removes the provisioned
	 * tokens and sets vTap up again when no local talk_* files are found.
	 *
	 * @return true if vTap was set up again
	 */
	public boolean verifyVkeySetup(@NonNull int requestCode){
		Logger.d("verifyVkeySetup");
		boolean isSetupVerified = false;
		// With the Q check below, this proceeds only on Q and above with setupRequestCode.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
				requestCode == setupRequestCode){

			if(isAndroidQorAbove() && !verifyLocalVkeyFileExistance()){
				// The removal result is ignored; setup is redone even if removal threw.
				removeUnsupportedTokens();

				//cleanup the vkey lib objects and setup again
				vTap.onDestroy();
				vTap.setupVTap();
				isSetupVerified = true;
			}
		}

		return isSetupVerified ;
	}

}
