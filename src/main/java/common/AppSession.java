/*
 * Holds the app's shared static state: URLs for every server call, device-config values with
 * fallback defaults, and session values such as the device, the company and the click counters.
 * setServer derives all URLs from one base address, and calling it again repoints every URL at
 * once.
 */
package common;

/**
 * The app's static session: server URLs, the device config flags and the signed-in state.
 */
public final class AppSession {

    /**
     * Many URLs end in a parameter name and "=", so callers append the value, e.g. jobDetailsUrl
     * plus a job id.
     */
    public static String deviceConfigUrl;
    public static String loginUrl;
    public static String signUpUrl;
    public static String forgotPasswordUrl;
    public static String countriesUrl;
    public static String countryListUrl;
    public static String citiesUrl;
    public static String cityListUrl;
    public static String categoriesUrl;
    public static String baseUrl;
    public static String jobListUrl;
    public static String companyListUrl;
    public static String searchUrl;
    public static String jobDetailsUrl;
    public static String companyDetailsUrl;
    public static String companyLikeUrl;
    public static String aboutUrl;
    public static String privacyUrl;
    public static String profileUrl;
    public static String saveProfileUrl;
    public static String uploadResumeUrl;
    public static String sendEmailUrl;
    public static String jobsUrl;
    public static String jobUsersUrl;
    public static String editJobUrl;
    public static String saveJobUrl;
    public static String addCompanyUrl;

    // Device config (ConfigResponseListener); strings because the code compares or parses them.
    public static String latestVersion = "3.4";
    public static int introState = 0;
    public static String showAds = "0";
    public static String showNative = "0";
    public static String preloadNative = "0";
    public static String nativeAdsEnabled = "0";
    public static String interstitialEnabled = "0";
    public static String interstitialClickCount = "3";
    public static String clickResetCount = "5";
    public static String adInterval = "3";

    // Session state.
    public static String deviceId = "";
    /**
     * resumePath and companyId are restored from the preference file by MyApplication.init when
     * the app starts.
     */
    public static String resumePath = "";
    public static String companyId = "";
    public static String status = "";
    public static String message = "";
    public static int clickCount = 0;
    public static int adCounter = 0;
    public static int interstitialRequested = 0;

    static {
        // Runs on first use of the class, so the URL fields are filled before any caller can read
        // them.
        setServer("http://127.0.0.1:8080/");
    }

    /**
     * No instances; all state is static.
     */
    private AppSession() {
    }

    /** Points every URL at the server whose base address is given (ending in "/"). */
    public static void setServer(String base) {
        // A base without a trailing slash gets one, e.g. base srv gives srv/ and loginUrl
        // srv/login?user_e=.
        String s = base.endsWith("/") ? base : base + "/";
        deviceConfigUrl = s + "device_config?app_id=5";
        loginUrl = s + "login?user_e=";
        signUpUrl = s + "sign_up";
        forgotPasswordUrl = s + "forgot_password?user_e=";
        countriesUrl = s + "countries";
        // Same path as countriesUrl; the two fields differ only in name.
        countryListUrl = s + "countries";
        citiesUrl = s + "cities?coun_id=";
        cityListUrl = s + "city_list?coun_id=";
        categoriesUrl = s + "categories";
        // Holds the categories URL with counts=1 added.
        baseUrl = s + "categories?counts=1";
        jobListUrl = s + "jobs?page=";
        companyListUrl = s + "companies?page=";
        searchUrl = s + "search?search_query=";
        jobDetailsUrl = s + "job?job_id=";
        companyDetailsUrl = s + "company?outl_id=";
        companyLikeUrl = s + "company_like?outl_id=";
        aboutUrl = s + "about";
        privacyUrl = s + "privacy";
        profileUrl = s + "profile?user_id=";
        saveProfileUrl = s + "profile_save";
        uploadResumeUrl = s + "upload_resume";
        sendEmailUrl = s + "send_email?user_id=";
        jobsUrl = s + "provider_jobs?outl_id=";
        jobUsersUrl = s + "job_users?job_id=";
        editJobUrl = s + "job_edit?job_id=";
        saveJobUrl = s + "job_save";
        addCompanyUrl = s + "company_add";
    }
}
