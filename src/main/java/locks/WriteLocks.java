/*
 * Returns StampedLock.asWriteLock, a Lock view whose lock and unlock take and release the stamped
 * lock's exclusive write mode.
 */
package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.StampedLock;

public final class WriteLocks {
	public static Lock writeLock(StampedLock lock) {
		return lock.asWriteLock();
	}
}
