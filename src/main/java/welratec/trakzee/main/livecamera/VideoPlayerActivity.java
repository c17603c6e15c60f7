/*
 * Plays the video named by the "videoUrl" intent extra in a VideoView with standard media
 * controls. It shows a progress bar until frames render and again while buffering. onCreate sets
 * up and starts playback only when the intent has extras. onPause saves the position in the shared
 * field and pauses, and onResume seeks back to that position and restarts playback.
 */
package welratec.trakzee.main.livecamera;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import app.databinding.ActivityVideoPlayerBinding;
import app.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> {

    public VideoPlayerActivity() {
        super(VideoPlayerBindingInflater.INSTANCE);
    }

    /**
     * Playback position in milliseconds, saved by onPause. It starts at 0, so the onResume that
     * follows onCreate seeks to the start.
     */
    private int position = 0;

    private String videoUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getExtras() != null) {

            String obj = getIntent().getStringExtra("videoUrl");
            // A missing extra becomes an empty path instead of null.
            videoUrl = obj != null ? obj : "";
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(getBinding().videoView);

            getBinding().videoView.setMediaController(mediaController);

            getBinding().videoView.setVideoPath(videoUrl);
            getBinding().videoView.requestFocus();


            getBinding().videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                    Intrinsics.checkNotNullParameter(mediaPlayer, "mediaPlayer");

                    // Rendering start and buffering end hide the spinner, and buffering start
                    // shows it. These three codes return true to mark the event as handled.
                    switch (what) {
                        case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            getBinding().progressBar.setVisibility(View.GONE);
                            return true;

                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            getBinding().progressBar.setVisibility(View.VISIBLE);
                            return true;

                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            getBinding().progressBar.setVisibility(View.GONE);
                            return true;
                    }

                    // Any other info code is left unhandled.
                    return false;
                }
            });
            getBinding().videoView.start();

        }


        // The back button is wired even when the intent has no extras and no video is set up.
        getBinding().btnBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onPause() {
        super.onPause();
        position = getBinding().videoView.getCurrentPosition();
        getBinding().videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Seeking to the saved position before start resumes where onPause left off.
        getBinding().videoView.seekTo(position);
        getBinding().videoView.start();
    }

}
