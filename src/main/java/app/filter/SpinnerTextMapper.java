package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.SpinnerItem;

/** Exposes the maintenance spinner text to the adapter's filter search. */
public final class SpinnerTextMapper implements FilterableAdapter.LabelProvider<SpinnerItem> {
  /**
   * Package-private, so instances are created only within app.filter.
   */
  SpinnerTextMapper() {}

  @Override
  public String apply(SpinnerItem item) {
    // Returns the spinner text unchanged as the search label.
    return item.getSpinnerText();
  }
}
