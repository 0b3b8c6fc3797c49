/*
 * Rx completion action that counts its latch down by one each time it runs. Threads blocked in
 * await are released once the count reaches zero.
 */
package app.push.service;

import io.reactivex.rxjava3.functions.Action;

import java.util.concurrent.CountDownLatch;

public final class CountDownReleaser implements Action {
    public final CountDownLatch latch;

    public CountDownReleaser(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        latch.countDown();
    }
}
