/*
 * Runs as the background thread that delays ProfileSummaryFragment's refresh. It counts the
 * owner's remainingMillis down in 10 ms steps under progressLock, then calls refreshSummaries once
 * while holding the lock.
 */
package app.editprofile.fragments;

public class ProgressTicker implements Runnable {

    public final ProfileSummaryFragment owner;

    public ProgressTicker(ProfileSummaryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        while(true) {
            try {
                // Each step takes the lock only briefly, so update can rewind the countdown
                // between steps.
                while(owner.remainingMillis > 0) {
                    Thread.sleep(10);
                    owner.progressLock.acquire();
                    owner.remainingMillis -= 10;
                    owner.progressLock.release();
                }
                // The check and the refresh happen under the lock, so update cannot rewind in
                // between; if update raised the value after the inner loop ended, the lock is
                // released and counting resumes.
                owner.progressLock.acquire();
                if(owner.remainingMillis <= 0) {
                    owner.refreshSummaries();
                    break;
                } else {
                    owner.progressLock.release();
                }
            } catch(InterruptedException iex) {
                // Do nothing, just let the loop continue
            }
        }
        // Releases the permit taken by the acquire that led to the refresh.
        owner.progressLock.release();
    }
}
