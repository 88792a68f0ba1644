/*
 * Gathers every backend endpoint the app calls into static string constants. Each one is SERVER
 * plus a fixed path, so changing SERVER moves them all. SERVER is not a compile-time constant
 * because it comes from a method call, so every field here is computed when the class first loads.
 * Other classes read these fields at run time rather than having them baked in. Two helpers remap
 * other strings onto the same base: local() for full addresses and faceServerAddr for the bare
 * host part.
 */
package com.belvalin.framework.core.http;

/**
 * The bureau's service addresses. Every address is built on one base, SERVER, read from the
 * system property "qdzsrs.server" (default http://127.0.0.1:8089, this machine), so a setting
 * points the app at its backend. Fixed addresses of other hosts that the code writes go through
 * {@link #local(String)}, which points them at the same base.
 */
public class BaseURL {

    /**
     * The property is read once, during class initialisation. Setting "qdzsrs.server" after
     * anything has touched BaseURL changes none of these fields.
     */
    public static final String SERVER = System.getProperty("qdzsrs.server", "http://127.0.0.1:8089");

    /** Points a fixed address of another host at SERVER, keeping its path and query. */
    public static String local(String url) {
        // The regex is anchored at the start and removes the scheme, "://" and everything up to
        // the first slash. For example, a string made of a scheme, a host:port and then
        // "/ws/a?x=1" becomes SERVER + "/ws/a?x=1". A string with no scheme is left untouched and
        // appended whole, and one with no path yields SERVER alone.
        return SERVER + url.replaceFirst("^\\w+://[^/]*", "");
    }

    /**
     * Each field joins SERVER with a path that begins with a slash. SERVER must therefore have no
     * trailing slash, or the addresses would contain a doubled one.
     */
    public static final String addEduResumeUrl = SERVER + "/addEduResume";
    public static final String addGrjbxxUrl = SERVER + "/addGrjbxx";
    public static final String addOrderStateUrl = SERVER + "/addOrderState";
    public static final String addOrderUrl = SERVER + "/addOrder";
    public static final String addQzyyUrl = SERVER + "/addQzyy";
    public static final String addRlsbrzLogUrl = SERVER + "/addRlsbrzLog";
    public static final String addTrainResumeUrl = SERVER + "/addTrainResume";
    public static final String addWorkResumeUrl = SERVER + "/addWorkResume";
    /**
     * The upper-case and camel-case names are interleaved in one alphabetical list. A name's style
     * tells nothing about how its endpoint is used.
     */
    public static final String APPLICANT_URL = SERVER + "/applicant";
    public static final String applyInfoListPhoneUrl = SERVER + "/applyInfoListPhone";
    public static final String applyQrNoUrl = SERVER + "/applyQrNo";
    public static final String askRobotUrl = SERVER + "/askRobot";
    public static final String bdxxUrl = SERVER + "/bdxx";
    /**
     * BUSINESS_URL and businessUrl hold the same string. Changing one path without the other would
     * split callers across two endpoints.
     */
    public static final String BUSINESS_URL = SERVER + "/business";
    public static final String businessUrl = SERVER + "/business";
    public static final String c2bGetAllUrl = SERVER + "/c2bGetAll";
    public static final String c2bGetStatuUrl = SERVER + "/c2bGetStatu";
    public static final String cancelCardUrl = SERVER + "/cancelCard";
    public static final String cancelLossUrl = SERVER + "/cancelLoss";
    public static final String changePasswordUrl = SERVER + "/changePassword";
    public static final String checkInfoUrl = SERVER + "/checkInfo";
    public static final String checkYlUrl = SERVER + "/checkYl";
    public static final String danWeiXingZhiPhoneUrl = SERVER + "/danWeiXingZhiPhone";
    public static final String deleteResumeUrl = SERVER + "/deleteResume";
    public static final String doDeletePhoneUrl = SERVER + "/doDeletePhone";
    public static final String doModifyPhoneUrl = SERVER + "/doModifyPhone";
    public static final String FACE_LOGIN_PASSWORD_URL = SERVER + "/face/login/password";
    /** The face server as host:port (the screens write "http://" + it + "/ws/services/MainServlet"). */
    public static final String faceServerAddr = SERVER.replaceFirst("^\\w+://", "");
    /**
     * faceServerAddr, declared just above, removes only the leading scheme and "://", so any path
     * inside SERVER would stay in it. The face screens then add their own scheme and servlet path
     * around that value.
     */
    public static final String fristChose2Url = SERVER + "/fristChose2";
    public static final String frontResponsePageUrl = SERVER + "/frontResponsePage";
    public static final String fsdxUrl = SERVER + "/fsdx";
    public static final String fsdxYzUrl = SERVER + "/fsdxYz";
    public static final String getRzInfoUrl = SERVER + "/getRzInfo";
    public static final String getSbkPhotoUrl = SERVER + "/getSbkPhoto";
    public static final String getSbkYeUrl = SERVER + "/getSbkYe";
    /**
     * LearnFragmentActivity posts its question request here, with the "isExam" flag deciding
     * between exam and study content.
     */
    public static final String getTextUrl = SERVER + "/getText";
    public static final String HEAD_PIC_URL = SERVER + "/head/pic";
    public static final String helpFirstUrl = SERVER + "/helpFirst";
    public static final String helpFourthUrl = SERVER + "/helpFourth";
    public static final String helpSecondUrl = SERVER + "/helpSecond";
    public static final String helpThirdUrl = SERVER + "/helpThird";
    public static final String historyListPhoneUrl = SERVER + "/historyListPhone";
    public static final String inspectionReportPageUrl = SERVER + "/inspectionReportPage";
    /**
     * Some paths have several segments; they are plain strings, so the segments must match the
     * server's routes exactly.
     */
    public static final String JYGJ_FIND_PROGRESS = SERVER + "/jygj/find/progress";
    public static final String JYGJ_KIND_LIST = SERVER + "/jygj/kind/list";
    public static final String JYGJ_LICENSE_DATE = SERVER + "/jygj/license/date";
    public static final String jygjQueryUrl = SERVER + "/jygjQuery";
    public static final String loginUrl = SERVER + "/login";
    public static final String logoutUrl = SERVER + "/logout";
    public static final String mmXiegaiUrl = SERVER + "/mmXiegai";
    public static final String mobileQueryEncryptUrl = SERVER + "/mobileQueryEncrypt";
    public static final String mobileQueryJyUrl = SERVER + "/mobileQueryJy";
    public static final String mobileQueryUrl = SERVER + "/mobileQuery";
    public static final String mobileQueryV3Url = SERVER + "/mobileQueryV3";
    public static final String mobileSaveUrl = SERVER + "/mobileSave";
    public static final String mobileSaveV2Url = SERVER + "/mobileSaveV2";
    public static final String myCheckPageUrl = SERVER + "/myCheckPage";
    public static final String personalMenusUrl = SERVER + "/personalMenus";
    public static final String personQuery2Url = SERVER + "/personQuery2";
    public static final String peixunBaomingUrl = SERVER + "/peixunBaoming";
    public static final String POLICY_QUERY_URL = SERVER + "/policy/query";
    public static final String PROGRESS_URL = SERVER + "/progress";
    public static final String pushMessageUrl = SERVER + "/pushMessage";
    public static final String pushUserUrl = SERVER + "/pushUser";
    public static final String qrcodePayHisUrl = SERVER + "/qrcodePayHis";
    public static final String queryCardProgressUrl = SERVER + "/queryCardProgress";
    public static final String queryFjPhoneUrl = SERVER + "/queryFjPhone";
    public static final String queryFreeLanceAltUrl = SERVER + "/queryFreeLanceAlt";
    public static final String queryGrjbxxUrl = SERVER + "/queryGrjbxx";
    public static final String queryHistoryByPageUrl = SERVER + "/queryHistoryByPage";
    public static final String queryHistoryUrl = SERVER + "/queryHistory";
    public static final String queryJobsByScUrl = SERVER + "/queryJobsBySc";
    public static final String queryJobsByShakeDelUrl = SERVER + "/queryJobsByShakeDel";
    public static final String queryJobsByShakeUrl = SERVER + "/queryJobsByShake";
    public static final String queryJobsUrl = SERVER + "/queryJobs";
    public static final String queryPropagandaUrl = SERVER + "/queryPropaganda";
    public static final String queryQyhsUrl = SERVER + "/queryQyhs";
    public static final String queryQzyyListUrl = SERVER + "/queryQzyyList";
    public static final String queryRelationUrl = SERVER + "/queryRelation";
    public static final String queryResumesUrl = SERVER + "/queryResumes";
    public static final String queryYanglaoUrl = SERVER + "/queryYanglao";
    public static final String queryYibaoUrl = SERVER + "/queryYibao";
    public static final String RECORD_URL = SERVER + "/record";
    public static final String registrationListPageUrl = SERVER + "/registrationListPage";
    public static final String reportLossUrl = SERVER + "/reportLoss";
    public static final String saveEf01VoPhoneUrl = SERVER + "/saveEf01VoPhone";
    public static final String saveFjPhoneUrl = SERVER + "/saveFjPhone";
    public static final String savePsnInfo2Url = SERVER + "/savePsnInfo2";
    public static final String saveUnionPayUrl = SERVER + "/saveUnionPay";
    public static final String sbkPhotoStateUrl = SERVER + "/sbkPhotoState";
    public static final String searchConsumUrl = SERVER + "/searchConsum";
    public static final String searchDiseaseUrl = SERVER + "/searchDisease";
    public static final String searchDrugUrl = SERVER + "/searchDrug";
    public static final String searchMedicalUrl = SERVER + "/searchMedical";
    public static final String secondChose2Url = SERVER + "/secondChose2";
    public static final String selectDicUrl = SERVER + "/selectDic";
    public static final String selectHb40Url = SERVER + "/selectHb40";
    public static final String selectHba1Url = SERVER + "/selectHba1";
    public static final String sendAnswerUrl = SERVER + "/sendAnswer";
    public static final String sendQrcodePayUrl = SERVER + "/sendQrcodePay";
    public static final String sendResumeUrl = SERVER + "/sendResume";
    public static final String SERVICE_URL = SERVER + "/service";
    public static final String SUBSCRIBE_URL = SERVER + "/subscribe";
    public static final String subscribeListPageUrl = SERVER + "/subscribeListPage";
    public static final String SUBSCRIPTION_STATUS_URL = SERVER + "/subscription/status";
    public static final String testLoginUrl = SERVER + "/testLogin";
    public static final String updatePushMessageUrl = SERVER + "/updatePushMessage";
    public static final String updEduResumeUrl = SERVER + "/updEduResume";
    public static final String updTrainResumeUrl = SERVER + "/updTrainResume";
    public static final String updWorkResumeUrl = SERVER + "/updWorkResume";
    public static final String uploadSbkPhotoUrl = SERVER + "/uploadSbkPhoto";
    public static final String VERSION_UPDATE_URL = SERVER + "/version/update";
    public static final String WSYY_CANCEL_URL = SERVER + "/wsyy/cancel";
    public static final String WSYY_QUERY_URL = SERVER + "/wsyy/query";
    public static final String xueLiPhoneUrl = SERVER + "/xueLiPhone";
    public static final String Y = SERVER + "/y";
    /**
     * This address ends with "?param=", so a caller appends the parameter value directly, and
     * should encode it first if it may contain reserved characters.
     */
    public static final String ylJumpWithParamUrl = SERVER + "/ylJumpWithParam?param=";
    public static final String ylMobileQueryUrl = SERVER + "/ylMobileQuery";
    public static final String yzmjyMdlUrl = SERVER + "/yzmjyMdl";
    public static final String yzmjyUrl = SERVER + "/yzmjy";
    public static final String Z = SERVER + "/z";
    public static final String zhiChengPhoneUrl = SERVER + "/zhiChengPhone";
    public static final String zhiWuPhoneUrl = SERVER + "/zhiWuPhone";
    public static final String zhiyinLiuchengPageUrl = SERVER + "/zhiyinLiuchengPage";
    /**
     * These aliases must stay below the fields they copy. Java rejects a forward reference to a
     * static field by its simple name inside an initialiser.
     */
    public static final String BUSINESS_QUERY_URL = jygjQueryUrl;
    public static final String LOGIN_URL = loginUrl;
}
