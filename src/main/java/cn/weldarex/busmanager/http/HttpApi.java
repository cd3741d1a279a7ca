/*
 * Builds the server addresses the client calls as string constants, each formed by joining one API
 * prefix and a path. The host comes from a system property, read once when the class is first
 * initialized. The prefix adds "/api/" to that host, and every endpoint field below adds its own
 * path to the prefix. Static fields initialize top to bottom, so the host and prefix must stay
 * declared above every endpoint that reads them. Callers read these fields to pick a URL; nothing
 * here sends a request or holds any other behavior.
 */
package cn.weldarex.busmanager.http;

/**
 * http url类
 */

public class HttpApi {

    /**
     * Every endpoint below is built from this host, so changing it retargets the whole API surface
     * at once. The JVM setting busmanager.server points a run at another server, such as the local
     * stand-in; without it the production host is used.
     */
    public static final String BASE_IP = System.getProperty("busmanager.server", "https://www.fleet-service.example");//正式服


    /**
     * Not final, yet every endpoint below copies this value once, when the class initializes.
     * Assigning a new prefix later changes none of them. With the property set to a host H, this
     * becomes H + "/api/". A host value that already ends in "/" therefore gives a doubled slash
     * before "api".
     */
    public static String BASE_URL = BASE_IP + "/api/";

    /**
     * Evaluates to 10 * 1000 = 10000. Nothing in this class reads it, so its unit is whatever the
     * calling code applies. It is also public and not final, so any class can reassign it at
     * runtime.
     */
    public static int TIME_OUT_SECONDS = 10 * 1000;

    /**
     * Each endpoint is a plain concatenation. With host H this one is H/api/refreshToken. The
     * string is built once at class initialization and never rebuilt.
     */
    public static String REFRESH_TOKEN = BASE_URL + "refreshToken";

    /**
     * Paths are sent as written and must match the server's routes exactly, including letter case.
     * Renaming a constant changes only Java references, but editing its string changes which route
     * is hit.
     */
    public static String CHECK_VERSION = BASE_URL + "appVersion/findAppVersionByPlatform";

    public static String LOGIN = BASE_URL + "login";

    /**
     * The path segment is kept exactly as the server expects it; the binding endpoint below shares
     * the same "app/weChart" root.
     */
    public static String WX_LOGIN = BASE_URL + "app/weChart/getUser";

    public static String LOGOUT = BASE_URL + "logout";

    /**
     * Concatenated like the rest; only the final segments differ from the login endpoints, under a
     * separate "qrcode" root.
     */
    public static String REDIRECT = BASE_URL + "qrcode/scanning";

    public static String LOAD_USER = BASE_URL + "getLoginUser";

    /**
     * Registration, the phone code request and the password reset below use different roots:
     * "sysUser", "sysAuth" and "sysAuth".
     */
    public static String REGISTER_USER = BASE_URL + "sysUser/register";

    public static String GET_PHONE_CODE = BASE_URL + "sysAuth/getPhoneVerificationCode";

    public static String LOAD_USER_ROLES = BASE_URL + "sysRole/findUserRoles";

    public static String UPDATE_USER_ROLES = BASE_URL + "appChangeRole";

    /**
     * Upload and preview both sit under "sysFileInfo". The avatar update in between goes to
     * "sysUser" instead.
     */
    public static String UPLOAD_IMG = BASE_URL + "sysFileInfo/upload";

    public static String UPDATE_HEAD = BASE_URL + "sysUser/updateAvatar";

    public static String QUERY_HEAD = BASE_URL + "sysFileInfo/preview";

    public static String WX_BINDING = BASE_URL + "app/weChart/wxBinding";

    /**
     * Unlike its binding counterpart, this path has no "app/weChart" prefix but a "wechat" root in
     * lower case.
     */
    public static String WX_UNBINDING = BASE_URL + "wechat/unbundling";

    public static String UPDATE_PWD = BASE_URL + "sysUser/updatePwd";

    public static String FIND_PWD = BASE_URL + "sysAuth/setPasswordByMobile";

    public static String UPDATE_PHONE = BASE_URL + "sysAuth/modifyMobileAfterLogin";

    public static String UPDATE_USER_INFO = BASE_URL + "sysUser/updateInfo";

    /**
     * The three driver list endpoints differ only in their last segment under "driver". Which
     * drivers each returns is decided by the server, not by anything in this class.
     */
    public static String QUERY_DRIVER_LIST = BASE_URL + "driver/list";

    public static String QUERY_DRIVER_LIST_MY = BASE_URL + "driver/myUitdList";

    public static String QUERY_DRIVER_LIST_DISPATCH = BASE_URL + "driver/myUitdDispatchList";

    public static String QUERY_DRIVER_LICENSE_LIST = BASE_URL + "driver/findDriverLicensePics";


    /**
     * The function menu and the left menu below use separate roots, "sysAPPmenu" and
     * "sysAPPLeftmenu".
     */
    public static String QUERY_FUNCTION_MENU = BASE_URL + "sysAPPmenu/list";

    /**
     * 所有待办件数
     */
    public static String QUERY_TODO_COUNT = BASE_URL + "flowableTodoTask/appCount";

    /**
     * Pending tasks come from "flowableTodoTask" and finished ones from "flowableDoneTask". The
     * count endpoint above shares the pending root.
     */
    public static String QUERY_TODO = BASE_URL + "flowableTodoTask/appPage";


    public static String QUERY_MENU_LEFT = BASE_URL + "sysAPPLeftmenu/list";


    public static String QUERY_TODO_DONE = BASE_URL + "flowableDoneTask/appPage";

    /**
     * Task data, end, complete and jump all share the "flowableHandleTask" root.
     */
    public static String QUERY_TASK_DATE = BASE_URL + "flowableHandleTask/taskData";


    /**
     * 查询
     * 司机请假详情
     */
    public static String QUERY_DRIVER_LEAVE_DETAIL = BASE_URL + "driverLeave/detail";

    /**
     * End, complete and jump differ only in their final segment, so a request reaches one of three
     * task actions by URL alone.
     */
    public static String TASK_END = BASE_URL + "flowableHandleTask/end";

    public static String TASK_COMPLETE = BASE_URL + "flowableHandleTask/complete";

    public static String TASK_JUMP = BASE_URL + "flowableHandleTask/jump";

    /**
     * 司机/车牌号 模块 - 司机请假相关
     */

    public static String DRIVER_LEAVE_ADD = BASE_URL + "driverLeave/addForApp";

    /**
     * Leave records use "page" for listing, while several other modules below use "list". The
     * exact verb has to be kept per module.
     */
    public static String DRIVER_LEAVE_LIST = BASE_URL + "driverLeave/page";

    /**
     * Resolves to the same string as QUERY_DRIVER_LEAVE_DETAIL above. The two are separate fields,
     * so editing one path leaves the other unchanged.
     */
    public static String DRIVER_LEAVE_DETAIL = BASE_URL + "driverLeave/detail";

    public static String DRIVER_LEAVE_UPDATE = BASE_URL + "driverLeave/editForApp";

    public static String DRIVER_LEAVE_SUBMIT = BASE_URL + "driverLeave/submit";

    public static String DRIVER_LEAVE_DELETE = BASE_URL + "driverLeave/delete";

    public static String DRIVER_LEAVE_CANCEL = BASE_URL + "driverLeave/cancel";

    /**
     * Cancel and end are distinct paths under "driverLeave". A client choosing between them
     * selects different server actions.
     */
    public static String DRIVER_LEAVE_END = BASE_URL + "driverLeave/end";


    /**
     * The same "sysDictType/dropDown" string is assigned again to LOAD_TOWN further down. Each
     * field holds its own copy.
     */
    public static String DROPDOWN = BASE_URL + "sysDictType/dropDown";


    public static String QUERY_LABOUR_LIST = BASE_URL + "labour/listAll";


    /**
     * The use-reason lookup and the detail below both sit under "carApplyRecord", like the add,
     * list, delete, cancel, edit and submit endpoints that follow.
     */
    public static String QUERY_USE_CAR_REASON = BASE_URL + "carApplyRecord/findCarUseReasonByUserId";

    public static String USE_CAR_DETAIL = BASE_URL + "carApplyRecord/detail";


    /**
     * Button state for a flow comes from "flowableButton/trace", a root separate from the task
     * endpoints.
     */
    public static String FLOW_BUTTON = BASE_URL + "flowableButton/trace";

    public static String CAR_APPLY_ADD = BASE_URL + "carApplyRecord/add";

    public static String CAR_APPLY_LIST = BASE_URL + "carApplyRecord/page";

    public static String CAR_APPLY_DELETE = BASE_URL + "carApplyRecord/delete";

    /**
     * DISPATCH_RECORD_CANCEL further down resolves to this same "carApplyRecord/cancel" string.
     */
    public static String CAR_APPLY_CANCEL = BASE_URL + "carApplyRecord/cancel";

    public static String CAR_APPLY_EDIT = BASE_URL + "carApplyRecord/edit";

    /**
     * 提交申请记录
     */
    public static String CAR_APPLY_SUBMIT = BASE_URL + "carApplyRecord/submit";

    /**
     *根据车辆许可范围查询可调运单位公用车、私车
     */
    public static String CAR_CROSS_DISPATCH = BASE_URL + "car/listForCrossDispatch";

    /**
     * 根据车辆许可范围查询可调运单位公用车、私车(剔除本单位)
     */
    public static String CAR_NOT_SELF = BASE_URL + "car/listForCrossDispatchNotContainSelf";

    /**
     * 分页查询当前调度中心下,区县,所属单位(能调度的范围)的车辆
     */
    public static String CAR_LIST = BASE_URL + "car/list";

    /**
     * The two car lists here and the dispatch list below are three different paths under "car".
     * The names alone do not tie them to one scope.
     */
    public static String CAR_LIST_MY = BASE_URL + "car/carCompPage";

    public static String CAR_LIST_CMP_MY = BASE_URL + "car/listCom";

    public static String CAR_LIST_DISPATCH = BASE_URL + "car/carEnterpisePage";


    /**
     * Special pass points are read through the apply-record root, not a separate module.
     */
    public static String QUERY_PASS_POINT_LIST = BASE_URL + "carApplyRecord/findSpecialPassPointList";

    /**
     * Comment history of a flow instance comes from "flowableInstance", the only endpoint here on
     * that root.
     */
    public static String QUERY_TASK_INSTANCE = BASE_URL + "flowableInstance/commentHistory";

    /*
    车辆使用情况查询接口
    **/

    public static String QUERY_APPLY_RECORD = BASE_URL + "carApplyRecord/valid";

    /**
     * Counterpart of QUERY_APPLY_RECORD, with the same "valid" segment under the major-events
     * apply root.
     */
    public static String QUERY_MAJOR_APPLY_RECORD = BASE_URL + "majorEventsCarApply/valid";

    //调度界面,司机和车牌号界面
    public static String QUERY_OUT_BUS_LIST = BASE_URL + "carDispatchRecord/page";
    //司机查询接口
    public static String QUERY_OUT_BUS_LIST_DRIVER = BASE_URL + "carDispatchUseRecord/driverPage";
    //申请人查询接口
    public static String QUERY_OUT_BUS_LIST_INITIATOR = BASE_URL + "carDispatchUseRecord/initiatorPage";
    //发车人查询接口
    public static String QUERY_OUT_BUS_LIST_DISPATCH = BASE_URL + "carDispatchRecord/dispatcherPage";

    /**
     * 直接提交行程变更申请
     */
    public static String ITINERARY_ADD = BASE_URL + "itineraryChange/add";


    /**
     * Itinerary listing uses "list", while editing uses "edit" and the flow start uses
     * "flowableStart", all under "itineraryChange".
     */
    public static String QUERY_ITINERARY_LIST = BASE_URL + "itineraryChange/list";


    public static String ITINERARY_UPDATE = BASE_URL + "itineraryChange/edit";

    public static String ITINERARY_DELETE = BASE_URL + "itineraryChange/delete";

    public static String ITINERARY_DETAIL = BASE_URL + "itineraryChange/detail";

    /**
     * Kept separate from ITINERARY_ADD above, which posts to "add"; the two reach different server
     * actions.
     */
    public static String ITINERARY_PRE_ADD = BASE_URL + "itineraryChange/flowableStart";

    /**
     * 实考模块查询 根据推送id
     */
    public static String QUERY_EXAM_LIST = BASE_URL + "driver/examPaper/findUserExamPaperPage";

    /**
     * Exam detail stays under "driver/examPaper", but the result submission below uses the
     * hyphenated "driver-exam-results" root.
     */
    public static String QUERY_EXAM_DETAIL = BASE_URL + "driver/examPaper/findTitleById";

    /**
     * Despite the QUERY prefix, the path ends in "add", so this endpoint submits results.
     */
    public static String QUERY_EXAM_ADD = BASE_URL + "driver-exam-results/add";

    /**
     * 模拟考试
     */
    public static String QUERY_PRACTICE = BASE_URL + "driver/examPaper/startPractice";

    /**
     * 根据司机ID或司机Id+任务令ID获取司机评价
     */
    public static String ADD_DRIVER_EVALUATE_DETAIL = BASE_URL + "driver/evaluate/detail";

    /**
     * 新增司机评价
     */

    public static String ADD_DRIVER_EVALUATE = BASE_URL + "driver/evaluate/add";

    /**
     * Shares the "driver/evaluate" root with the detail and add endpoints. Only the last segment
     * differs.
     */
    public static String LOAD_DRIVER_EVALUATE_NUM = BASE_URL + "driver/evaluate/isEvaluate";

    /**
     * 车辆花费总计
     */
    public static String LOAD_CAR_TOTAL_EXPENSES = BASE_URL + "userCarUseExpensesRecord/findCarUseTotalExpensesByDispatchRecordId";

    /**
     * 花费列表信息
     */
    public static String LOAD_EXPENSES = BASE_URL + "userCarUseExpensesRecord/findExpensesByDispatchRecordId";

    /**
     * The begin-task submit, the latest-record lookup, the end-with-image upload and the status
     * query further down all share the "carUseRecord" root.
     */
    public static String DRIVER_BEGIN_TASK = BASE_URL + "carUseRecord/addSubmit";
    /**
     * 根据车辆id，查询当前车辆使用状态，查询用车登记
     */

    public static String DRIVER_BEGIN_TASK_IMG = BASE_URL + "carUseRecord/findLatestByCarId";


    /**
     * 撤销用车申请
     */
    public static String DISPATCH_RECORD_CANCEL = BASE_URL + "carApplyRecord/cancel";

    /**
     * 根据id查询应急调度详情
     */
    public static String LOAD_EMERGENCY_BUS_DETAIL=BASE_URL+ "emergencyDispatch/detail";
    /**
     * Listing and cancelling share the "emergencyDispatch" root with detail. Cancelling is posted
     * to "revoke", not "cancel".
     */
    public static String LOAD_EMERGENCY_BUS_LIST=BASE_URL+ "emergencyDispatch/list";
    /**
     * Revoke is the only withdrawal path for emergency dispatch in this class.
     */
    public static String LOAD_EMERGENCY_BUS_CANCEL=BASE_URL+ "emergencyDispatch/revoke";
    /**
     * 添加应急调度
     */
    public static String ADD_EMERGENCY_BUS=BASE_URL+ "emergencyDispatch/add";

    /**
     * Distinct from ADD_EMERGENCY_BUS only by the "addByCenter" segment. Callers choose the server
     * path by which field they read.
     */
    public static String ADD_EMERGENCY_BUS_CENTER=BASE_URL+ "emergencyDispatch/addByCenter";

    /**
     * 跨单位用车
     */
    public static String LOAD_CROSS_DEPARTMENT_LIST=BASE_URL+"acrossDispatch/list";

    /**
     * Cross-unit withdrawal also uses "revoke", matching the emergency dispatch module.
     */
    public static String LOAD_CROSS_DEPARTMENT_CANCEL=BASE_URL+"acrossDispatch/revoke";

    /**
     * 添加跨单位用车
     */

    public static String LOAD_CROSS_DEPARTMENT_ADD=BASE_URL+ "acrossDispatch/add";
     /**
     * 油耗列表
     */
    public static String QUERY_OLI_LIST = BASE_URL + "car/carAddOilRecord/list";
    /**
     * Oil records under "car/carAddOilRecord" use "edit" to update and "addForApp" to add.
     */
    public static String QUERY_OLI_UPDATE = BASE_URL+"car/carAddOilRecord/edit";
    public static String QUERY_OLI_ADD = BASE_URL + "car/carAddOilRecord/addForApp";
    public static String QUERY_OLI_DELETE = BASE_URL+"car/carAddOilRecord/delete";
    /**
     * Images for a record come from a shared attachment lookup whose last segment names the
     * attachment kind. The hotel, other-fee, road-bridge and wash modules follow the same pattern.
     */
    public static String LOAD_OLI_IMAGES=BASE_URL+"att/findAttachmentList/carAddOilRecordAttachment";


    /**
     * Hotel records use plain "add", unlike the oil, other-fee, road-bridge and wash modules,
     * which use "addForApp".
     */
    public static String QUERY_LIVE_LIST=BASE_URL+"car/carHotelRecord/list";

    public static String QUERY_LIVE_ADD=BASE_URL+"car/carHotelRecord/add";

    public static String QUERY_LIVE_UPDATE=BASE_URL+"car/carHotelRecord/edit";

    public static String QUERY_LIVE_DELETE=BASE_URL+"car/carHotelRecord/delete";

    /**
     * Same attachment lookup as the oil images, with the hotel record kind as the last segment.
     */
    public static String QUERY_LIVE_IMAGES=BASE_URL+"att/findAttachmentList/carHotelRecordAttachment";

    //道路危险源

    public static String QUERY_PICINFO=BASE_URL+"loadGisData/getDangerPicInfo";

    /**
     * 其他费用
     */

    public static String QUERY_OTHER_LIST=BASE_URL+"car/carOtherFeeRecord/list";

    /**
     * The other-fee module follows the oil module's "addForApp"/"edit"/"delete" layout under
     * "car/carOtherFeeRecord".
     */
    public static String QUERY_OTHER_ADD=BASE_URL+"car/carOtherFeeRecord/addForApp";

    public static String QUERY_OTHER_UPDATE=BASE_URL+"car/carOtherFeeRecord/edit";


    public static String QUERY_OTHER_DELETE=BASE_URL+"car/carOtherFeeRecord/delete";

    /**
     * Attachment lookup for the other-fee record kind.
     */
    public static String QUERY_OTHER_IMAGES=BASE_URL+"att/findAttachmentList/carOtherFeeRecordAttachment";


    /**
     * 司机状态流转到结束图片上传完成并结束
     */
    public static String END_DRIVER_TASK_FOR_IMAGE = BASE_URL + "carUseRecord/uploadMileageEndPic";


    /**
     * 获取服务器时间
     */
    public static String LOAD_SERVER_TIME = BASE_URL + "sysApp/getServerTime";

    /**
     * 查询用车状态
     */
    public static String LOAD_DRIVE_TASK_STATUS = BASE_URL + "carUseRecord/findUseTask";

    /**
     * 上传位置
     */
    public static String UPLOAD_POI=BASE_URL+"mobilePhonePosition/add";


    /**
     * 跨单位调度确认
     */
    public static String DISPATCH_CONFIRM=BASE_URL+"carDispatchRecord/confirm";


    /**
     * 查询车钥匙验证码
     */
    public static String DISPATCH_GET_KEY=BASE_URL+"carUnlockingRecord/getAppUnlockBoxVerificationCode";


    /**
     * 道路收费
     */
    public static String LOAD_ROAD_TOLL_LIST=BASE_URL+"car/carRoadBridgeRecord/list";
    /**
     * Road-bridge records under "car/carRoadBridgeRecord" mirror the other-fee module's segments.
     */
    public static String LOAD_ROAD_TOLL_ADD=BASE_URL+"car/carRoadBridgeRecord/addForApp";
    public static String LOAD_ROAD_TOLL_DELETE=BASE_URL+"car/carRoadBridgeRecord/delete";
    public static String LOAD_ROAD_TOLL_UPDATE=BASE_URL+"car/carRoadBridgeRecord/edit";
    /**
     * Attachment lookup for the road-bridge record kind.
     */
    public static String LOAD_ROAD_TOLL_IMGS=BASE_URL+"att/findAttachmentList/carRoadBridgeRecordAttachment";

    /**
     * Wash records follow the same list/addForApp/edit/delete layout under "car/carWashRecord".
     */
    public static String LOAD_ROAD_WASH_LIST=BASE_URL+"car/carWashRecord/list";
    public static String LOAD_ROAD_WASH_ADD=BASE_URL+"car/carWashRecord/addForApp";
    public static String LOAD_ROAD_WASH_UPDATE=BASE_URL+"car/carWashRecord/edit";
    public static String LOAD_ROAD_WASH_DELETE=BASE_URL+"car/carWashRecord/delete";
    /**
     * Attachment lookup for the wash record kind.
     */
    public static String LOAD_ROAD_WASH_IMGS=BASE_URL+"att/findAttachmentList/carWashRecordAttachment";


    /**
     * 查询重大活动用车申请
     */

    public static String LOAD_ACTIVITY_CAR_LIST=BASE_URL+"majorEventsCarApply/list";

    /**
     * Every major-event apply endpoint shares "majorEventsCarApply". Submission starts a flow via
     * "flowableStart" and cancelling uses "revoke".
     */
    public static String LOAD_ACTIVITY_CAR_DELETE=BASE_URL+"majorEventsCarApply/delete";
    /**
     * 添加，用车申请
     */
    public static String LOAD_ACTIVITY_CAR_ADD=BASE_URL+"majorEventsCarApply/add";

    /**
     * A second add path, "addEmergency", beside the plain "add" above. Callers pick one by the
     * field they read.
     */
    public static String LOAD_ACTIVITY_CAR_EMERGENCY_ADD=BASE_URL+"majorEventsCarApply/addEmergency";

    public static String LOAD_ACTIVITY_CAR_UPDATE=BASE_URL+"majorEventsCarApply/edit";

    public static String LOAD_ACTIVITY_CAR_DETAIL=BASE_URL+"majorEventsCarApply/detail";

    public static String LOAD_ACTIVITY_CAR_SUBMIT=BASE_URL+"majorEventsCarApply/flowableStart";

    /**
     * Withdrawal here uses "revoke", while the earlier "valid" query on this root is held in
     * QUERY_MAJOR_APPLY_RECORD.
     */
    public static String LOAD_ACTIVITY_CAR_CANCEL=BASE_URL+"majorEventsCarApply/revoke";


    /**
     * 重大活动列表查询
     */
    public static String LOAD_ACTIVITY_LIST=BASE_URL+"majorEvents/list";


    /**
     * Major events themselves use "majorEvents". Updating is posted to "update", not the "edit"
     * segment most modules use.
     */
    public static String LOAD_ACTIVITY_DELETE=BASE_URL+"majorEvents/delete";

    /**
     * Adding an event goes to "addForApp" on the same root.
     */
    public static String LOAD_ACTIVITY_ADD=BASE_URL+"majorEvents/addForApp";

    public static String LOAD_ACTIVITY_UPDATE=BASE_URL+"majorEvents/update";


    /**
     * Dispatch records for one apply record are paged from "carDispatchRecord". The next field
     * reads apply info back from a dispatch record id.
     */
    public static String QUERY_DISPATCH_CAR=BASE_URL+"carDispatchRecord/findPageByApplyRecordId";

   public static String QUERY_CAR_APPLY_BY_DISPATCH_ID=BASE_URL+"carDispatchRecord/findCarApplyInfoByDispatchRecordId";

    /**
     *获取维修换件申请列表
     */
    public static String LOAD_CAR_HANDLE_LIST=BASE_URL+"carhandle/list";

    /**
     *删除维修换件申请列表
     */
    public static String LOAD_CAR_HANDLE_DELETE=BASE_URL+"carhandle/delete";

    /**
     * 添加维修换件申请
     */
    public static String LOAD_CAR_HANDLE_ADD=BASE_URL+"carhandle/add";

    /**
     * 更新维修换件申请
     */
    public static String LOAD_CAR_HANDLE_UPDATE=BASE_URL+"carhandle/edit";

    /**
     * 维修换件申请详情
     */
    public static String LOAD_CAR_HANDLE_DETAIL=BASE_URL+"carhandle/detail";

    /**
     * 提交维修换件流程
     */
    public static String LOAD_CAR_HANDLE_START=BASE_URL+"carhandle/submitCarHandle";


    /**
     * 办公用车，代办审批机构，人员管理
     */
    public static String LOAD_USER_MANAGER_LIST=BASE_URL+"sysUser/findByPage";

    /**
     * The user lookups below differ only in their last segment under "sysUser".
     */
    public static String LOAD_USER_MANAGER_UNIT_LIST=BASE_URL+"sysUser/findAuthAndUnitUser";

    public static String LOAD_USER_MANAGER_LIST_ALL=BASE_URL+"sysUser/findAllByPage";

    public static String LOAD_USER_MANAGER_LIST_COMP=BASE_URL+"sysUser/findCompByPage";

    /**
     * Same string as LOAD_USER_MANAGER_LIST. The two are independent fields, so editing one leaves
     * the other unchanged.
     */
    public static String LOAD_USER_MANAGER_LIST_FOR_ROLE=BASE_URL+"sysUser/findByPage";
    /**
     * 实时位置定位
     */
    public static String LOAD_CAR_LOCATION=BASE_URL+"loadGisData/getCarLocationByLicenseNumber";

    /**
     * 根据车辆id查询车辆的保险情况
     */
    public static String LOAD_CAR_INSURANCE=BASE_URL+"car/carInsurance/getInsuranceForApp";


    /**
     * 查看历史轨迹
     */
    public static String LOAD_CAR_HISTORY=BASE_URL+"loadGisData/getHistoricalTrack";

    /**
     * 根据车辆id查询保养信息
     */
    public static String LOAD_CAR_MAINTAIN=BASE_URL+"car/carMaintenance/getByCarId";
    /**
     *根据车辆id查询年检信息
     */
    public static String LOAD_CAR_INSPECTION=BASE_URL+"noTaskAnnualCheck/findByCarId";

    /**
     * 根据车辆权限查询车辆违章信息
     */
    public static String LOAD_CAR_VIOLATION=BASE_URL+"loadGisData/getVolationUseCarByCarAuthority";

    /**
     * 根据车牌号查询车辆违章数据
     */
    public static String LOAD_CAR_VIOLATION_BY_NUMBER=BASE_URL+"loadGisData/getVolationUseCarByPlateNumber";

    /**
     *根据车牌号查询车辆报警信息
     */
    public static String LOAD_CAR_WARNING=BASE_URL+"loadGisData/getAlarmByPlateNumberForAPP";


    /**
     * 学习查询
     */
    public static String LOAD_DRIVER_FILE_STUDY=BASE_URL+"driverFilePaper/page";

    /**
     * Passengers are listed from the dispatch record root, next to confirm and updateCarAndDriver.
     */
    public static String LOAD_PASSENGER=BASE_URL+"carDispatchRecord/listPassengers";

    /**
     * 年检列表
     */
    public static String LOAD_NO_TASK_INSPECTION_LIST=BASE_URL+"noTaskAnnualCheck/list";

    /**
     * 年检申请
     */
    public static String LOAD_NO_TASK_INSPECTION_ADD=BASE_URL+"noTaskAnnualCheck/add";

    /**
     * 年检更新
     */
    public static String LOAD_NO_TASK_INSPECTION_EDIT=BASE_URL+"noTaskAnnualCheck/edit";
    /**
     * 年检删除
     */
    public static String LOAD_NO_TASK_INSPECTION_DELETE=BASE_URL+"noTaskAnnualCheck/delete";

    /**
     * 年检流程归档
     */
    public static String LOAD_NO_TASK_INSPECTION__END=BASE_URL+"noTaskAnnualCheck/end";

    /**
     * 年检推送数据
     */
    public static String LOAD_NO_TASK_INSPECTION_INPUT_DATA=BASE_URL+"noTaskAnnualCheck/inputData";

    /**
     * 年检流程结束
     */

    public static String LOAD_NO_TASK_INSPECTION_FINISH=BASE_URL+"noTaskAnnualCheck/processFinish";

    /**
     * 结束年检任务
     */
    public static String LOAD_NO_TASK_INSPECTION_END_TASK=BASE_URL+"noTaskAnnualCheck/endTask";
    /**
     * 加油列表
     */
    public static String LOAD_NO_TASK_OLI_LIST=BASE_URL+"noTaskAddOil/list";
    /**
     * 加油添加
     */
    public static String LOAD_NO_TASK_OLI_ADD=BASE_URL+"noTaskAddOil/add";

    /**
     * 加油编辑
     */
    public static String LOAD_NO_TASK_OLI_UPDATE=BASE_URL+"noTaskAddOil/edit";

    /**
     * 加油推送数据
     */
    public static String LOAD_NO_TASK_OLI_INPUT_DATA=BASE_URL+"noTaskAddOil/inputData";

    /**
     * 加油推送完成任务
     */
    public static String LOAD_NO_TASK_OLI_FINISH=BASE_URL+"noTaskAddOil/processFinish";

    /**
     *获取加油详情
     */
    public static String LOAD_NO_TASK_OLI_DETAIL=BASE_URL+"noTaskAddOil/detail";

    /**
     * 获取年检详情
     */
    public static String LOAD_NO_TASK_INSPECTION_DETAIL=BASE_URL+"noTaskAnnualCheck/detail";

    /**
     * 洗车列表
     */
    public static String LOAD_NO_TASK_WASH_LIST=BASE_URL+"noTaskWash/list";

    /**
     * 洗车新增
     */
    public static String LOAD_NO_TASK_WASH_ADD=BASE_URL+"noTaskWash/add";

    /**
     * 洗车编辑
     */
    public static String LOAD_NO_TASK_WASH_UPDATE=BASE_URL+"noTaskWash/edit";

    /**
     * 洗车推送数据
     */
    public static String LOAD_NO_TASK_WASH_INPUT_DATA=BASE_URL+"noTaskWash/inputData";

    /**
     * 洗车推送完成任务
     */
    public static String LOAD_NO_TASK_WASH_FINISH=BASE_URL+"noTaskWash/processFinish";

    /**
     * 洗车详情
     */
    public static String LOAD_NO_TASK_WASH_DETAIL=BASE_URL+"noTaskWash/detail";

    /**
     *应急平台跨单位调度，更新调度车辆和司机信息
     */
    public static String UPDATE_DISPATCH_CAR_DRIVER=BASE_URL+"carDispatchRecord/updateCarAndDriver";


    /**
     *司机反馈出车
     */
    public static String LOAD_DISPATCH_DETAIL=BASE_URL+"carUseRecord/findByDispatchRecordId";

    /**
     *派车登记人员调整
     */
    public static String LOAD_DISPATCH_PERSON_LIST=BASE_URL+"staffAdjustment/list";

    /**
     * 新增
     */
    public static String LOAD_DISPATCH_PERSON_ADD=BASE_URL+"staffAdjustment/add";

    /**
     *提交
     */
    public static String LOAD_DISPATCH_PERSON_SUBMIT=BASE_URL+"staffAdjustment/submitCarHandle";

    /**
     * 编辑
     */
    public static String LOAD_DISPATCH_PERSON_UPDATE=BASE_URL+"staffAdjustment/edit";


    /**
     * Staff adjustment delete and detail share the "staffAdjustment" root. The submit path above
     * reuses the "submitCarHandle" segment also used by "carhandle".
     */
    public static String LOAD_DISPATCH_PERSON_DELETE=BASE_URL+"staffAdjustment/delete";

    public static String LOAD_DISPATCH_PERSON_DETAIL=BASE_URL+"staffAdjustment/detail";


    /**
     *获取地区信息
     */
    public static String LOAD_ARE=BASE_URL+"userDataScope/responseData/builtAreaCodeList";

    /**
     *查询乡镇
     */
    public static String LOAD_TOWN=BASE_URL+"sysDictType/dropDown";
    /**
     * 查询所有单位
     */
    public static String LOAD_UNIT=BASE_URL+"sysOrg/list/noAuth";

    /**
     * 查询部门
     */
    public static String LOAD_DEPT=BASE_URL+"sysOrg/listDept";

    /**
     *  查询维修列表
     */
    public static String LOAD_CAR_REPAIR_LIST=BASE_URL+"repair/list";

    /**
     *添加维修工单
     */
    public static String LOAD_CAR_REPAIR_ADD=BASE_URL+"repair/add";

    /**
     *编辑维修工单
     */
    public static String LOAD_CAR_REPAIR_EDIT=BASE_URL+"repair/edit";

    /**
     *删除维修工单
     */
    public static String LOAD_CAR_REPAIR_DELETE=BASE_URL+"repair/delete";

    /**
     *提交报修
     */
    public static String LOAD_CAR_REPAIR_SUBMIT=BASE_URL+"repair/flowableStart";

    /**
     *报修详情
     */
    public static String LOAD_CAR_REPAIR_DETAIL=BASE_URL+"repair/detail";

    /**
     * 维修处理详情
     */
    public static String LOAD_CAR_REPAIR_HANDEL_DETAIL=BASE_URL+"repair/repairHandleDetail/getRepairDetailById";

    /**
     * Car status for repair is read under "repair", the same root as the work-order endpoints
     * above.
     */
    public static String LOAD_CAR_STATUS=BASE_URL+"repair/getCarStatus";

    /**
     * Resolves to the same string as NO_TASK_REPAIR_TASK_END below.
     */
    public static String REPAIR_END=BASE_URL+"repair/repairEnd";

    /**
     * "repairComplete" differs from the "repairEnd" path just above, so the two fields reach
     * different server actions.
     */
    public static String REPAIR_COMPLETE=BASE_URL+"repair/repairComplete";

    /**
     * The inputData and processFinish segments match those of the annual check, oil and wash
     * no-task modules.
     */
    public static String NO_TASK_REPAIR_INPUT_DATA=BASE_URL+"repair/inputData";


    /**
     * Same "processFinish" segment as the other no-task modules, here under the "repair" root.
     */
    public static String NO_TASK_REPAIR_FINISH=BASE_URL+"repair/processFinish";

    /**
     * Same "repair/repairEnd" string as REPAIR_END above.
     */
    public static String NO_TASK_REPAIR_TASK_END=BASE_URL+"repair/repairEnd";

    /**
     *查询维修工厂
     */
    public static String LOAD_CAR_REPAIR_FACTORY=BASE_URL+"repair/repairPlantRelate/list";

    /**
     * 查询维修工厂
     */
    public static String LOAD_CAR_REPAIR_FACTORY_COM=BASE_URL+"repair/repairPlantRelate/listComp";

    /**
     * 洗车工厂
     */
    public static String LOAD_CAR_WASH_FACTORY_COM=BASE_URL+"carWashFactory/compPage";

    /**
     *获取配件信息
     */
    public static String LOAD_CAR_REPAIR_PARTS=BASE_URL+"repair/sparePartsCatalog/findSparePartsCatalogList";

    /**
     *配件申请列表
     */
    public static String LOAD_CAR_REPAIR_APPROVAL_LIST=BASE_URL+"repairSpareParts/listForApp";

    /**
     *获取最新的审批
     */
    public static String LOAD_CAR_REPAIR_APPROVAL_LIST_NEW=BASE_URL+"repairSpareParts/listNew";

    /**
     *获取最新的审批详情
     */
    public static String LOAD_CAR_REPAIR_APPROVAL_DETAIL_LIST_NEW=BASE_URL+"repairSpareParts/list";

    /**
     *工作人员对维修申请进行审批
     */
    public static String CAR_REPAIR_APPROVAL=BASE_URL+"repairSpareParts/doApproval3";

    /**
     *领导对维修申请审批
     */
    public static String LOAD_CAR_REPAIR_APPROVAL=BASE_URL+"repairSpareParts/doApproval2";

    /**
     * Updates spare-part requests under "repairSpareParts", the root shared by the approval
     * endpoints above and REPAIR_APPROVAL_PASS at the end.
     */
    public static String LOAD_CAR_REPAIR_APPROVAL_UPDATE=BASE_URL+"repairSpareParts/updateRepairSpareParts";


    /**
     * The delivery bill list and its unread count both sit under "car".
     */
    public static String LOAD_CAR_DELIVERY_LIST=BASE_URL+"car/deliveryBill";


    /**
     * Returns the unread count for the delivery bills above, through a separate
     * "getDeliveryBillIsReadNum" path.
     */
    public static String LOAD_CAR_DELIVERY_LIST_NUM=BASE_URL+"car/getDeliveryBillIsReadNum";

    /**
     * 获取推送列表
     */
    public static String LOAD_NOTICE_PUSH_LIST=BASE_URL+"noticePushRecord/list";


    /**
     * Car and driver status updates use the same "updateStatus" segment under different roots.
     */
    public static String UPDATE_CAR_STATUS=BASE_URL+"car/updateStatus";


    /**
     * Same "updateStatus" segment as the car endpoint, under the "driver" root.
     */
    public static String UPDATE_DRIVER_STATUS=BASE_URL+"driver/updateStatus";

    /**
     * Car pictures and insurance pictures below come from different paths under "car".
     */
    public static String LOAD_CAR_PIC=BASE_URL+"car/findCarPicByCarId";

    /**
     * Insurance pictures sit under "car/carInsurance", the same root as LOAD_CAR_INSURANCE.
     */
    public static String LOAD_CAR_INSURANCE_IMG=BASE_URL+"car/carInsurance/findCarInsurancePicById";


    /**
     * Car check logs sit under "driver/carCheckLog" rather than a car root.
     */
    public static String CAR_CHECK_ADD=BASE_URL+"driver/carCheckLog/add";


    /**
     * Updates use the "edit" segment on the check-log root.
     */
    public static String CAR_CHECK_UPDATE=BASE_URL+"driver/carCheckLog/edit";


    /**
     * Listing uses the "list" segment on the check-log root.
     */
    public static String CAR_CHECK_LIST=BASE_URL+"driver/carCheckLog/list";

    /**
     * Deletion uses the "delete" segment on the check-log root.
     */
    public static String CAR_CHECK_DELETE=BASE_URL+"driver/carCheckLog/delete";

    /**
     * 节假日用车查询
     */
    public static String CAR_REPORT_LIST=BASE_URL+"holidayReportApply/list";

    /**
     * Holiday report adds share "holidayReportApply" with the list above.
     */
    public static String CAR_REPORT_ADD=BASE_URL+"holidayReportApply/add";

    /**
     * Edits use the same "holidayReportApply" root.
     */
    public static String CAR_REPORT_UPDATE=BASE_URL+"holidayReportApply/edit";

    /**
     * Submit, like add and edit, uses the same root; only the final segment changes.
     */
    public static String CAR_REPORT_SUBMIT=BASE_URL+"holidayReportApply/submit";
    /**
     * Deletion also sits on the "holidayReportApply" root.
     */
    public static String CAR_REPORT_DELETE=BASE_URL+"holidayReportApply/delete";

    /**
     * 车辆失联登记表
     */
    public static String CAR_MOVE_LIST=BASE_URL+"carMoveWarnRecord/list";
    /**
     * Adding a record shares the "carMoveWarnRecord" root with the list above.
     */
    public static String CAR_MOVE_ADD=BASE_URL+"carMoveWarnRecord/add";
    /**
     * Deletion on this root is posted to "remove", not "delete".
     */
    public static String CAR_MOVE_DELETE=BASE_URL+"carMoveWarnRecord/remove";
    /**
     * Detail reads a list from a different root, "carMoveWarnMsgSendRecord", not
     * "carMoveWarnRecord".
     */
    public static String CAR_MOVE_DETAIL=BASE_URL+"carMoveWarnMsgSendRecord/list";
    /**
     * A second list on the same record root, reached through the "acceptList" segment.
     */
    public static String CAR_MOVE_ME_LIST=BASE_URL+"carMoveWarnRecord/acceptList";

    /**
     *获取特殊路段提醒
     */
    public static String CAR_EX_REMIND_LIST=BASE_URL+"carUseNoPointsUploadAlarm/list";

    /**
     * 调度记录查询
     */
    public static String CAR_DISPATCH_RECODE_HF_LIST=BASE_URL+"carDispatchUseRecord/driverPage/hefeng";

    /**
     *公务车辆，租赁企业
     */
    public static String LOAD_CAR_ENTERPRISE_COMPANY=BASE_URL+"leaseCompany/list";

    /**
     * A second company list on "leaseCompany", ending in "listNoAuthority" instead of "list".
     */
    public static String LOAD_CAR_ENTERPRISE_COMPANY_ALL=BASE_URL+"leaseCompany/listNoAuthority";

    /**
     * 角色设置
     */
    public static String APPLY_ROLE_ADD=BASE_URL+"applyRole/add";

    /**
     * Role requests use "edit" for updates under "applyRole".
     */
    public static String APPLY_ROLE_UPDATE=BASE_URL+"applyRole/edit";

    /**
     * The role request list sits on the same "applyRole" root.
     */
    public static String APPLY_ROLE_LIST=BASE_URL+"applyRole/list";

    /**
     * Role request detail also uses the "applyRole" root.
     */
    public static String APPLY_ROLE_DETAIL=BASE_URL+"applyRole/detail";

    /**
     * Role requests are submitted through "submit" on the same root.
     */
    public static String APPLY_ROLE_SUBMIT=BASE_URL+"applyRole/submit";


    /**
     * 用车报警原因记录
     */
    public static String CAR_ALARM_REASON_ADD=BASE_URL+"carUseAlarmReasonRecord/add";

    /**
     * Alarm reason edits post to "update" rather than "edit".
     */
    public static String CAR_ALARM_REASON_EDIT=BASE_URL+"carUseAlarmReasonRecord/update";

    /**
     * Detail is fetched by record id through a full method-style path.
     */
    public static String CAR_ALARM_REASON_DETAIL=BASE_URL+"carUseAlarmReasonRecord/findCarUseAlarmReasonRecordById";


    /**
     * Shares "repairSpareParts" with the doApproval2 and doApproval3 endpoints, ending in
     * "doApprovalSubmit".
     */
    public static String REPAIR_APPROVAL_PASS=BASE_URL+"repairSpareParts/doApprovalSubmit";



}
