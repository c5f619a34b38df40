/*
 * Returns StampedLock.asReadLock, a Lock view whose lock and unlock take and release the stamped
 * lock's read mode.
 */
package locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.StampedLock;

public final class ReadLocks {
	public static Lock readLock(StampedLock lock) {
		return lock.asReadLock();
	}
}
