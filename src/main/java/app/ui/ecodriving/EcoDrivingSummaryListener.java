/*
 * Callback a row uses to open one eco summary's violations.
 */
package app.ui.ecodriving;

import welratec.trakzee.models.EcoDrivingSummaryItem;

public interface EcoDrivingSummaryListener {

    void openViolations(EcoDrivingSummaryItem.EcoDrivingSummary ecoDrivingSummary);
}
