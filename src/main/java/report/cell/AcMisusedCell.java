package report.cell;

import welratec.trakzee.models.AcMisusedDetailItem;

/** The AC misuse rows' map pin: what the screen showing the rows does with a tapped one. */
public final class AcMisusedCell {
    private AcMisusedCell() {
    }

    public interface Listener {
        void onAcMisusedItemClick(AcMisusedDetailItem item);
    }
}
