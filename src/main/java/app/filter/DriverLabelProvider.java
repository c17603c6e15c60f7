/*
 * Gives a filterable adapter the label for each driver entry, taken from the driver's name.
 */
package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.DriverItem;

public final class DriverLabelProvider implements FilterableAdapter.LabelProvider<DriverItem.Driver> {
   DriverLabelProvider() {
   }

   @Override
   public String apply(DriverItem.Driver item) {
      return item.getDriverName();
   }
}
