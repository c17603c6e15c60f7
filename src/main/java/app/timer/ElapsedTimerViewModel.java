/*
 * Counts whole seconds since this view model was created and publishes them as LiveData from a
 * background Timer, which is cancelled when the view model is cleared.
 */
package app.timer;

import android.os.SystemClock;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Timer;
import java.util.TimerTask;

public final class ElapsedTimerViewModel extends ViewModel {
    /**
     * The start time is taken at construction, so the count runs from when the view model is
     * created, not from startTicking. elapsedRealtime keeps counting through device sleep.
     */
    private final long startTime = SystemClock.elapsedRealtime();
    private final MutableLiveData<Long> elapsedSeconds = new MutableLiveData<>();
    private Timer timer;

    public final MutableLiveData<Long> getElapsedSeconds() {
        return elapsedSeconds;
    }

    public final void startTicking(long initialDelay, long period) {
        // Only the first call starts a timer; later calls are ignored even if they pass a
        // different delay or period.
        if (timer == null) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    long elapsedMillis = SystemClock.elapsedRealtime() - startTime;
                    // Integer division truncates, so 2999 ms gives 2.
                    long elapsedSeconds = elapsedMillis / 1000;
                    // Timer runs its tasks on its own thread, so postValue is used instead of
                    // setValue.
                    ElapsedTimerViewModel.this.elapsedSeconds.postValue(elapsedSeconds);
                }
            }, initialDelay, period);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (timer != null) {
            // Cancelling the timer stops any further ticks once the view model is cleared.
            timer.cancel();
        }
    }

}
