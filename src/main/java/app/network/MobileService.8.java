package app.network;

import ab.e_2;
import lc.d_2;

/**
 * Each helper in DefaultImpls takes the same leading parameters as the method it forwards to, then
 * an int mask and a super-call slot, and passes every argument through in the same order.
 */
public interface MobileService {

    /**
     * Static helpers that fill in the default argument values chosen by the bit mask
     * before forwarding the call to the service.
     */
    final class DefaultImpls {

        /**
         * Bit n of defaults stands for the parameter at position n of getVeldeTec, counting
         * userId as 0. So formId is bit 7 (0x80), reportView bit 8, searchText bit 9 and pageNo
         * bit 10. Bits 0 to 6 are never tested, so their parameters are always passed as given. If
         * parameters are inserted or reordered, the masks here and in the callers have to shift
         * with them.
         */
        public static e_2 getVeldeTecWithDefaults(MobileService service, int userId, String fromDate, String toDate,
                String vehicleIds, String groupIds, String driverIds, String eventTypes, String formId,
                String reportView, String searchText, int pageNo, int defaults, Object superCall) {
            // Only a null superCall is accepted. Any other value throws before the service is
            // called, and every helper below follows the same rule.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVeldeTec");
            }
            // With defaults = 0x480 (0x80 | 0x400), formId becomes "2738" and pageNo becomes 0,
            // while reportView and searchText keep the caller's values. With defaults = 0, every
            // argument passes through unchanged.
            return service.getVeldeTec(userId, fromDate, toDate, vehicleIds, groupIds, driverIds, eventTypes,
                    (defaults & 0x80) != 0 ? "2738" : formId, (defaults & 0x100) != 0 ? "Overview" : reportView,
                    (defaults & 0x200) != 0 ? "" : searchText, (defaults & 0x400) != 0 ? 0 : pageNo);
        }

        /**
         * The continuation is forwarded as is and never replaced. No bit is tested for its
         * position, here or in the other helpers that take one.
         */
        public static Object getAcDetailWithDefaults(MobileService service, int userId, int deviceId, String fromDate,
                String toDate, String vehicleIds, String formId, String reportView, String searchText, int pageNo,
                d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcDetail");
            }
            return service.getAcDetail(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "1430" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * Here searchText comes before formId, so its bit (0x10) is lower than formId's (0x20).
         * The other helpers mostly put formId first, so masks cannot be copied between them.
         */
        public static Object getScheduleCommandSummaryDataWithDefaults(MobileService service, int userId,
                String fromDate, String toDate, String vehicleIds, String searchText, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getScheduleCommandSummaryData");
            }
            return service.getScheduleCommandSummaryData(userId, fromDate, toDate, vehicleIds,
                    (defaults & 0x10) != 0 ? "" : searchText, (defaults & 0x20) != 0 ? "2745" : formId,
                    (defaults & 0x40) != 0 ? "Overview" : reportView, (defaults & 0x80) != 0 ? 0 : pageNo,
                    continuation);
        }

        public static Object getAcMisusedDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, String searchText, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcMisusedDetail");
            }
            return service.getAcMisusedDetail(userId, deviceId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x80) != 0 ? "1363" : formId, (defaults & 0x100) != 0 ? "Overview" : reportView,
                    (defaults & 0x200) != 0 ? "" : searchText, (defaults & 0x400) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * query is bit 0 and has no default, so only bit 1 (format) has any effect.
         */
        public static Object getSearchedPlaceWithDefaults(MobileService service, String query, String format,
                d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchedPlace");
            }
            // A set bit 1 sends "json" even when the caller passed a different format.
            return service.getSearchedPlace(query, (defaults & 2) != 0 ? "json" : format, continuation);
        }

        public static Object getAcMisusedSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String eventTypes,
                String options, String formId, String reportView, int pageNo, d_2 continuation, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcMisusedSummary");
            }
            return service.getAcMisusedSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds, eventTypes,
                    options, (defaults & 0x100) != 0 ? "1361" : formId,
                    (defaults & 0x200) != 0 ? "Overview" : reportView, (defaults & 0x400) != 0 ? 0 : pageNo,
                    continuation);
        }

        /**
         * searchText sits at bit 5, ahead of formId at bit 6, which reverses the order used by
         * getSmsEmailSummary.
         */
        public static Object getSmsEmailDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String searchText, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSmsEmailDetail");
            }
            return service.getSmsEmailDetail(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "" : searchText, (defaults & 0x40) != 0 ? "1245" : formId,
                    (defaults & 0x80) != 0 ? "Overview" : reportView, (defaults & 0x100) != 0 ? 0 : pageNo,
                    continuation);
        }

        /**
         * "1374" is also the formId default in getTripSummaryWithDefaults. Each literal is written
         * separately, so changing one leaves the other as it is.
         */
        public static Object getAcSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAcSummary");
            }
            return service.getAcSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1374" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getSmsEmailSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSmsEmailSummary");
            }
            return service.getSmsEmailSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1244" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * There is no userId, so fromDate is bit 0 and formId falls to bit 2 (value 4).
         */
        public static Object getAdasDetailDataWithDefaults(MobileService service, String fromDate, String toDate,
                String formId, String reportView, String searchText, int pageNo, d_2 continuation, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAdasDetailData");
            }
            return service.getAdasDetailData(fromDate, toDate, (defaults & 4) != 0 ? "2833" : formId,
                    (defaults & 8) != 0 ? "Overview" : reportView, (defaults & 0x10) != 0 ? "" : searchText,
                    (defaults & 0x20) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getSpeedVSDistanceWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSpeedVSDistance");
            }
            return service.getSpeedVSDistance(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1259" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * The extra option parameter at bit 7 pushes formId to bit 8 (0x100) and pageNo to bit 10.
         * A set option bit sends "battery".
         */
        public static Object getAlternateVoltageDetailWithDefaults(MobileService service, int userId,
                String fromDate, String toDate, String vehicleIds, String groupIds, String driverIds,
                String eventTypes, String option, String formId, String reportView, int pageNo, d_2 continuation,
                int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlternateVoltageDetail");
            }
            return service.getAlternateVoltageDetail(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    eventTypes, (defaults & 0x80) != 0 ? "battery" : option, (defaults & 0x100) != 0 ? "2681" : formId,
                    (defaults & 0x200) != 0 ? "Overview" : reportView, (defaults & 0x400) != 0 ? 0 : pageNo,
                    continuation);
        }

        public static Object getStopPageDetailSummaryWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String formId, String reportView,
                String searchText, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getStopPageDetailSummary");
            }
            return service.getStopPageDetailSummary(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "1218" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * Here option is bit 6, one lower than in the detail variant, because there is no
         * eventTypes parameter before it.
         */
        public static Object getAlternateVoltageSummaryWithDefaults(MobileService service, int userId,
                String fromDate, String toDate, String vehicleIds, String groupIds, String driverIds, String option,
                String formId, String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAlternateVoltageSummary");
            }
            return service.getAlternateVoltageSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "battery" : option, (defaults & 0x80) != 0 ? "2680" : formId,
                    (defaults & 0x100) != 0 ? "Overview" : reportView, (defaults & 0x200) != 0 ? 0 : pageNo,
                    continuation);
        }

        public static Object getQuasaVoWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getQuasaVo");
            }
            return service.getQuasaVo(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1217" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * channelNo at bit 4 has no default. Its presence moves formId to bit 6 and pageNo to bit
         * 9.
         */
        public static Object getAnalogDataDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, int channelNo, String vehicleIds, String formId, String reportView,
                String searchText, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAnalogDataDetail");
            }
            return service.getAnalogDataDetail(userId, deviceId, fromDate, toDate, channelNo, vehicleIds,
                    (defaults & 0x40) != 0 ? "1398" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? "" : searchText, (defaults & 0x200) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getSystemLogReportDataWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String formId, String reportView, int pageNo, d_2 continuation,
                int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSystemLogReportData");
            }
            return service.getSystemLogReportData(userId, fromDate, toDate, vehicleIds,
                    (defaults & 0x10) != 0 ? "1288" : formId, (defaults & 0x20) != 0 ? "Overview" : reportView,
                    (defaults & 0x40) != 0 ? 0 : pageNo, continuation);
        }

        public static Object getAnalogDataSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAnalogDataSummary");
            }
            return service.getAnalogDataSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1397" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * pageNo is a String in this method, so its default is the text "0", not the number 0.
         */
        public static Object getVelraTroDetailDataWithDefaults(MobileService service, int userId, String vehicleIds,
                String formId, String reportView, String searchText, String pageNo, d_2 continuation, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVelraTroDetailData");
            }
            return service.getVelraTroDetailData(userId, vehicleIds, (defaults & 4) != 0 ? "2672" : formId,
                    (defaults & 8) != 0 ? "Overview" : reportView, (defaults & 0x10) != 0 ? "" : searchText,
                    (defaults & 0x20) != 0 ? "0" : pageNo, continuation);
        }

        public static Object getCardViewAlertDataWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCardViewAlertData");
            }
            return service.getCardViewAlertData(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "2326" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * fromDate and toDate come before userId here. The positions still count from fromDate as
         * bit 0, which puts formId at bit 5 (0x20).
         */
        public static Object getVelraTroSummaryDataWithDefaults(MobileService service, String fromDate,
                String toDate, int userId, String vehicleIds, String groupIds, String formId, String reportView,
                String pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVelraTroSummaryData");
            }
            return service.getVelraTroSummaryData(fromDate, toDate, userId, vehicleIds, groupIds,
                    (defaults & 0x20) != 0 ? "2671" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "0" : pageNo, continuation);
        }

        /**
         * resellerId is bit 1, and a set bit sends 0 in place of the caller's value.
         */
        public static e_2 getCompanyDataWithDefaults(MobileService service, int userId, int resellerId, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompanyData");
            }
            return service.getCompanyData(userId, (defaults & 2) != 0 ? 0 : resellerId);
        }

        /**
         * Same layout as getVelraTroSummaryDataWithDefaults: formId at bit 5, with pageNo as a
         * String defaulting to "0".
         */
        public static Object getTireStatusDataWithDefaults(MobileService service, String fromDate, String toDate,
                int userId, String vehicleIds, String groupIds, String formId, String reportView, String pageNo,
                d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTireStatusData");
            }
            return service.getTireStatusData(fromDate, toDate, userId, vehicleIds, groupIds,
                    (defaults & 0x20) != 0 ? "1760" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "0" : pageNo, continuation);
        }

        /**
         * "1228" is also the formId default in getPrireNorWithDefaults and
         * getDebitSummaryWithDefaults.
         */
        public static e_2 getCreditWithDefaults(MobileService service, int userId, String fromDate, String toDate,
                String vehicleIds, String groupIds, String formId, String reportView, int pageNo, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCredit");
            }
            return service.getCredit(userId, fromDate, toDate, vehicleIds, groupIds,
                    (defaults & 0x20) != 0 ? "1228" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? 0 : pageNo);
        }

        public static Object getTravelDetailDataWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String formId, String reportView,
                String searchText, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTravelDetailData");
            }
            return service.getTravelDetailData(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "1229" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * Every parameter here has a default, so bit 0 does select userId. A mask of 0x3F replaces
         * all six arguments with the fixed literals below.
         */
        public static e_2 getDashCamLiveVideoWithDefaults(MobileService service, int userId, String streamType,
                String location, long imeiNo, String channel, String token, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDashCamLiveVideo");
            }
            // The imeiNo default is a long literal (suffix L). As an int it would not fit, since
            // it is larger than Integer.MAX_VALUE.
            return service.getDashCamLiveVideo((defaults & 1) != 0 ? 121231 : userId,
                    (defaults & 2) != 0 ? "live" : streamType, (defaults & 4) != 0 ? "dashcam" : location,
                    (defaults & 8) != 0 ? 862798050145099L : imeiNo, (defaults & 0x10) != 0 ? "01" : channel,
                    (defaults & 0x20) != 0 ? "" : token);
        }

        public static Object getPrireNorWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrireNor");
            }
            return service.getPrireNor(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1228" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * status is bit 3 and defaults to "Open". formId follows at bit 4 (0x10).
         */
        public static e_2 getDebitDetailWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String status, String formId, String reportView, String searchText, int pageNo,
                int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDebitDetail");
            }
            return service.getDebitDetail(userId, fromDate, toDate, (defaults & 8) != 0 ? "Open" : status,
                    (defaults & 0x10) != 0 ? "1327" : formId, (defaults & 0x20) != 0 ? "Overview" : reportView,
                    (defaults & 0x40) != 0 ? "" : searchText, (defaults & 0x80) != 0 ? 0 : pageNo);
        }

        public static Object getTripDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, String vehicleIds, String formId, String reportView,
                String searchText, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTripDetail");
            }
            return service.getTripDetail(userId, deviceId, fromDate, toDate, vehicleIds,
                    (defaults & 0x20) != 0 ? "1362" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * There is no driverIds parameter, so formId sits at bit 5 (0x20), unlike
         * getPrireNor's bit 6. Both still default to "1228".
         */
        public static e_2 getDebitSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String formId, String reportView, int pageNo,
                int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDebitSummary");
            }
            return service.getDebitSummary(userId, fromDate, toDate, vehicleIds, groupIds,
                    (defaults & 0x20) != 0 ? "1228" : formId, (defaults & 0x40) != 0 ? "Overview" : reportView,
                    (defaults & 0x80) != 0 ? 0 : pageNo);
        }

        public static Object getTripSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTripSummary");
            }
            return service.getTripSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1374" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * portNo is a boxed Integer and is forwarded untouched, including when null. It has no bit
         * of its own that is tested.
         */
        public static Object getDigitalPortDetailItemWithDefaults(MobileService service, int userId, Integer portNo,
                String fromDate, String toDate, String vehicleIds, String groupIds, String formId, String reportView,
                String searchText, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDigitalPortDetailItem");
            }
            return service.getDigitalPortDetailItem(userId, portNo, fromDate, toDate, vehicleIds, groupIds,
                    (defaults & 0x40) != 0 ? "1286" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? "" : searchText, (defaults & 0x200) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * reportView defaults to "Detail" here, not "Overview". searchText at bit 7 comes before
         * formId at bit 8.
         */
        public static e_2 getVehicleUtilizationDetailWithDefaults(MobileService service, int userId, int deviceId,
                int driverId, int customerId, String fromDate, String toDate, String vehicleIds, String searchText,
                String formId, String reportView, int pageNo, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleUtilizationDetail");
            }
            return service.getVehicleUtilizationDetail(userId, deviceId, driverId, customerId, fromDate, toDate,
                    vehicleIds, (defaults & 0x80) != 0 ? "" : searchText, (defaults & 0x100) != 0 ? "2742" : formId,
                    (defaults & 0x200) != 0 ? "Detail" : reportView, (defaults & 0x400) != 0 ? 0 : pageNo);
        }

        public static Object getDigitalPortSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDigitalPortSummary");
            }
            return service.getDigitalPortSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "1285" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * eventTypes at bit 6 has no default. formId therefore starts at bit 7, and searchText
         * comes after reportView at bit 9.
         */
        public static e_2 getVehicleUtilizationSummaryWithDefaults(MobileService service, int userId,
                String fromDate, String toDate, String vehicleIds, String groupIds, String driverIds,
                String eventTypes, String formId, String reportView, String searchText, int pageNo, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleUtilizationSummary");
            }
            return service.getVehicleUtilizationSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    eventTypes, (defaults & 0x80) != 0 ? "2741" : formId,
                    (defaults & 0x100) != 0 ? "Overview" : reportView, (defaults & 0x200) != 0 ? "" : searchText,
                    (defaults & 0x400) != 0 ? 0 : pageNo);
        }

        /**
         * alertType and driverId are plain ints without defaults. They move formId up to bit 7
         * (0x80).
         */
        public static Object getDriverAlertDetailWithDefaults(MobileService service, int userId, int deviceId,
                String fromDate, String toDate, int alertType, int driverId, String vehicleIds, String formId,
                String reportView, String searchText, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriverAlertDetail");
            }
            return service.getDriverAlertDetail(userId, deviceId, fromDate, toDate, alertType, driverId, vehicleIds,
                    (defaults & 0x80) != 0 ? "2333" : formId, (defaults & 0x100) != 0 ? "Overview" : reportView,
                    (defaults & 0x200) != 0 ? "" : searchText, (defaults & 0x400) != 0 ? 0 : pageNo, continuation);
        }

        /**
         * Only three leading parameters exist, so formId is bit 3 (value 8). As in
         * getVehicleUtilizationDetail, reportView defaults to "Detail".
         */
        public static e_2 insertScheduleCommandDataWithDefaults(MobileService service, String vehicleIds,
                String command, String schedule, String formId, String reportView, String searchText, int defaults,
                Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertScheduleCommandData");
            }
            return service.insertScheduleCommandData(vehicleIds, command, schedule,
                    (defaults & 8) != 0 ? "2746" : formId, (defaults & 0x10) != 0 ? "Detail" : reportView,
                    (defaults & 0x20) != 0 ? "" : searchText);
        }

        /**
         * Same bit layout as the other six-filter summaries: formId 0x40, reportView 0x80, pageNo
         * 0x100.
         */
        public static Object getDriverAlertSummaryWithDefaults(MobileService service, int userId, String fromDate,
                String toDate, String vehicleIds, String groupIds, String driverIds, String formId,
                String reportView, int pageNo, d_2 continuation, int defaults, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDriverAlertSummary");
            }
            return service.getDriverAlertSummary(userId, fromDate, toDate, vehicleIds, groupIds, driverIds,
                    (defaults & 0x40) != 0 ? "2329" : formId, (defaults & 0x80) != 0 ? "Overview" : reportView,
                    (defaults & 0x100) != 0 ? 0 : pageNo, continuation);
        }
    }
}
