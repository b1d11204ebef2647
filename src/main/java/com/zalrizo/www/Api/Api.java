/*
 * Gathers the app's network requests behind static methods. Each public method asks the lazily
 * created ApiService for the request that matches its arguments, then passes that request and the
 * caller's SimpleCallback to ApiObserver.subscribe, so no method here returns a value or reads the
 * response itself. There are two input styles. One passes positional Strings, usually ending with
 * token and sign, with an int page in the list calls, and nearly always forwards them in the order
 * given. The other passes a whole Map of request fields. Four of the map methods first run
 * encapsulateParams, which adds the stored member number as userId and the stored token from
 * SharePreferenceUtil wherever the caller's map lacks those keys. The cached ApiService field is
 * the only state the methods share.
 */
package com.zalrizo.www.Api;

import com.zalrizo.www.Base.PositionRecommendBean;
import com.zalrizo.www.Bean.AcceptListBean;
import com.zalrizo.www.Bean.AddProjectBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BannerBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.ChooseWorkTypeBean;
import com.zalrizo.www.Bean.CouponBean;
import com.zalrizo.www.Bean.CreateOrderBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.GetHuanXinBean;
import com.zalrizo.www.Bean.GetPhoneMsg;
import com.zalrizo.www.Bean.GetPositionBean;
import com.zalrizo.www.Bean.GetProjectBean;
import com.zalrizo.www.Bean.GreatCompanyBean;
import com.zalrizo.www.Bean.GreatPeopleBean;
import com.zalrizo.www.Bean.ImageCodeBean;
import com.zalrizo.www.Bean.LoginBean;
import com.zalrizo.www.Bean.MainBean;
import com.zalrizo.www.Bean.MemberBean;
import com.zalrizo.www.Bean.MyBean;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Bean.MyOrderBean;
import com.zalrizo.www.Bean.MyProOrderBean;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.OrderDetailBean;
import com.zalrizo.www.Bean.OrderProgressBean;
import com.zalrizo.www.Bean.OrginBean;
import com.zalrizo.www.Bean.ProjectDetailBean;
import com.zalrizo.www.Bean.ProjectSaveBean;
import com.zalrizo.www.Bean.PrsonalAuthenticationBean;
import com.zalrizo.www.Bean.PushBean;
import com.zalrizo.www.Bean.ReceiveOrderBean;
import com.zalrizo.www.Bean.ReceiveOrderDetailBean;
import com.zalrizo.www.Bean.RegisterBean;
import com.zalrizo.www.Bean.ReleaseResultBean;
import com.zalrizo.www.Bean.ResumeCerBean;
import com.zalrizo.www.Bean.ResumeEduBean;
import com.zalrizo.www.Bean.ResumeHopeBean;
import com.zalrizo.www.Bean.ResumeProBean;
import com.zalrizo.www.Bean.ResumeSkillBean;
import com.zalrizo.www.Bean.ResumeWorkBean;
import com.zalrizo.www.Bean.SearchBean;
import com.zalrizo.www.Bean.TalentListBean;
import com.zalrizo.www.Bean.TalentsResultBean;
import com.zalrizo.www.Bean.UpdateBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.Bean.UserTypeChooseBean;
import com.zalrizo.www.MyApplication;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members. Every public method follows the same two steps: fetch the service,
 * then subscribe. Adding an endpoint therefore means adding a matching ApiService method and a
 * wrapper here that forwards the arguments in the same order.
 */
public class Api {
    /**
     * Cached service shared by every wrapper. It stays null until the first request goes through
     * getApiService, and nothing in this class resets it afterwards.
     */
    private static ApiService apiService;

    /**
     * Private, so the facade cannot be created with new from outside the class.
     */
    private Api() {
        // Throwing rather than leaving the body empty means even a reflective call that makes this
        // constructor accessible fails, so no instance can exist.
        throw new AssertionError();
    }

    /**
     * Single access point used by every wrapper. Callers never read the field directly, which
     * keeps the lazy creation in one place.
     */
    private static ApiService getApiService() {
        // Checked on each call. After the first non-null result is stored, the branch is skipped
        // and the same instance is returned every time.
        if (apiService == null) {
            // ApiManager is asked once for an implementation of the ApiService interface. The
            // result is stored and reused by every later wrapper call.
            apiService = ApiManager.getInstance().getApiService(ApiService.class);
        }

        // Returns whatever ApiManager produced. If that was null, the check above runs again on
        // the next call and asks ApiManager again.
        return apiService;
    }

    /**
     * 获取验证码接口
     *
     * @param phone
     * @param vldCode
     * @param loginType
     * @param weChatId
     * @param sign
     * @param subscriber
     */
    public static void initPostLogin(String phone, String vldCode,String loginType,String weChatId, String sign,
                                    SimpleCallback<LoginBean> subscriber) {
        // The five strings reach the service in this exact order: phone, vldCode, loginType, weChatId,
        // sign. The response is typed as LoginBean.
        ApiObserver.subscribe(
                getApiService().initPostLogin(
                        phone,  vldCode,loginType, weChatId,sign
                ),
                subscriber
        );
    }

    /**
     * //获取手机设备信息的接口
     */

    public static void initEquipmentMessage(Map<String, String> params,
                                            SimpleCallback<FirstBean> subscriber) {
        // The map is forwarded unchanged. The stored userId and token that encapsulateParams adds
        // elsewhere are not merged here, so any credential the request needs has to be in the map
        // already.
        ApiObserver.subscribe(
                getApiService().initEquipmentMessage(params),
                subscriber
        );
    }

    //获取手机设备信息的接口
    public static void initGeneralDateGet(Map<String, String> params,
                                          SimpleCallback<BaseBean> subscriber) {
        // Calls the service's initGeneralDateGet with the map as given and types the result as
        // BaseBean. The neighbouring initEquipmentMessage takes the same map shape but yields
        // FirstBean.
        ApiObserver.subscribe(
                getApiService().initGeneralDateGet(params),
                subscriber
        );
    }

    /**
     * Takes one dictionary type key and sends no token or sign. initOrginDate and
     * initCheckWorkTypeDateGet have the same one-String shape.
     */
    public static void initNationDate(String dictType,
                                      SimpleCallback<NationBean> subscriber) {
        // The service method called is initPostHealthDate, not a method named after this wrapper,
        // so searching ApiService for initNationDate finds nothing.
        ApiObserver.subscribe(
                getApiService().initPostHealthDate(
                        dictType
                ),
                subscriber
        );
    }

    /**
     * Sends only token and sign. No user or item id is part of this request, and the response is
     * read as AreaBean.
     */
    public static void initWearDateGet(String token, String sign,
                                       SimpleCallback<AreaBean> subscriber) {
        // The argument order token, sign matches the service signature. Both are Strings, so
        // swapping them would still compile.
        ApiObserver.subscribe(
                getApiService().initWearDateGet(
                        token, sign
                ),
                subscriber
        );
    }

    /**
     * Map-based create call whose result is typed AddProjectBean, the same bean
     * addRecruitOrganInfo uses further down.
     */
    public static void initNewProjectDate(Map<String, String> params,
                                          SimpleCallback<AddProjectBean> subscriber) {
        // Forwards the map as it is, with no common parameters merged in.
        ApiObserver.subscribe(
                getApiService().initNewProjectDate(params),
                subscriber
        );
    }

    //上传图片
    public static void initDatePost(String userId, String token, String sign,
                                    SimpleCallback<UploadBean> subscriber) {
        // All three values are Strings, and they are passed in the order
        // userId, token, sign.
        ApiObserver.subscribe(
                getApiService().initDatePost(
                        userId, token, sign
                ),
                subscriber
        );
    }

    /**
     * Map overload of initAddPositionDate. The four-String overload further down resolves to a
     * different service overload, and the choice depends only on which argument types the caller
     * passes.
     */
    public static void initAddPositionDate(Map<String, String> params,
                                    SimpleCallback<BaseBean> subscriber) {
        // Both initAddPositionDate overloads type their result as BaseBean.
        ApiObserver.subscribe(
                getApiService().initAddPositionDate(params),
                subscriber
        );
    }
    //获取我发布项目的接口
    public static void initMyCompanyDateGet(String userNo,String organNo,String token,String sign,
                                            SimpleCallback<MyCompanyBean> subscriber) {
        // userNo and organNo are passed before token and sign. All four are Strings, so a call
        // site that reorders them compiles without warning.
        ApiObserver.subscribe(
                getApiService().initMyCompanyDateGet(
                        userNo,organNo,token,sign
                ),
                subscriber
        );
    }

    //获取机构或方案的结果列表的接口
    public static void initTalentsResultDateGet(String userNo,int page,String limit,String token,String sign,
                                            SimpleCallback<TalentsResultBean> subscriber) {
        // page is an int and sits second, between userNo and limit. The same shape is used by
        // initTalentsGroupResultDateGet, which calls a different service method.
        ApiObserver.subscribe(
                getApiService().initTalentsResultDateGet(
                        userNo,page,limit,token,sign
                ),
                subscriber
        );
    }

    /**
     * Update counterpart of initNewProjectDate. It uses the same map style, but the response is
     * read as BaseBean instead of AddProjectBean.
     */
    public static void initUpdateProjectDate(Map<String, String> params,
                                             SimpleCallback<BaseBean> subscriber) {
        // The map reaches the service untouched, with no stored userId or token added.
        ApiObserver.subscribe(
                getApiService().initUpdateProjectDate(params),
                subscriber
        );
    }


    /**
     * The call takes itemId, token and sign in that order. The same triple is used by
     * the resume get and delete calls below.
     */
    public static void initGetProjectDate(String itemId,String token,String sign,
                                          SimpleCallback<GetProjectBean> subscriber) {
        // initGetPositionDate just below has the same shape. The two differ only in the key name,
        // the service method and the response bean.
        ApiObserver.subscribe(
                getApiService().initGetProjectDate(
                        itemId,token,sign
                ),
                subscriber
        );
    }
    /**
     * Same three-String shape as initGetProjectDate, keyed by positionNo and read as
     * GetPositionBean.
     */
    public static void initGetPositionDate(String positionNo,String token,String sign,
                                           SimpleCallback<GetPositionBean> subscriber) {
        // Forwards positionNo, token and sign unchanged and in that order.
        ApiObserver.subscribe(
                getApiService().initGetPositionDate(
                        positionNo,token,sign
                ),
                subscriber
        );
    }

    //账号登录
    public static void PostCodeLogin(String phone,String type,String imageCode,String sign,
                                    SimpleCallback<BaseBean> subscriber) {
        // This four-argument overload sends phone, type, imageCode and sign. The two-argument
        // overload below resolves to a different service method with the same name.
        ApiObserver.subscribe(
                getApiService().PostCodeLogin(
                        phone,type,imageCode,sign
                ),
                subscriber
        );
    }
    /*获取验证码*/
    public static void PostCodeLogin(String phone,String type,
                                     SimpleCallback<BaseBean> subscriber) {
        // This overload sends no image code and no sign. Overload resolution picks it purely by
        // argument count, so a caller that drops imageCode and sign silently reaches this
        // different service request.
        ApiObserver.subscribe(
                getApiService().PostCodeLogin(
                        phone,type
                ),
                subscriber
        );
    }
    /*获取图形验证码的接口*/
    public static void getImageCodePic(String phone,
                                       SimpleCallback<ImageCodeBean> subscriber) {
        // The only input is the phone string; the response is typed as ImageCodeBean.
        ApiObserver.subscribe(
                getApiService().getImageCodePic(
                        phone
                ),
                subscriber
        );
    }
    /*获取人才列表的接口*/
    public static void initTalentListDateGet(String positionNo,int page, String limit,String token,String sign,
                                       SimpleCallback<TalentListBean> subscriber) {
        // The int page is the second argument, matching the service's parameter order.
        ApiObserver.subscribe(
                getApiService().initTalentListDateGet(
                        positionNo,page,limit,token,sign
                ),
                subscriber
        );
    }
    //获取我的简历
    public static void initMyResumeDateGet(String userNo, String loginUserId, String token, String sign,
                                     SimpleCallback<MyResumeBean> subscriber) {
        // Forwards userNo and loginUserId as separate values. initMyResumeGDateGet and
        // initgetGroupMyResume take the same four Strings and also read MyResumeBean, but each
        // reaches a different service method.
        ApiObserver.subscribe(
                getApiService().initMyResumeDateGet(
                        userNo,loginUserId,token,sign
                ),
                subscriber
        );
    }

    //获取群体的简历
    public static void initMyResumeGDateGet(String userNo, String loginUserId, String token, String sign,
                                           SimpleCallback<MyResumeBean> subscriber) {
        // The service method is initMyOrganResumeDateGet, whose name differs from this wrapper's.
        // The response bean is the same MyResumeBean as the personal resume call above.
        ApiObserver.subscribe(
                getApiService().initMyOrganResumeDateGet(
                        userNo,loginUserId,token,sign
                ),
                subscriber
        );
    }

    /*我的订单的接口*/
    public static void initMyOrderDateGet(String userId,int page,String limit,String token,String sign,
                                           SimpleCallback<MyOrderBean> subscriber) {
        // The int page sits between userId and limit, the same position as in
        // initTalentsResultDateGet.
        ApiObserver.subscribe(
                getApiService().initMyOrderDateGet(
                        userId,page,limit,token,sign
                ),
                subscriber
        );
    }

    /*抢单列表的接口*/
    public static void initReceiveOrderDateGet(String orderBy,String userNo,int page,String limit, String token, String sign,
                                          SimpleCallback<ReceiveOrderBean> subscriber) {
        // userNo comes before the int page here, unlike the other list calls where page follows
        // the first argument. The sign is the last argument.
        ApiObserver.subscribe(
                getApiService().initReceiveOrderDateGet(
                        orderBy,userNo,page,limit,token,sign
                ),
                subscriber
        );
    }

    public static void initUpdateDate(Map<String, String> params,
                                          SimpleCallback<BaseBean> subscriber) {
        // One of two initUpdateDate overloads. The map version returns BaseBean, while the token/sign
        // version further down returns UpdateBean from a different service method.
        ApiObserver.subscribe(
                getApiService().initUpdateDate(params),
                subscriber
        );
    }
    //添加工作信息的接口
    public static void initAddWorkDate(Map<String, String> params,
                                      SimpleCallback<FirstBean> subscriber) {
        // Every add call for a resume section (work, education, project, certificate, hope, skill)
        // takes a map and reads FirstBean. The update calls that exist for those sections read
        // BaseBean instead.
        ApiObserver.subscribe(
                getApiService().initAddWorkDate(params),
                subscriber
        );
    }
    //修改工作信息的接口
    public static void initUpdateWorkDate(Map<String, String> params,
                                       SimpleCallback<BaseBean> subscriber) {
        // Update variant of initAddWorkDate. The map is sent with no fields added, and the result
        // is typed BaseBean.
        ApiObserver.subscribe(
                getApiService().initUpdateWorkDate(params),
                subscriber
        );
    }
    //获取我的简历的工作信息的接口
    public static void initResumeWorkDateGet(String resumeNo,String token,String sign,
                                             SimpleCallback<ResumeWorkBean> subscriber) {
        // All resume section getters share the key, token, sign order; only the response
        // bean differs.
        ApiObserver.subscribe(
                getApiService().initResumeWorkDateGet(
                        resumeNo,token,sign
                ),
                subscriber
        );
    }
    //删除简历的信息的接口
    public static void initDeleteWorkDate(String no,String token,String sign,
                                             SimpleCallback<BaseBean> subscriber) {
        // The delete takes the record number (no) plus token and sign; the record is identified
        // only by no.
        ApiObserver.subscribe(
                getApiService().initDeleteWorkDate(
                        no,token,sign
                ),
                subscriber
        );
    }
    //删除简历的教育背景的接口
    public static void initDeleteEduDate(String no,String token,String sign,
                                         SimpleCallback<BaseBean> subscriber) {
        // The delete calls for the six resume sections share the no, token, sign shape and all
        // read BaseBean. Only the service method differs, so picking the wrong wrapper compiles
        // but targets another section.
        ApiObserver.subscribe(
                getApiService().initDeleteEduDate(
                        no,token,sign
                ),
                subscriber
        );
    }
    //添加简历的教育背景接口
    public static void initAddEduDate(Map<String, String> params,
                                      SimpleCallback<FirstBean> subscriber) {
        // Forwards the education map unchanged and types the result as FirstBean.
        ApiObserver.subscribe(
                getApiService().initAddEduDate(params),
                subscriber
        );
    }
    //修改简历的教育背景接口
    public static void initUpdateEduDate(Map<String, String> params,
                                      SimpleCallback<BaseBean> subscriber) {
        // Forwards the education update map unchanged and types the result as BaseBean.
        ApiObserver.subscribe(
                getApiService().initUpdateEduDate(params),
                subscriber
        );
    }
    //获取我的简历的教育经历的接口
    public static void initResumeEduDateGet(String resumeNo,String token,String sign,
                                             SimpleCallback<ResumeEduBean> subscriber) {
        // Keyed by resumeNo, like the work, project, certificate and skill getters. Only the
        // response bean, ResumeEduBean here, differs.
        ApiObserver.subscribe(
                getApiService().initResumeEduDateGet(
                        resumeNo,token,sign
                ),
                subscriber
        );
    }
    //获取我的简历的项目经历的接口
    public static void initResumeProDateGet(String resumeNo,String token,String sign,
                                             SimpleCallback<ResumeProBean> subscriber) {
        // Same resumeNo, token, sign shape. The response is read as ResumeProBean.
        ApiObserver.subscribe(
                getApiService().initResumeProDateGet(
                        resumeNo,token,sign
                ),
                subscriber
        );
    }
    //添加简历的项目经历接口
    public static void initAddProDate(Map<String, String> params,
                                       SimpleCallback<FirstBean> subscriber) {
        // Project add: the map is forwarded as given and the result is typed FirstBean.
        ApiObserver.subscribe(
                getApiService().initAddProDate(params),
                subscriber
        );
    }
    //修改简历的项目经历接口
    public static void initUpdateProDate(Map<String, String> params,
                                         SimpleCallback<BaseBean> subscriber) {
        // Project update: the map is forwarded as given and the result is typed BaseBean.
        ApiObserver.subscribe(
                getApiService().initUpdateProDate(params),
                subscriber
        );
    }
    //删除简历的项目背景的接口
    public static void initDeleteProDate(String no,String token,String sign,
                                         SimpleCallback<BaseBean> subscriber) {
        // Removes a project record by its no. The shape matches the other section deletes.
        ApiObserver.subscribe(
                getApiService().initDeleteProDate(
                        no,token,sign
                ),
                subscriber
        );
    }

    //获取我的简历职业期望接口
    public static void initResumeHopeDateGet(String userNo,String token,String sign,
                                            SimpleCallback<ResumeHopeBean> subscriber) {
        // The first argument is named userNo here rather than resumeNo, unlike the other section
        // getters. It is still forwarded in the first position.
        ApiObserver.subscribe(
                getApiService().initResumeHopeDateGet(
                        userNo,token,sign
                ),
                subscriber
        );
    }
    //获取我的简历证书接口
    public static void initResumeCerDateGet(String resumeNo,String token,String sign,
                                             SimpleCallback<ResumeCerBean> subscriber) {
        // Certificate getter with the usual three-String shape. The response is read as
        // ResumeCerBean.
        ApiObserver.subscribe(
                getApiService().initResumeCerDateGet(
                        resumeNo,token,sign
                ),
                subscriber
        );
    }
    //添加简历证书接口
    public static void initAddCerDate(Map<String, String> params,
                                       SimpleCallback<FirstBean> subscriber) {
        // Certificate add: the map is forwarded unchanged and the result is typed FirstBean.
        ApiObserver.subscribe(
                getApiService().initAddCerDate(params),
                subscriber
        );
    }
    //修改简历的证书接口
    public static void initUpdateCerDate(Map<String, String> params,
                                      SimpleCallback<BaseBean> subscriber) {
        // Certificate update: the map is forwarded unchanged and the result is typed BaseBean.
        ApiObserver.subscribe(
                getApiService().initUpdateCerDate(params),
                subscriber
        );
    }
    //删除简历的证书的接口
    public static void initDeleteCerDate(String no,String token,String sign,
                                      SimpleCallback<BaseBean> subscriber) {
        // Certificate delete keyed by no. It shares its shape and BaseBean result with the other
        // deletes.
        ApiObserver.subscribe(
                getApiService().initDeleteCerDate(
                        no,token,sign
                ),
                subscriber
        );
    }
    //上传图片
    public static void initImagePost(String baseInforId, String url, String token, String sign,
                                       SimpleCallback<BaseBean> subscriber) {
        // url is sent as a String, not file content. Order is baseInforId, url, token, sign.
        ApiObserver.subscribe(
                getApiService().initImagePost(
                        baseInforId, url,token,sign
                ),
                subscriber
        );
    }
    //添加我的简历期望的接口
    public static void initAddHopeDate(Map<String, String> params,
                                       SimpleCallback<FirstBean> subscriber) {
        // Hope add forwards the map unchanged and types the result as FirstBean. This class has no
        // map-based hope update wrapper to pair with it.
        ApiObserver.subscribe(
                getApiService().initAddHopeDate(params),
                subscriber
        );
    }
    //删除简历的期望的接口
    public static void initDeleteHopeDate(String no,String token,String sign,
                                         SimpleCallback<BaseBean> subscriber) {
        // Hope delete keyed by no, same shape as the other section deletes.
        ApiObserver.subscribe(
                getApiService().initDeleteHopeDate(
                        no,token,sign
                ),
                subscriber
        );
    }
    //修改简历的基本信息的接口
    public static void initDateChange(String no,String descContent,String token,String sign,SimpleCallback<BaseBean> subscriber) {
        // Order is no, descContent, token, sign.
        ApiObserver.subscribe(
                getApiService().initDateChange(
                        no,descContent,token,sign
                ),
                subscriber
        );
    }
    //修改手机号码的接口
    public static void initPhoneChangeDate(String userId,String phone,String vldCode,String token,String sign,SimpleCallback<BaseBean> subscriber) {
        // The phone number and verification code (vldCode) come after userId, before the token.
        ApiObserver.subscribe(
                getApiService().initPhoneChangeDate(
                        userId,phone,vldCode,token, sign
                ),
                subscriber
        );
    }
    //添加我的技能
    public static void initAddSkillDate(Map<String, String> params,
                                        SimpleCallback<FirstBean> subscriber) {
        // Skill add: the map is forwarded unchanged and the result is typed FirstBean.
        ApiObserver.subscribe(
                getApiService().initAddSkillDate(params),
                subscriber
        );
    }
    //修改我的技能
    public static void initUpdateSkillDate(Map<String, String> params,
                                        SimpleCallback<BaseBean> subscriber) {
        // Skill update: the map is forwarded unchanged and the result is typed BaseBean.
        ApiObserver.subscribe(
                getApiService().initUpdateSkillDate(params),
                subscriber
        );
    }
    //删除我的技能
    public static void initDeleteSkillDate(String no,String token,String sign,
                                          SimpleCallback<BaseBean> subscriber) {
        // Skill delete keyed by no, with BaseBean as the result.
        ApiObserver.subscribe(
                getApiService().initDeleteSkillDate(
                        no,token,sign
                ),
                subscriber
        );
    }
    //获取我的技能接口
    public static void initResumeSkillDateGet(String resumeNo,String token,String sign,
                                            SimpleCallback<ResumeSkillBean> subscriber) {
        // Skill getter keyed by resumeNo. The response is read as ResumeSkillBean.
        ApiObserver.subscribe(
                getApiService().initResumeSkillDateGet(
                        resumeNo,token,sign
                ),
                subscriber
        );
    }
    /*获取方案机构的列表接口*/
    public static void initOrginDate(String dictType,
                                       SimpleCallback<OrginBean> subscriber) {
        // The only input is dictType; no token is sent for this list.
        ApiObserver.subscribe(
                getApiService().initOrginDate(
                        dictType
                ),
                subscriber
        );
    }

    /*绑定手机号码的接口 PostIsBind*/
    public static void PostIsBind(String wechatId,String sign,
                                      SimpleCallback<LoginBean> subscriber) {
        // Only wechatId and sign are sent; the response reuses LoginBean.
        ApiObserver.subscribe(
                getApiService().PostIsBind(
                        wechatId,sign
                ),
                subscriber
        );
    }

    //添加或保存机构招聘活人力信息
    public static void initBusinessPost(String userId,String  url,
                                        String trueName,
                                        String idcard,
                                        String organName,
                                        String token,
                                        String sign,
                                        SimpleCallback<BaseBean> subscriber) {

        // Seven Strings, passed positionally. Order is userId, url, trueName, idcard,
        // organName, token, sign.
        ApiObserver.subscribe(
                getApiService().initBusinessPost(
                        userId, url,trueName,idcard,organName,token,sign
                ),
                subscriber
        );

    }

    /*和订单/项目聊天*/
    public static void initTalkDate(Map<String, String> params,SimpleCallback<BaseBean> subscriber) {
        // Forwards the map to the service's initTalkDate unchanged. The reply is typed BaseBean.
        ApiObserver.subscribe(
                getApiService().initTalkDate(params),
                subscriber
        );
    }

    /*我的状态的接口*/
    public static void initOrderDetailDateGet(String orderId,String positionId,String userId,String  token, String  sign,
                                          SimpleCallback<OrderDetailBean> subscriber) {
        // The order is orderId, positionId, userId, token, sign. The first
        // two are ids sent as Strings.
        ApiObserver.subscribe(
                getApiService().initOrderDetailDateGet(
                        orderId,positionId,userId, token,sign
                ),
                subscriber
        );
    }

    /**
     * Takes eight positional Strings, including amount and payType. initProOrderAddDate below
     * takes nearly the same fields, but with userId first and no positionId, so the two cannot be
     * swapped for each other.
     */
    public static void initOrderAddDate(String projectId,String positionId,String matchLevel,String  amount, String  payType,String userId,String token,String sign,
                                              SimpleCallback<FirstBean> subscriber) {
        // Eight Strings with projectId first and sign last. Any reorder must be mirrored
        // exactly in ApiService.
        ApiObserver.subscribe(
                getApiService().initOrderAddDate(
                        projectId,positionId,matchLevel, amount,payType,userId,token,sign
                ),
                subscriber
        );
    }
    /**
     * Five Strings with status first. initCompanySaveDate uses the same status-first shape but
     * sends a talentId where this sends a positionId.
     */
    public static void initOrderSaveDate(String status,String userId, String positionId,String token,  String sign,
                                        SimpleCallback<BaseBean> subscriber) {
        // sign is the last value sent, after the token.
        ApiObserver.subscribe(
                getApiService().initOrderSaveDate(
                        status,userId, positionId,token,sign
                ),
                subscriber
        );
    }

    //添加或保存分三方机构的身份信息
    public static void initCompanyImagePost(String organNo,String  pic,
                                        String token,
                                        String sign,
                                        SimpleCallback<BaseBean> subscriber) {

        // Order is organNo, pic, token, sign. The token is third here.
        ApiObserver.subscribe(
                getApiService().initCompanyImagePost(
                        organNo, pic,token,sign
                ),
                subscriber
        );

    }

    //获取首页主要信息
    public static void initMainData(String token, String sign,
                                            SimpleCallback<MainBean> subscriber) {
        // Only token and sign are sent; the response shares MainBean with initThreeMainData.
        ApiObserver.subscribe(
                getApiService().initMainData(
                        token, sign
                ),
                subscriber
        );
    }

    //获取项目或方案列表
    public static void initGreatCompanyGet(String organNo,String  userId,
                                    int page,
                                    String  limit,
                                    String  token,
                                    String       sign,
                                    SimpleCallback<GreatCompanyBean> subscriber) {

        // page is the only int and is third. The argument list is identical to
        // initGreatPeopleGet; only the service method and response bean differ.
        ApiObserver.subscribe(
                getApiService().initGreatCompanyGet(
                        organNo,  userId, page,limit,token,sign
                ),
                subscriber
        );

    }

    //获取人才列表的接口
    public static void initGreatPeopleGet(String condition,String  talentType,
                                           int page,
                                           String  limit,
                                           String  token,
                                           String       sign,
                                           SimpleCallback<GreatPeopleBean> subscriber) {

        // condition and talentType lead, then the int page. The list is read as GreatPeopleBean, a
        // bean also used by initGreatNewPeopleGet, initGetHotWorks and initPostSelectOrganList.
        ApiObserver.subscribe(
                getApiService().initGreatPeopleGet(
                        condition,  talentType, page,limit,token,sign
                ),
                subscriber
        );

    }

    /*修改简历的基本信息的接口*/
    public static void initDateUpdateGet(Map<String, Object> params,SimpleCallback<BaseBean> subscriber) {
        // Takes Map<String, Object> rather than Map<String, String>, so values other than Strings
        // can be put in it. initRegisterCompany is the only other wrapper with that map type.
        ApiObserver.subscribe(
                getApiService().initDateUpdateGet(params),
                subscriber
        );
    }

    /*查看抢单者的详情的接口*/
    public static void initReceiveOrderDetailGreatDateGet(String positionId,String  userId,
                                          String  token,

                                          String sign,

                                          SimpleCallback<ReceiveOrderDetailBean> subscriber) {

        // Order is positionId, userId, token, sign. sign is last here.
        ApiObserver.subscribe(
                getApiService().initReceiveOrderDetailGreatDateGet(
                        positionId,  userId,token,sign
                ),
                subscriber
        );

    }

    /**
     * This four-String overload of initAddPositionDate is picked when Strings are passed instead
     * of a map. It sends positionNo, num, token, sign.
     */
    public static void initAddPositionDate(String positionNo,String  num,
                                              String  token,
                                              String sign,
                                              SimpleCallback<BaseBean> subscriber) {

        // Reaches the service overload that takes four Strings. Its response is BaseBean, like the
        // map overload's.
        ApiObserver.subscribe(
                getApiService().initAddPositionDate(
                        positionNo,  num,token,sign
                ),
                subscriber
        );

    }

    /*根据订单/项目编号（orderNo）获取订单/项目发布人id（memberId），在根据memberId 获取订单信息（如有）或者方案机构信息（如有），并根据订单/项目发布人id 获取发布订单/项目人简历（如有）*/
    public static void initSaveListGet(String userId,int page,String  limit,
                                              String  token,
                                       String       sign,
                                              SimpleCallback<GreatCompanyBean> subscriber) {

        // page is an int and second; token and sign follow the limit.
        ApiObserver.subscribe(
                getApiService().initSaveListGet(
                        userId,  page,limit,token,sign
                ),
                subscriber
        );

    }

    /*获取订单或项目进度*/
    public static void initOrderProDateGet(String orderId,String positionId,String  type,
                            String  token,
                            String       sign,
                                        SimpleCallback<OrderProgressBean> subscriber) {

        // Order is orderId, positionId, type, token, sign.
        ApiObserver.subscribe(
                getApiService().initOrderProDateGet(
                        orderId,   positionId, type, token, sign
                ),
                subscriber
        );

    }

    /*
    methodType	1/项目 2/订单
checkCode	抢单者code
selectCode	发布订单人code
cancelType	0：抢单人取消订单
                1：发布人取消订单
    */
    public static void initOrderCancalDateGet(String orderId,String orderSts, String  token,
                                           String       sign,
                                        SimpleCallback<BaseBean> subscriber) {

        // Only orderId, orderSts, token and sign are sent. The fields listed in the comment above
        // are not separate arguments of this method.
        ApiObserver.subscribe(
                getApiService().initOrderCancalDateGet(
                        orderId, orderSts, token, sign
                ),
                subscriber
        );

    }

    //获取会员信息
    public static void initMyInfoGet(String userId, String token, String sign,
                                               SimpleCallback<MyBean> subscriber) {
        // Order is userId, token, sign. The token is second.
        ApiObserver.subscribe(
                getApiService().initMyInfoGet(
                        userId, token,sign
                ),
                subscriber
        );
    }

    /*推送的接口*/
    public static void initPushNewDate(String userId,String page, String limit,
                                      String token, String sign, String type,
                                      SimpleCallback<PushBean> subscriber) {
        // userId is first and type is last; six Strings in total.
        ApiObserver.subscribe(
                getApiService().initPushNewDate(
                        userId,page,limit,token,sign,type
                ),
                subscriber
        );
    }

    /*查看简历详情接口*/
    public static void initSearchGet(String dictVal,String token, String sign,
                                        SimpleCallback<SearchBean> subscriber) {
        // The dictVal comes first here, before token and sign.
        ApiObserver.subscribe(
                getApiService().initSearchGet(
                        dictVal,token,sign
                ),
                subscriber
        );
    }

    /*升级接口*/
    public static void initUpdateDate(String token,String  sign,
                                        SimpleCallback<UpdateBean> subscriber) {
        // This overload calls initUpdateAppDate, not initUpdateDate. It is chosen over the map
        // overload whenever two Strings come before the callback, and it reads UpdateBean.
        ApiObserver.subscribe(
                getApiService().initUpdateAppDate(
                        token,sign
                ),
                subscriber
        );
    }

    /**
     * Status-first five-String shape like initOrderSaveDate, with talentId in the third slot. The
     * result is typed BaseBean.
     */
    public static void initCompanySaveDate(String status,String userId, String talentId,String  token,
                                     String       sign,
                                         SimpleCallback<BaseBean> subscriber) {
        // Order is status, userId, talentId, token, sign. sign follows the token.
        ApiObserver.subscribe(
                getApiService().initCompanySaveDate(
                        status, userId,talentId,token, sign
                ),
                subscriber
        );
    }

    /*首页的方案或项目保存的列表*/

    public static void initCompanySaveListGet(String userId,int page,String limit,
                                             String token, String  sign,
                                          SimpleCallback<TalentListBean> subscriber) {
        // page is an int and second; the response is TalentListBean.
        ApiObserver.subscribe(
                getApiService().initCompanySaveListGet(
                        userId,  page, limit,token,sign
                ),
                subscriber
        );

    }
    //注册接口
    public static void initRegisterCompany(Map<String, Object> params,SimpleCallback<RegisterBean> subscriber) {
        // Registration sends a Map<String, Object> unchanged, with no stored userId or token
        // merged in. The reply is read as RegisterBean, the only wrapper using that bean.
        ApiObserver.subscribe(
                getApiService().initRegisterCompany(params),
                subscriber
        );
    }


    /**
     * Four Strings with isGo second. Because they are all Strings, the compiler cannot catch a
     * swap of orderId and isGo.
     */
    public static void initOrderGoDateGet(String orderId,String isGo, String token,
                                          String sign,
                                          SimpleCallback<BaseBean> subscriber) {
        // Order is orderId, isGo, token, sign.
        ApiObserver.subscribe(
                getApiService().initOrderGoDateGet(
                        orderId, isGo, token, sign
                ),
                subscriber
        );

    }


    //环信信息
    public static void initGetHuanXin(String userId,String token,  String sign,
                                          SimpleCallback<GetHuanXinBean> subscriber) {
        // Only userId, token and sign are sent.
        ApiObserver.subscribe(
                getApiService().initGetHuanXin(
                        userId, token,   sign
                ),
                subscriber
        );
    }

    /*获取劳务人和机构列表的接口*/

    public static void initOutSourcingDateGet(Map<String, String> params,
                                      SimpleCallback<BaseBean> subscriber) {
        // The map is forwarded unchanged and the result is read as BaseBean.
        ApiObserver.subscribe(
                getApiService().initOutSourcingDateGet(params),
                subscriber
        );
    }
    //获取看技能的结果列表（Interesting）
    public static void initReleaseResultDateGet(String userNo,String checkStatus, int page,String  limit,
                                          String token,
                                          String sign,
                                          SimpleCallback<ReleaseResultBean> subscriber) {
        // page is an int and third; token and sign are Strings.
        ApiObserver.subscribe(
                getApiService().initReleaseResultDateGet(
                        userNo, checkStatus, page, limit, token,   sign
                ),
                subscriber
        );

    }
    /*获取是否是继续录单
    参数：
    contractNumber
    token
    sign*/
    public static void initContinueNextGet(String projectNo,String contractNumber, String token,String  sign,
                                                SimpleCallback<BaseBean> subscriber) {
        // projectNo comes first, before the fields listed in the comment above.
        ApiObserver.subscribe(
                getApiService().initContinueNextGet(
                        projectNo, contractNumber, token, sign
                ),
                subscriber
        );

    }

    /*招聘需求*/
    public static void initAddCompanyHopeDate(Map<String, String> params,
                                       SimpleCallback<FirstBean> subscriber) {
        // The map is forwarded unchanged. Like the resume add calls, the result is typed
        // FirstBean.
        ApiObserver.subscribe(
                getApiService().initAddCompanyHopeDate(params),
                subscriber
        );
    }
    /**
     * Same map style as initAddCompanyHopeDate, also with a FirstBean result.
     */
    public static void initAddAchievementDate(Map<String, String> params,
                                              SimpleCallback<FirstBean> subscriber) {
        // Forwards the map to the service's initAddAchievementDate with nothing added.
        ApiObserver.subscribe(
                getApiService().initAddAchievementDate(params),
                subscriber
        );
    }

    /*修改机构或方案的基本信息的接口*/
    public static void initCompanyDateChange(String organNo,String introduce,String token,
                                             String sign,
                                             SimpleCallback<BaseBean> subscriber) {
        // Order is organNo, introduce, token, sign.
        ApiObserver.subscribe(
                getApiService().initCompanyDateChange(
                        organNo, introduce, token,   sign
                ),
                subscriber
        );

    }
    //删除机构或方案人才需求的接口
    public static void initDeleteCompanyHopeDate(String userNo,String itemNo,String state,
                                                 String token,
                                                 String sign,
                                          SimpleCallback<BaseBean> subscriber) {
        // itemNo comes before state here, and token follows it. The sign is last.
        ApiObserver.subscribe(
                getApiService().initDeleteCompanyHopeDate(
                        userNo, itemNo, state, token, sign
                ),
                subscriber
        );
    }

    //删除机构或方案业绩的接口
    public static void initDeleteAchievementDate(String userNo,String baseNo,String state,
                                                 String token,
                                                 String sign,
                                                 SimpleCallback<BaseBean> subscriber) {
        // Like the call above, but baseNo is second; token is fourth and the sign is last.
        ApiObserver.subscribe(
                getApiService().initDeleteAchievementDate(
                        userNo, baseNo, state, token, sign
                ),
                subscriber
        );
    }

    /*项目订单的详情接口*/
    public static void initDetailDateGet(String projectNo,String userNo,String orderNo,String token,
                                  String sign,
                                  SimpleCallback<ProjectDetailBean> subscriber) {
        // Order is projectNo, userNo, orderNo, token, sign.
        ApiObserver.subscribe(
                getApiService().initDetailDateGet(
                        projectNo, userNo,orderNo, token,sign
                ),
                subscriber
        );

    }

    /*
* 项目订单的列表的接口*/
    public static void initFourDateGet(String userNo,String cType,int page,String limit,
                                        String token,
                                          String sign,
                                          SimpleCallback<ProjectSaveBean> subscriber) {
        // The int page is third, between cType and limit. The response is ProjectSaveBean.
        ApiObserver.subscribe(
                getApiService().initFourDateGet(
                        userNo, cType,page,limit, token,    sign
                ),
                subscriber
        );

    }



    /*获取项目或订单发布列表*/
    public static void initAcceptDateGet(String orderBy,String userNo,int page,String limit,
                                                              String token,
                                                              String sign,
                                                              SimpleCallback<AcceptListBean> subscriber) {
        // orderBy and userNo come before page, the same leading order as initReceiveOrderDateGet.
        // The list is read as AcceptListBean, which initProjectDateGet also uses.
        ApiObserver.subscribe(
                getApiService().initAcceptDateGet(
                        orderBy, userNo,page,limit, token,    sign
                ),
                subscriber
        );

    }

    //项目保存的接口
    public static void initCompanyFourSaveDate(String cType,String userNo,String organNo,
                                               String isCollection,
                                               String token,
                                               String sign,
                                               SimpleCallback<BaseBean> subscriber) {
        // sign is the last argument. The argument list matches initCompanyThreeSaveDate, and only
        // the service method differs.
        ApiObserver.subscribe(
                getApiService().initCompanyFourSaveDate(
                        cType, userNo,organNo, isCollection,token,sign
                ),
                subscriber
        );

    }

    //方案保存的接口
    public static void initCompanyThreeSaveDate(String cType,String userNo,String projectNo,
                                               String isCollection,
                                               String token,
                                               String sign,
                                               SimpleCallback<BaseBean> subscriber) {
        // Same six-String shape as initCompanyFourSaveDate, but the third value is named projectNo
        // instead of organNo and goes to initCompanyThreeSaveDate.
        ApiObserver.subscribe(
                getApiService().initCompanyThreeSaveDate(
                        cType, userNo,projectNo, isCollection,token,sign
                ),
                subscriber
        );

    }

    //添加团队项目的接口
    public static void initProOrderAddDate(String userId,
                                           String projectId,
                                           String matchLevel,
                                           String amount,
                                           String payType,
                                           String token,
                                           String sign,
                                           SimpleCallback<FirstBean> subscriber) {
        // userId and projectId come first; sign is last.
        ApiObserver.subscribe(
                getApiService().initProOrderAddDate(
                        userId,projectId, matchLevel,amount, payType,token,sign
                ),
                subscriber
        );

    }

    //获取团队项目列表的接口
    public static void initProOrderDateGet(String userId,int  page,
                                            String limit,String token,
                                            String sign,
                                           SimpleCallback<MyProOrderBean> subscriber) {
        // page is an int and second; sign is last.
        ApiObserver.subscribe(
                getApiService().initProOrderDateGet(
                        userId,page, limit,token, sign
                ),
                subscriber
        );

    }

    //获取方案或项目列表的接口
    public static void initListDateGet(String userNo,String cType,  String projectNo,int page,
                                               String limit,
                                               String token,
                                               String sign,
                                       SimpleCallback<ProjectSaveBean> subscriber) {
        // The limit is a String while page is an int; sign is last.
        ApiObserver.subscribe(
                getApiService().initListDateGet(
                        userNo, cType,   projectNo,page, limit, token,sign
                ),
                subscriber
        );

    }

    //获取抢购订单项目列表的接口
    public static void initProjectDateGet(String baseNo,String userNo,int page,  String limit,
                                       String token,
                                          String sign,
                                       SimpleCallback<AcceptListBean> subscriber) {
        // baseNo and userNo come first, then the int page. sign is last.
        ApiObserver.subscribe(
                getApiService().initProjectDateGet(
                        baseNo, userNo,page,   limit, token, sign
                ),
                subscriber
        );

    }


    /*获取首页三个界面的数据的接口*/
    public static void initThreeMainData(String type, String token,  String sign,
                                    SimpleCallback<MainBean> subscriber) {
        // Only type, token and sign are sent; the response shares MainBean with initMainData.
        ApiObserver.subscribe(
                getApiService().initThreeMainData(
                        type, token,   sign
                ),
                subscriber
        );

    }

    //获取订单是否支付的信息
    public static void createOrder(Map<String, String> params,SimpleCallback<CreateOrderBean> subscriber) {
        // The map is forwarded unchanged. The reply is read as CreateOrderBean, and this is the
        // only wrapper that uses that bean.
        ApiObserver.subscribe(
                getApiService().createOrder(params),
                subscriber
        );
    }
    /*获取首页轮播图*/
    public static void initTopBannerDate(String type, String token,  String sign,
                                         SimpleCallback<BannerBean> subscriber) {
        // type comes first, then token and sign.
        ApiObserver.subscribe(
                getApiService().initTopBannerDate(
                        type, token,  sign
                ),
                subscriber
        );

    }

    /*
获取优惠券列表*/
    public static void initCouponDateGet(String userId, String type,  String price,int  page,
                                         String   limit,String   token, String   sign,
                                            SimpleCallback<CouponBean> subscriber) {
        // The fourth argument is an int; limit, token and sign are Strings.
        ApiObserver.subscribe(
                getApiService().initCouponDateGet(
                        userId, type,  price,page,limit,token,sign)
                ,
                subscriber
        );
    }

    /*获取首页我的会员的列表*/
    public static void initMemeberDateGet(String userId, String token,  String sign,
                                         SimpleCallback<MemberBean> subscriber) {
        // Only userId, token and sign are sent.
        ApiObserver.subscribe(
                getApiService().initMemeberDateGet(
                        userId, token,  sign)
                ,
                subscriber
        );
    }

    /*选择用户身份的接口*/
    public static void initCheckWorkTypeDateGet(String dictType,
                                          SimpleCallback<ChooseWorkTypeBean> subscriber) {
        // Calls initPostCheckWorkTypeDate, whose name differs from this wrapper's. Only dictType
        // is sent, with no token or sign.
        ApiObserver.subscribe(
                getApiService().initPostCheckWorkTypeDate(
                        dictType
                ),
                subscriber
        );

    }

    /*扫码提交信息的接口*/
    public static void initScanSubmitDate(Map<String, String> params,SimpleCallback<BaseBean> subscriber) {
        // The map is forwarded unchanged and the result is read as BaseBean.
        ApiObserver.subscribe(
                getApiService().initScanSubmitDate(params),
                subscriber
        );
    }

    /*
    userId 或 hopeWorkArea
sign
workName
projectBannerId
page
limit
token
qualifications
hopeSalaryRange*/
    public static void initGetWrokProject(String userId,  String qualifications,  String hopeSalaryRange,
                                          String hopeWorkArea  ,int page,String  limit,String  token,String  sign,
                                                    SimpleCallback<GreatCompanyBean> subscriber) {
        // The wrapper and service method names differ. This calls initGetMainWorkList. hopeWorkArea
        // comes after the hopeSalaryRange, and page is an int.
        ApiObserver.subscribe(
                getApiService().initGetMainWorkList(
                        userId, qualifications, hopeSalaryRange,hopeWorkArea,
                        page,limit,token,sign)

                ,
                subscriber
        );
    }

    /*获取方案或项目的接口*/
    public static void initGreatNewPeopleGet(String qualifications, String  hopeSalaryRange,  String hopeWorkArea,  String condition,
                                             String  talentType, int page, String limit,
                                             String  token,String  sign,
                                          SimpleCallback<GreatPeopleBean> subscriber) {
        // The wrapper and service method names differ. This calls initNewGreatPeopleGet. page
        // is an int and sixth.
        ApiObserver.subscribe(
                getApiService().initNewGreatPeopleGet(
                        qualifications, hopeSalaryRange, hopeWorkArea, condition, talentType,page,limit,
                        token,sign)

                ,
                subscriber
        );
    }

    /*获取热门工作的列表*/
    public static void initGetHotJobs(String userId, String token, String sign,
                                                                SimpleCallback<GreatCompanyBean> subscriber) {

        // The service receives token before userId, the reverse of this method's parameter
        // order; keep the swap when editing either side.
        ApiObserver.subscribe(
                getApiService().initGetHotJobs(token,  userId
                ),
                subscriber
        );
    }

    /*获取热门人气人才列表*/
    public static void initGetHotWorks(String userId, String token, String sign,
                                                                SimpleCallback<GreatPeopleBean> subscriber) {

        // Same swap as initGetHotJobs: token is passed first and userId second.
        ApiObserver.subscribe(
                getApiService().initGetHotWorks(token,  userId
                ),
                subscriber
        );
    }

    /*获取信息的接口*/
    public static void getMsgTemplate(String token, String organNo, String  targetNo,String qualification,
                                                        SimpleCallback<GetPhoneMsg> subscriber) {

        // qualification is last, after the targetNo.
        ApiObserver.subscribe(
                getApiService().getMsgTemplate(token, organNo,   targetNo, qualification),
                subscriber
        );
    }

    /*获取用户输入的手机号码发送信息*/
    public static void getPhoneToSendMsg(HashMap<String,String> map,
                                                    SimpleCallback<BaseBean> subscriber) {

        // Takes a concrete HashMap rather than a Map, so callers have to supply a HashMap. The
        // service method called is getPhoneNumSendMsg.
        ApiObserver.subscribe(
                getApiService().getPhoneNumSendMsg(
                    map
                ),
                subscriber
        );
    }

    /*获取群体使用技能/项目经验的结果列表（TeamResultList）*/
    public static void initgetGruopResult(String positionNo, int  page,
                                         String  limit, String token,
                                         String  sign,
                                         SimpleCallback<TalentListBean> subscriber) {

        // The wrapper and service method names differ. This calls getGruopResult; page is an
        // int and second.
        ApiObserver.subscribe(
                getApiService().getGruopResult(positionNo, page,
                        limit, token, sign),
                subscriber
        );
    }

    /*个人认证的接口*/
    public static void postPersonageApprove(Map<String, String> params,SimpleCallback<PrsonalAuthenticationBean> subscriber) {
        // The map is forwarded unchanged. The reply is read as PrsonalAuthenticationBean.
        ApiObserver.subscribe(
                getApiService().postPersonageApprove(params),
                subscriber
        );
    }

    /*打开时填写码的接口*/
    public static void initOpenApp(Map<String, String> params,SimpleCallback<BaseBean> subscriber) {
        // Calls postOpenApp, a name different from this wrapper's, and forwards the map unchanged.
        ApiObserver.subscribe(
                getApiService().postOpenApp(params),
                subscriber
        );
    }

    /* 验证账号的可用性接口*/
    public static void initGetUserType(Map<String, String> params,SimpleCallback<UserTypeChooseBean> subscriber){
        // The merge runs before the service call so the request includes the stored userId and
        // token. When the map is non-null and something is stored, the caller's map object is
        // changed in place and keeps those entries afterwards.
        encapsulateParams(params);
        // Passes on the same map object that encapsulateParams just filled.
        ApiObserver.subscribe(
                getApiService().initGetUserType(params),
                subscriber
        );
    }

    //请求团队列表
    public static void initPostSelectOrganList(Map<String, String> params,SimpleCallback<GreatPeopleBean> subscriber){
        // Same merge step as initGetUserType. Without it, the request would carry userId and token
        // only if the caller had added them.
        encapsulateParams(params);
        // Sends the merged map. The list is read as GreatPeopleBean.
        ApiObserver.subscribe(
                getApiService().initPostSelectOrganList(params),
                subscriber
        );
    }

    //推荐岗位

    public static void initPositionRecommendList(Map<String, String> params,SimpleCallback<PositionRecommendBean> subscriber){
        // Merge step again. A userId or token already in the caller's map is kept over the stored
        // one.
        encapsulateParams(params);
        // Sends the merged map. The reply is typed PositionRecommendBean, which is imported from
        // the Base package rather than Bean.
        ApiObserver.subscribe(
                getApiService().initPositionRecommendList(params),
                subscriber
        );
    }

    //更新 用户身份（注册时选择的身份）【求职者，招聘者，服务看】
    public static void updateIdentity(Map<String, String> params,SimpleCallback<BaseBean> subscriber){
        // The fourth and last caller of encapsulateParams in this class.
        encapsulateParams(params);
        // Sends the merged map. The reply is read as BaseBean.
        ApiObserver.subscribe(
                getApiService().updateIdentity(params),
                subscriber
        );
    }

    //提交企业信息
    public static void addRecruitOrganInfo(Map<String, String> params,SimpleCallback<AddProjectBean> subscriber){
        // Unlike the four calls above, this does not run encapsulateParams, so userId and token
        // are sent only if the caller put them in the map.
        ApiObserver.subscribe(
                getApiService().addRecruitOrganInfo(params),
                subscriber
        );
    }

    //提交企业岗位信息
    public static void addRecruitPositionInfo(Map<String, String> params,SimpleCallback<BaseBean> subscriber){
        // Also skips encapsulateParams and forwards the map as given.
        ApiObserver.subscribe(
                getApiService().addRecruitPositionInfo(params),
                subscriber
        );
    }

    //获取群体的结果列表
    public static void initTalentsGroupResultDateGet(String userNo,int page,String limit,String token,String sign,
                                           SimpleCallback<TalentsResultBean> subscriber) {
        // Group counterpart of initTalentsResultDateGet. It has the same arguments and
        // TalentsResultBean result but calls a different service method.
        ApiObserver.subscribe(
                getApiService().initTalentsGroupResultDateGet(
                        userNo,page,limit,token,sign
                ),
                subscriber
        );
    }

    //获取群体的简历
    public static void initgetGroupMyResume(String userNo, String loginUserId, String token, String sign,
                                           SimpleCallback<MyResumeBean> subscriber) {
        // Third wrapper with the userNo, loginUserId, token, sign shape and a MyResumeBean result.
        // This one reaches getGroupMyResume.
        ApiObserver.subscribe(
                getApiService().getGroupMyResume(
                        userNo,loginUserId,token,sign
                ),
                subscriber
        );
    }

    //查询机构对上下游人才公司收藏
    public static void initOrganCollectCompanyPositionsList(String userId,int  page,
                                                            String limit, String token,
                                              String sign,
                                              SimpleCallback<TalentListBean> subscriber) {

        // The wrapper and service method names differ. This calls
        // organCollectCompanyPositionsList; page is an int and second.
        ApiObserver.subscribe(
                getApiService().organCollectCompanyPositionsList(userId, page,
                        limit, token,  sign),
                subscriber
        );
    }

    /**
     * 封装通用数据
     * @param params
     */
    private static void encapsulateParams(Map<String, String> params) {

        // A null map is replaced with a new local one so the putAll calls below cannot throw. The
        // new map exists only inside this method.
        if(params == null){
            params = new HashMap<>();
        }

        // Stays null when nothing is stored to merge, in which case the final putAll is skipped.
        Map<String, String> common = null;

        // bindCommonParams builds a fresh map from the preferences on each call, so this line
        // reads them up to twice. An empty result, meaning no stored userNo and no stored token,
        // leaves common null.
        if(bindCommonParams() != null && bindCommonParams().size() > 0){

            // A third fresh map is built here, and it is this one that gets merged and copied
            // back.
            common = bindCommonParams();

            // Copying the caller's entries over the stored ones makes the caller win on any key
            // clash. Example: params {userId=A, page=1} with stored userNo B and token T gives
            // common {userId=A, token=T, page=1}.
            common.putAll(params);
        }

        // common is non-null only when at least one stored value was found.
        if(common != null){
            // Copies back into the caller's map. common already holds the caller's values for
            // shared keys, so only missing keys change. Continuing the example, params ends as
            // {userId=A, page=1, token=T}.
            params.putAll(common);
        }

    }

    /**
     * @Description 配置通用参数
     */
    private static Map<String, String> bindCommonParams() {

        // A new map on every call, so encapsulateParams can modify the result without affecting
        // any other call.
        Map<String,String> params = new HashMap<>();

        // The stored member number is read through the application instance and is sent under the
        // key userId.
        String memberNo = SharePreferenceUtil.getUserNo(MyApplication.getInstance());
        // Only a value that StringUtils.isEmpty reports as non-empty is added. When nothing is
        // stored, no userId key appears and any userId the caller supplied is left alone.
        if (!StringUtils.isEmpty(memberNo)){
            // The key is userId even though the value comes from getUserNo.
            params.put("userId",memberNo);
        }

        // The token is read from the preferences the same way.
        String token = SharePreferenceUtil.getToken(MyApplication.getInstance());
        // An empty token is left out rather than sent as an empty value.
        if (!StringUtils.isEmpty(token)){
            // With both stored values missing, the map stays empty and encapsulateParams merges
            // nothing.
            params.put("token",token);
        }

        // Returns zero, one or two entries, drawn from userId and token.
        return params;
    }

}
