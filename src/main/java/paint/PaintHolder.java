/*
 * Wraps one fixed Paint so it can be handed to osmdroid overlays that take a PaintList; the
 * no-argument getPaint returns it unchanged.
 */
package paint;

import android.graphics.Paint;

import org.osmdroid.views.overlay.PaintList;

public class PaintHolder implements PaintList {
    private final Paint paint;

    public PaintHolder(Paint paint) {
        this.paint = paint;
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public Paint getPaint(int color, float x0, float y0, float x1, float y1) {
        return null;
    }
}
