/*
 * Wraps FragmentMasterReportMainBinding.inflate as a three-argument function object, passing the
 * inflater, container and attach flag straight through so the report fragment's base class can
 * create its binding.
 */
package welratec.trakzee.vor.reports.rentstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentMasterReportMainBinding

internal object SummaryBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMasterReportMainBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean
    ) = FragmentMasterReportMainBinding.inflate(
        inflater, container, attachToParent
    )
}
