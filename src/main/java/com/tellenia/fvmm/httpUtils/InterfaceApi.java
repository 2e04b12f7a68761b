/*
 * Declares the Retrofit contract the app uses to reach its backend: every method is an HTTP POST
 * to a path resolved against the Retrofit base URL, with a request wrapper converted into the body
 * and the reply converted into a ServerResponse envelope around a bean type. Methods return either
 * an RxJava Observable, which needs an RxJava call adapter on the Retrofit instance and only sends
 * the request when subscribed, or a Retrofit Call, which the caller runs with execute() or
 * enqueue(). The wrapper class a method takes (ServerRequest, ServerRequestWithPaging,
 * ServerRequestWithSort or ServerRequestParam) decides the body shape the server receives. Many
 * paths are bound to more than one method with different body or bean types, so each response
 * class must match the JSON that path returns for the parameters its callers send. One method
 * uploads a multipart file part and another posts a raw RequestBody to a URL given at call time;
 * BASE_URL is the only state.
 */
package com.tellenia.fvmm.httpUtils;

import io.reactivex.Observable;

import com.tellenia.fvmm.bean.AccountAnalyze;
import com.tellenia.fvmm.bean.AppUpDataBean;
import com.tellenia.fvmm.bean.ArticleDetailBean;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.ArticleMoveParam;
import com.tellenia.fvmm.bean.ArticleParam;
import com.tellenia.fvmm.bean.ArticlePlugComputerBean;
import com.tellenia.fvmm.bean.ArticlePlugFormCardBean;
import com.tellenia.fvmm.bean.ArticlePlugMeasureBean;
import com.tellenia.fvmm.bean.ArticleShareDataBean;
import com.tellenia.fvmm.bean.ArticleVerifyBean;
import com.tellenia.fvmm.bean.BlackList;
import com.tellenia.fvmm.bean.CardArticle;
import com.tellenia.fvmm.bean.CardBestOneBean;
import com.tellenia.fvmm.bean.CardBestRelation;
import com.tellenia.fvmm.bean.CardUserBean;
import com.tellenia.fvmm.bean.CaseBuildingBean;
import com.tellenia.fvmm.bean.CaseBuildingDetailBean;
import com.tellenia.fvmm.bean.CaseDecorBean;
import com.tellenia.fvmm.bean.CaseDecorDetailBean;
import com.tellenia.fvmm.bean.CaseIndexBean;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.CaseProjectDetailBean;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.City;
import com.tellenia.fvmm.bean.ClientChangeRecordListBean;
import com.tellenia.fvmm.bean.ClientDetailBean;
import com.tellenia.fvmm.bean.ClientDynamicItenBean;
import com.tellenia.fvmm.bean.ClientFollow;
import com.tellenia.fvmm.bean.ClientInfoCardItem;
import com.tellenia.fvmm.bean.ClientInfoDetailBean;
import com.tellenia.fvmm.bean.ClientManagerMoveParam;
import com.tellenia.fvmm.bean.ClientPushNumBean;
import com.tellenia.fvmm.bean.CmsCouponBean;
import com.tellenia.fvmm.bean.CollectParamBean;
import com.tellenia.fvmm.bean.ComInfo;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.bean.ContentTypeBeanNew;
import com.tellenia.fvmm.bean.CouponDetailBean;
import com.tellenia.fvmm.bean.CouponVerifyBean;
import com.tellenia.fvmm.bean.CreateArticleBean;
import com.tellenia.fvmm.bean.DealRecord;
import com.tellenia.fvmm.bean.DeptOrder;
import com.tellenia.fvmm.bean.DeptTaskStatistics;
import com.tellenia.fvmm.bean.DeptUserBean;
import com.tellenia.fvmm.bean.DetailTypeParams;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.DownLoadQrUrlBean;
import com.tellenia.fvmm.bean.DownloadQrUrlParam;
import com.tellenia.fvmm.bean.EmployeeExecuteBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.EnterPriseArticle;
import com.tellenia.fvmm.bean.EnterpriseArticleDetail;
import com.tellenia.fvmm.bean.EnterpriseLable;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.FiltrateParam;
import com.tellenia.fvmm.bean.FollowItemBean;
import com.tellenia.fvmm.bean.FormApplyListBean;
import com.tellenia.fvmm.bean.FormArticle;
import com.tellenia.fvmm.bean.FormBestOneBean;
import com.tellenia.fvmm.bean.FormBestRelation;
import com.tellenia.fvmm.bean.FormDetail;
import com.tellenia.fvmm.bean.FormUserBean;
import com.tellenia.fvmm.bean.FormVerifyBean;
import com.tellenia.fvmm.bean.GainEnterpriseArticleParam;
import com.tellenia.fvmm.bean.GetRecommendBean;
import com.tellenia.fvmm.bean.Goods;
import com.tellenia.fvmm.bean.GoodsData;
import com.tellenia.fvmm.bean.GoodsDetail;
import com.tellenia.fvmm.bean.GoodsItem;
import com.tellenia.fvmm.bean.GoodsTypeBean;
import com.tellenia.fvmm.bean.GoodsTypeParam;
import com.tellenia.fvmm.bean.HeadlineParam;
import com.tellenia.fvmm.bean.HistoricalNoticeBean;
import com.tellenia.fvmm.bean.HistoricalNoticeItemBean;
import com.tellenia.fvmm.bean.HomePageBean;
import com.tellenia.fvmm.bean.IdBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.IdParamsWithTenantId;
import com.tellenia.fvmm.bean.IdsParam;
import com.tellenia.fvmm.bean.ImageDetailBean;
import com.tellenia.fvmm.bean.ImageUrl;
import com.tellenia.fvmm.bean.InComeBean;
import com.tellenia.fvmm.bean.InShopBean;
import com.tellenia.fvmm.bean.InStoreDateParams;
import com.tellenia.fvmm.bean.IndexBean;
import com.tellenia.fvmm.bean.IndexDataStatisticsBean;
import com.tellenia.fvmm.bean.IndexMessageBean;
import com.tellenia.fvmm.bean.IntegralDetailBean;
import com.tellenia.fvmm.bean.IntegralMarket;
import com.tellenia.fvmm.bean.IntegralPlugDataBean;
import com.tellenia.fvmm.bean.IntegralRuleBean;
import com.tellenia.fvmm.bean.IsComParams;
import com.tellenia.fvmm.bean.KOLbean;
import com.tellenia.fvmm.bean.LabelArticleParam;
import com.tellenia.fvmm.bean.LableBean;
import com.tellenia.fvmm.bean.ListTypeParams;
import com.tellenia.fvmm.bean.MainAccountInfoBean;
import com.tellenia.fvmm.bean.MallInfo;
import com.tellenia.fvmm.bean.MessageListBean;
import com.tellenia.fvmm.bean.MessageSettingBean;
import com.tellenia.fvmm.bean.MiniUrl;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.bean.MyAsset;
import com.tellenia.fvmm.bean.MyCardBean;
import com.tellenia.fvmm.bean.MyClientListBean;
import com.tellenia.fvmm.bean.MyClientListItemBean;
import com.tellenia.fvmm.bean.MyClientNumBean;
import com.tellenia.fvmm.bean.MyIntegral;
import com.tellenia.fvmm.bean.MyIntegralTotal;
import com.tellenia.fvmm.bean.MyPerformanceBean;
import com.tellenia.fvmm.bean.MyQrBean;
import com.tellenia.fvmm.bean.MyTouchDetailBean;
import com.tellenia.fvmm.bean.MyTouchListBean;
import com.tellenia.fvmm.bean.MyTouchNumBean;
import com.tellenia.fvmm.bean.NewCaseVRBean;
import com.tellenia.fvmm.bean.NewClueBean;
import com.tellenia.fvmm.bean.NewRedPackageAmount;
import com.tellenia.fvmm.bean.NewRedPackageData;
import com.tellenia.fvmm.bean.NewRedPackageDetailBean;
import com.tellenia.fvmm.bean.OfficialAccountArticleBean;
import com.tellenia.fvmm.bean.Order;
import com.tellenia.fvmm.bean.OrderArticleBean;
import com.tellenia.fvmm.bean.OrderBestOne;
import com.tellenia.fvmm.bean.OrderBestRelation;
import com.tellenia.fvmm.bean.OrderData;
import com.tellenia.fvmm.bean.OrderDetail;
import com.tellenia.fvmm.bean.OrderInvoiceDetailBean;
import com.tellenia.fvmm.bean.OrderReturnBean;
import com.tellenia.fvmm.bean.OrderReturnDetail;
import com.tellenia.fvmm.bean.OrderStatistics;
import com.tellenia.fvmm.bean.PerformData;
import com.tellenia.fvmm.bean.PerformDataBean;
import com.tellenia.fvmm.bean.Person;
import com.tellenia.fvmm.bean.PersonSettingBean;
import com.tellenia.fvmm.bean.PersonSiteBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.bean.PlugCard;
import com.tellenia.fvmm.bean.PlugDataCardBean;
import com.tellenia.fvmm.bean.PlugDataCouponBean;
import com.tellenia.fvmm.bean.PlugDataFormBean;
import com.tellenia.fvmm.bean.PlugDataMiniAppBean;
import com.tellenia.fvmm.bean.PlugDataProjectBean;
import com.tellenia.fvmm.bean.PlugDataScoreBean;
import com.tellenia.fvmm.bean.PlugDataVRBean;
import com.tellenia.fvmm.bean.PlugForm;
import com.tellenia.fvmm.bean.PlugNewRedPackage;
import com.tellenia.fvmm.bean.PlugRedPackage;
import com.tellenia.fvmm.bean.ProjectIdParams;
import com.tellenia.fvmm.bean.ProjectStageBean;
import com.tellenia.fvmm.bean.Province;
import com.tellenia.fvmm.bean.PublicitySortBean;
import com.tellenia.fvmm.bean.QRcodeUrlBean;
import com.tellenia.fvmm.bean.ReadTimeBean;
import com.tellenia.fvmm.bean.ReceiveTaskParent;
import com.tellenia.fvmm.bean.RedPackageAmount;
import com.tellenia.fvmm.bean.RedPackageAnalyze;
import com.tellenia.fvmm.bean.RedPackageConsume;
import com.tellenia.fvmm.bean.RedPackageData;
import com.tellenia.fvmm.bean.RedPackageDetailBean;
import com.tellenia.fvmm.bean.RedPackageStatistics;
import com.tellenia.fvmm.bean.RefundDetailBean;
import com.tellenia.fvmm.bean.RefundParam;
import com.tellenia.fvmm.bean.RefuseDrawParam;
import com.tellenia.fvmm.bean.RelationBean;
import com.tellenia.fvmm.bean.RelationPerson;
import com.tellenia.fvmm.bean.RelativeDataBean;
import com.tellenia.fvmm.bean.RelevanceContentBean;
import com.tellenia.fvmm.bean.ReporTemplateBean;
import com.tellenia.fvmm.bean.RoleBean;
import com.tellenia.fvmm.bean.SendLogBean;
import com.tellenia.fvmm.bean.SendLogConntBean;
import com.tellenia.fvmm.bean.SendTaskParent;
import com.tellenia.fvmm.bean.ShareDataParam;
import com.tellenia.fvmm.bean.ShareSignBean;
import com.tellenia.fvmm.bean.ShortCutAuthBean;
import com.tellenia.fvmm.bean.StageBean;
import com.tellenia.fvmm.bean.TalkCacheBean;
import com.tellenia.fvmm.bean.TaskArticleParam;
import com.tellenia.fvmm.bean.TaskArticleShareBean;
import com.tellenia.fvmm.bean.TaskDetailBean;
import com.tellenia.fvmm.bean.TaskEffectCouponBean;
import com.tellenia.fvmm.bean.TaskEffectFormBean;
import com.tellenia.fvmm.bean.TaskFormBean;
import com.tellenia.fvmm.bean.TaskIdParam;
import com.tellenia.fvmm.bean.TaskRelevanceBean;
import com.tellenia.fvmm.bean.TaskStatistics;
import com.tellenia.fvmm.bean.TaskStatisticsList;
import com.tellenia.fvmm.bean.TaskWeekDataBean;
import com.tellenia.fvmm.bean.TotalAccountBean;
import com.tellenia.fvmm.bean.TouchRocordBean;
import com.tellenia.fvmm.bean.Tracking;
import com.tellenia.fvmm.bean.TypeBean;
import com.tellenia.fvmm.bean.UnReadBean;
import com.tellenia.fvmm.bean.UnReadMassageCountBean;
import com.tellenia.fvmm.bean.UnReadMessageCountParam;
import com.tellenia.fvmm.bean.UnlockDataBean;
import com.tellenia.fvmm.bean.UnlockInfoBean;
import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.bean.UserCardItem;
import com.tellenia.fvmm.bean.UserDataAmount;
import com.tellenia.fvmm.bean.UserDataApply;
import com.tellenia.fvmm.bean.UserDataSubscribe;
import com.tellenia.fvmm.bean.UserFromBean;
import com.tellenia.fvmm.bean.UserInfoById;
import com.tellenia.fvmm.bean.UserOrder;
import com.tellenia.fvmm.bean.UserTaskStatistics;
import com.tellenia.fvmm.bean.VRBean;
import com.tellenia.fvmm.bean.VerifyScoreDetailBean;
import com.tellenia.fvmm.bean.VerifyScoreListBean;
import com.tellenia.fvmm.bean.WXArtivleBean;
import com.tellenia.fvmm.bean.Wallet;
import com.tellenia.fvmm.bean.WillClientBean;
import com.tellenia.fvmm.bean.WithDrawBean;
import com.tellenia.fvmm.bean.WxGetParamBean;
import com.tellenia.fvmm.util.SysDoMainManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Only an interface: Retrofit generates the implementation at runtime through Retrofit.create,
 * turning each annotated method into one request, so adding an endpoint needs only a new annotated
 * method here. Fields declared in an interface are implicitly public static final.
 */
public interface InterfaceApi {
    /**
     * Evaluated once, when the interface is first initialized, so a domain that
     * SysDoMainManager.queryBaseHttp() returns later is not reflected here. The trailing slash
     * matters under Retrofit URL resolution: a base ending in "/api/" plus "sys/init.action" gives
     * ".../api/sys/init.action", while a base ending in "/api" would lose the "api" segment. If
     * queryBaseHttp() returned null, string concatenation would produce the literal "null/".
     */
    String BASE_URL = SysDoMainManager.queryBaseHttp() + "/";


    //app升级
    @POST("sys/app_upgrade.action")
    Call<ServerResponse<AppUpDataBean>> requestUpData(@Body ServerRequest<Map> params);

    //获取须知公告数据
    @POST("com_home/get_notice_detail.action")
    Observable<ServerResponse<HistoricalNoticeItemBean>> getPubNoticeDetailData(@Body ServerRequest<Map> params);

    //公告数据1
    @POST("com_home/home_notice_data.action")
    Observable<ServerResponse<HistoricalNoticeBean>> getPubNoticeData(@Body ServerRequest<ParamsWithExtra> params);

    //首页公告数据修改
    @POST("sys_notice/update_read_time.action")
    Observable<ServerResponse<HistoricalNoticeItemBean>> updatePubNotice(@Body ServerRequest<EmptyParam> params);


    //最后一条公告数据
    @POST("sys_notice/get_last_notice.action")
    Observable<ServerResponse<HistoricalNoticeItemBean>> getLastPubNotice(@Body ServerRequest<EmptyParam> params);

    //否有不弹出的公告的时间戳集合
    @POST("sys_notice/get_all_time.action")
    Observable<ServerResponse<List<String>>> getPubNoticeTimeList(@Body ServerRequest<EmptyParam> params);

    //功能权限列表
    @POST("sys/find_authority.action")
    Observable<ServerResponse<ArrayList<Integer>>> requestfindAuthority(@Body ServerRequest<EmptyParam> params);

    //功能购买权限列表
    @POST("sys/find_auth.action")
    Observable<ServerResponse<ArrayList<Integer>>> requestfindBuyAuthority(@Body ServerRequest<EmptyParam> params);

    //解锁信息
    @POST("sys_unlock_account/find_by_tenantid.action")
    Call<ServerResponse<UnlockInfoBean>> getUnlockInfo(@Body ServerRequest<EmptyParam> params);

    //在线时长
    @POST("sys/online_time.action")
    Observable<ServerResponse<Void>> onLineTime(@Body ServerRequest<EmptyParam> params);

    //在线时长记录
    @POST("sys/add_online_time_log.action")
    Observable<ServerResponse<Void>> addOnLineTime(@Body ServerRequest<EmptyParam> params);

    /*==============================  互联网+获取列表图片  =================================*/
    @POST("sys/init.action")
    Observable<ServerResponse<ImageUrl>> requestImageURL(@Body ServerRequest<EmptyParam> params);

    /*==============================  首页  =================================*/
    //互联网+文章列表
    @POST("cms/wx_article_share_page.action")
    Observable<ServerResponse<WXArtivleBean>> requestWXList(@Body ServerRequestWithPaging<EmptyParam> params);


    //互联网+获取生成跳转地址
    @POST("cms/wx_article_get.action")
    Observable<ServerResponse<Integer>> requestHtmlShare(@Body ServerRequest<WxGetParamBean> params);


    //首页推荐 阅读传播内容
    @POST("cms/get_read_share_num.action")
    Observable<ServerResponse<IndexBean>> requestIndexData(@Body ServerRequest<String> params);

    /**
     * Takes an EmptyParam body, so the server receives only what the ServerRequest wrapper itself
     * carries; the statistics object is read from the envelope's data.
     */
    @POST("crm_home/crm_data_statistics.action")
    Observable<ServerResponse<IndexDataStatisticsBean>> requestDataStatistics(@Body ServerRequest<EmptyParam> params);

    /**
     * Decoded straight into an ArrayList of PublicitySortBean; an empty JSON array yields an empty
     * list, which callers should handle apart from a failed envelope.
     */
    @POST("cms_publicity/publicity_list.action")
    Observable<ServerResponse<ArrayList<PublicitySortBean>>> requestPublicitySort(@Body ServerRequest<EmptyParam> params);

    /**
     * Like the two methods above, it sends an EmptyParam body and returns a bare list, here of
     * CaseIndexBean, with no paging wrapper, so the server decides how many items come back.
     */
    @POST("cms_content/find_case_info_list.action")
    Observable<ServerResponse<ArrayList<CaseIndexBean>>> requestCaseIndexData(@Body ServerRequest<EmptyParam> params);


    //消息列表
    @POST("crm_home/crm_remind.action")
    Observable<ServerResponse<ArrayList<IndexMessageBean>>> requestRemindList(@Body ServerRequest<EmptyParam> params);

    //线索管理列表 待跟进线索列表
    @POST("crm_user/find_user_reach_list.action")
    Observable<ServerResponse<ArrayList<MyClientListItemBean>>> newClueOneList(@Body ServerRequest<EmptyParam> params);

    //线索管理列表 近期动态行为列表
    @POST("crm_user/get_user_act_history.action")
    Observable<ServerResponse<ArrayList<ClientDynamicItenBean>>> newClueThreeList(@Body ServerRequest<EmptyParam> params);

    //线索管理 全部线索
    @POST("crm_clue/list.action")
    Observable<ServerResponse<NewClueBean>> newClueTwoList(@Body ServerRequest<ParamsWithExtra> params);

    /*==============================  触达管理  =================================*/
    //触达管理数量
    @POST("reach_user/count.action")
    Observable<ServerResponse<MyTouchNumBean>> requestMyTouchNum(@Body ServerRequest<ListTypeParams> params);

    //触达管理列表
    @POST("reach_user/list.action")
    Observable<ServerResponse<MyTouchListBean>> requestMyTouchList(@Body ServerRequest<ParamsWithExtra> params);

    //线索推送记录
    @POST("reach_user/find_client_send.action")
    Observable<ServerResponse<ClientPushNumBean>> requestMyTouchPushNum(@Body ServerRequest<ParamsWithExtra> params);

    //触达员工信息
    @POST("reach_user/details.action")
    Observable<ServerResponse<MyTouchDetailBean>> requestMyTouchDetail(@Body ServerRequest<IdParam> params);

    //触达访问记录
    @POST("crm_clue/reach_record.action")
    Observable<ServerResponse<TouchRocordBean>> requestMyTouchRecord(@Body ServerRequest<ParamsWithExtra> params);


    /*==============================  我的客户   =================================*/
    //客户列表
    @POST("crm_clue/list.action")
    Observable<ServerResponse<MyClientListBean>> requestMyClientList(@Body ServerRequest<ParamsWithExtra> params);

    //客户数量
    @POST("crm_clue/clue_data_statistics.action")
    Observable<ServerResponse<MyClientNumBean>> requestMyClientNum(@Body ServerRequest<ParamsWithExtra> params);

    //将要收卡
    @POST("mam_vein/statistics_may_card.action")
    Observable<ServerResponse<WillClientBean>> requestWillCardClientList(@Body ServerRequest<ParamsWithExtra> params);

    //将要表单
    @POST("mam_vein/statistics_may_form.action")
    Observable<ServerResponse<WillClientBean>> requestWillFormClientList(@Body ServerRequest<ParamsWithExtra> params);

    //将要阅读
    @POST("mam_vein/statistics_may_read.action")
    Observable<ServerResponse<WillClientBean>> requestWillReadClientList(@Body ServerRequest<ParamsWithExtra> params);

    //客户推送记录
    @POST("crm_clue/find_client_send.action")
    Observable<ServerResponse<ClientPushNumBean>> requestMyClientPushNum(@Body ServerRequest<ParamsWithExtra> params);

    //客户信息
    @POST("crm_user/find_user_detail.action")
    Observable<ServerResponse<ClientInfoDetailBean>> requestMyClientInfoDetail(@Body ServerRequest<Map> params);

    //客户案例信息
    @POST("crm_user/find_user_project_detail.action")
    Observable<ServerResponse<ArrayList<ClientInfoCardItem>>> requestMyClientProjectInfo(@Body ServerRequest<Map> params);

    //客户访问记录
    @POST("crm_clue/crm_record.action")
    Observable<ServerResponse<TouchRocordBean>> requestMyClientInfoRecordList(@Body ServerRequest<ParamsWithExtra> params);

    //添加客户
    @POST("crm/client_add.action")
    Observable<ServerResponse<Void>> addClient(@Body ServerRequest<Map> params);

    //移动客户
    @POST("crm/client_exchange_user.action")
    Observable<ServerResponse<Void>> moveClient(@Body ServerRequest<ClientManagerMoveParam> params);

    //删除客户
    @POST("crm/client_del.action")
    Observable<ServerResponse<Void>> delClient(@Body ServerRequest<IdParam> params);

    //客户详情
    @POST("crm/client_details.action")
    Observable<ServerResponse<ClientDetailBean>> clientDetail(@Body ServerRequest<Map> params);

    //阅读表单名单
    @POST("mp_card/user_log.action")
    Observable<ServerResponse<CardUserBean>> requestCardUserList(@Body ServerRequestWithSort<Map> params);

    //关键人次表单
    @POST("mp_card/once_log.action")
    Observable<ServerResponse<CardBestOneBean>> requestCardBestOneList(@Body ServerRequestWithSort<Map> params);

    //关键联系人表单
    @POST("mp_card/connection_log.action")
    Observable<ServerResponse<CardBestRelation>> requestCardBestRelationList(@Body ServerRequestWithSort<Map> params);

    //名片通过文章
    @POST("mp_card/card_log.action")
    Observable<ServerResponse<CardArticle>> requestCardArticleList(@Body ServerRequestWithPaging<Map> params);

    //名片列表
    @POST("mp_card/list.action")
    Observable<ServerResponse<PlugCard>> requestCardList(@Body ServerRequestWithPaging<Map> params);

    //删除名片
    @POST("mp_card/del.action")
    Observable<ServerResponse<Void>> delCard(@Body ServerRequest<IdParam> params);

    //名片名称
    @POST("mp_card/find_by_id.action")
    Observable<ServerResponse<UserCardItem>> requestCardDetail(@Body ServerRequest<IdParam> params);

    //名片复制
    @POST("mp_card/copy.action")
    Observable<ServerResponse<Void>> copyCard(@Body ServerRequest<IdParam> params);

    //名片启用禁用
    @POST("mp_card/set_default.action")
    Observable<ServerResponse<Void>> setCard(@Body ServerRequest<IdParam> params);

    //添加名片
    @POST("mp_card/edit.action")
    Observable<ServerResponse<Void>> createCard(@Body ServerRequest<Map> params);

    //编辑名片
    @POST("mp_card/edit.action")
    Observable<ServerResponse<Void>> editCard(@Body ServerRequest<Map> params);

    //根据登录人获取名片
    @POST("cms_person_card/find_by_id.action")
    Observable<ServerResponse<MyCardBean>> requestPersonCard(@Body ServerRequest<EmptyParam> params);

    //根据登录人获取个人主页
    @POST("cms_person_site/find_my_person_site.action")
    Observable<ServerResponse<HomePageBean>> requestPersonSite(@Body ServerRequest<EmptyParam> params);

    //根据登录人获取个人站点
    @POST("cms_person_site/find_by_com_user_id.action")
    Observable<ServerResponse<PersonSiteBean>> requestPerson(@Body ServerRequest<EmptyParam> params);

    //根据登录人获取名片 - 编辑名片
    @POST("cms_person_card/update.action")
    Call<ServerResponse<MyCardBean>> editPersonCard(@Body ServerRequest<Map> params);

    //根据登录人获取个人主页 -获取设置
    @POST("cms_person_site/find_set_up_by_site_id.action")
    Observable<ServerResponse<PersonSettingBean>> requestPersonSiteSetting(@Body ServerRequest<IdParam> params);

    //根据登录人获取个人主页 - 设置修改
    @POST("cms_person_site/update_by_id.action")
    Observable<ServerResponse<PersonSettingBean>> updataPersonSiteSetting(@Body ServerRequest<Map> params);

    //根据登录人获取个人主页 - 拖动
    @POST("cms_person_site/drag_order.action")
    Observable<ServerResponse<PersonSettingBean>> updataPersonSiteSettingOrder(@Body ServerRequest<IdsParam> params);

    //添加推荐
    @POST("cms_person_site/add_recommend.action")
    Observable<ServerResponse<Void>> addRecommend(@Body ServerRequest<Map> params);


    //删除推荐
    @POST("cms_person_site/del_recommend.action")
    Observable<ServerResponse<Void>> delRecommend(@Body ServerRequest<IdsParam> params);


    /*=================   员工管理     =================*/
    //点击移动  获取后台所有人下拉列表
    @POST("com/find_all_user.action")
    Observable<ServerResponse<ArrayList<Person>>> requestAllUserList(@Body ServerRequest<Map> params);

    //我的业绩
    @POST("com_performance/find_by_id.action")
    Observable<ServerResponse<MyPerformanceBean>> requestMyPerformance(@Body ServerRequest<Map> params);


    /*==============================  资产管理  =================================*/
    //资产钱包
    @POST("wallet/query_balance.action")
    Observable<ServerResponse<Wallet>> requestMyWallet(@Body ServerRequest<Map> params);

    //交易记录
    @POST("wallet/list.action")
    Observable<ServerResponse<DealRecord>> requestMyDealRecord(@Body ServerRequestWithPaging<Map> params);

    //提现记录列表
    @POST("withdraw/list.action")
    Observable<ServerResponse<WithDrawBean>> requestWithDrawList(@Body ServerRequestWithSort<Map> params);

    //提现审核
    @POST("withdraw/verify_withdraw.action")
    Observable<ServerResponse<Void>> refuseWithDraw(@Body ServerRequest<RefuseDrawParam> params);

    /*=====================   公司认证     ==========================*/
    //提交公司信息
    @POST("com/edit_astrict.action")
    Observable<ServerResponse<Void>> editAstrict(@Body ServerRequest<Map> params);

    //主账号信息
    @POST("com_receipt/find_by_tenantid.action")
    Observable<ServerResponse<MainAccountInfoBean>> requestMainAccountStatus(@Body ServerRequest<EmptyParam> params);

    //查询公司
    @POST("com/find_by_id.action")
    Observable<ServerResponse<ComInfo>> findAstrict(@Body ServerRequest<EmptyParam> params);

    /*=====================   城市区域     ==========================*/
    //省区域
    @POST("sys/find_all_amap_province.action")
    Observable<ServerResponse<ArrayList<Province>>> requestProvince(@Body ServerRequest<EmptyParam> params);

    //市区域
    @POST("sys/find_amap_city.action")
    Observable<ServerResponse<ArrayList<City>>> requestCity(@Body ServerRequest<String> params);

    //区域
    @POST("sys/find_amap_district.action")
    Observable<ServerResponse<ArrayList<City>>> requestDistrict(@Body ServerRequest<String> params);

    /*==============================  会话存档    =================================*/
    //获取阅读列表
    @POST("crm/client_read_statistics.action")
    Observable<ServerResponse<Void>> clientRead(@Body ServerRequest<Map> params);

    //阅读文章列表
    @POST("crm/client_read_article_page.action")
    Observable<ServerResponse<Void>> clientReadArticle(@Body ServerRequest<Map> params);

    //获取分享列表列表
    @POST("crm/client_share_statistics.action")
    Observable<ServerResponse<Void>> clientShare(@Body ServerRequest<Map> params);

    //线索迁移
    @POST("crm_clue/update_clue_follow.action")
    Observable<ServerResponse<Void>> changeClientStage(@Body ServerRequest<Map> params);

    //线索分配
    @POST("crm_clue/update_clue_allot.action")
    Observable<ServerResponse<Void>> requestAllocation(@Body ServerRequest<Map> params);

    //线索关闭
    @POST("crm_clue/update_clue_close.action")
    Observable<ServerResponse<Void>> closeClue(@Body ServerRequest<Map> params);

    //客户跟进进度
    @POST("crm/client_follow_list.action")
    Observable<ServerResponse<ArrayList<ClientFollow>>> clientFollowList(@Body ServerRequest<IdParam> params);

    //获取线索跟进内容
    @POST("crm_clue/find_user_follow_list.action")
    Observable<ServerResponse<ArrayList<FollowItemBean>>> followContentList(@Body ServerRequest<Map> params);

    //删除线索跟进内容
    @POST("crm_clue/del_clue_follow.action")
    Call<ServerResponse<Void>> followContentDel(@Body ServerRequest<IdParam> params);

    //获取线索跟进操作记录
    @POST("crm_clue/follow_record.action")
    Observable<ServerResponse<ClientChangeRecordListBean>> requestClueChangeList(@Body ServerRequest<ParamsWithExtra> params);

    //客户跟进进度
    @POST("crm/client_follow_add.action")
    Observable<ServerResponse<Void>> clientFollowAdd(@Body ServerRequest<Map> params);

    //添加跟进内容
    @POST("crm_clue/add_follow_content.action")
    Call<ServerResponse<Void>> addFollowContent(@Body ServerRequest<Map> params);

    //客户小程序二维码
    @POST("crm/client_mini_url.action")
    Observable<ServerResponse<ArrayList<MiniUrl>>> clientMiniUrl(@Body ServerRequest<Map> params);

    //客户积分兑换
    @POST("bp/client_bp/exchange_bp.action")
    Observable<ServerResponse<IntegralMarket>> exchangeIntegral(@Body ServerRequest<Map> params);

    //客户收益
    @POST("crm/client_page.action")
    Observable<ServerResponse<InComeBean>> requestIncomeList(@Body ServerRequestWithSort<Map> params);

    /*==============================  人次统计   =================================*/
    //人次统计
    @POST("crm/crux_conns_list.action")
    Observable<ServerResponse<WillClientBean>> requestKeyConns(@Body ServerRequestWithSort<Map> params);

    //共转发&下钻
    @POST("crm/all_conns_list.action")
    Observable<ServerResponse<WillClientBean>> requestConns(@Body ServerRequestWithSort<Map> params);

    //转发关系
    @POST("crm/conns_share_list.action")
    Observable<ServerResponse<ArticleShareDataBean>> requestShareDataList(@Body ServerRequestWithSort<Map> params);

    //转发客户
    @POST("crm/client_page.action")
    Observable<ServerResponse<InComeBean>> requestClientManagerList(@Body ServerRequestWithSort<Map> params);

    //转发阅读
    @POST("crm/conns_read_list.action")
    Observable<ServerResponse<ReadTimeBean>> requestConnsReadList(@Body ServerRequestWithPaging<Map> params);
    /*==============================  消息  =================================*/

    //消息设置
    @POST("sys_msg/find_sys_msg_config.action")
    Observable<ServerResponse<MessageSettingBean>> requestMessageSetting(@Body ServerRequest<EmptyParam> params);

    //消息列表头部数量
    @POST("sys_msg/unread_msg_count_for_msg_typ.action")
    Observable<ServerResponse<UnReadBean>> requestMessageUnRead(@Body ServerRequest<Map> params);

    //消息设置 更改
    @POST("sys_msg/update_sys_msg_config.action")
    Observable<ServerResponse<MessageSettingBean>> upDataMessageSetting(@Body ServerRequest<Map> params);

    //获取消息列表
    @POST("sys_msg/list.action")
    Observable<ServerResponse<MessageListBean>> requestMessageList(@Body ServerRequest<ParamsWithExtra> params);

    //跳转文章详情接口默认前置点击消息已读
    @POST("sys_msg/update_msg_status.action")
    Observable<ServerResponse<Void>> requestMessageUpdate(@Body ServerRequest<Map> params);

    //全部消息已读
    @POST("sys_msg/update_msg_status_batch.action")
    Observable<ServerResponse<Void>> updateFullMsg(@Body ServerRequest<Map> params);


    /**
     * getRecommendArticle and getRecommendAtlas both decode into GetRecommendBean, so that one
     * bean must fit the JSON of both the article and the image-atlas recommendation paths.
     */
    @POST("cms_article/get_recommend_article.action")
    Observable<ServerResponse<GetRecommendBean>> getRecommendArticle(@Body ServerRequest<Map> params);

    /**
     * Raw Map body: keys and value types are not checked at compile time and reach the server
     * exactly as the caller put them.
     */
    @POST("cms_image/get_recommend_image_atlas.action")
    Observable<ServerResponse<GetRecommendBean>> getRecommendAtlas(@Body ServerRequest<Map> params);

    /**
     * Posts to a create path, so each subscription sends a new POST and may create a new browse
     * record; the reply is decoded as a QRcodeUrlBean.
     */
    @POST("cms_content/create_browse.action")
    Observable<ServerResponse<QRcodeUrlBean>> requestQRData(@Body ServerRequest<Map> params);


    /*============ 红包  =============*/
    @POST("mp_red_packet/list.action")
    Observable<ServerResponse<PlugRedPackage>> requestRedPackageList(@Body ServerRequestWithSort<Map> params);

    //新人红包
    @POST("mp_red_packet_new/list.action")
    Observable<ServerResponse<PlugNewRedPackage>> requestNewRedPackageList(@Body ServerRequestWithSort<Map> params);

    /**
     * Renewal for the mp_red_packet family; the mp_red_packet_new family has its own renew path
     * further down, and the two path prefixes are not interchangeable.
     */
    @POST("mp_red_packet/renew.action")
    Observable<ServerResponse<Void>> requestRedPackageRenew(@Body ServerRequest<Map> params);


    //新人红包修改续期
    @POST("mp_red_packet_new/renew.action")
    Observable<ServerResponse<Void>> requestNewRedPackageRenew(@Body ServerRequest<Map> params);

    /**
     * mp_red_packet/edit.action is bound to three methods: this one reads a RedPackageDetailBean
     * back, publicRedPackage sends a typed RedPackageDetailBean, and requestUpdataRedPackage sends
     * a Map and ignores the payload. The server sees one path, so only the body content tells the
     * calls apart.
     */
    @POST("mp_red_packet/edit.action")
    Observable<ServerResponse<RedPackageDetailBean>> createRedPackage(@Body ServerRequest<Map> params);

    /**
     * Same three-way pattern for mp_red_packet_new/edit.action, shared with publicNewRedPackage
     * and requestUpdataNewRedPackage; only this variant decodes a NewRedPackageDetailBean from the
     * reply.
     */
    @POST("mp_red_packet_new/edit.action")
    Observable<ServerResponse<NewRedPackageDetailBean>> createRedPackageNew(@Body ServerRequest<Map> params);


    /**
     * Uses the sort wrapper for the activity log, whereas requestSendData below posts a plain
     * ServerRequest to the sibling red_packet_log path; the new-packet equivalents follow the same
     * split.
     */
    @POST("mp_red_packet/activity_log.action")
    Observable<ServerResponse<RedPackageData>> requestRedPackageStatistics(@Body ServerRequestWithSort<Map> params);

    /**
     * Returns a RedPackageAmount; the mp_red_packet_new counterpart is requestNewSendData, which
     * decodes the separate NewRedPackageAmount type.
     */
    @POST("mp_red_packet/red_packet_log.action")
    Observable<ServerResponse<RedPackageAmount>> requestSendData(@Body ServerRequest<Map> params);


    //新人红包统计
    @POST("mp_red_packet_new/activity_log.action")
    Observable<ServerResponse<NewRedPackageData>> requestNewRedPackageStatistics(@Body ServerRequestWithSort<Map> params);

    //新人红包统计新增

    @POST("mp_red_packet_new/red_packet_log.action")
    Observable<ServerResponse<NewRedPackageAmount>> requestNewSendData(@Body ServerRequest<Map> params);

    /**
     * RedPackageConsume is also the result type of requestNewRedPackageConsume, so the consume
     * logs of both packet families must stay compatible with one bean.
     */
    @POST("mp_red_packet/consume_log.action")
    Observable<ServerResponse<RedPackageConsume>> requestRedPackageConsume(@Body ServerRequestWithPaging<Map> params);

    /**
     * Sends a typed RedPackageDetailBean rather than a Map, so the JSON field names come from that
     * bean's serialization; the type matches what createRedPackage returns, so a bean read there
     * can be posted back here.
     */
    @POST("mp_red_packet/edit.action")
    Observable<ServerResponse<Void>> publicRedPackage(@Body ServerRequest<RedPackageDetailBean> params);

    /**
     * Map-bodied update on the same edit path; the payload is typed Void, so callers learn only
     * success or failure from the envelope.
     */
    @POST("mp_red_packet/edit.action")
    Observable<ServerResponse<Void>> requestUpdataRedPackage(@Body ServerRequest<Map> params);

    /**
     * Typed-bean send for the new-packet family, taking the same NewRedPackageDetailBean type that
     * createRedPackageNew returns.
     */
    @POST("mp_red_packet_new/edit.action")
    Observable<ServerResponse<Void>> publicNewRedPackage(@Body ServerRequest<NewRedPackageDetailBean> params);


    /**
     * Map variant of the new-packet edit; as with the other Void results, no saved state comes
     * back, so callers must query again to see it.
     */
    @POST("mp_red_packet_new/edit.action")
    Observable<ServerResponse<Void>> requestUpdataNewRedPackage(@Body ServerRequest<Map> params);


    //新人红包发送日志列表
    @POST("mp_red_packet_new/send_log.action")
    Observable<ServerResponse<SendLogBean>> requestSendLogList(@Body ServerRequestWithSort<Map> params);


    //新人红包发送日志数量
    @POST("mp_red_packet_new/send_log_count.action")
    Observable<ServerResponse<SendLogConntBean>> requestSendLogConnt(@Body ServerRequest<Map> params);

    //新人红包消耗记录
    @POST("mp_red_packet_new/consume_log.action")
    Observable<ServerResponse<RedPackageConsume>> requestNewRedPackageConsume(@Body ServerRequestWithPaging<Map> params);


    /**
     * Because Retrofit's Observable is cold, every subscription issues a fresh POST;
     * resubscribing, for example through a retry operator, asks the server to send again.
     */
    @POST("mp_red_packet/send_red_packet.action")
    Observable<ServerResponse<Void>> sendRedPackage(@Body ServerRequest<Map> params);

    /*============ 表单  =============*/
    @POST("cms_form_apply/get_form_apply_list.action")
    Observable<ServerResponse<PlugForm>> requestFormList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Paging wrapper over a Map; the card-side equivalent is requestCardArticleList on
     * mp_card/card_log.action.
     */
    @POST("mp_form/form_log.action")
    Observable<ServerResponse<FormArticle>> requestFormArticleList(@Body ServerRequestWithPaging<Map> params);

    /**
     * mp_form/user_log.action is bound twice: this method uses the sort wrapper and decodes
     * FormUserBean, while requestFormApplyUserList uses the paging wrapper and decodes
     * UserDataApply.
     */
    @POST("mp_form/user_log.action")
    Observable<ServerResponse<FormUserBean>> requestFormUserList(@Body ServerRequestWithSort<Map> params);

    /**
     * Second binding of mp_form/user_log.action; the UserDataApply bean must fit what the server
     * returns for paging-wrapped requests.
     */
    @POST("mp_form/user_log.action")
    Observable<ServerResponse<UserDataApply>> requestFormApplyUserList(@Body ServerRequestWithPaging<Map> params);

    /**
     * Parallels requestCardBestOneList on mp_card/once_log.action, with the sort wrapper and a
     * form-specific result bean.
     */
    @POST("mp_form/once_log.action")
    Observable<ServerResponse<FormBestOneBean>> requestFormBestOneList(@Body ServerRequestWithSort<Map> params);

    /**
     * Parallels requestCardBestRelationList on mp_card/connection_log.action.
     */
    @POST("mp_form/connection_log.action")
    Observable<ServerResponse<FormBestRelation>> requestFormBestRelationList(@Body ServerRequestWithSort<Map> params);

    /**
     * The copy returns no payload, so the id of the new form is not available from this call;
     * callers must reload the list to find it.
     */
    @POST("mp_form/copy.action")
    Observable<ServerResponse<Void>> copyForm(@Body ServerRequest<IdParam> params);

    /**
     * Takes an IdParam, so one form is deleted per request; the result carries no payload.
     */
    @POST("mp_form/del.action")
    Observable<ServerResponse<Void>> deleteForm(@Body ServerRequest<IdParam> params);

    /**
     * createForm and editForm share mp_form/edit.action with Map bodies, as createCard and
     * editCard share mp_card/edit.action; the server can tell create from edit only by what the
     * Map holds.
     */
    @POST("mp_form/edit.action")
    Observable<ServerResponse<Void>> createForm(@Body ServerRequest<Map> params);

    /**
     * Identical binding to createForm; the two names exist only on the client side.
     */
    @POST("mp_form/edit.action")
    Observable<ServerResponse<Void>> editForm(@Body ServerRequest<Map> params);

    /**
     * Detail lookup by IdParam, decoded into FormDetail.
     */
    @POST("mp_form/find_by_id.action")
    Observable<ServerResponse<FormDetail>> requestFormDetail(@Body ServerRequest<IdParam> params);

    /**
     * Belongs to the cms_form_log path family rather than mp_form, although it also takes an
     * IdParam; the result is a FormApplyListBean.
     */
    @POST("cms_form_log/get_form_items.action")
    Observable<ServerResponse<FormApplyListBean>> requestFormApplyList(@Body ServerRequest<IdParam> params);

    /**
     * Uses ParamsWithExtra like the other verify lists (verifyIntegralList, verifyCouponList),
     * each decoding its own bean type.
     */
    @POST("cms_form_log/get_form_log_list.action")
    Observable<ServerResponse<FormVerifyBean>> verifyFormList(@Body ServerRequest<ParamsWithExtra> params);

    /*============ 积分  =============*/


    @POST("bp/query_my_asset.action")
    Observable<ServerResponse<MyAsset>> requestMyAsset(@Body ServerRequest<Map> params);

    /**
     * Sends an EmptyParam body and reads a ShortCutAuthBean, so the result depends only on the
     * wrapper and the server-side session.
     */
    @POST("cms_content/get_authority_in_content.action")
    Observable<ServerResponse<ShortCutAuthBean>> requestShortCutAuth(@Body ServerRequest<EmptyParam> params);


    /*===============  积分  =================*/

    @POST("bp/my_bp.action")
    Observable<ServerResponse<MyIntegralTotal>> requestMyIntegral(@Body ServerRequest<Map> params);

    /**
     * Paged list of integral records, alongside requestMyIntegral, which reads the MyIntegralTotal
     * total from a different bp path.
     */
    @POST("bp/list.action")
    Observable<ServerResponse<MyIntegral>> requestMyIntegralList(@Body ServerRequestWithPaging<Map> params);


    /**
     * Decodes IntegralMarket, the same type exchangeIntegral returns from
     * bp/client_bp/exchange_bp.action, so that bean serves both a paged list and an exchange
     * result.
     */
    @POST("bp/bp_article_list.action")
    Observable<ServerResponse<IntegralMarket>> requestIntegralArticleList(@Body ServerRequestWithPaging<Map> params);

    /**
     * Void result: an update here returns nothing to refresh from.
     */
    @POST("bp/update_article_bp.action")
    Observable<ServerResponse<Void>> requestUpIntegralTask(@Body ServerRequest<Map> params);

    /**
     * Reads an IntegralRuleBean from a plain Map-bodied request.
     */
    @POST("bp/query_bp_withdraw_manage.action")
    Observable<ServerResponse<IntegralRuleBean>> requestIntegralRule(@Body ServerRequest<Map> params);

    /*=============   积分统计     ================*/
    @POST("mp_verify/sum_verify_num.action")
    Observable<ServerResponse<Double>> requestIntegralTotal(@Body ServerRequest<Map> params);

    /**
     * Sort-wrapped verify list; requestIntegralDetail below lists detail logs, and each of the two
     * has its own Double total endpoint.
     */
    @POST("mp_verify/verify_list.action")
    Observable<ServerResponse<IntegralPlugDataBean>> requestIntegralDataList(@Body ServerRequestWithSort<Map> params);

    /**
     * Detail-log list; its total comes from requestIntegralDetailTotal, so list and total are two
     * separate requests that can disagree if data changes between them.
     */
    @POST("mp_verify/verify_detail_log_list.action")
    Observable<ServerResponse<IntegralDetailBean>> requestIntegralDetail(@Body ServerRequestWithSort<Map> params);

    /**
     * The payload is a boxed Double; if the envelope carries no data the value is null, and
     * unboxing it into a primitive double throws NullPointerException.
     */
    @POST("mp_verify/sum_verify_detail_log_num.action")
    Observable<ServerResponse<Double>> requestIntegralDetailTotal(@Body ServerRequest<Map> params);

    /**
     * Verify list of the mam_score family, read as VerifyScoreListBean; per-item detail comes from
     * requestScoreDetail.
     */
    @POST("mam_score/app_verify_list.action")
    Observable<ServerResponse<VerifyScoreListBean>> verifyIntegralList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Detail by IdParam; the id must come from an item of the verify list above.
     */
    @POST("mam_score/find_verify_info.action")
    Observable<ServerResponse<VerifyScoreDetailBean>> requestScoreDetail(@Body ServerRequest<IdParam> params);

    /*=============   任务计划     ================*/

    @POST("mam_task/update_task.action")
    Call<ServerResponse<Void>> editTask(@Body ServerRequest<Map> params);


    /**
     * Reads a PerformData object; the department breakdown is a separate request,
     * requestPerformDataList.
     */
    @POST("mam_task/get_task_log.action")
    Observable<ServerResponse<PerformData>> requestPerformData(@Body ServerRequest<Map> params);

    /**
     * ParamsWithExtra body decoded into PerformDataBean.
     */
    @POST("mam_task/find_dept_list.action")
    Observable<ServerResponse<PerformDataBean>> requestPerformDataList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Creates a task. This one returns a Call rather than Observable.
     */
    @POST("mam_task/add_task.action")
    Call<ServerResponse<Void>> createTask(@Body ServerRequest<Map> params);

    /**
     * Deletion goes through Observable with a Void result, while createTask and editTask return
     * Call.
     */
    @POST("mam_task/del_task.action")
    Observable<ServerResponse<Void>> delTask(@Body ServerRequest<IdParam> params);

    /**
     * Sent and received task lists use separate paths and separate parent beans (SendTaskParent
     * and ReceiveTaskParent) and cannot be swapped.
     */
    @POST("mam_task/select_task_send_list.action")
    Observable<ServerResponse<SendTaskParent>> requestSendTaskList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Received-task list, the counterpart of requestSendTaskList.
     */
    @POST("mam_task/select_task_receive_list.action")
    Observable<ServerResponse<ReceiveTaskParent>> requestReceiveTaskList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * The payload is a bare String, which may be null when the envelope has no data.
     */
    @POST("mam_task/find_receive_id.action")
    Observable<ServerResponse<String>> findReceiveTaskId(@Body ServerRequest<Map> params);


    /**
     * Task detail by IdParam, decoded as TaskDetailBean.
     */
    @POST("mam_task/find_by_id.action")
    Observable<ServerResponse<TaskDetailBean>> requestTaskDetail(@Body ServerRequest<IdParam> params);

    /**
     * Content list for a task, decoded as RelevanceContentBean.
     */
    @POST("mam_task/find_task_content_list.action")
    Observable<ServerResponse<RelevanceContentBean>> requestTaskContentList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Returns ArrayList<Person>, the same element type as requestAllUserList, so person items from
     * both lists can be handled by the same code.
     */
    @POST("mam_task/find_send_user_list.action")
    Observable<ServerResponse<ArrayList<Person>>> requestTaskUserList(@Body ServerRequest<Map> params);

    /**
     * Typed TypeBean body; the grouped variant, requestCmsDicData, posts a list of FiltrateParam
     * to find_dic_list_with_group.action instead.
     */
    @POST("cms/cms_dic/find_dic_list.action")
    Observable<ServerResponse<ArrayList<StageBean>>> findDicList(@Body ServerRequest<TypeBean> params);


    /**
     * Same endpoint as editTask. This one uses the Observable return type instead of Call and reads an
     * Integer result.
     */
    @POST("mam_task/update_task.action")
    Observable<ServerResponse<Integer>> finishTask(@Body ServerRequest<Map> params);

    /**
     * The task/ paths mirror the crm/ ones with the same result beans: requestTaskConns pairs with
     * requestConns, requestTaskShareDataList with requestShareDataList, requestTaskKOLConns with
     * requestKeyConns, requestTaskConnsReadList with requestConnsReadList, and
     * requestTaskIncomeList with requestIncomeList.
     */
    @POST("task/all_conns_list.action")
    Observable<ServerResponse<WillClientBean>> requestTaskConns(@Body ServerRequestWithSort<Map> params);

    /**
     * Paged and decoded as one RelationBean, while requestAllRelationList returns an ArrayList of
     * RelationBean, so that bean must fit both shapes.
     */
    @POST("task/all_conns_statistics_list.action")
    Observable<ServerResponse<RelationBean>> requestTaskAllConns(@Body ServerRequestWithPaging<Map> params);

    /**
     * Same ArticleShareDataBean and sort wrapper as the crm/conns_share_list.action method.
     */
    @POST("task/conns_share_list.action")
    Observable<ServerResponse<ArticleShareDataBean>> requestTaskShareDataList(@Body ServerRequestWithSort<Map> params);

    /**
     * Key-connection list, decoded into WillClientBean like requestKeyConns.
     */
    @POST("task/crux_conns_list.action")
    Observable<ServerResponse<WillClientBean>> requestTaskKOLConns(@Body ServerRequestWithSort<Map> params);

    /**
     * Paging wrapper, matching requestConnsReadList.
     */
    @POST("task/conns_read_list.action")
    Observable<ServerResponse<ReadTimeBean>> requestTaskConnsReadList(@Body ServerRequestWithPaging<Map> params);

    /**
     * Sort wrapper and InComeBean, matching the crm/client_page.action methods.
     */
    @POST("task/client_page.action")
    Observable<ServerResponse<InComeBean>> requestTaskIncomeList(@Body ServerRequestWithSort<Map> params);

    /**
     * Uses the paging wrapper, whereas requestWillCardClientList decodes the same WillClientBean
     * from a ParamsWithExtra request to mam_vein.
     */
    @POST("task/will_client_card_list.action")
    Observable<ServerResponse<WillClientBean>> requestTaskWillCardClientList(@Body ServerRequestWithPaging<Map> params);

    /**
     * Returns a list of TaskRelevanceBean; requestArticleHaveCardAndForm below reads a single
     * ArticlePlugFormCardBean from the sibling find_cms_content.action path.
     */
    @POST("mam_task/find_cms_content_list.action")
    Observable<ServerResponse<ArrayList<TaskRelevanceBean>>> requestTaskArticleList(@Body ServerRequest<Map> params);

    /**
     * Single-object result from a Map body; the Map keys must match what this path expects, with
     * no compile-time check.
     */
    @POST("mam_task/find_cms_content.action")
    Observable<ServerResponse<ArticlePlugFormCardBean>> requestArticleHaveCardAndForm(@Body ServerRequest<Map> params);

    /**
     * Coupon effect list for a task, decoded as TaskEffectCouponBean.
     */
    @POST("cms_coupon/take_log_with_task.action")
    Observable<ServerResponse<TaskEffectCouponBean>> requestTaskCouponList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * cms_form_log/find_by_task_list.action is bound twice, decoded as TaskEffectFormBean here and
     * as TaskFormBean in requestTaskFormList, both with ParamsWithExtra bodies.
     */
    @POST("cms_form_log/find_by_task_list.action")
    Observable<ServerResponse<TaskEffectFormBean>> requestTaskEffectList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Second binding of the task form path; both beans must fit the same server JSON.
     */
    @POST("cms_form_log/find_by_task_list.action")
    Observable<ServerResponse<TaskFormBean>> requestTaskFormList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Decodes into TaskEffectFormBean as well, so that bean serves both the form-effect list and
     * this crm_user mini-program list.
     */
    @POST("crm_user/get_task_wx_mini_auth_list.action")
    Observable<ServerResponse<TaskEffectFormBean>> requestTaskMiniAppList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * The payload is a bare String, so callers must handle a null or empty value before using it.
     */
    @POST("cms_content/download_qrcode.action")
    Observable<ServerResponse<String>> requestTaskQRCode(@Body ServerRequest<Map> params);

    /**
     * cms_content/share_sign.action is also bound by requestShareData with a ShareDataParam body;
     * both return ShareSignBean, and only the body type differs.
     */
    @POST("cms_content/share_sign.action")
    Observable<ServerResponse<ShareSignBean>> requestShareTaskData(@Body ServerRequest<TaskIdParam> params);

    /**
     * cms_article/find_article_info.action serves three methods whose body types are
     * TaskArticleParam, ArticleParam and LabelArticleParam, all decoded into ArticleDetailBean.
     */
    @POST("cms_article/find_article_info.action")
    Observable<ServerResponse<ArticleDetailBean>> requestTaskArticleDetail(@Body ServerRequest<TaskArticleParam> params);


    /**
     * Void result; each subscription reports one more browse to the server, so it should be
     * subscribed once per event.
     */
    @POST("cms_content/browse_callback.action")
    Observable<ServerResponse<Void>> requestShareBrowseCallBack(@Body ServerRequest<Map> params);


    /**
     * mam_vein statistics list decoded as UserFromBean; the aggregate variant below returns a list
     * of RelationBean.
     */
    @POST("mam_vein/statistics_all_list.action")
    Observable<ServerResponse<UserFromBean>> requestStatisticsAllList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Decodes into an ArrayList of RelationBean; an empty array gives an empty list rather than an
     * error.
     */
    @POST("mam_vein/statistics_all.action")
    Observable<ServerResponse<ArrayList<RelationBean>>> requestAllRelationList(@Body ServerRequest<Map> params);


    /**
     * RelativeDataBean is also the result of requestTaskUserConns, so the relation list and the
     * task user connections share one bean.
     */
    @POST("mam_vein/relation_list.action")
    Observable<ServerResponse<RelativeDataBean>> requestRelativeDataList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Reads a KOLbean from a ParamsWithExtra request.
     */
    @POST("mam_vein/statistics_kol.action")
    Observable<ServerResponse<KOLbean>> requestKOLList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Role lookup from a Map body, decoded as RoleBean.
     */
    @POST("com_role_resource/find_role_count_type.action")
    Observable<ServerResponse<RoleBean>> getRoleAuth(@Body ServerRequest<Map> params);

    /**
     * Sort wrapper with a Map, unlike requestRelativeDataList, which decodes the same
     * RelativeDataBean from ParamsWithExtra.
     */
    @POST("task/task_user_conns.action")
    Observable<ServerResponse<RelativeDataBean>> requestTaskUserConns(@Body ServerRequestWithSort<Map> params);

    /**
     * Bare String payload; it may be null when the envelope has no data.
     */
    @POST("task/task_tree_map.action")
    Observable<ServerResponse<String>> requestTaskTreeMap(@Body ServerRequest<Map> params);

    /**
     * Weekly task data decoded as TaskWeekDataBean.
     */
    @POST("mam_task/get_week_log.action")
    Observable<ServerResponse<TaskWeekDataBean>> requestTaskWeek(@Body ServerRequest<Map> params);

    /**
     * Poster data for a task log entry, looked up by IdParam.
     */
    @POST("task/find_task_log.action")
    Observable<ServerResponse<TaskArticleShareBean>> requestTaskSharePoster(@Body ServerRequest<IdParam> params);

    /**
     * ServerRequestParam is the wrapper used by the analysis summary calls; each summary has a
     * list partner using the sort wrapper: task_statistics with task_statistics_list,
     * account_statistics with account_statistics_list, redpacket_statistics with
     * redpacket_statistics_list, and order_statistics with the dept and user order lists.
     */
    @POST("analysis/task_statistics.action")
    Observable<ServerResponse<TaskStatistics>> requestTaskStatistics(@Body ServerRequestParam<Map> params);


    /**
     * List partner of requestTaskStatistics.
     */
    @POST("analysis/task_statistics_list.action")
    Observable<ServerResponse<TaskStatisticsList>> requestTaskStatisticsList(@Body ServerRequestWithSort<Map> params);


    /**
     * Department-level task statistics, sort wrapper.
     */
    @POST("analysis/dept_task_statistics.action")
    Observable<ServerResponse<DeptTaskStatistics>> requestDeptTaskStatistics(@Body ServerRequestWithSort<Map> params);


    /**
     * User-level task statistics, sort wrapper; the department and user splits use different
     * result beans.
     */
    @POST("analysis/user_task_statistics.action")
    Observable<ServerResponse<UserTaskStatistics>> requestUserTaskStatistics(@Body ServerRequestWithSort<Map> params);


    /**
     * Returns every MallInfo for a Map request as a list; requestMallDetail reads one MallInfo
     * from query_mall_info.action.
     */
    @POST("mall/find_by_tenantid.action")
    Observable<ServerResponse<ArrayList<MallInfo>>> requestMallList(@Body ServerRequest<Map> params);

    /**
     * Single MallInfo, the same type as the list elements above.
     */
    @POST("mall/query_mall_info.action")
    Observable<ServerResponse<MallInfo>> requestMallDetail(@Body ServerRequest<Map> params);


    //商城产品信息编辑
    @POST("mall/update_mall_product_info.action")
    Observable<ServerResponse<Void>> editGoodsInfo(@Body ServerRequest<Map> params);

    /**
     * Posts to the mp_red_packet expense_price path with paging and decodes UserDataAmount.
     */
    @POST("mp_red_packet/expense_price.action")
    Observable<ServerResponse<UserDataAmount>> requestFormAmountList(@Body ServerRequestWithPaging<Map> params);

    /**
     * Paged subscribe log under mp_red_packet, decoded as UserDataSubscribe.
     */
    @POST("mp_red_packet/subscribe_log.action")
    Observable<ServerResponse<UserDataSubscribe>> requestFormsubscribeList(@Body ServerRequestWithPaging<Map> params);


    /**
     * Account summary through ServerRequestParam, decoded as TotalAccountBean.
     */
    @POST("analysis/account_statistics.action")
    Observable<ServerResponse<TotalAccountBean>> accountAccountAnalyze(@Body ServerRequestParam<Map> params);

    /**
     * Account list partner, sort wrapper, decoded as AccountAnalyze.
     */
    @POST("analysis/account_statistics_list.action")
    Observable<ServerResponse<AccountAnalyze>> accountAnalyze(@Body ServerRequestWithSort<Map> params);

    /**
     * Red packet summary; the _new path below reuses the same RedPackageStatistics type.
     */
    @POST("analysis/redpacket_statistics.action")
    Observable<ServerResponse<RedPackageStatistics>> redPacketStatistics(@Body ServerRequestParam<Map> params);

    /**
     * List partner, decoded into RedPackageAnalyze, the same type as newRedPacketAnalyze.
     */
    @POST("analysis/redpacket_statistics_list.action")
    Observable<ServerResponse<RedPackageAnalyze>> redPacketAnalyze(@Body ServerRequestWithSort<Map> params);

    /**
     * Reuses RedPackageStatistics for the new-packet summary, so both summary paths must return
     * JSON that fits one bean.
     */
    @POST("analysis/redpacket_statistics_new.action")
    Observable<ServerResponse<RedPackageStatistics>> newRedPacketStatistics(@Body ServerRequestParam<Map> params);

    /**
     * New-packet list partner, sharing RedPackageAnalyze with redPacketAnalyze.
     */
    @POST("analysis/redpacket_statistics_list_new.action")
    Observable<ServerResponse<RedPackageAnalyze>> newRedPacketAnalyze(@Body ServerRequestWithSort<Map> params);


    /**
     * Order summary read as OrderStatistics.
     */
    @POST("analysis/order_statistics.action")
    Observable<ServerResponse<OrderStatistics>> requestOrderStatistics(@Body ServerRequestParam<Map> params);


    /**
     * The department and user order lists both decode into DeptOrder and differ only by path.
     */
    @POST("analysis/dept_order_statistics.action")
    Observable<ServerResponse<DeptOrder>> requestOrderStatisticsList(@Body ServerRequestWithSort<Map> params);

    /**
     * User-level order list; same bean and sort wrapper as the department list.
     */
    @POST("analysis/user_order_statistics.action")
    Observable<ServerResponse<DeptOrder>> requestUserOrderStatisticsList(@Body ServerRequestWithSort<Map> params);


    /**
     * Uses bp/exchange_bp, unlike exchangeIntegral, which uses bp/client_bp/exchange_bp. It
     * returns a Call rather than Observable.
     */
    @POST("bp/exchange_bp.action")
    Call<ServerResponse<Void>> IntegralExchange(@Body ServerRequest<Map> params);


    /*商城*/
    @POST("mall/query_type_info.action")
    Observable<ServerResponse<ArrayList<GoodsTypeBean>>> GoodsTypeList(@Body ServerRequest<GoodsTypeParam> params);

    /**
     * mall/query_product_info_list.action is bound twice, with the paging wrapper here and the
     * sort wrapper in requestGoodsListWithSort; both decode Goods.
     */
    @POST("mall/query_product_info_list.action")
    Observable<ServerResponse<Goods>> requestGoodsList(@Body ServerRequestWithPaging<Map> params);

    /**
     * Sort-wrapped binding of the product list path.
     */
    @POST("mall/query_product_info_list.action")
    Observable<ServerResponse<Goods>> requestGoodsListWithSort(@Body ServerRequestWithSort<Map> params);

    /**
     * Product detail by IdParam.
     */
    @POST("mall/app_find_product_info.action")
    Observable<ServerResponse<GoodsDetail>> requestGoodsDetail(@Body ServerRequest<IdParam> params);

    //商品上架
    @POST("mall/putaway.action")
    Observable<ServerResponse<Void>> mallPutAway(@Body ServerRequest<IdsParam> params);

    //商品下架
    @POST("mall/sold_out.action")
    Observable<ServerResponse<Void>> mallSoldOut(@Body ServerRequest<IdsParam> params);

    /**
     * Returns a list of GoodsItem from a Map request to find_by_mall_info_id.action.
     */
    @POST("mall/find_by_mall_info_id.action")
    Observable<ServerResponse<ArrayList<GoodsItem>>> requestArticleGoodsList(@Body ServerRequest<Map> params);

    /**
     * Paged order data read as OrderData.
     */
    @POST("mall/query_order_data.action")
    Observable<ServerResponse<OrderData>> requestOrderData(@Body ServerRequestWithPaging<Map> params);

    /**
     * UserOrder is also the result of userOrderSearch on app_query_order_list.action, so one bean
     * fits two order paths.
     */
    @POST("mall/query_order_data_detail.action")
    Observable<ServerResponse<UserOrder>> requestUserOrderList(@Body ServerRequestWithPaging<Map> params);

    /**
     * mall/query_order_by_id.action is read as OrderDetail here and as OrderReturnDetail in
     * requestOrderReturnDetail; the caller picks the bean that matches the order kind it loads.
     */
    @POST("mall/query_order_by_id.action")
    Observable<ServerResponse<OrderDetail>> requestOrderDetail(@Body ServerRequest<IdParam> params);


    /**
     * Second binding of the order-by-id path, with a return-specific bean.
     */
    @POST("mall/query_order_by_id.action")
    Observable<ServerResponse<OrderReturnDetail>> requestOrderReturnDetail(@Body ServerRequest<IdParam> params);

    /**
     * Return detail by IdParam, decoded as RefundDetailBean.
     */
    @POST("mall/query_return_detail.action")
    Observable<ServerResponse<RefundDetailBean>> requestReturnDetail(@Body ServerRequest<IdParam> params);

    /**
     * Typed RefundParam body; the result is Void, so the caller does not get the updated return
     * state back.
     */
    @POST("mall/deal_return.action")
    Observable<ServerResponse<Void>> returnOrderAgreen(@Body ServerRequest<RefundParam> params);

    /**
     * The shipper message is a bare String and may be null.
     */
    @POST("client_order/query_shipper_msg.action")
    Observable<ServerResponse<String>> requestLoginsicsInfo(@Body ServerRequest<Map> params);

    /**
     * Part of the client_order family, unlike most order calls, which are under mall/.
     */
    @POST("client_order/query_invoice.action")
    Observable<ServerResponse<OrderInvoiceDetailBean>> requestOrderInvoiceDetail(@Body ServerRequest<Map> params);

    /**
     * Void confirmation under mall/, while the invoice detail above comes from client_order/.
     */
    @POST("mall/confirm_invoice.action")
    Observable<ServerResponse<Void>> orderInvoiceConfirm(@Body ServerRequest<Map> params);

    //发货
    @POST("mall/upload_sending_message.action")
    Observable<ServerResponse<Void>> sendGoods(@Body ServerRequest<Map> params);


    /**
     * mall/app_query_order_list.action is bound three times: paged into Order here, paged into
     * OrderReturnBean, and unwrapped into UserOrder through userOrderSearch.
     */
    @POST("mall/app_query_order_list.action")
    Observable<ServerResponse<Order>> requestOrderList(@Body ServerRequestWithPaging<Map> params);

    /**
     * Same path as requestOrderList with a return-list bean; only the Map contents distinguish the
     * two requests on the server.
     */
    @POST("mall/app_query_order_list.action")
    Observable<ServerResponse<OrderReturnBean>> requestOrderReturnList(@Body ServerRequestWithPaging<Map> params);


    /**
     * Takes a plain ServerRequest rather than the paging wrapper used by the other two bindings of
     * this path.
     */
    @POST("mall/app_query_order_list.action")   //商品商品订单查询
    Observable<ServerResponse<UserOrder>> userOrderSearch(@Body ServerRequest<Map> params);

    /**
     * Returns a list of Tracking, the same element type as requestPostList.
     */
    @POST("mall/auto_number.action")
    Observable<ServerResponse<ArrayList<Tracking>>> requestAutoNumber(@Body ServerRequest<Map> params);


    /**
     * Paged best-one list, decoded as OrderBestOne.
     */
    @POST("mall/query_best_one.action")
    Observable<ServerResponse<OrderBestOne>> requestBestOne(@Body ServerRequestWithPaging<Map> params);

    /**
     * Paged best-relation list, decoded as OrderBestRelation.
     */
    @POST("mall/query_best_relation.action")
    Observable<ServerResponse<OrderBestRelation>> requestBestRelation(@Body ServerRequestWithPaging<Map> params);


    /**
     * Current goods data read as GoodsData.
     */
    @POST("mall/query_current_data.action")
    Observable<ServerResponse<GoodsData>> requestGoodsData(@Body ServerRequest<Map> params);


    /**
     * Returns a list of OrderArticleBean; an empty array decodes to an empty list.
     */
    @POST("mall/query_article_list.action")
    Observable<ServerResponse<ArrayList<OrderArticleBean>>> requestArticleData(@Body ServerRequest<Map> params);


    /**
     * EmptyParam body with a list of Tracking back.
     */
    @POST("mall/query_post_list.action")
    Observable<ServerResponse<ArrayList<Tracking>>> requestPostList(@Body ServerRequest<EmptyParam> params);


    /**
     * mam_task/find_user_list.action is bound twice, once with an IdParam body and once with
     * ParamsWithExtra; both decode EmployeeExecuteBean.
     */
    @POST("mam_task/find_user_list.action")
    Observable<ServerResponse<EmployeeExecuteBean>> requestTouchStaffDataList(@Body ServerRequest<IdParam> params);

    /**
     * ParamsWithExtra binding of the same user-list path.
     */
    @POST("mam_task/find_user_list.action")
    Observable<ServerResponse<EmployeeExecuteBean>> requestPerformStaffDataList(@Body ServerRequest<ParamsWithExtra> params);

    /*crm*/
    @POST("com/user_find_by_id.action") //获取用户信息
    Observable<ServerResponse<UserInfoById>> requestDeptId(@Body ServerRequest<IdParam> params);


    /**
     * com_user/find_tenantid_user.action is bound twice: EmptyParam here, IdParamsWithTenantId in
     * requestMyTenantidUserList; both return lists of DeptUserBean.
     */
    @POST("com_user/find_tenantid_user.action") //获取我的部门（组）列表
    Observable<ServerResponse<ArrayList<DeptUserBean>>> requestMyDeptList(@Body ServerRequest<EmptyParam> params);

    /**
     * Same path as requestMyDeptList, but the body carries an id and tenant id.
     */
    @POST("com_user/find_tenantid_user.action") //获取当前人部门（组）列表
    Observable<ServerResponse<ArrayList<DeptUserBean>>> requestMyTenantidUserList(@Body ServerRequest<IdParamsWithTenantId> params);


    /**
     * Paged blacklist read as BlackList.
     */
    @POST("com/black_list.action")  //黑名单列表
    Observable<ServerResponse<BlackList>> requestBlackList(@Body ServerRequestWithPaging<Map> params);

    /**
     * Removal takes a list of ids (IdsParam), so one request can remove several entries.
     */
    @POST("com/black_del.action")  //移除黑名单
    Observable<ServerResponse<Void>> removeBlackList(@Body ServerRequest<IdsParam> params);

    /**
     * Adding to the blacklist goes through the mp_red_packet path family, while listing and
     * removal use com/.
     */
    @POST("mp_red_packet/save_blacklist.action")  //保存为黑名单
    Observable<ServerResponse<Void>> saveBlackList(@Body ServerRequest<IdsParam> params);


    /*附件*/
    @Multipart
    @POST("upload/upload_content.action")
    Observable<ServerResponse<UploadPicBean>> requestUpdatePic(
            @Part MultipartBody.Part file);


    /**
     * editImagesDetail and saveImages share cms_image/save_images.action and both return a boxed
     * Integer, which is null when the envelope has no data.
     */
    @POST("cms_image/save_images.action")
    Observable<ServerResponse<Integer>> editImagesDetail(@Body ServerRequest<Map> params);

    /**
     * Second binding of save_images.action; unboxing its Integer without a null check can throw
     * NullPointerException.
     */
    @POST("cms_image/save_images.action")
    Observable<ServerResponse<Integer>> saveImages(@Body ServerRequest<Map> params);


    /**
     * Returns a Call; a Call object can be executed only once, so a retry needs clone().
     */
    @POST("cms_image/save_images_label.action")
    Call<ServerResponse<Void>> saveImagesLable(@Body ServerRequest<Map> params);


    /**
     * Image detail by IdParam, decoded as ImageDetailBean.
     */
    @POST("cms_image/find_image_details.action")
    Observable<ServerResponse<ImageDetailBean>> requestImagesDetail(@Body ServerRequest<IdParam> params);


    /*案例板块*/
    @POST("cms_project/find_project_list.action")  //业务-案例首页
    Observable<ServerResponse<CaseProjectBean>> caseProjectList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * caseProjectEdit below returns the same CaseProjectDetailBean, so the detail screen can be
     * refreshed from the edit reply.
     */
    @POST("cms_project/find_project_by_id.action")  //业务-案例详情
    Observable<ServerResponse<CaseProjectDetailBean>> caseProjectDetail(@Body ServerRequest<IdParam> params);

    /**
     * Returns the project detail type rather than Void, unlike most edit paths here.
     */
    @POST("cms_project/update_project_detail.action")  //业务-案例编辑
    Observable<ServerResponse<CaseProjectDetailBean>> caseProjectEdit(@Body ServerRequest<Map> params);

    /**
     * Stage change with a Void result.
     */
    @POST("cms_project/update_project_stage.action")  //业务-案例阶段修改
    Observable<ServerResponse<Void>> updateProjectStage(@Body ServerRequest<Map> params);


    /**
     * Building list read from a ParamsWithExtra request.
     */
    @POST("cms_building/find_building_list.action")  //楼盘板块
    Observable<ServerResponse<CaseBuildingBean>> caseBuildingList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Building detail by IdParam.
     */
    @POST("cms_building/find_building_by_id.action")  //楼盘内容板块
    Observable<ServerResponse<CaseBuildingDetailBean>> caseBuildingDetail(@Body ServerRequest<IdParam> params);


    /**
     * cms_image/find_image_atlas_list.action is bound by casePhotosList and
     * requestPubSortPhotosList with the same body and bean types; the two names are
     * interchangeable on the wire.
     */
    @POST("cms_image/find_image_atlas_list.action")  //案例
    Observable<ServerResponse<ArrayList<PhotosListBean>>> casePhotosList(@Body ServerRequest<Map> params);

    /**
     * Identical binding to casePhotosList.
     */
    @POST("cms_image/find_image_atlas_list.action")
    Observable<ServerResponse<ArrayList<PhotosListBean>>> requestPubSortPhotosList(@Body ServerRequest<Map> params);

    /**
     * Recommended atlases decode into the same PhotosListBean list type.
     */
    @POST("cms_image/find_recommend_image_atlas_list.action")
    Observable<ServerResponse<ArrayList<PhotosListBean>>> requestRecommendPhotosList(@Body ServerRequest<Map> params);

    /**
     * Returns a single PhotosListBean, the same type as the list elements above.
     */
    @POST("cms_image/find_image_atlas_details.action")
    Observable<ServerResponse<PhotosListBean>> casePhotosDetail(@Body ServerRequest<Map> params);

    /**
     * Decor list read as CaseDecorBean.
     */
    @POST("cms_decor/find_cms_decor_list.action")
    Observable<ServerResponse<CaseDecorBean>> caseDecorList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Decor detail by IdParam.
     */
    @POST("cms_decor/get_cms_decor.action")
    Observable<ServerResponse<CaseDecorDetailBean>> caseDecorDetail(@Body ServerRequest<IdParam> params);

    /**
     * Decodes ClientChangeRecordListBean, the same bean as requestClueChangeList.
     */
    @POST("com/find_hisLog_by_params")
    Observable<ServerResponse<ClientChangeRecordListBean>> caseHisLog(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Project and building VR pages both decode into NewCaseVRBean.
     */
    @POST("cms_vr/find_cms_vr_project_page.action")
    Observable<ServerResponse<NewCaseVRBean>> caseProjectVrList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Building VR page, the partner of caseProjectVrList.
     */
    @POST("cms_vr/find_cms_vr_building_page.action")
    Observable<ServerResponse<NewCaseVRBean>> caseBuildingVrList(@Body ServerRequest<ParamsWithExtra> params);


    /**
     * cms_vr/find_cms_vr_project_list.action is bound three times: reportAddProjectVr and
     * caseVrProjectList with ParamsWithExtra into CaseVRBean lists, and requestVrList with a Map
     * into VRBean lists.
     */
    @POST("cms_vr/find_cms_vr_project_list.action")      //新增报告案例VR
    Observable<ServerResponse<ArrayList<CaseVRBean>>> reportAddProjectVr(@Body ServerRequest<ParamsWithExtra> params);


    /**
     * Same binding as reportAddProjectVr.
     */
    @POST("cms_vr/find_cms_vr_project_list.action")    //VR
    Observable<ServerResponse<ArrayList<CaseVRBean>>> caseVrProjectList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Map-bodied binding of the VR project list, decoded into VRBean rather than CaseVRBean.
     */
    @POST("cms_vr/find_cms_vr_project_list.action")    //VR
    Observable<ServerResponse<ArrayList<VRBean>>> requestVrList(@Body ServerRequest<Map> params);


    /**
     * General VR list, decoded into CaseVRBean.
     */
    @POST("cms_vr/find_cms_vr_list.action")  //VR
    Observable<ServerResponse<ArrayList<CaseVRBean>>> caseVrList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Single CaseVRBean by IdParam.
     */
    @POST("cms_vr/find_vr_content_by_id.action")  //VR
    Observable<ServerResponse<CaseVRBean>> caseVrDetail(@Body ServerRequest<IdParam> params);


    /**
     * Adding and deleting an atlas return Call; the caller chooses execute(), which blocks the
     * calling thread, or enqueue(), which runs asynchronously.
     */
    @POST("cms_image/add_image_atlas.action")    //图集
    Call<ServerResponse<Void>> addAtlasName(@Body ServerRequest<Map> params);

    /**
     * Delete by IdParam through Call; executing the same Call instance twice throws
     * IllegalStateException.
     */
    @POST("cms_image/del_image_atlas.action")    //删除图集
    Call<ServerResponse<Void>> delImageAtlas(@Body ServerRequest<IdParam> params);


    /**
     * Renaming uses Observable, unlike add and delete.
     */
    @POST("cms_image/edit_image_atlas.action")    //图集名称修改
    Observable<ServerResponse<Void>> editImageAtlas(@Body ServerRequest<Map> params);


    /**
     * The body is a List<Integer>; JSON arrays keep element order, so the server receives the ids
     * in the order the caller built the list.
     */
    @POST("cms_image/update_order_by.action")
    Observable<ServerResponse<Void>> updateOrderPhoto(@Body ServerRequest<List<Integer>> params);

    /**
     * Call with a Map body; nothing is sent until the caller executes or enqueues it.
     */
    @POST("cms_image/move_images.action")
    Call<ServerResponse<Void>> moveImage(@Body ServerRequest<Map> params);


    /**
     * Same Call rule as moveImage.
     */
    @POST("cms_image/del_images.action")
    Call<ServerResponse<Void>> delImage(@Body ServerRequest<Map> params);

    /**
     * Void result by IdParam.
     */
    @POST("cms_image/down_image.action")
    Observable<ServerResponse<Void>> downImages(@Body ServerRequest<IdParam> params);


    /**
     * Call with a Map body; each execution sends once.
     */
    @POST("cms_content/send_message.action")
    Call<ServerResponse<Void>> sendMessage(@Body ServerRequest<Map> params);

    /*内容推荐*/
    @POST("cms_content/find_project_in_content.action")
    Observable<ServerResponse<ArrayList<ContentTypeBean>>> requestProjectContentWihtType(@Body ServerRequest<DetailTypeParams> params);

    /**
     * Typed DetailTypeParams body, like requestProjectContentWihtType; both return lists of
     * ContentTypeBean.
     */
    @POST("cms_content/find_building_in_content.action")
    Observable<ServerResponse<ArrayList<ContentTypeBean>>> requestBuildingContentWihtType(@Body ServerRequest<DetailTypeParams> params);

    /**
     * The project plugin list path is also bound by articlePlugProjectList, which sends EmptyParam
     * and decodes CaseProjectBean instead of ContentTypeBeanNew.
     */
    @POST("cms_project/find_article_plugin_project_list.action")
    Observable<ServerResponse<ContentTypeBeanNew>> requestProjectContentWihtTypeNew(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Building counterpart, decoded into ContentTypeBeanNew.
     */
    @POST("cms_building/find_article_plugin_building_list.action")
    Observable<ServerResponse<ContentTypeBeanNew>> requestBuildingContentWihtTypeNew(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Same path as requestProjectContentWihtTypeNew, with an empty body and the case project bean.
     */
    @POST("cms_project/find_article_plugin_project_list.action")
    Observable<ServerResponse<CaseProjectBean>> articlePlugProjectList(@Body ServerRequest<EmptyParam> params);

    /**
     * The article_*_user paths (project, VR, card, form, coupon, score) each take ParamsWithExtra
     * and decode their own PlugData bean.
     */
    @POST("cms_article/article_project_user.action")
    Observable<ServerResponse<PlugDataProjectBean>> requestProjectData(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * VR user data for an article.
     */
    @POST("cms_article/article_vr_user.action")
    Observable<ServerResponse<PlugDataVRBean>> requestVRData(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Card user data.
     */
    @POST("cms_article/article_card_user.action")
    Observable<ServerResponse<PlugDataCardBean>> requestCardUser(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Form user data.
     */
    @POST("cms_article/article_form_user.action")
    Observable<ServerResponse<PlugDataFormBean>> requestFormUser(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Coupon user data.
     */
    @POST("cms_article/article_coupon_user.action")
    Observable<ServerResponse<PlugDataCouponBean>> requestCouponData(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Score user data.
     */
    @POST("cms_article/article_score_user.action")
    Observable<ServerResponse<PlugDataScoreBean>> requestScoreUser(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Mini-program auth list under crm_user, with its own PlugDataMiniAppBean.
     */
    @POST("crm_user/find_by_cms.action")
    Observable<ServerResponse<PlugDataMiniAppBean>> requestMiniAppAuthList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * EmptyParam body returning a list of CmsCouponBean.
     */
    @POST("cms_coupon/article_coupon_list.action")
    Observable<ServerResponse<ArrayList<CmsCouponBean>>> requestArticleCouponList(@Body ServerRequest<EmptyParam> params);

    /**
     * Coupon verify list, detail via requestCouponDetail.
     */
    @POST("cms_coupon/app_verify_list.action")
    Observable<ServerResponse<CouponVerifyBean>> verifyCouponList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Coupon detail by IdParam.
     */
    @POST("cms_coupon/find_verify_info.action")
    Observable<ServerResponse<CouponDetailBean>> requestCouponDetail(@Body ServerRequest<IdParam> params);

    /**
     * Typed DownloadQrUrlParam body, decoded as DownLoadQrUrlBean.
     */
    @POST("cms_content/create_download_qrcode_url.action")
    Observable<ServerResponse<DownLoadQrUrlBean>> requestDownloadQrcodeUrl(@Body ServerRequest<DownloadQrUrlParam> params);

    //内容收藏
    @POST("cms_content/content_favorite.action")
    Call<ServerResponse<Void>> requestCollectStatus(@Body ServerRequest<CollectParamBean> params);

    /**
     * Shares share_sign.action with requestShareTaskData.
     */
    @POST("cms_content/share_sign.action")
    Observable<ServerResponse<ShareSignBean>> requestShareData(@Body ServerRequest<ShareDataParam> params);

    /*我的文章*/
    @POST("cms/com_article_page.action")  //企业文章-分页
    Observable<ServerResponse<EnterPriseArticle>> requestEnterArticleList(@Body ServerRequestWithPaging<Map> params);

    /**
     * Typed ArticleParam body; the list above uses the paging wrapper with a Map.
     */
    @POST("cms/com_article_by_id.action")  //企业文章-根据id查看
    Observable<ServerResponse<EnterpriseArticleDetail>> requestEnterpriseArticleDetail(@Body ServerRequest<ArticleParam> params);

    /**
     * Deletes an enterprise article. Returns a Call rather than Observable.
     */
    @POST("cms/com_article_del.action")  //企业文章-删除
    Call<ServerResponse<Void>> delEnterpriseArticle(@Body ServerRequest<IdParam> params);


    /**
     * deleteArticle posts an ArticleParam to cms/article_del.action, while delEnterpriseArticle
     * posts an IdParam to cms/com_article_del.action; the two deletions are not interchangeable.
     */
    @POST("cms/article_del.action")  //我的文章-删除
    Observable<ServerResponse<Void>> deleteArticle(@Body ServerRequest<ArticleParam> params);


    /**
     * Returns a MyArticleItem, so the fetched article can be added directly to a MyArticle-based
     * list.
     */
    @POST("cms_article/download_article.action") //企业文章-获取
    Observable<ServerResponse<MyArticleItem>> gainEnterpriseArticle(@Body ServerRequest<GainEnterpriseArticleParam> params);

    /**
     * Returns CreateArticleBean, while the update path below returns Void.
     */
    @POST("cms_article/add_article.action")  //我的文章-新建
    Observable<ServerResponse<CreateArticleBean>> createArticle(@Body ServerRequest<Map> params);

    /**
     * editArticle and editPlugArticle share update_article.action with Map bodies.
     */
    @POST("cms_article/update_article.action")  //我的文章-编辑
    Observable<ServerResponse<Void>> editArticle(@Body ServerRequest<Map> params);

    /**
     * Second binding of update_article.action.
     */
    @POST("cms_article/update_article.action")
    Observable<ServerResponse<Void>> editPlugArticle(@Body ServerRequest<Map> params);

    /**
     * IdParam body to the update_article_file path; Void result.
     */
    @POST("cms_article/update_article_file.action")
    Observable<ServerResponse<Void>> upateArticleStatus(@Body ServerRequest<IdParam> params);

    /**
     * requestMyArticleList and requestPubSortArticleList share the same path and types.
     */
    @POST("cms_article/find_article_list.action")
    Observable<ServerResponse<MyArticle>> requestMyArticleList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Identical binding to requestMyArticleList.
     */
    @POST("cms_article/find_article_list.action")
    Observable<ServerResponse<MyArticle>> requestPubSortArticleList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Recommended list, same MyArticle bean.
     */
    @POST("cms_article/find_recommend_article_list.action")
    Observable<ServerResponse<MyArticle>> requestRecommendArticleList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Shares find_article_info.action with the task and label variants.
     */
    @POST("cms_article/find_article_info.action")
    Observable<ServerResponse<ArticleDetailBean>> requestArticleDetail(@Body ServerRequest<ArticleParam> params);

    /**
     * LabelArticleParam binding of the same article info path.
     */
    @POST("cms_article/find_article_info.action")
    Observable<ServerResponse<ArticleDetailBean>> requestShareArticleDetail(@Body ServerRequest<LabelArticleParam> params);

    /**
     * Keyword check, decoded as ArticleVerifyBean.
     */
    @POST("cms_article/audit_keyword.action")  //关键字查询
    Observable<ServerResponse<ArticleVerifyBean>> articleVerifyContent(@Body ServerRequest<Map> params);

    /**
     * Void result from the audit path.
     */
    @POST("cms_article_audit/audit_article.action")  //文章审核
    Observable<ServerResponse<Void>> backArticle(@Body ServerRequest<Map> params);

    /**
     * Map body, decoded as OfficialAccountArticleBean.
     */
    @POST("cms_article/get_wx_article_by_html.action")
    Observable<ServerResponse<OfficialAccountArticleBean>> getWxArticleByHtml(@Body ServerRequest<Map> params);


    /**
     * Typed IsComParams body; recommended directories use EmptyParam.
     */
    @POST("cms_article_dir/find_article_dir_list.action")  //本地企业-目录
    Observable<ServerResponse<ArrayList<DirectoryItemBean>>> requestDirectoryList(@Body ServerRequest<IsComParams> params);

    /**
     * Directory list with no parameters.
     */
    @POST("cms_article_dir/find_recommend_article_dir_list.action")  //推荐目录
    Observable<ServerResponse<ArrayList<DirectoryItemBean>>> requestRecommendDirectoryList(@Body ServerRequest<EmptyParam> params);


    /**
     * Delete by IdParam; Void.
     */
    @POST("cms_article_dir/del_article_dir.action")  //删除目录
    Observable<ServerResponse<Void>> delDirectoryName(@Body ServerRequest<IdParam> params);


    /**
     * Map-bodied add; no id comes back, so callers reload the list to see the new directory.
     */
    @POST("cms_article_dir/add_article_dir.action")    //添加
    Observable<ServerResponse<Void>> addDirectoryName(@Body ServerRequest<Map> params);

    /**
     * Map-bodied rename; Void.
     */
    @POST("cms_article_dir/update_article_dir.action")    //修改目录名称
    Observable<ServerResponse<Void>> changeDirectoryName(@Body ServerRequest<Map> params);


    /**
     * Typed ArticleMoveParam body.
     */
    @POST("cms_article_dir/move_article_dir.action")    //移动目录
    Observable<ServerResponse<Void>> articleDirectoryMove(@Body ServerRequest<ArticleMoveParam> params);


    /**
     * Returns an IdBean from an IdParam request.
     */
    @POST("cms_article/upload_article.action")
    Observable<ServerResponse<IdBean>> pushEnterpriseArticleLable(@Body ServerRequest<IdParam> params);

    /**
     * Both tree calls decode lists of RelationPerson, one under cms/ and one under task/.
     */
    @POST("cms/article_list_tree.action")
    Observable<ServerResponse<ArrayList<RelationPerson>>> requestArticleTreeList(@Body ServerRequest<IdParam> params);


    /**
     * Map-bodied task tree.
     */
    @POST("task/task_list_tree.action")  //获取任务计划列表
    Observable<ServerResponse<ArrayList<RelationPerson>>> requestTaskListTree(@Body ServerRequest<Map> params);


    /*报告*/
    @POST("sys_template/find_by_detail_type.action")
    Observable<ServerResponse<ReporTemplateBean>> requestReportTemplete(@Body ServerRequest<Map> params);


    /**
     * Call with a Map body; a single Call instance cannot be executed twice.
     */
    @POST("com_verify/verify.action")
    Call<ServerResponse<Void>> requestVerify(@Body ServerRequest<Map> params);


    /**
     * Decor home check returning ContentTypeBean lists.
     */
    @POST("cms_decor/get_decor_home_by_project.action")
    Observable<ServerResponse<ArrayList<ContentTypeBean>>> checkMeasureReport(@Body ServerRequest<Map> params);

    /**
     * Typed ProjectIdParams body, decoded into ProjectStageBean lists.
     */
    @POST("cms_decor/get_decor_stage_by_project.action")
    Observable<ServerResponse<ArrayList<ProjectStageBean>>> requestStageByProject(@Body ServerRequest<ProjectIdParams> params);

    /**
     * editReport and addReport use separate paths, unlike the form and card edits, which share one
     * path for create and edit.
     */
    @POST("cms_decor/update_cms_decor.action")
    Call<ServerResponse<Void>> editReport(@Body ServerRequest<Map> params);

    /**
     * Add through Call; Void result.
     */
    @POST("cms_decor/add_cms_decor.action")
    Call<ServerResponse<Void>> addReport(@Body ServerRequest<Map> params);


    /**
     * Same ReporTemplateBean as requestReportTemplete, but from find_content.action.
     */
    @POST("sys_template/find_content.action")
    Observable<ServerResponse<ReporTemplateBean>> requestReportDetailTemplete(@Body ServerRequest<Map> params);

    /*创建正报告*/
    @POST("sys_template/edit_content.action")
    Call<ServerResponse<Void>> createNewReport(@Body ServerRequest<Map> params);

    /*测量报告模板*/
    @POST("sys_template_preinstall/get_sys_template_preinstall_list.action")
    Observable<ServerResponse<List<ContentTypeBean>>> getWordTemplateList(@Body ServerRequest<Map> params);

    /*获取文章详情*/
    @POST
    Call<JSONObject> requestArticleDetail1(@Url String url, @Body RequestBody body);


    /*标签*/
    @POST("cms_label/label_list.action")  //查询标签
    Observable<ServerResponse<ArrayList<ArticleLabel>>> requestArticleLable(@Body ServerRequest<EmptyParam> params);


    /**
     * Paging wrapper around an EmptyParam body.
     */
    @POST("cms/library_lable_tree.action")  //企业标签
    Observable<ServerResponse<ArrayList<LableBean>>> requestLableTree(@Body ServerRequestWithPaging<EmptyParam> params);

    /**
     * library_type_list_by_pid.action is bound twice: a Map body decoded into EnterpriseLable
     * lists, and a HeadlineParam body with a Void result.
     */
    @POST("cms/library_type_list_by_pid.action")  //企业标签分页
    Observable<ServerResponse<ArrayList<EnterpriseLable>>> requestEnterpriseLabel(@Body ServerRequest<Map> params);


    /**
     * Any data the server returns for this path is typed Void and not delivered to callers.
     */
    @POST("cms/library_type_list_by_pid.action")  //查询标签
    Observable<ServerResponse<Void>> requestHeadline(@Body ServerRequest<HeadlineParam> params);


    /**
     * ServerRequestParam wrapping a List of FiltrateParam, so several filter groups go in one
     * request and come back as a list of FiltrateListBean.
     */
    @POST("cms/cms_dic/find_dic_list_with_group.action")
    Observable<ServerResponse<ArrayList<FiltrateListBean>>> requestCmsDicData(@Body ServerRequestParam<List<FiltrateParam>> params);


    /**
     * Typed UnReadMessageCountParam body, decoded as UnReadMassageCountBean.
     */
    @POST("sys_msg/unread_msg_count.action")  //未读消息数
    Observable<ServerResponse<UnReadMassageCountBean>> requestMessageUnReadCount(@Body ServerRequest<UnReadMessageCountParam> params);

    /**
     * Call returning an UnlockDataBean from a Map body.
     */
    @POST("crm_unlock_detail/unlock.action")
    Call<ServerResponse<UnlockDataBean>> unlockNewUser(@Body ServerRequest<Map> params);


    /**
     * EmptyParam request decoded as ArticlePlugComputerBean.
     */
    @POST("cms_form_quote/get_form_quote.action")
    Observable<ServerResponse<ArticlePlugComputerBean>> requestArticleComputer(@Body ServerRequest<EmptyParam> params);

    /**
     * EmptyParam request decoded as ArticlePlugMeasureBean.
     */
    @POST("cms_form_appoint/get_form_appoint.action")
    Observable<ServerResponse<ArticlePlugMeasureBean>> requestArticleMeasure(@Body ServerRequest<EmptyParam> params);


    /**
     * Same path and types as requestArticleLable.
     */
    @POST("cms_label/label_list.action")  //查询标签
    Observable<ServerResponse<ArrayList<ArticleLabel>>> requestLabelList(@Body ServerRequest<EmptyParam> params);


    /*到店*/
    @POST("crm_talk/list.action")
    Observable<ServerResponse<InShopBean>> requestInStoreList(@Body ServerRequest<ParamsWithExtra> params);

    /**
     * Returns date strings as an ArrayList of String.
     */
    @POST("crm_talk/crm_in_store_date.action")
    Observable<ServerResponse<ArrayList<String>>> requestInStoreDate(@Body ServerRequest<InStoreDateParams> params);

    /**
     * Map-bodied reassignment; Void.
     */
    @POST("crm_talk/update_reception_user.action")
    Observable<ServerResponse<Void>> requestInShopAllocation(@Body ServerRequest<Map> params);

    /**
     * QR detail with no parameters.
     */
    @POST("crm_talk/user_qr_code.action")
    Observable<ServerResponse<MyQrBean>> requestMyQrDetail(@Body ServerRequest<EmptyParam> params);

    /**
     * Map body decoded as TalkCacheBean.
     */
    @POST("crm_talk/find_talk_cache.action")
    Observable<ServerResponse<TalkCacheBean>> requestTalkCache(@Body ServerRequest<Map> params);

    /**
     * Returns a boxed Integer, which is null when the envelope carries no data.
     */
    @POST("crm_talk/save.action")
    Observable<ServerResponse<Integer>> requestTalkSave(@Body ServerRequest<Map> params);

}
