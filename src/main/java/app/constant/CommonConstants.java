/*
 * Gathers shared string keys, paging size, an off/on flag pair and date patterns as static
 * constants. PAGE_SIZE gives 20 items per page, STATE_OFF and STATE_ON map a two-state flag to 0
 * and 1, and the format strings are SimpleDateFormat-style patterns.
 */
package app.constant;

public class CommonConstants {


	public static final String USER_INFO_KEY = "user_info";
	public static final int PAGE_SIZE = 20;
	public static final String TITLE_KEY = "title";
	public static final String DATE_KEY = "date";
	public static final String ID_KEY = "id";
	public static final String LIST_KEY = "list";
	public static final String TYPE_KEY = "type";
	public static final String CLASS_BEAN_KEY = "class_bean";
	public static final String TIME_KEY = "time";
	public static final String TIME_ALT_KEY = "time";
	public static final String CITY_BEAN_KEY = "city_bean";
	public static final String DEFAULT_KEY = "default";
	public static final String NAME_KEY = "name";
	public static final String IS_FIRST_KEY = "is_first";

	public static final int STATE_OFF = 0;
	public static final int STATE_ON = 1;


	public static final String APP_PAGE_URL = "https://app-pages.example/livedist/app.html"; 
	
	public static final String DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * Ends at dd with no day character, so the formatted text stops right after the two day
	 * digits.
	 */
	public static final String DATE_FORMAT_CN = "yyyy年MM月dd";
	/**
	 * HH is the 24-hour clock, so two in the afternoon formats as 14:00:00.
	 */
	public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String TIME_FORMAT_SHORT = "HH:mm";
}
