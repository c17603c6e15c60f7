package api;

import ab.e_2;
import ab.j_2;
import kotlin.coroutines.Continuation;

/**
 * The nested DefaultArgsKt holds one static helper per service call. Each takes the receiver as
 * $this and forwards to the matching method declared here.
 */
public interface ApiService {

  /**
   * Fills in the default arguments of the service calls. Each set bit of {@code mask}
   * marks a parameter whose default value is used instead of the one passed in.
   */
  public static final class DefaultArgsKt {

    /**
     * The Object result is whatever the forwarded suspend call returns, passed back unchanged.
     * $completion is forwarded without being inspected.
     */
    public static Object getEngineTemperaturesDetail(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String vehicleNo, String reportId, String reportType,
        int tabIndex, Continuation $completion, int mask, Object handler) {
      // A non-null handler is always rejected with this exception, so every caller must pass null.
      // The same rule holds for every helper in this class.
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEngineTemperaturesDetail");
      }
      // A parameter's bit is 1 shifted left by its zero-based position after $this. reportId is
      // the eighth parameter (index 7), hence 0x80. A mask of 0x180 replaces reportId and
      // reportType with their defaults and keeps the caller's tabIndex. A mask of 0 passes every
      // argument through unchanged, and bits for parameters without a default have no effect.
      return $this.getEngineTemperaturesDetail(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleNo,
          (mask & 0x80) != 0 ? "2679" : reportId, (mask & 0x100) != 0 ? "Overview" : reportType,
          (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getEngineTemperaturesSummary(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEngineTemperaturesSummary");
      }
      return $this.getEngineTemperaturesSummary(userId, fromDate, toDate, fromTime, toTime, vehicleId,
          (mask & 0x40) != 0 ? "2678" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getEventWiseFuelUsageDetail(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String detail, String reportId, String reportType,
        int tabIndex, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEventWiseFuelUsageDetail");
      }
      return $this.getEventWiseFuelUsageDetail(userId, fromDate, toDate, fromTime, toTime, vehicleId,
          (mask & 0x40) != 0 ? "detail" : detail, (mask & 0x80) != 0 ? "2580" : reportId,
          (mask & 0x100) != 0 ? "Overview" : reportType, (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getEventWiseFuelUsageSummary(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getEventWiseFuelUsageSummary");
      }
      return $this.getEventWiseFuelUsageSummary(userId, fromDate, toDate, fromTime, toTime, vehicleId,
          (mask & 0x40) != 0 ? "2576" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getAlvaTecDetailData(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String reportId, String reportType, String vehicleId, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlvaTecDetailData");
      }
      // Here reportId and reportType come before vehicleId, so their bits are 0x20, 0x40 and 0x80.
      // The summary variants use 0x40 to 0x100. A mask built for one ordering selects different
      // parameters in the other.
      return $this.getAlvaTecDetailData(userId, fromDate, toDate, fromTime, toTime,
          (mask & 0x20) != 0 ? "1448" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
          (mask & 0x80) != 0 ? "" : vehicleId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getAlvaTecSummaryData(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlvaTecSummaryData");
      }
      return $this.getAlvaTecSummaryData(userId, fromDate, toDate, fromTime, toTime, vehicleId,
          (mask & 0x40) != 0 ? "1447" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getFuelStatus(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFuelStatus");
      }
      return $this.getFuelStatus(userId, fromDate, toDate, fromTime, toTime, vehicleId,
          (mask & 0x40) != 0 ? "1443" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getFuelTripDetail(ApiService $this, int userId, int tripId, String fromDate, String toDate,
        String vehicleNo, String reportId, String reportType, String subadminId, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFuelTripDetail");
      }
      // tripId is index 1, which puts reportId at index 5 (0x20) and subadminId at 0x80.
      return $this.getFuelTripDetail(userId, tripId, fromDate, toDate, vehicleNo,
          (mask & 0x20) != 0 ? "3288" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
          (mask & 0x80) != 0 ? "" : subadminId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getBrileVel(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String vehicleNo, String reportId, String reportType,
        int tabIndex, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBrileVel");
      }
      // vehicleNo at index 6 pushes reportId to 0x80 and tabIndex to 0x200.
      return $this.getBrileVel(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleNo,
          (mask & 0x80) != 0 ? "3287" : reportId, (mask & 0x100) != 0 ? "Overview" : reportType,
          (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getFuelUsageDetail(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String reportId, String reportType, String vehicleId, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFuelUsageDetail");
      }
      // Same ordering as getAlvaTecDetailData: reportId is index 5 (0x20) and vehicleId is index
      // 7 (0x80).
      return $this.getFuelUsageDetail(userId, fromDate, toDate, fromTime, toTime,
          (mask & 0x20) != 0 ? "1971" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
          (mask & 0x80) != 0 ? "" : vehicleId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getFuelUsageSummary(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String reportId, String reportType, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFuelUsageSummary");
      }
      return $this.getFuelUsageSummary(userId, fromDate, toDate, fromTime, toTime, vehicleId,
          (mask & 0x40) != 0 ? "1970" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getGeofenceDetailDetail(ApiService $this, int userId, int subuserId, int vehicleId,
        String fromDate, String toDate, String vehicleNo, String reportId, String reportType, String subadminId,
        int tabIndex, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGeofenceDetailDetail");
      }
      // Three int parameters lead, so vehicleNo is index 5 and reportId is index 6 (0x40).
      // subadminId (0x100) falls back to an empty string.
      return $this.getGeofenceDetailDetail(userId, subuserId, vehicleId, fromDate, toDate, vehicleNo,
          (mask & 0x40) != 0 ? "2318" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? "" : subadminId, (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getGeofenceSummaryReportData(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleno, String reportId, String reportType, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getGeofenceSummaryReportData");
      }
      return $this.getGeofenceSummaryReportData(userId, fromDate, toDate, fromTime, toTime, vehicleno,
          (mask & 0x40) != 0 ? "2317" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getIdleDetailSummaryReport(ApiService $this, int userId, int vehicleId, String fromDate,
        String toDate, String vehicleNo, String reportId, String reportType, String subadminId, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIdleDetailSummaryReport");
      }
      // vehicleId is an int at index 1, so reportId is index 5 (0x20) and subadminId is 0x80.
      return $this.getIdleDetailSummaryReport(userId, vehicleId, fromDate, toDate, vehicleNo,
          (mask & 0x20) != 0 ? "1247" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
          (mask & 0x80) != 0 ? "" : subadminId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getIdleSummary(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleno, String reportId, String reportType, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIdleSummary");
      }
      return $this.getIdleSummary(userId, fromDate, toDate, fromTime, toTime, vehicleno,
          (mask & 0x40) != 0 ? "1246" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getIgnitionDetail(ApiService $this, int userId, int vehicleId, String fromDate,
        String toDate, String vehicleNo, String reportId, String reportType, String subadminId, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIgnitionDetail");
      }
      // Same layout as getIdleDetailSummaryReport: 0x20 reportId, 0x40 reportType, 0x80
      // subadminId, 0x100 tabIndex.
      return $this.getIgnitionDetail(userId, vehicleId, fromDate, toDate, vehicleNo,
          (mask & 0x20) != 0 ? "1971" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
          (mask & 0x80) != 0 ? "" : subadminId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getIgnitionSummaryData(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleno, int digitalPort, String reportId, String reportType,
        int tabIndex, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIgnitionSummaryData");
      }
      // digitalPort is index 6, so its bit is 0x40, and the report fields move up to 0x80, 0x100
      // and 0x200.
      return $this.getIgnitionSummaryData(userId, fromDate, toDate, fromTime, toTime, vehicleno,
          (mask & 0x40) != 0 ? 0 : digitalPort, (mask & 0x80) != 0 ? "1427" : reportId,
          (mask & 0x100) != 0 ? "Overview" : reportType, (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getInactiveDetailData(ApiService $this, int userId, int vehicleId, String fromDate,
        String toDate, String vehicleNo, String reportId, String reportType, String subadminId, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInactiveDetailData");
      }
      // Same layout as getIgnitionDetail, with only the reportId default differing.
      return $this.getInactiveDetailData(userId, vehicleId, fromDate, toDate, vehicleNo,
          (mask & 0x20) != 0 ? "1327" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
          (mask & 0x80) != 0 ? "" : subadminId, (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getInactiveSummary(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleno, String reportId, String reportType, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInactiveSummary");
      }
      return $this.getInactiveSummary(userId, fromDate, toDate, fromTime, toTime, vehicleno,
          (mask & 0x40) != 0 ? "1328" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    /**
     * This call takes no Continuation and returns e_2 directly. Only appType (index 6, 0x40) has a
     * default.
     */
    public static e_2 getLiveTrackingData(ApiService $this, int userId, String startDate, String endDate,
        String startTime, String endTime, String vehicleId, String appType, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getLiveTrackingData");
      }
      return $this.getLiveTrackingData(userId, startDate, endDate, startTime, endTime, vehicleId,
          (mask & 0x40) != 0 ? "sampleapp" : appType);
    }

    public static Object getPOISummaryDetail(ApiService $this, int userId, String fromDate, String toDate,
        int vehicleId, int geofenceId, String vehicleNo, String reportId, String reportType, String subadminId,
        int tabIndex, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPOISummaryDetail");
      }
      // geofenceId is index 4 and has no default. The reportId default here is the string "0".
      return $this.getPOISummaryDetail(userId, fromDate, toDate, vehicleId, geofenceId, vehicleNo,
          (mask & 0x40) != 0 ? "0" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? "" : subadminId, (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
    }

    /**
     * userId is a String in this call. The bits are status 2, reportType 4, searchKey 8 and
     * pageNumber 0x10. A mask of 0x1E sends "Open", "Detail", an empty search key and page 0.
     */
    public static e_2 getPOISummaryFilterData(ApiService $this, String userId, String status, String reportType,
        String searchKey, int pageNumber, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPOISummaryFilterData");
      }
      return $this.getPOISummaryFilterData(userId, (mask & 2) != 0 ? "Open" : status,
          (mask & 4) != 0 ? "Detail" : reportType, (mask & 8) != 0 ? "" : searchKey,
          (mask & 0x10) != 0 ? 0 : pageNumber);
    }

    public static Object getPOISummaryReport(ApiService $this, int userId, String fromDate, String toDate,
        String vehicleNo, int geofenceId, String fromTime, String toTime, String reportId, String reportType,
        int tabIndex, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPOISummaryReport");
      }
      // vehicleNo and geofenceId come before the times, so reportId is index 7 (0x80).
      return $this.getPOISummaryReport(userId, fromDate, toDate, vehicleNo, geofenceId, fromTime, toTime,
          (mask & 0x80) != 0 ? "2316" : reportId, (mask & 0x100) != 0 ? "Overview" : reportType,
          (mask & 0x200) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object getPlaceCoordinates(ApiService $this, String magicKey, String text, String outFields,
        String format, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlaceCoordinates");
      }
      // outFields is index 2 (bit 4) and format is index 3 (bit 8). magicKey and text are always
      // passed through. The default outFields is one comma-separated string, not a list.
      return $this.getPlaceCoordinates(magicKey, text,
          (mask & 4) != 0 ? "Subregion, Region, PlaceName, Match_addr, Country, Addr_type, City, Place_addr" : outFields,
          (mask & 8) != 0 ? "json" : format, $completion);
    }

    public static j_2 addPoiData(ApiService $this, String userId, String poiName, String poiAddress,
        String latitude, String longitude, String radius, String poiType, String city, String region,
        String zone, String remarks, String poiRefId, String reportId, String reportType, String subadminId,
        int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addPoiData");
      }
      // reportId is index 12, hence 0x1000. The twelve fields before it have no default and are
      // always passed through.
      return $this.addPoiData(userId, poiName, poiAddress, latitude, longitude, radius, poiType, city, region,
          zone, remarks, poiRefId, (mask & 0x1000) != 0 ? "1199" : reportId,
          (mask & 0x2000) != 0 ? "Detail" : reportType, (mask & 0x4000) != 0 ? "" : subadminId);
    }

    public static Object getRIFDData(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleno, String reportId, String reportType, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRIFDData");
      }
      return $this.getRIFDData(userId, fromDate, toDate, fromTime, toTime, vehicleno,
          (mask & 0x40) != 0 ? "1785" : reportId, (mask & 0x80) != 0 ? "Overview" : reportType,
          (mask & 0x100) != 0 ? 0 : tabIndex, $completion);
    }

    public static j_2 addUpdateGeofenceData(ApiService $this, int loginSessionId, String geofenceId,
        String subadminId, String geofencetypeId, String name, String latitude, String longitude,
        String colorcode, String isactive, String radius, String shape, String staffType, String other_execName,
        String nvrid, String reportId, String reportType, String subuserId, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addUpdateGeofenceData");
      }
      // Only longitude, colorcode, other_execName, reportId and reportType can fall back here. The
      // first three fall back to null, not to a string. Bits follow the full parameter list, so
      // other_execName at index 12 is 0x1000 and reportId at index 14 is 0x4000. subuserId, at
      // index 16, has no bit and is always passed through as given.
      return $this.addUpdateGeofenceData(loginSessionId, geofenceId, subadminId, geofencetypeId, name, latitude,
          (mask & 0x40) != 0 ? null : longitude, (mask & 0x80) != 0 ? null : colorcode, isactive, radius, shape,
          staffType, (mask & 0x1000) != 0 ? null : other_execName, nvrid, (mask & 0x4000) != 0 ? "1205" : reportId,
          (mask & 0x8000) != 0 ? "Detail" : reportType, subuserId);
    }

    public static Object getRagScore(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String vehicleno, String filterType, String reportId,
        String reportType, int tabIndex, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRagScore");
      }
      // filterType (index 7) has no default, so the bits start at 0x100 for reportId and end at
      // 0x400 for tabIndex.
      return $this.getRagScore(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleno, filterType,
          (mask & 0x100) != 0 ? "2205" : reportId, (mask & 0x200) != 0 ? "Overview" : reportType,
          (mask & 0x400) != 0 ? 0 : tabIndex, $completion);
    }

    public static Object changePassword(ApiService $this, int userId, String username, String oldPassword,
        String newPassword, int subUserId, String action, String reportId, String reportType, String source,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changePassword");
      }
      // The defaults begin at subUserId (index 4, 0x10). The reportId default here is the string
      // "0".
      return $this.changePassword(userId, username, oldPassword, newPassword, (mask & 0x10) != 0 ? 0 : subUserId,
          (mask & 0x20) != 0 ? "Update" : action, (mask & 0x40) != 0 ? "0" : reportId,
          (mask & 0x80) != 0 ? "Detail" : reportType, (mask & 0x100) != 0 ? "From Tree" : source, $completion);
    }

    public static Object getReminderStatus(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String vehicleno, String filterType, String reportId,
        String reportType, int tabIndex, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getReminderStatus");
      }
      // Same layout as getRagScore: filterType is always passed through, and the defaults use
      // 0x100, 0x200 and 0x400.
      return $this.getReminderStatus(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleno, filterType,
          (mask & 0x100) != 0 ? "2055" : reportId, (mask & 0x200) != 0 ? "Overview" : reportType,
          (mask & 0x400) != 0 ? 0 : tabIndex, $completion);
    }

    public static e_2 checkInventoryIMEIAvailability(ApiService $this, long imeiNo, String subresellerId, int mask,
        Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkInventoryIMEIAvailability");
      }
      // imeiNo is a long but still counts as one position for the mask, so subresellerId at index
      // 1 is bit 2.
      return $this.checkInventoryIMEIAvailability(imeiNo, (mask & 2) != 0 ? "" : subresellerId);
    }

    public static e_2 getRentDetail(ApiService $this, int userId, int subuserId, int vehicleId, String fromDate,
        String toDate, String vehicleNo, String subadminId, String reportId, String reportType, int tabIndex,
        int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRentDetail");
      }
      // subadminId comes before reportId here (0x40, then 0x80), the reverse of
      // getGeofenceDetailDetail, where subadminId follows reportType. This call takes no
      // Continuation and returns e_2.
      return $this.getRentDetail(userId, subuserId, vehicleId, fromDate, toDate, vehicleNo,
          (mask & 0x40) != 0 ? "" : subadminId, (mask & 0x80) != 0 ? "2739" : reportId,
          (mask & 0x100) != 0 ? "Detail" : reportType, (mask & 0x200) != 0 ? 0 : tabIndex);
    }

    public static j_2 deletePoiData(ApiService $this, String userId, String poiId, String poiName, String action,
        String reportId, String reportType, String subadminId, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deletePoiData");
      }
      // action is index 3, so its bit is 8. The remaining defaults use 0x10, 0x20 and 0x40.
      return $this.deletePoiData(userId, poiId, poiName, (mask & 8) != 0 ? "Delete" : action,
          (mask & 0x10) != 0 ? "1199" : reportId, (mask & 0x20) != 0 ? "Detail" : reportType,
          (mask & 0x40) != 0 ? "" : subadminId);
    }

    public static e_2 getRentOverviewData(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String reportId, String reportType, String vehicleId, int tabIndex,
        int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRentOverviewData");
      }
      // reportId sits at index 5 here, so a mask of 0x1E0 applies all four defaults. There is no
      // Continuation, and the e_2 result is returned directly.
      return $this.getRentOverviewData(userId, fromDate, toDate, fromTime, toTime,
          (mask & 0x20) != 0 ? "2737" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
          (mask & 0x80) != 0 ? "" : vehicleId, (mask & 0x100) != 0 ? 0 : tabIndex);
    }

    public static Object doLogin(ApiService $this, String username, String password, String deviceId,
        String fcmToken, int loginType, boolean rememberMe, String appVersion, String packageName, String platform,
        String action, String reportId, String reportType, String subadminId, int tabIndex,
        Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: doLogin");
      }
      // Every parameter from rememberMe (index 5, 0x20) to tabIndex (index 13, 0x2000) has a
      // default. username through loginType are always passed through. A mask of 0x3FE0 applies
      // all nine defaults.
      return $this.doLogin(username, password, deviceId, fcmToken, loginType, (mask & 0x20) != 0 ? true : rememberMe,
          (mask & 0x40) != 0 ? "2.18.0" : appVersion, (mask & 0x80) != 0 ? "com.example.app" : packageName,
          (mask & 0x100) != 0 ? "android" : platform, (mask & 0x200) != 0 ? "Login" : action,
          (mask & 0x400) != 0 ? "0" : reportId, (mask & 0x800) != 0 ? "Detail" : reportType,
          (mask & 0x1000) != 0 ? "" : subadminId, (mask & 0x2000) != 0 ? 0 : tabIndex, $completion);
    }

    public static e_2 getRentStatus(ApiService $this, int userId, String fromDate, String toDate, String fromTime,
        String toTime, String reportId, String reportType, String vehicleId, int tabIndex, int mask,
        Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRentStatus");
      }
      // Same positions as getRentOverviewData: 0x20 reportId, 0x40 reportType, 0x80 vehicleId,
      // 0x100 tabIndex.
      return $this.getRentStatus(userId, fromDate, toDate, fromTime, toTime,
          (mask & 0x20) != 0 ? "2743" : reportId, (mask & 0x40) != 0 ? "Overview" : reportType,
          (mask & 0x80) != 0 ? "" : vehicleId, (mask & 0x100) != 0 ? 0 : tabIndex);
    }

    public static Object getADASEventSummary(ApiService $this, int userId, String fromDate, String toDate,
        String fromTime, String toTime, String vehicleId, String vehicleNo, String filterType, String reportId,
        String reportType, String subadminId, int tabIndex, Continuation $completion, int mask, Object handler) {
      if (handler != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getADASEventSummary");
      }
      // Four defaults here: reportId 0x100, reportType 0x200, subadminId 0x400 and tabIndex 0x800.
      // The parameters before them are always passed through.
      return $this.getADASEventSummary(userId, fromDate, toDate, fromTime, toTime, vehicleId, vehicleNo, filterType,
          (mask & 0x100) != 0 ? "2831" : reportId, (mask & 0x200) != 0 ? "Overview" : reportType,
          (mask & 0x400) != 0 ? "" : subadminId, (mask & 0x800) != 0 ? 0 : tabIndex, $completion);
    }
  }
}
