/*
 * The binding inflate reference that BaseActivity uses to build the report detail layout.
 */
package app.report.detail

import android.view.LayoutInflater
import app.databinding.ActivityBaseReportDetailBinding

internal val ReportBindingInflater: (LayoutInflater) -> ActivityBaseReportDetailBinding = ActivityBaseReportDetailBinding::inflate
