package com.valvobex.app.ConstantUtil;

import com.valvobex.app.InterfaceUtil.IngredientCallback;
import com.valvobex.app.InterfaceUtil.WallpaperCallback;
import com.valvobex.app.ObjectUtil.HomeObject;

public class Constant {

    /**
     * Every field here is public static and non-final, so any class can overwrite it at runtime
     * and all later reads see the new value. DEVICE_TOKEN stays null until something assigns it.
     */
    public static class Credentials {
        // Publisher Id
        public static String PUBLISHER_ID = "YOUR_PUBLISHER_ID";

        public static boolean isFacebookHashKeyRequired = true;


/**
 When Admob Ads is set to true, Admob Credentials must be set. Facebook Credentials is not Mandatory
        so it can be set to any value
 */

/* ||   Single Station Mode   ||
    if server station contain only one station
    then Set this value to true else set false for multiple Station*/
        public static boolean isSingleStation = false;

        // Set this value to false if you have ads in server
        // set this value to true if you want to use facebook ads
        public static boolean isFbNativeAds = false;
        // Facebook Ad Placement ID
        public static String FB_AD_PLACEMENT_ID = "YOUR_FB_AD_PLACEMENT_ID";


        // set this value false when the Admob Ad in Server is not Fixed
        public static boolean isAdmobBannerAds = false;
        // Admob Banner Ad ID
        public static String ADMOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";


        // set this value false when the Admob Ad in Server is not Fixed
        public static boolean isAdmobNativeAuthorDetail = false;

        // set this value false when the Admob Ad in Server is not Fixed
        public static boolean isAdmobNativeBookDetail = false;

        /*
        * Interstitial or Screen Ads
        * if you have set it true you must add credentials for Interstitial Ad*/
        public static boolean isScreenInterstitialAdsEnable = false;
        public static int screenInterstitialAdsCount = 3;

        // Set this value to false if you have ads in server
        public static boolean isInterstitialAdsEnable = false;
        // Interstitial Ad ID (Only For Admob Credentials)
        public static String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";



        // Admob App ID
        public static String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
        // Reward Video Ad ID
        public static String REWARDED_VIDEO_ADS = "YOUR_REWARDED_VIDEO_AD_ID";
        // Enable Rewarded Video Ads
        public static boolean isRewardedVideoEnable = false;


        public static int nativeAdInterval = 6;
        // Admob Test Device
        public static String ADMOB_TEST_DEVICE_ID = "ADMOB_TEST_DEVICE_ID";


        // Device Token
        public static String DEVICE_TOKEN;
        // Refer Code
        public static String REFER_CREDIT = "100";

        // Unlock credit for post
        public static String VIDEO_ADS_CREDIT = "30";

    }

    // All Server URl Related
    public static class ServerInformation {

        // Change Your Base URl
        static String BASE_URL = "https://wallpaper-server.example/admin";
        /**
         * FOLDER supplies the separator between BASE_URL and each path, since BASE_URL has no
         * trailing slash. An empty FOLDER would turn "…/admin" + "home.php" into
         * "…/adminhome.php". Static initializers run once, in textual order, so BASE_URL and
         * FOLDER must stay declared above every field built from them. Reassigning either one
         * later does not change URLs already built.
         */
        static String FOLDER   = "/";


        /**
         * Every endpoint from here through UPDATE_PROFILE_URL, plus the three favourites URLs,
         * resolves to the same string: BASE_URL + "/" + "home.php". The URL alone therefore never
         * distinguishes one operation from another. Moving a single operation to its own script
         * means changing only that operation's line.
         */
        public static String SEARCH_PHOTO_URL           = BASE_URL + FOLDER + "home.php";
        public static String TRENDING_PHOTOS_URL        = BASE_URL + FOLDER + "home.php";
        public static String TRENDING_VIDEOS_URL        = BASE_URL + FOLDER + "home.php";
        public static String ALL_CATEGORIES_URL         = BASE_URL + FOLDER + "home.php";
        public static String CATEGORIZED_PHOTOS_URL     = BASE_URL + FOLDER + "home.php";
        public static String CATEGORIZED_VIDEOS_URL     = BASE_URL + FOLDER + "home.php";
        public static String LIKES_DISLIKES_URL         = BASE_URL + FOLDER + "home.php";
        public static String COMMENT_URL                = BASE_URL + FOLDER + "home.php";
        public static String PRIVACY_POLICY_URL         = BASE_URL + FOLDER + "policy/";


        // WebService Url of Register
        public static String LOGIN_URL                  = BASE_URL + FOLDER + "home.php";
        public static String REGISTER_URL               = BASE_URL + FOLDER + "home.php";
        public static String FORGOT_URL                 = BASE_URL + FOLDER + "home.php";
        public static String UPDATE_PROFILE_URL         = BASE_URL + FOLDER + "home.php";

        // WebService Url of Favourites
        public static String ALL_FAVOURITES_URL         = BASE_URL + FOLDER + "home.php";
        public static String ADD_FAVOURITES_URL         = BASE_URL + FOLDER + "home.php";
        public static String DELETE_FAVOURITES_URL      = BASE_URL + FOLDER + "home.php";

        // WebService Url For Admin Panel
        public static String PICTURE_URL                = BASE_URL + FOLDER + "admin/uploads/image/";
        /**
         * PICTURE_URL and VIDEO_URL end in "/" so a file name can be concatenated directly without
         * adding a separator.
         */
        public static String VIDEO_URL                  = BASE_URL + FOLDER + "admin/uploads/video/";


        // Open External Url
        public static String FACEBOOK_HIGH_PIXEL_URL    = "?type=large&redirect=true&width=300&height=300";

        // Your Dynamic Link
        public static String DEFFERED_DEEP_LINK_URL ="wallpaper-links.example";
        /**
         * PRIVACY_URL and GOOGLE_DRIVE_LINK are prefixes, and an id is appended straight after
         * them. Their trailing "/" and "=" must stay.
         */
        public static String PRIVACY_URL            ="https://docs.google.com/document/d/";
        public static String GOOGLE_DRIVE_LINK      ="https://docs.google.com/uc?id=";
        /**
         * This is a String.format template with four %s slots, filled in order: post_id,
         * post_type, post_name, play_store. For example, format(DESKTOP_NEW_LINKS, "12",
         * "wallpaper", "sky", "x") ends in
         * "parallax.php?post_id=12&post_type=wallpaper&post_name=sky&play_store=x". Passing fewer
         * than four arguments throws MissingFormatArgumentException.
         */
        public static String DESKTOP_NEW_LINKS      =BASE_URL + FOLDER +"parallax.php?post_id=%s&post_type=%s&post_name=%s&play_store=%s";
        /**
         * This begins with "&", not "?", so it only forms a valid query when appended to a URL
         * that already has one, such as a formatted DESKTOP_NEW_LINKS. It takes one more %s, the
         * user id.
         */
        public static String REFER_USER_PARAMETER   ="&user_id=%s";
    }

    // All Method Related Enum
    public enum REQUEST {
        /**
         * Only GET and POST are declared, so any code switching on REQUEST has exactly these two
         * cases to handle.
         */
        GET, POST
    }

    // All Different Type of DataTypes Related ENUM
    public enum DATA_TYPE {

        // For Artists
        ARTIST,

        // For CommonList
        COMMON,
        SPECIAL,

        // For Popular List
        POPULAR,

        // For Categories
        CATEGORIES,

        // For News Feed List
        FEED,

        // For Featured List
        FEATURED,

        // For Reviews
        REVIEW,

        // For History
        HISTORY,

        // For Category By Type
        CATEGORY_BY_COLOR,
        CATEGORY_BY_NAME,


        // Different Header Type in All Artists List
        ARTIST_HEADER,
        COURSE_SELECTOR,

        // Fixed Type of Key Value
        DURATION,
        SERVING,

        // Recipe Type (Soup, Burger, Sushi, Main Course, Salad, Dessert)
        RECIPES,

        //For Chat bots
        FROM_CHAT,
        TO_CHAT,

        // For Recipe Detail
        INGREDIENTS,
        DIRECTIONS,
        NUTRITION,
    }

    // All Use Case Related Enum
    public enum CONNECTION {

        // Home Module
        TRENDING_PHOTOS_URL,
        TRENDING_VIDEO_URL,
        ALL_CATEGORIES,
        CATEGORIZED_PHOTOS,
        CATEGORIZED_VIDEOS,
        POPULAR,
        NEWS_FEED,

        // Book Module
        ARTIST_DETAIL,
        BOOK_DETAIL,

        // Search Module
        SEARCH,


        // WebService Of Register
        LOGIN,
        SIGN_UP,
        FORGOT,
        UPDATE,

        // WebService of Comments
        ADD_COMMENT,
        ALL_COMMENT,

        // WebService Of Favourites
        ADD_FAVOURITES,
        DELETE_FAVOURITES,
        ALL_FAVOURITES,

        // WebService Of Author Detail
        SPECIFIC_AUTHOR_DETAIL,

        // WebService Specific Post
        SPECIFIC_POST,

        // WebService Of Like Dislikes
        LIKE_DISLIKES,

        // Admin App Post Related WebService
        PRIVACY_POLICY,
        LIST_OF_PICTURE,

        NEXT_PAGE,
        DOWNLOAD,

        IMAGE_STATUS,
        VIDEO_STATUS,

        //Trending, and All Category Connection
        HOME,

        SINGLE_STATION,
        ADMOB,
        ALL_ARTIST,

        // Report Connection
        REPORT,

        // Subscription Connection
        SUBSCRIPTION,

        // All Subscription
        ALL_SUBCRIPTION,

        // User Data
        USER_DATA,

        // Manage User Reward
        MANAGE_COIN,

        // Upload Wallpaper
        UPLOAD_WALLPAPER,

        // Available Category
        CATEGORY_SELECTOR,

        // Delete Post (Wallpaper)
        DELETE_POST,

        // Featured
        FEATURED
    }

    // All Connection To Which Thread it Should Run Related ENUM
    public enum CONNECTION_TYPE {
        /**
         * Adding a constant to any of these enums shifts the ordinal of every constant after it.
         * Code that stores ordinal() instead of name() would then read different values.
         */
        BACKGROUND, UI, DOWNLOAD, STATUS
    }

    // All Datetime Related
    public enum DATETIME {
        DATE, TIME, HOUR24, HOUR12, BOTH12, BOTH24, LONG
    }

    // All Data May Be Ingredients, Favourites Etc Related ENUM
    public enum TYPE {
        FAVOURITES, FOLLOWING, INGREDIENTS, DOWNLOAD, RECORD, REWARD, USER, INSERTION_ID
    }

    // All Possible DB Method
    public enum DB {
        RETRIEVE, INSERT, DELETE, UPDATE, SPECIFIC_ID, SPECIFIC_TYPE, DELETE_SPECIFIC_TYPE, INSERTION_ID
    }

    // All Recipe Type Related ENUM
    public enum RECIPE {
        SOUP, BURGER, SUSHI, MAIN_COURSE, SALAD, DESSERT
    }

    // Callback
    public static WallpaperCallback wallpaperCallback;
    /**
     * These static references are null until assigned and are shared by the whole process.
     * Whatever they point to stays reachable for as long as this class is loaded. adInterval
     * starts at 0 until it is set.
     */
    public static IngredientCallback ingredientCallback;
    public static int adInterval;
    public static HomeObject homeObject;

    // Parallax Defaults
    public static class ParallaxConfig {

        /**
         * These defaults are non-final, so an assignment anywhere changes the value every later
         * reader gets.
         */
        public static boolean DEFAULT_PARALLAX_MODE = true;
        public static boolean DEFAULT_POWER_SAVING = true;
        public static boolean DEFAULT_SCROLL = false;
        public static int DEFAULT_RANGE = 15;
        public static int DEFAULT_DELAY = 10;

    }

    public static class ImportantMessages {
        /**
         * A static final String initialized with a literal is a compile-time constant, and the
         * compiler copies it into every class that uses it. A changed value only shows up in
         * classes recompiled afterwards. The same applies to the final keys in SharedPref.
         */
        public static final String CONNECTION_ERROR = "Connection Error";
    }


    // Toast Messages
    public static class ToastMessage {

        // When User Do Not wrote anything inside EditText
        public static String EMPTY_BOX = "Kindly write any word";

        // When There Is No Data In All ResultModel
        public static String NO_DATA = "No Result";

        // When No Internet Connection Is Available
        public static String NO_INTERNET_MESSAGE = "No Internet Connection";

    }

    // SharedPreference Related Strings
    public static class SharedPref {

        /**
         * These strings are SharedPreferences keys and are matched exactly, case included, so
         * "PARALLAX_MODE" and "power_saver" must be used as written. Renaming a key leaves any
         * value already saved under the old name unread.
         */
        public static final String PARALLAX_MODE = "PARALLAX_MODE";
        public static final String POWER_SAVER = "power_saver";
        public static final String SCROLL = "scroll";
        public static final String RANGE = "range";
        public static final String DEFAULT_PICTURE = "default_picture";
        public static final String DENY = "deny";
        public static final String SERVICE_WORKING = "service_working";


        // First Launch
        public static String FIRST_LAUNCH = "FIRST_LAUNCH";

        // Night Mode
        public static String NIGHT_MODE = "NIGHT_MODE";

        // Push Notifications
        public static String PUSH_NOTIFICATION = "PUSH_NOTIFICATION";

        // Login Related
        public static String LOGIN = "LOGIN";


        // User Credentials Related
        public static String USER_ID = "USER_ID";
        public static String USER_FIRST_NAME = "USER_FIRST_NAME";
        public static String USER_LAST_NAME = "USER_LAST_NAME";
        public static String USER_EMAIL = "USER_EMAIL";
        public static String USER_PICTURE = "USER_PICTURE";
        public static String USER_PASSWORD = "USER_PASSWORD";
        public static String USER_REMEMBER = "USER_REMEMBER";
        public static String LOGIN_TYPE = "LOGIN_TYPE";
        public static String UID = "UID";

        // Download Settings
        public static String DOWNLOAD_WIFI = "DOWNLOAD_WIFI";

        // Data
        public static String NEWS_FEED = "NEWS_FEED";
        public static String BIO_TYPE = "BIO_TYPE";

        // Local Saved Tags
        public static String PREF_TAGS = "TAGS";

        public static String ARTIST_ID = "ARTIST_ID";
        public static String NEXT_URL = "NEXT_URL";

        public static String POSITION = "POSITION";


    }

    /**
     * Request codes 0 through 10 each appear exactly once in this class (0x0 to 0x3 and 0xA are
     * the same kind of int). Keep new values distinct so result and permission callbacks can tell
     * requests apart.
     */
    public static class RequestCode {
        public static int REQ_CODE_SPEECH_INPUT = 9;

        public static int OVERLAY_PERMISSION_REQ_CODE = 6;

        public static int PLAYLIST_CODE = 7;

        //For Google Sign In
        public static int GOOGLE_SIGN_IN_CODE = 8;

        // For wallpaper
        public static int REQUEST_CODE_GALLERY          = 0x1;
        public static int REQUEST_CODE_CAMERA           = 0x2;
        public static int PERMISSION_REQUEST_CODE       = 0x0;
        public static int PERMISSION_OVERLAY_PERMISSION = 0x3;

        public static int REQUEST_CODE_PERSON = 4;
        public static int REQUEST_CODE_TITLE = 5;

        // For Upload Wallpaper
        public static int CATEGORY_SELECTOR             = 0xA;

    }

    /**
     * These are the table and column names for the local database. Renaming a field here does not
     * rename the table or column in a database already created on a device. Several tables reuse
     * "id" and "user_id", so a column name only has meaning together with its table.
     */
    public static class DatabaseColumn {

        public static final String TAG = "Database";

        // Favourites Related Strings
        public static String TABLE_NAME = "Favourites";

        public static String COLUMN_ID = "id";
        public static String COLUMN_BOOK_TITLE = "title";
        public static String COLUMN_BOOK_URL = "book_url";
        public static String COLUMN_TWITTER_URL = "twitter_url";
        public static String COLUMN_ARTIST_NAME = "artist_name";
        public static String COLUMN_COVER_URL = "cover_url";
        public static String COLUMN_BOOK_ID = "book_id";
        public static String COLUMN_USER_ID = "user_id";


        // Following Related Strings
        public static String FOLLOWING_TABLE_NAME = "Following";
        public static String FOLLOWING_COLUMN_ID = "id";
        public static String FOLLOWING_COLUMN_USER_ID = "user_id";
        public static String FOLLOWING_COLUMN_ARTIST_ID = "artist_id";

        // Download Related Strings
        public static String DOWNLOAD_TABLE_NAME = "Download";
        public static String DOWNLOAD_COLUMN_ID = "id";
        public static String DOWNLOAD_COLUMN_TITLE = "title";
        public static String DOWNLOAD_COLUMN_FILE_TYPE = "file_type";
        /**
         * The stored column name is "stream_url", whatever this field is called. Queries must use
         * the string, not a name derived from the field.
         */
        public static String DOWNLOAD_COLUMN_MEDIA_URL = "stream_url";
        public static String DOWNLOAD_COLUMN_COVER_URL = "cover_url";
        public static String DOWNLOAD_COLUMN_ARTIST_NAME = "artist_name";
        public static String DOWNLOAD_COLUMN_POST_ID = "post_id";



        // Reward Related Strings
        public static String REWARD_TABLE_NAME = "Reward";
        public static String REWARD_COLUMN_ID = "id";
        public static String REWARD_COLUMN_COIN = "coin";
        public static String REWARD_COLUMN_USER_ID = "user_id";


        // Wallpaper Related Strings
        public static String WALLPAPER_TABLE_NAME = "Wallpaper";
        public static String WALLPAPER_COLUMN_ID = "id";
        public static String WALLPAPER_COLUMN_POST_ID = "post_id";
        public static String WALLPAPER_COLUMN_STATUS = "reward_status";

        // User Related Strings
        public static String USER_TABLE_NAME = "User";
        public static String USER_COLUMN_ID = "id";
        public static String USER_COLUMN_USER_ID = "user_id";
        public static String USER_COLUMN_DOWNLOAD_COUNT = "download_count";
        public static String USER_COLUMN_FOLLOWERS_COUNT = "followers_count";
        public static String USER_COLUMN_POST_COUNT = "post_count";
    }

    // All Date Related FORMAT
    public static class TimeDateFormat {

        // For Simple Date which looks like this : 03 Apr 2018
        public static String dateFormat12 = "dd MMM yyyy";

        // For Simple Date which looks like this : 03 Apr 2018
        public static String dateFormat24 = "dd MMM yyyy";

        // For Time : 04:15 pm
        public static String timeFormat12 = "hh:mm a";

        // For Time : 04:15
        public static String timeFormat24 = "HH:mm";

        // For TimeDate : 03/04/2018 04:15 AM
        public static String timeDateFormat12 = "dd/MM/yyyy hh:mm a";

        // For TimeDate : 03/04/2018 04:15
        public static String timeDateFormat24 = "dd/MM/yyyy HH:mm";

        // Tue , April 03
        public static String dayFormat = "E , MMMM dd";

        // International Time
        public static String internationalTimeFormat = "HH:mm";

        // 04 PM
        public static String hourFormat = "hh a";

    }


    // Error code from Server
    public static class ErrorCodes {


        // Success Code From The server
        public static String success_code           = "002";

        // Success Code From The server
        public static String success_code_created   = "001";

        // Error Code From The Server
        public static String error_code             = "003";

    }

    public static class DataType {

        // Parallax wallpaper
        public static String PARALLAX_WALLPAPER = "PARALLAX_WALLPAPER";

        // This is Simple wallpaper
        public static String SIMPLE_WALLPAPER   = "SIMPLE_WALLPAPER";
    }

    public static class PostType {

        // StandardPost
        public static String STANDARD_POST      = "standard";

        // Category Post
        public static String CATEGORY_TYPE      = "category";

        // Author Post
        public static String AUTHOR_TYPE        = "author";

        // Post Type
        public static String POST_TYPE          = "wallpaper";

        // Server Video
        public static String SERVER_VIDEO       = "file";

        // YouTube Video
        public static String URL_VIDEO          = "youtube";



        // Refer Variable
        public static String REFER_USER = "refer";

    }

    public static class IntentKey {
        // Intent Key Related Messages
        public static String FILE_PATH = "FILE_PATH";
        public static String ARTIST_DETAIL = "ARTIST_DETAIL";
        public static String BACK_ACTION = "BACK_ACTION";
        public static String CATEGORY = "CATEGORY";
        public static String CATEGORY_ID = "CATEGORY_ID";
        public static String POST_TYPE = "POST_TYPE";
        public static String RECIPE_DETAIL = "RECIPE_DETAIL";
        public static String RECIPE_FRAGMENT_DETAIL = "RECIPE_FRAGMENT_DETAIL";
        public static String REQUEST_OBJECT = "REQUEST_OBJECT";
        public static String BOOK_TYPE = "BOOK_TYPE";
        public static String POST_ID = "POST_ID";
        public static String CONNECTION = "CONNECTION";
        public static String ON_BOARD = "ON_BOARD";
        public static String FUNCTIONALITY = "FUNCTIONALITY";
        public static String LOGIN_REQUIRED = "LOGIN_REQUIRED";
        public static String CONTINUE_REQUIRED = "CONTINUE_REQUIRED";
        public static String ARTIST_WORK = "ARTIST_WORK";
        public static String PLAYLIST = "PLAYLIST";
        public static String PLAYLIST_ID = "PLAYLIST_ID";
        public static String PLAYLIST_NAME = "PLAYLIST_NAME";
        public static String SEARCH_KEYWORD = "SEARCH_KEYWORD";
        public static String ARTIST_NAME = "ARTIST_NAME";
        public static String ARTIST_ID = "ARTIST_ID";
        public static String VIDEO_URL = "VIDEO_URL";
        public static String FEATURED_ID = "FEATURED_ID";
        public static String POST_DETAIL = "POST_DETAIL";
    }

    public static class SubscriptionType {
        public static String SUBSCRIBE = "subscribe";
        public static String UN_SUBSCRIBIE = "unSubscribe";
    }

    public static class LoginType {
        public static String NATIVE_LOGIN = "native";
        public static String FACEBOOK_LOGIN = "facebook";
        public static String GOOGLE_LOGIN = "google";
    }
}
