/*
 * Stand-in for NodeMediaClient's player view (not served by Maven Central): the surface a
 * NodePlayer shows its video in. A renderer, so it is a plain empty view.
 */
package cn.nodemedia;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NodePlayerView extends FrameLayout {
    public NodePlayerView(Context context) {
        super(context);
    }

    public NodePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
