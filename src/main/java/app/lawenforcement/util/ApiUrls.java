/*
 * Holds the server endpoint addresses as complete string literals, each made of the same host and
 * port, the /mclz/api prefix and a module path such as zfapp/taskinfo or zfapp/baseorg. Nothing
 * here picks the HTTP method or the parameters; the code that sends the request decides those.
 * Every constant spells out the full address instead of joining API_BASE_URL, so moving to another
 * server means editing each literal. BASE_HOST_URL and API_BASE_URL only repeat the shared prefix.
 */
package app.lawenforcement.util;

/**
 * 描述 接口地址定义
 */

public class ApiUrls {
	// ---------- Task ----------
	public static final String CHECK_TASK_HANDLE_RESULT_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskhandle/CheckTaskHandleResul";
	/**
	 * Online-time saving, per-user statistics and the user task list share the zfapp/taskinfo
	 * module with the other taskinfo constants further down.
	 */
	public static final String SAVE_TASK_ONLINE_TIME_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/saveTaskOnlineTime";
	public static final String USER_TASK_STATISTICS_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/userTaskStatistics";
	public static final String LIST_USER_TASK_INFO_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/listUserTaskInfo";

	// ---------- User ----------
	public static final String LIST_SYS_DEPT_USER_URL = "https://203.0.113.10:8901/mclz/api/zfapp/user/listSysDeptUser";
	public static final String LIST_SYS_USER_DEPT_BY_NAME_URL = "https://203.0.113.10:8901/mclz/api/zfapp/user/listSysUserDeptByName";
	public static final String GET_SYS_DEPT_USER_BY_ID_URL = "https://203.0.113.10:8901/mclz/api/zfapp/user/getSysDeptUserById";
	/**
	 * This one sits under zfapp/taskinfo, not zfapp/user like its neighbours, so the section
	 * heading does not tell which server module answers.
	 */
	public static final String GET_TASK_STATISTICS_BY_USER_ID_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getTaskStatisticsByUserId";

	/**
	 * Uses the sys/manager module path instead of zfapp, the only constant here on that path.
	 */
	public static final String GET_LAST_UPDATE_URL = "https://203.0.113.10:8901/mclz/api/sys/manager/tandroidupdate/getLastUpdate";

	public static final String LIST_REGION_TASK_STATISTICS_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/listRegionTaskStatistics";
	/**
	 * The phone, name, password and picture updates sit directly under zfapp with no module
	 * segment, like the login and reset-password constants below.
	 */
	public static final String UPDATE_USER_PHONE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/updateUserPhone";
	public static final String UPDATE_USER_NAME_URL = "https://203.0.113.10:8901/mclz/api/zfapp/updateUserName";
	public static final String UPDATE_PASSWORD_URL = "https://203.0.113.10:8901/mclz/api/zfapp/password";
	public static final String UPDATE_USER_PICTURE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/updateUserPicture";
	/**
	 * This and VIOLATION_LIST_OF_ORG_BY_TIME_URL both use zfapp/tvideoviolation and differ only by
	 * the ByTime suffix of the final segment.
	 */
	public static final String VIOLATION_LIST_OF_ORG_URL = "https://203.0.113.10:8901/mclz/api/zfapp/tvideoviolation/violationListOfOrg";
	public static final String ORG_DETAIL_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/orgDetail";
	public static final String ASSESS_DETAIL_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/assessDetail";
	/**
	 * The final path segment is spelled aiIntellAnalisis; the literal, not the constant name, is
	 * what goes over the wire.
	 */
	public static final String AI_INTELL_ANALYSIS_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/aiIntellAnalisis";

	public static final String GET_ORG_TASK_STATISTICS_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/getOrgTaskStatisticsById";
	public static final String SUGGESTION_LIST_OF_ORG_URL = "https://203.0.113.10:8901/mclz/api/zfapp/tsuggest/suggListOfOrg";
	/**
	 * The path ends in getRegionsScoreOfFregion, which differs from the constant name, so search
	 * by the literal when matching server routes.
	 */
	public static final String GET_REGIONS_SCORE_OF_REGION_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/getRegionsScoreOfFregion";
	public static final String VIOLATION_LIST_OF_ORG_BY_TIME_URL = "https://203.0.113.10:8901/mclz/api/zfapp/tvideoviolation/violationListOfOrgByTime";

	public static final String APP_HOME_STATISTICS_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getAppHomeStatistics";

	/**
	 * Notice endpoints under zfapp/tnotice cover save, list and delete; the list path ends in
	 * listZNotice and the delete path uses the plural deleteTNotices.
	 */
	public static final String SAVE_NOTICE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/tnotice/saveTNotice";
	public static final String LIST_AUTHORITY_REGION_BY_TYPE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/sysregion/listAuthorityRegionByType";
	public static final String LIST_NOTICE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/tnotice/listZNotice";
	/**
	 * Only scheme, host and port with no /mclz/api prefix; unlike the other constants it is not a
	 * complete endpoint.
	 */
	public static final String BASE_HOST_URL = "https://203.0.113.10:8901";
	public static final String DELETE_NOTICES_URL = "https://203.0.113.10:8901/mclz/api/zfapp/tnotice/deleteTNotices";
	/**
	 * The shared prefix of nearly every other constant; the full literals do not reference it, so
	 * editing it alone changes no other URL.
	 */
	public static final String API_BASE_URL = "https://203.0.113.10:8901/mclz/api";

	public static final String LIST_ORG_IN_MAP_BY_TYPE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/listInMapByType";

	/**
	 * Account login here, and the SMS login code and password reset further down, all sit directly
	 * under zfapp.
	 */
	public static final String LOGIN_BY_ACCOUNT_URL = "https://203.0.113.10:8901/mclz/api/zfapp/loginByAccount";
	public static final String GET_CHECK_AND_ORG_NUMBER_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/getCheckAndOrgNumber";
	public static final String LIST_APP_TASK_INFO_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/listAppTaskInfo";
	/**
	 * zjzctaskinfo is a module separate from taskinfo; this path ends in getMonthTaskStatics, and
	 * the time-based list and single-task read below use the same module.
	 */
	public static final String GET_MONTH_TASK_STATISTICS_URL = "https://203.0.113.10:8901/mclz/api/zfapp/zjzctaskinfo/getMonthTaskStatics";

	// ---------- Other ----------
	public static final String GET_TASK_INFO_DETAIL_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getTaskInfoDetailById";
	public static final String LIST_ZJZC_TASK_INFO_BY_TIME_URL = "https://203.0.113.10:8901/mclz/api/zfapp/zjzctaskinfo/listZjzcTaskInfoByTime";
	public static final String LIST_APP_REVIEW_TASK_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/listAppReviewTask";
	public static final String GET_ZJZC_TASK_INFO_URL = "https://203.0.113.10:8901/mclz/api/zfapp/zjzctaskinfo/getZjzcTaskInfo";
	/**
	 * Has the same final segment, getReviewTaskInfoById, as GET_REVIEW_TASK_INFO_BY_HANDLE_URL,
	 * but under taskinfo instead of taskhandle, so the two reach different modules.
	 */
	public static final String GET_REVIEW_TASK_INFO_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/getReviewTaskInfoById";
	public static final String GET_INFORM_RECORD_BY_USER_ID_URL = "https://203.0.113.10:8901/mclz/api/zfapp/sysinformrecord/getInformRecordByUserId";
	public static final String SAVE_TASK_INFO_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/saveTaskInfo";
	public static final String RESET_PASSWORD_URL = "https://203.0.113.10:8901/mclz/api/zfapp/resetPassword";
	public static final String GET_TASK_USER_URL = "https://203.0.113.10:8901/mclz/api/zfapp/user/getTaskUser";
	public static final String GET_LOGIN_SMS_CODE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/getLoginSmsCode";
	public static final String SAVE_TASK_HANDLE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskhandle/saveTaskHandle";
	/**
	 * Uses baseorgvideo directly under /mclz/api without zfapp, unlike CHECK_VIDEO_URL and
	 * ORG_VIDEO_DOWNLOAD_URL.
	 */
	public static final String CHECK_PLATFORM_NUMBER_URL = "https://203.0.113.10:8901/mclz/api/baseorgvideo/checkPlatFormNumber";
	/**
	 * File upload lives under /mclz/api/file, outside the zfapp module tree.
	 */
	public static final String FILE_UPLOAD_URL = "https://203.0.113.10:8901/mclz/api/file/upload";

	public static final String CHECK_VIDEO_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorgvideo/checkVideoUrl";
	public static final String GET_ALL_DICT_URL = "https://203.0.113.10:8901/mclz/api/zfapp/sysdict/getAllDict";
	public static final String READ_RECORD_URL = "https://203.0.113.10:8901/mclz/api/zfapp/sysinformrecord/readRecord";
	public static final String LIST_SELECT_ORG_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/listSelectOrg";
	public static final String DELETE_TASK_INFOS_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/deleteTaskInfos";

	/**
	 * sysregion endpoints: the city lookup by name here, the city and child-region lists below,
	 * and listAuthorityRegionByType above.
	 */
	public static final String GET_CITY_REGION_BY_NAME_URL = "https://203.0.113.10:8901/mclz/api/zfapp/sysregion/getCityRegionByName";
	// 机构手机实时回放
	public static final String BACK_PLAY_BY_VIOLATION_ID_URL = "https://203.0.113.10:8901/mclz/api/app/baseorgvideo/BackPlayByViolationId";

	public static final String LIST_CITY_REGION_URL = "https://203.0.113.10:8901/mclz/api/zfapp/sysregion/listCityRegion";
	public static final String LIST_CHILDREN_REGION_URL = "https://203.0.113.10:8901/mclz/api/zfapp/sysregion/listChildrenRegion";
	/**
	 * The manage-type tree comes from basemanagetype and the task types from tasktype, two
	 * separate modules.
	 */
	public static final String LIST_MANAGE_TYPE_TREE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/basemanagetype/listManageTypeTree";
	public static final String LIST_TASK_TYPE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/tasktype/listTaskType";
	/**
	 * Handle records for one task, under zfapp/taskhandle alongside saveTaskHandle and the result
	 * check at the top of the class.
	 */
	public static final String LIST_TASK_HANDLE_BY_TASK_ID_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskhandle/listTaskHandleByTaskId";

	// ---------- Org ----------
	public static final String LIST_ZF_APP_ORG_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/listZfAppOrg";
	/**
	 * The org home-message path ends in zfOrgHomeMsg under zfapp/baseorg.
	 */
	public static final String ORG_HOME_MSG_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/zfOrgHomeMsg";
	public static final String LIST_ORG_VIDEO_BY_ORG_ID_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/listOrgVideoByOrgId";
	/**
	 * The download sits under zfapp/baseorgvideo, not under baseorg like the video list above it.
	 */
	public static final String ORG_VIDEO_DOWNLOAD_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorgvideo/orgVideoDownload";

	public static final String GET_REVIEW_TASK_INFO_BY_HANDLE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskhandle/getReviewTaskInfoById";
	/**
	 * Saves a video-based task under taskinfo, separate from SAVE_TASK_INFO_URL.
	 */
	public static final String SAVE_VIDEO_TASK_INFO_URL = "https://203.0.113.10:8901/mclz/api/zfapp/taskinfo/saveVideoTaskInfo";
	public static final String GET_ORG_MSG_BY_CODE_URL = "https://203.0.113.10:8901/mclz/api/zfapp/baseorg/getOrgMsgByCode";
}
