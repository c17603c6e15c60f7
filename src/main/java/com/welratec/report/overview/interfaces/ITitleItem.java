package com.welratec.report.overview.interfaces;

/**
 * A column title of a report table.
 */
public interface ITitleItem {
    String getTitle();
}
