/*
 * Gives a filterable adapter the label for each eco-driving rating entry, taken from the entry's
 * filter title.
 */
package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.EcoDrivingSummaryItem;

public final class RatingLabelProvider implements FilterableAdapter.LabelProvider<EcoDrivingSummaryItem.EcoDrivingSummary> {
   RatingLabelProvider() {
   }

   @Override
   public String apply(EcoDrivingSummaryItem.EcoDrivingSummary item) {
      return item.getFilterTitle();
   }
}
