package welratec.trakzee.reports.schedulecommand

import app.ui.BaseActivity

// The progress and error names the schedule command screen calls; other screens declare private
// members of these names, so they are not BaseActivity's own.

internal fun BaseActivity<*>.showLoading() = showProgress(true)

internal fun BaseActivity<*>.hideLoading() = showProgress(false)

internal fun BaseActivity<*>.showServerError() = showErrorDialog()
