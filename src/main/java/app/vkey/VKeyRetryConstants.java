/*
 * Shared retry state: a counter starting at one, and a two-second delay.
 */
package app.vkey;

public class VKeyRetryConstants{
	public static int retryCount = 1;
	public static final Long retryDelayMillis=2000L;
}
