/*
 * Gives each POI type bean's getPoiType text as its label to FilterableAdapter.
 */
package app.filter;

import app.ui.FilterableAdapter;

import welratec.trakzee.models.POITypeBean;

public final class PoiTypeLabelMapper implements FilterableAdapter.LabelProvider<POITypeBean> {
    PoiTypeLabelMapper() {}

    @Override
    public String apply(POITypeBean item) {
        return item.getPoiType();
    }
}
