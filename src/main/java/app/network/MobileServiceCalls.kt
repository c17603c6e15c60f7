package app.network

import io.reactivex.Observable
import model.RentStatusItem

/**
 * getRentStatus under the names the rent status report calls it with: the company (the report's
 * branchId) and branches of its filter, the rent status chosen ("All", "On Rent", "Available") and
 * the request's action ("Open", then "Filter"). The rest are the interface's own defaults (mask
 * 0x1E0: ScreenId "2743", ScreenType "Overview", SubAction "", EntityId 0).
 */
@Suppress("UNCHECKED_CAST")
fun MobileService.getRentStatus(
    userId: Int, branchId: String?, branchIds: String?, rentFilter: String, getDeviceStatus: String
): Observable<ApiResponse<RentStatusItem>> = MobileService.DefaultArgsKt.getRentStatus(
    this, userId, branchId, branchIds, rentFilter, getDeviceStatus, null, null, null, 0, 0x1E0, null
) as Observable<ApiResponse<RentStatusItem>>
