/*
 * Runs a loop that takes the next expired AsyncTimeout while holding AsyncTimeout.lock, then calls
 * its timedOut callback after releasing the lock. The thread ends only when the queue hands back
 * the head entry, and it clears AsyncTimeout.head before exiting.
 */
package app.io;

import java.util.concurrent.locks.ReentrantLock;

import app.support2.SupportUtils;

import kotlin.Unit;

public final class WatchdogThread extends Thread {

  public WatchdogThread(String name) {
    super(name);
  }

  @Override
  public final void run() {
    while (true) {
      // An interrupt while waiting is swallowed and the outer loop starts again, so the
      // empty-queue return is the thread's only exit.
      try {
        while (true) {
          ReentrantLock lock = AsyncTimeout.lock;
          ReentrantLock ownerLock = AsyncTimeout.lock;
          ownerLock.lock();
          AsyncTimeout timedOut;
          try {
            timedOut = SupportUtils.takeNextTimedOut();
            // The head itself being returned means the queue is empty: stop the thread.
            if (timedOut == AsyncTimeout.head) {
              AsyncTimeout.head = null;
              return;
            }
            Unit unit = Unit.INSTANCE;
          } finally {
            ownerLock.unlock();
          }

          // A null result means there is nothing to fire this round. The callback runs after
          // unlocking so that slow work, such as closing a socket, does not hold
          // AsyncTimeout.lock.
          if (timedOut != null) {
            timedOut.timedOut();
          }
        }
      } catch (InterruptedException ignored) {
      }
    }
  }
}
