/*
 * Holds an atomic job slot, starting null and swapped by StartSessionCoroutine, plus a progress
 * value created from 0.0f.
 */
package app.textinput;

import S.c0_2;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionJobHolder {
    public final AtomicReference job;
    public final c0_2 progress;

    public SessionJobHolder() {
        this.job = new AtomicReference<>(null);
        this.progress = S.d_2.L(0.0f);
    }
}
