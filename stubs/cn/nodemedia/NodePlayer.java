/*
 * Stand-in for NodeMediaClient's NodePlayer (not served by Maven Central), a video stream player.
 * It decodes nothing: it keeps the stream URL, the view it plays into and its play/stop state,
 * and tells its delegate of the state changes.
 */
package cn.nodemedia;

import android.content.Context;

public class NodePlayer {
    /** Player events, as the app's delegates read them. */
    public static final int EVENT_CONNECTING = 1101;
    public static final int EVENT_PLAYING = 1102;
    public static final int EVENT_STOPPED = 1103;

    public interface NodePlayerDelegate {
        void onEventCallback(NodePlayer player, int event, String msg);
    }

    private String inputUrl;
    private NodePlayerView playerView;
    private NodePlayerDelegate delegate;
    private boolean playing;
    private boolean released;

    public NodePlayer(Context context) {
    }

    public void setInputUrl(String url) {
        inputUrl = url;
    }

    public String getInputUrl() {
        return inputUrl;
    }

    public void setPlayerView(NodePlayerView view) {
        playerView = view;
    }

    public void setNodePlayerDelegate(NodePlayerDelegate delegate) {
        this.delegate = delegate;
    }

    public int start() {
        if (released || inputUrl == null) {
            return -1;
        }
        playing = true;
        notify(EVENT_CONNECTING, inputUrl);
        notify(EVENT_PLAYING, inputUrl);
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public int stop() {
        if (playing) {
            playing = false;
            notify(EVENT_STOPPED, inputUrl);
        }
        return 0;
    }

    public void release() {
        playing = false;
        released = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void notify(int event, String msg) {
        if (delegate != null) {
            delegate.onEventCallback(this, event, msg);
        }
    }
}
