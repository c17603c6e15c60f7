package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.ReminderStatusItem;

/** Exposes the reminder status title to the adapter's filter search. */
public final class ReminderTitleMapper implements FilterableAdapter.LabelProvider<ReminderStatusItem> {
  /**
   * Package-private, so instances are created only within app.filter.
   */
  ReminderTitleMapper() {}

  @Override
  public String apply(ReminderStatusItem item) {
    // Returns the status title unchanged as the search label.
    return item.getStatusTitle();
  }
}
