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
 * Static entry point for every server call. Each method builds a request from ApiService and hands
 * it, with the caller's callback, to ApiObserver.subscribe. No method returns a result; the
 * response arrives only through the SimpleCallback, typed by the response bean named in its
 * signature. Arguments are passed by position, and most are plain Strings. Reordering parameters
 * here without making the same change in ApiService will not fail to compile; it just sends values
 * under the wrong names.
 */
public class Api {
    private static ApiService apiService;

    /**
     * Throwing here blocks instantiation even through reflection; the class holds only static
     * members.
     */
    private Api() {
        throw new AssertionError();
    }

    /**
     * Created on the first request and reused for every later call while the field stays non-null.
     */
    private static ApiService getApiService() {
        if (apiService == null) {
            apiService = ApiManager.getInstance().getApiService(ApiService.class);
        }

        return apiService;
    }

    /**
     * 获取验证码接口
     *
     * @param accountNumber
     * @param mTitle
     * @param mSex
     * @param mBirth
     * @param version
     * @param subscriber
     */
    public static void initPostLogin(String accountNumber, String mTitle,String mSex,String mBirth, String version,
                                    SimpleCallback<LoginBean> subscriber) {
        // The five strings reach the service in this exact order: account, title, sex, birth,
        // version. The response is typed as LoginBean.
        ApiObserver.subscribe(
                getApiService().initPostLogin(
                        accountNumber,  mTitle,mSex, mBirth,version
                ),
                subscriber
        );
    }

    /**
     * //获取手机设备信息的接口
     */

    public static void initEquipmentMessage(Map<String, String> params,
                                            SimpleCallback<FirstBean> subscriber) {
        // The map goes through unchanged. No userId or token is added here, so the caller must put
        // them in if the endpoint needs them.
        ApiObserver.subscribe(
                getApiService().initEquipmentMessage(params),
                subscriber
        );
    }

    //获取手机设备信息的接口
    public static void initGeneralDateGet(Map<String, String> params,
                                          SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initGeneralDateGet(params),
                subscriber
        );
    }

    /**
     * The wrapper and service method names differ. This calls initPostHealthDate but the result is
     * typed as NationBean.
     */
    public static void initNationDate(String accountNumber,
                                      SimpleCallback<NationBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initPostHealthDate(
                        accountNumber
                ),
                subscriber
        );
    }

    /**
     * The second argument goes through as the service's second argument; nothing is validated or
     * defaulted here.
     */
    public static void initWearDateGet(String accountNumber, String mChineseLevel,
                                       SimpleCallback<AreaBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initWearDateGet(
                        accountNumber, mChineseLevel
                ),
                subscriber
        );
    }

    public static void initNewProjectDate(Map<String, String> params,
                                          SimpleCallback<AddProjectBean> subscriber) {
        // The map is forwarded as given and no common parameters are merged in.
        ApiObserver.subscribe(
                getApiService().initNewProjectDate(params),
                subscriber
        );
    }

    //上传图片
    public static void initDatePost(String accountNumber, String mChineseLevel, String filePart,
                                    SimpleCallback<UploadBean> subscriber) {
        // All three values are Strings, including filePart, and they are passed in the order
        // account, level, filePart.
        ApiObserver.subscribe(
                getApiService().initDatePost(
                        accountNumber, mChineseLevel, filePart
                ),
                subscriber
        );
    }

    /**
     * One of two initAddPositionDate overloads. This one takes a map; the four-String version
     * further down calls a different service signature.
     */
    public static void initAddPositionDate(Map<String, String> params,
                                    SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initAddPositionDate(params),
                subscriber
        );
    }
    //获取我发布项目的接口
    public static void initMyCompanyDateGet(String userCode,String type,String userNo,String token,
                                            SimpleCallback<MyCompanyBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initMyCompanyDateGet(
                        userCode,type,userNo,token
                ),
                subscriber
        );
    }

    //获取机构或方案的结果列表的接口
    public static void initTalentsResultDateGet(String userCode,int id,String type,String userNo,String token,
                                            SimpleCallback<TalentsResultBean> subscriber) {
        // id is an int and sits second, between userCode and type. The same shape is used by
        // initTalentsGroupResultDateGet, which calls a different service method.
        ApiObserver.subscribe(
                getApiService().initTalentsResultDateGet(
                        userCode,id,type,userNo,token
                ),
                subscriber
        );
    }

    /**
     * The map is forwarded unchanged; both update endpoints of this shape report only a BaseBean.
     */
    public static void initUpdateProjectDate(Map<String, String> params,
                                             SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initUpdateProjectDate(params),
                subscriber
        );
    }


    /**
     * The call takes user code, user number and token in that order. The same triple is used by
     * the resume get and delete calls below.
     */
    public static void initGetProjectDate(String userCode,String userNo,String token,
                                          SimpleCallback<GetProjectBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initGetProjectDate(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    public static void initGetPositionDate(String userCode,String userNo,String token,
                                           SimpleCallback<GetPositionBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initGetPositionDate(
                        userCode,userNo,token
                ),
                subscriber
        );
    }

    //账号登录
    public static void PostCodeLogin(String userCode,String code,String userNo,String type,
                                    SimpleCallback<BaseBean> subscriber) {
        // This four-argument overload sends userCode, code, userNo and type. The two-argument
        // overload below resolves to a different service method with the same name.
        ApiObserver.subscribe(
                getApiService().PostCodeLogin(
                        userCode,code,userNo,type
                ),
                subscriber
        );
    }
    /*获取验证码*/
    public static void PostCodeLogin(String userCode,String userNo,
                                     SimpleCallback<BaseBean> subscriber) {
        // This two-argument overload is chosen by arity. Java picks it over the four-argument one
        // only when exactly two Strings precede the callback.
        ApiObserver.subscribe(
                getApiService().PostCodeLogin(
                        userCode,userNo
                ),
                subscriber
        );
    }
    /*获取图形验证码的接口*/
    public static void getImageCodePic(String accountNumber,
                                       SimpleCallback<ImageCodeBean> subscriber) {
        // The only input is the account string; the response is typed as ImageCodeBean.
        ApiObserver.subscribe(
                getApiService().getImageCodePic(
                        accountNumber
                ),
                subscriber
        );
    }
    /*获取人才列表的接口*/
    public static void initTalentListDateGet(String userCode,int id, String type,String userNo,String token,
                                       SimpleCallback<TalentListBean> subscriber) {
        // The int id is the second argument, matching the service's parameter order.
        ApiObserver.subscribe(
                getApiService().initTalentListDateGet(
                        userCode,id,type,userNo,token
                ),
                subscriber
        );
    }
    //获取我的简历
    public static void initMyResumeDateGet(String userCode, String type, String userNo, String token,
                                     SimpleCallback<MyResumeBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initMyResumeDateGet(
                        userCode,type,userNo,token
                ),
                subscriber
        );
    }

    //获取群体的简历
    public static void initMyResumeGDateGet(String userCode, String type, String userNo, String token,
                                           SimpleCallback<MyResumeBean> subscriber) {
        // The wrapper and service method names differ. This calls initMyOrganResumeDateGet, yet
        // the response shares MyResumeBean with initMyResumeDateGet.
        ApiObserver.subscribe(
                getApiService().initMyOrganResumeDateGet(
                        userCode,type,userNo,token
                ),
                subscriber
        );
    }

    /*我的订单的接口*/
    public static void initMyOrderDateGet(String userCode,int id,String type,String userNo,String token,
                                           SimpleCallback<MyOrderBean> subscriber) {
        // The int id sits between userCode and type, the same position as in
        // initTalentsResultDateGet.
        ApiObserver.subscribe(
                getApiService().initMyOrderDateGet(
                        userCode,id,type,userNo,token
                ),
                subscriber
        );
    }

    /*抢单列表的接口*/
    public static void initReceiveOrderDateGet(String userCode,String userNo,int id,String searchPriceOrder, String searchPhoneNumberOrder, String token,
                                          SimpleCallback<ReceiveOrderBean> subscriber) {
        // userNo comes before the int id here, unlike the other list calls where id follows
        // userCode. The token is the last argument.
        ApiObserver.subscribe(
                getApiService().initReceiveOrderDateGet(
                        userCode,userNo,id,searchPriceOrder,searchPhoneNumberOrder,token
                ),
                subscriber
        );
    }

    public static void initUpdateDate(Map<String, String> params,
                                          SimpleCallback<BaseBean> subscriber) {
        // One of two initUpdateDate overloads. The map version returns BaseBean, while the id/code
        // version further down returns UpdateBean from a different service method.
        ApiObserver.subscribe(
                getApiService().initUpdateDate(params),
                subscriber
        );
    }
    //添加工作信息的接口
    public static void initAddWorkDate(Map<String, String> params,
                                      SimpleCallback<FirstBean> subscriber) {
        // Add calls report back with FirstBean, while the matching update and delete calls use
        // BaseBean.
        ApiObserver.subscribe(
                getApiService().initAddWorkDate(params),
                subscriber
        );
    }
    //修改工作信息的接口
    public static void initUpdateWorkDate(Map<String, String> params,
                                       SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initUpdateWorkDate(params),
                subscriber
        );
    }
    //获取我的简历的工作信息的接口
    public static void initResumeWorkDateGet(String userCode,String userNo,String token,
                                             SimpleCallback<ResumeWorkBean> subscriber) {
        // All resume section getters share the userCode, userNo, token order; only the response
        // bean differs.
        ApiObserver.subscribe(
                getApiService().initResumeWorkDateGet(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //删除简历的信息的接口
    public static void initDeleteWorkDate(String userCode,String userNo,String token,
                                             SimpleCallback<BaseBean> subscriber) {
        // The delete takes no record id, only the user triple, so what gets deleted is decided by
        // the service.
        ApiObserver.subscribe(
                getApiService().initDeleteWorkDate(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //删除简历的教育背景的接口
    public static void initDeleteEduDate(String userCode,String userNo,String token,
                                         SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initDeleteEduDate(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //添加简历的教育背景接口
    public static void initAddEduDate(Map<String, String> params,
                                      SimpleCallback<FirstBean> subscriber) {
        // The map is forwarded unchanged; no userId or token is merged in for this call.
        ApiObserver.subscribe(
                getApiService().initAddEduDate(params),
                subscriber
        );
    }
    //修改简历的教育背景接口
    public static void initUpdateEduDate(Map<String, String> params,
                                      SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initUpdateEduDate(params),
                subscriber
        );
    }
    //获取我的简历的教育经历的接口
    public static void initResumeEduDateGet(String userCode,String userNo,String token,
                                             SimpleCallback<ResumeEduBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initResumeEduDateGet(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //获取我的简历的项目经历的接口
    public static void initResumeProDateGet(String userCode,String userNo,String token,
                                             SimpleCallback<ResumeProBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initResumeProDateGet(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //添加简历的项目经历接口
    public static void initAddProDate(Map<String, String> params,
                                       SimpleCallback<FirstBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initAddProDate(params),
                subscriber
        );
    }
    //修改简历的项目经历接口
    public static void initUpdateProDate(Map<String, String> params,
                                         SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initUpdateProDate(params),
                subscriber
        );
    }
    //删除简历的项目背景的接口
    public static void initDeleteProDate(String userCode,String userNo,String token,
                                         SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initDeleteProDate(
                        userCode,userNo,token
                ),
                subscriber
        );
    }

    //获取我的简历职业期望接口
    public static void initResumeHopeDateGet(String userCode,String userNo,String token,
                                            SimpleCallback<ResumeHopeBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initResumeHopeDateGet(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //获取我的简历证书接口
    public static void initResumeCerDateGet(String userCode,String userNo,String token,
                                             SimpleCallback<ResumeCerBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initResumeCerDateGet(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //添加简历证书接口
    public static void initAddCerDate(Map<String, String> params,
                                       SimpleCallback<FirstBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initAddCerDate(params),
                subscriber
        );
    }
    //修改简历的证书接口
    public static void initUpdateCerDate(Map<String, String> params,
                                      SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initUpdateCerDate(params),
                subscriber
        );
    }
    //删除简历的证书的接口
    public static void initDeleteCerDate(String userCode,String userNo,String token,
                                      SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initDeleteCerDate(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //上传图片
    public static void initImagePost(String userNo, String type, String docUrl, String token,
                                       SimpleCallback<BaseBean> subscriber) {
        // docUrl is sent as a String, not file content. Order is userNo, type, docUrl, token.
        ApiObserver.subscribe(
                getApiService().initImagePost(
                        userNo, type,docUrl,token
                ),
                subscriber
        );
    }
    //添加我的简历期望的接口
    public static void initAddHopeDate(Map<String, String> params,
                                       SimpleCallback<FirstBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initAddHopeDate(params),
                subscriber
        );
    }
    //删除简历的期望的接口
    public static void initDeleteHopeDate(String userCode,String userNo,String token,
                                         SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initDeleteHopeDate(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //修改简历的基本信息的接口
    public static void initDateChange(String userCode,String userNo,String token,String type,SimpleCallback<BaseBean> subscriber) {
        // The token comes before type here, unlike most calls where type precedes the token.
        ApiObserver.subscribe(
                getApiService().initDateChange(
                        userCode,userNo,token,type
                ),
                subscriber
        );
    }
    //修改手机号码的接口
    public static void initPhoneChangeDate(String userCode,String userNo,String token,String phoneNumber,String code,SimpleCallback<BaseBean> subscriber) {
        // The phone number and verification code come last, after the token.
        ApiObserver.subscribe(
                getApiService().initPhoneChangeDate(
                        userCode,userNo,token,phoneNumber, code
                ),
                subscriber
        );
    }
    //添加我的技能
    public static void initAddSkillDate(Map<String, String> params,
                                        SimpleCallback<FirstBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initAddSkillDate(params),
                subscriber
        );
    }
    //修改我的技能
    public static void initUpdateSkillDate(Map<String, String> params,
                                        SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initUpdateSkillDate(params),
                subscriber
        );
    }
    //删除我的技能
    public static void initDeleteSkillDate(String userCode,String userNo,String token,
                                          SimpleCallback<BaseBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initDeleteSkillDate(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    //获取我的技能接口
    public static void initResumeSkillDateGet(String userCode,String userNo,String token,
                                            SimpleCallback<ResumeSkillBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initResumeSkillDateGet(
                        userCode,userNo,token
                ),
                subscriber
        );
    }
    /*获取方案机构的列表接口*/
    public static void initOrginDate(String userCode,
                                       SimpleCallback<OrginBean> subscriber) {
        // The only input is userCode; no token is sent for this list.
        ApiObserver.subscribe(
                getApiService().initOrginDate(
                        userCode
                ),
                subscriber
        );
    }

    /*绑定手机号码的接口 PostIsBind*/
    public static void PostIsBind(String userCode,String token,
                                      SimpleCallback<LoginBean> subscriber) {
        // Only userCode and token are sent; the response reuses LoginBean.
        ApiObserver.subscribe(
                getApiService().PostIsBind(
                        userCode,token
                ),
                subscriber
        );
    }

    //添加或保存机构招聘活人力信息
    public static void initBusinessPost(String userCode,String  token,
                                        String type,
                                        String cancelSave,
                                        String userNo,
                                        String addressCheck,
                                        String zipCheck,
                                        SimpleCallback<BaseBean> subscriber) {

        // Seven Strings, passed positionally. Note that userNo comes after cancelSave, not next to
        // userCode.
        ApiObserver.subscribe(
                getApiService().initBusinessPost(
                        userCode, token,type,cancelSave,userNo,addressCheck,zipCheck
                ),
                subscriber
        );

    }

    /*和订单/项目聊天*/
    public static void initTalkDate(Map<String, String> params,SimpleCallback<BaseBean> subscriber) {
        // The map is forwarded as given, with no common parameters added.
        ApiObserver.subscribe(
                getApiService().initTalkDate(params),
                subscriber
        );
    }

    /*我的状态的接口*/
    public static void initOrderDetailDateGet(String isCheck,String isReceiveOrder,String userCode,String  token, String  searchProjectDetailId,
                                          SimpleCallback<OrderDetailBean> subscriber) {
        // The order is isCheck, isReceiveOrder, userCode, token, searchProjectDetailId. The first
        // two are flags sent as Strings.
        ApiObserver.subscribe(
                getApiService().initOrderDetailDateGet(
                        isCheck,isReceiveOrder,userCode, token,searchProjectDetailId
                ),
                subscriber
        );
    }

    public static void initOrderAddDate(String County,String Address,String userCode,String  token, String  searchProjectDetailId,String projectOrderContent,String countCode,String projectOrderTitle,
                                              SimpleCallback<FirstBean> subscriber) {
        // Eight Strings with County first and projectOrderTitle last. Any reorder must be mirrored
        // exactly in ApiService.
        ApiObserver.subscribe(
                getApiService().initOrderAddDate(
                        County,Address,userCode, token,searchProjectDetailId,projectOrderContent,countCode,projectOrderTitle
                ),
                subscriber
        );
    }
    public static void initOrderSaveDate(String userCode,String userNo, String type,String token,  String mRemark,
                                        SimpleCallback<BaseBean> subscriber) {
        // mRemark is the last value sent, after the token.
        ApiObserver.subscribe(
                getApiService().initOrderSaveDate(
                        userCode,userNo, type,token,mRemark
                ),
                subscriber
        );
    }

    //添加或保存分三方机构的身份信息
    public static void initCompanyImagePost(String userCode,String  token,
                                        String userNo,
                                        String docUrl,
                                        SimpleCallback<BaseBean> subscriber) {

        // Order is userCode, token, userNo, docUrl. The token is second here.
        ApiObserver.subscribe(
                getApiService().initCompanyImagePost(
                        userCode, token,userNo,docUrl
                ),
                subscriber
        );

    }

    //获取首页主要信息
    public static void initMainData(String userCode, String token,
                                            SimpleCallback<MainBean> subscriber) {
        // Only userCode and token are sent; the response shares MainBean with initThreeMainData.
        ApiObserver.subscribe(
                getApiService().initMainData(
                        userCode, token
                ),
                subscriber
        );
    }

    //获取项目或方案列表
    public static void initGreatCompanyGet(String cancelSaveList,String  token,
                                    int pageNum,
                                    String  habitualProvinceName,
                                    String  habitualCityCode,
                                    String       userCode,
                                    SimpleCallback<GreatCompanyBean> subscriber) {

        // pageNum is the only int and is third. The argument list is identical to
        // initGreatPeopleGet; only the service method and response bean differ.
        ApiObserver.subscribe(
                getApiService().initGreatCompanyGet(
                        cancelSaveList,  token, pageNum,habitualProvinceName,habitualCityCode,userCode
                ),
                subscriber
        );

    }

    //获取人才列表的接口
    public static void initGreatPeopleGet(String cancelSaveList,String  token,
                                           int pageNum,
                                           String  habitualProvinceName,
                                           String  habitualCityCode,
                                           String       userCode,
                                           SimpleCallback<GreatPeopleBean> subscriber) {

        // Same arguments as initGreatCompanyGet, but the response is GreatPeopleBean.
        ApiObserver.subscribe(
                getApiService().initGreatPeopleGet(
                        cancelSaveList,  token, pageNum,habitualProvinceName,habitualCityCode,userCode
                ),
                subscriber
        );

    }

    /*修改简历的基本信息的接口*/
    public static void initDateUpdateGet(Map<String, Object> params,SimpleCallback<BaseBean> subscriber) {
        // The map is typed Map<String, Object>, so it cannot go through encapsulateParams, which
        // accepts only Map<String, String>.
        ApiObserver.subscribe(
                getApiService().initDateUpdateGet(params),
                subscriber
        );
    }

    /*查看抢单者的详情的接口*/
    public static void initReceiveOrderDetailGreatDateGet(String isCheck,String  token,
                                          String  type,

                                          String userCode,

                                          SimpleCallback<ReceiveOrderDetailBean> subscriber) {

        // Order is isCheck, token, type, userCode. userCode is last here.
        ApiObserver.subscribe(
                getApiService().initReceiveOrderDetailGreatDateGet(
                        isCheck,  token,type,userCode
                ),
                subscriber
        );

    }

    /**
     * This four-String overload of initAddPositionDate is picked when Strings are passed instead
     * of a map. It sends code, token, orderNum, userCode.
     */
    public static void initAddPositionDate(String code,String  token,
                                              String  orderNum,
                                              String userCode,
                                              SimpleCallback<BaseBean> subscriber) {

        // This call resolves to the four-argument ApiService method, not the map-based one used by
        // the other overload.
        ApiObserver.subscribe(
                getApiService().initAddPositionDate(
                        code,  token,orderNum,userCode
                ),
                subscriber
        );

    }

    /*根据订单/项目编号（orderNo）获取订单/项目发布人id（memberId），在根据memberId 获取订单信息（如有）或者方案机构信息（如有），并根据订单/项目发布人id 获取发布订单/项目人简历（如有）*/
    public static void initSaveListGet(String userCode,int pageNum,String  token,
                                              String  orderNum,
                                       String       type,
                                              SimpleCallback<GreatCompanyBean> subscriber) {

        // pageNum is an int and second; orderNum and type follow the token.
        ApiObserver.subscribe(
                getApiService().initSaveListGet(
                        userCode,  pageNum,token,orderNum,type
                ),
                subscriber
        );

    }

    /*获取订单或项目进度*/
    public static void initOrderProDateGet(String isCheck,String userCode,String  token,
                            String  searchKeyWord,
                            String       type,
                                        SimpleCallback<OrderProgressBean> subscriber) {

        // Order is isCheck, userCode, token, searchKeyWord, type.
        ApiObserver.subscribe(
                getApiService().initOrderProDateGet(
                        isCheck,   userCode, token, searchKeyWord, type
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
    public static void initOrderCancalDateGet(String isCheck,String userCode, String  token,
                                           String       type,
                                        SimpleCallback<BaseBean> subscriber) {

        // Only isCheck, userCode, token and type are sent. The fields listed in the comment above
        // are not separate arguments of this method.
        ApiObserver.subscribe(
                getApiService().initOrderCancalDateGet(
                        isCheck, userCode, token, type
                ),
                subscriber
        );

    }

    //获取会员信息
    public static void initMyInfoGet(String code, String token, String userNo,
                                               SimpleCallback<MyBean> subscriber) {
        // Order is code, token, userNo. The token is second.
        ApiObserver.subscribe(
                getApiService().initMyInfoGet(
                        code, token,userNo
                ),
                subscriber
        );
    }

    /*推送的接口*/
    public static void initPushNewDate(String jPushId,String token, String source,
                                      String userCode, String userNo, String type,
                                      SimpleCallback<PushBean> subscriber) {
        // The push id is first and type is last; six Strings in total.
        ApiObserver.subscribe(
                getApiService().initPushNewDate(
                        jPushId,token,source,userCode,userNo,type
                ),
                subscriber
        );
    }

    /*查看简历详情接口*/
    public static void initSearchGet(String id,String userCode, String token,
                                        SimpleCallback<SearchBean> subscriber) {
        // The id comes first here, before userCode and token.
        ApiObserver.subscribe(
                getApiService().initSearchGet(
                        id,userCode,token
                ),
                subscriber
        );
    }

    /*升级接口*/
    public static void initUpdateDate(String id,String  code,
                                        SimpleCallback<UpdateBean> subscriber) {
        // The wrapper and service method names differ. This overload calls initUpdateAppDate and
        // is typed UpdateBean, unlike the map-based initUpdateDate.
        ApiObserver.subscribe(
                getApiService().initUpdateAppDate(
                        id,code
                ),
                subscriber
        );
    }

    public static void initCompanySaveDate(String type,String userCode, String id,String  token,
                                     String       code,
                                         SimpleCallback<BaseBean> subscriber) {
        // Order is type, userCode, id, token, code. code follows the token.
        ApiObserver.subscribe(
                getApiService().initCompanySaveDate(
                        type, userCode,id,token, code
                ),
                subscriber
        );
    }

    /*首页的方案或项目保存的列表*/

    public static void initCompanySaveListGet(String cancelSaveList,int pageNum,String providerCode,
                                             String userCode, String  token,
                                          SimpleCallback<TalentListBean> subscriber) {
        // pageNum is an int and second; the response is TalentListBean.
        ApiObserver.subscribe(
                getApiService().initCompanySaveListGet(
                        cancelSaveList,  pageNum, providerCode,userCode,token
                ),
                subscriber
        );

    }
    //注册接口
    public static void initRegisterCompany(Map<String, Object> params,SimpleCallback<RegisterBean> subscriber) {
        // The map is Map<String, Object>, so common parameters cannot be merged through
        // encapsulateParams; the caller supplies them.
        ApiObserver.subscribe(
                getApiService().initRegisterCompany(params),
                subscriber
        );
    }


    public static void initOrderGoDateGet(String type,String userCode, String workNumber,
                                          String token,
                                          SimpleCallback<BaseBean> subscriber) {
        // Order is type, userCode, workNumber, token.
        ApiObserver.subscribe(
                getApiService().initOrderGoDateGet(
                        type, userCode, workNumber, token
                ),
                subscriber
        );

    }


    //环信信息
    public static void initGetHuanXin(String type,String userNo,  String userCode,
                                          SimpleCallback<GetHuanXinBean> subscriber) {
        // No token is sent; only type, userNo and userCode.
        ApiObserver.subscribe(
                getApiService().initGetHuanXin(
                        type, userNo,   userCode
                ),
                subscriber
        );
    }

    /*获取劳务人和机构列表的接口*/

    public static void initOutSourcingDateGet(Map<String, String> params,
                                      SimpleCallback<BaseBean> subscriber) {
        // The map is forwarded unchanged, with no common parameters added.
        ApiObserver.subscribe(
                getApiService().initOutSourcingDateGet(params),
                subscriber
        );
    }
    //获取看技能的结果列表（Interesting）
    public static void initReleaseResultDateGet(String type,String userCode, int pageNum,String  orderNumber,
                                          String isProvision,
                                          String valueSort,
                                          SimpleCallback<ReleaseResultBean> subscriber) {
        // pageNum is an int and third; isProvision and valueSort are Strings.
        ApiObserver.subscribe(
                getApiService().initReleaseResultDateGet(
                        type, userCode, pageNum, orderNumber, isProvision,   valueSort
                ),
                subscriber
        );

    }
    /*获取是否是继续录单
    参数：
    userCode
    token
    openId*/
    public static void initContinueNextGet(String type,String userCode, String token,String  openId,
                                                SimpleCallback<BaseBean> subscriber) {
        // type comes first, before the fields listed in the comment above.
        ApiObserver.subscribe(
                getApiService().initContinueNextGet(
                        type, userCode, token, openId
                ),
                subscriber
        );

    }

    /*招聘需求*/
    public static void initAddCompanyHopeDate(Map<String, String> params,
                                       SimpleCallback<FirstBean> subscriber) {
        // Add calls of this kind report with FirstBean.
        ApiObserver.subscribe(
                getApiService().initAddCompanyHopeDate(params),
                subscriber
        );
    }
    public static void initAddAchievementDate(Map<String, String> params,
                                              SimpleCallback<FirstBean> subscriber) {
        ApiObserver.subscribe(
                getApiService().initAddAchievementDate(params),
                subscriber
        );
    }

    /*修改机构或方案的基本信息的接口*/
    public static void initCompanyDateChange(String type,String userCode,String token,
                                             String code,
                                             SimpleCallback<BaseBean> subscriber) {
        // Order is type, userCode, token, code.
        ApiObserver.subscribe(
                getApiService().initCompanyDateChange(
                        type, userCode, token,   code
                ),
                subscriber
        );

    }
    //删除机构或方案人才需求的接口
    public static void initDeleteCompanyHopeDate(String type,String code,String token,
                                                 String userCode,
                                                 String id,
                                          SimpleCallback<BaseBean> subscriber) {
        // code comes before token here, and userCode follows it. The id is last.
        ApiObserver.subscribe(
                getApiService().initDeleteCompanyHopeDate(
                        type, code, token, userCode, id
                ),
                subscriber
        );
    }

    //删除机构或方案业绩的接口
    public static void initDeleteAchievementDate(String type,String userCode,String token,
                                                 String userId,
                                                 String id,
                                                 SimpleCallback<BaseBean> subscriber) {
        // Unlike the call above, userCode is second and userId fourth; the id is last.
        ApiObserver.subscribe(
                getApiService().initDeleteAchievementDate(
                        type, userCode, token, userId, id
                ),
                subscriber
        );
    }

    /*项目订单的详情接口*/
    public static void initDetailDateGet(String type,String code,String token,String projectId,
                                  String searchKeyWord,
                                  SimpleCallback<ProjectDetailBean> subscriber) {
        // Order is type, code, token, projectId, searchKeyWord.
        ApiObserver.subscribe(
                getApiService().initDetailDateGet(
                        type, code,token, projectId,searchKeyWord
                ),
                subscriber
        );

    }

    /*
* 项目订单的列表的接口*/
    public static void initFourDateGet(String type,String code,int id,String token,
                                        String projectId,
                                          String searchKeyWord,
                                          SimpleCallback<ProjectSaveBean> subscriber) {
        // The int id is third, between code and token. The response is ProjectSaveBean.
        ApiObserver.subscribe(
                getApiService().initFourDateGet(
                        type, code,id,token, projectId,    searchKeyWord
                ),
                subscriber
        );

    }



    /*获取项目或订单发布列表*/
    public static void initAcceptDateGet(String type,String code,int id,String token,
                                                              String projectId,
                                                              String searchKeyWord,
                                                              SimpleCallback<AcceptListBean> subscriber) {
        // Same argument order as initFourDateGet, but the response is AcceptListBean.
        ApiObserver.subscribe(
                getApiService().initAcceptDateGet(
                        type, code,id,token, projectId,    searchKeyWord
                ),
                subscriber
        );

    }

    //项目保存的接口
    public static void initCompanyFourSaveDate(String type,String code,String token,
                                               String projectId,
                                               String searchKeyWord,
                                               String value,
                                               SimpleCallback<BaseBean> subscriber) {
        // value is the last argument. The argument list matches initCompanyThreeSaveDate, and only
        // the service method differs.
        ApiObserver.subscribe(
                getApiService().initCompanyFourSaveDate(
                        type, code,token, projectId,searchKeyWord,value
                ),
                subscriber
        );

    }

    //方案保存的接口
    public static void initCompanyThreeSaveDate(String type,String code,String token,
                                               String projectId,
                                               String searchKeyWord,
                                               String value,
                                               SimpleCallback<BaseBean> subscriber) {
        // Same argument order as initCompanyFourSaveDate, but it calls a different service method.
        ApiObserver.subscribe(
                getApiService().initCompanyThreeSaveDate(
                        type, code,token, projectId,searchKeyWord,value
                ),
                subscriber
        );

    }

    //添加团队项目的接口
    public static void initProOrderAddDate(String address,
                                           String addressCheck,
                                           String code,
                                           String token,
                                           String projectStepNums,
                                           String projectId,
                                           String projectName,
                                           SimpleCallback<FirstBean> subscriber) {
        // address and addressCheck come first; projectName is last.
        ApiObserver.subscribe(
                getApiService().initProOrderAddDate(
                        address,addressCheck, code,token, projectStepNums,projectId,projectName
                ),
                subscriber
        );

    }

    //获取团队项目列表的接口
    public static void initProOrderDateGet(String code,int  pageNum,
                                            String img,String token,
                                            String isCheck,
                                           SimpleCallback<MyProOrderBean> subscriber) {
        // pageNum is an int and second; isCheck is last.
        ApiObserver.subscribe(
                getApiService().initProOrderDateGet(
                        code,pageNum, img,token, isCheck
                ),
                subscriber
        );

    }

    //获取方案或项目列表的接口
    public static void initListDateGet(String searchpageSize,String isCheck,  String token,int pageNum,
                                               String img,
                                               String code,
                                               String isWxOrder,
                                       SimpleCallback<ProjectSaveBean> subscriber) {
        // The page size is a String while pageNum is an int; isWxOrder is last.
        ApiObserver.subscribe(
                getApiService().initListDateGet(
                        searchpageSize, isCheck,   token,pageNum, img, code,isWxOrder
                ),
                subscriber
        );

    }

    //获取抢购订单项目列表的接口
    public static void initProjectDateGet(String searchBarSearchCodePrice,String searchBarSearchCodeNumber,int pageNum,  String token,
                                       String isCheck,
                                          String userCode,
                                       SimpleCallback<AcceptListBean> subscriber) {
        // The two search strings come first, then the int pageNum. userCode is last.
        ApiObserver.subscribe(
                getApiService().initProjectDateGet(
                        searchBarSearchCodePrice, searchBarSearchCodeNumber,pageNum,   token, isCheck, userCode
                ),
                subscriber
        );

    }


    /*获取首页三个界面的数据的接口*/
    public static void initThreeMainData(String code, String isCheck,  String token,
                                    SimpleCallback<MainBean> subscriber) {
        // Only code, isCheck and token are sent; the response shares MainBean with initMainData.
        ApiObserver.subscribe(
                getApiService().initThreeMainData(
                        code, isCheck,   token
                ),
                subscriber
        );

    }

    //获取订单是否支付的信息
    public static void createOrder(Map<String, String> params,SimpleCallback<CreateOrderBean> subscriber) {
        // The map is forwarded unchanged, with no common parameters merged in.
        ApiObserver.subscribe(
                getApiService().createOrder(params),
                subscriber
        );
    }
    /*获取首页轮播图*/
    public static void initTopBannerDate(String bannerType, String isCheck,  String token,
                                         SimpleCallback<BannerBean> subscriber) {
        // bannerType comes first, then isCheck and token.
        ApiObserver.subscribe(
                getApiService().initTopBannerDate(
                        bannerType, isCheck,  token
                ),
                subscriber
        );

    }

    /*
获取优惠券列表*/
    public static void initCouponDateGet(String searchBarSearchCode, String workNumber,  String orderNumber,int  searchBarSearchCodeId,
                                         String   year,String   sex, String   levelName,
                                            SimpleCallback<CouponBean> subscriber) {
        // The fourth argument is an int; year, sex and levelName are Strings.
        ApiObserver.subscribe(
                getApiService().initCouponDateGet(
                        searchBarSearchCode, workNumber,  orderNumber,searchBarSearchCodeId,year,sex,levelName)
                ,
                subscriber
        );
    }

    /*获取首页我的会员的列表*/
    public static void initMemeberDateGet(String workNumber, String orderNumber,  String code,
                                         SimpleCallback<MemberBean> subscriber) {
        // No token is sent; only workNumber, orderNumber and code.
        ApiObserver.subscribe(
                getApiService().initMemeberDateGet(
                        workNumber, orderNumber,  code)
                ,
                subscriber
        );
    }

    /*选择用户身份的接口*/
    public static void initCheckWorkTypeDateGet(String registerType,
                                          SimpleCallback<ChooseWorkTypeBean> subscriber) {
        // The wrapper and service method names differ. This calls initPostCheckWorkTypeDate.
        ApiObserver.subscribe(
                getApiService().initPostCheckWorkTypeDate(
                        registerType
                ),
                subscriber
        );

    }

    /*扫码提交信息的接口*/
    public static void initScanSubmitDate(Map<String, String> params,SimpleCallback<BaseBean> subscriber) {
        // The map is forwarded as given.
        ApiObserver.subscribe(
                getApiService().initScanSubmitDate(params),
                subscriber
        );
    }

    /*
    workNumber 或 address
isPageBanner
workName
projectBannerId
year
sex
levelName
code
token*/
    public static void initGetWrokProject(String workNumber,  String code,  String token,
                                          String address  ,int year,String  sex,String  levelName,String  isPageBanner,
                                                    SimpleCallback<GreatCompanyBean> subscriber) {
        // The wrapper and service method names differ. This calls initGetMainWorkList. address
        // comes after the token, and year is an int.
        ApiObserver.subscribe(
                getApiService().initGetMainWorkList(
                        workNumber, code, token,address,
                        year,sex,levelName,isPageBanner)

                ,
                subscriber
        );
    }

    /*获取方案或项目的接口*/
    public static void initGreatNewPeopleGet(String code, String  token,  String workNumber,  String orderNumber,
                                             String  sex, int pageNum, String address,
                                             String  workName,String  isPageBanner,
                                          SimpleCallback<GreatPeopleBean> subscriber) {
        // The wrapper and service method names differ. This calls initNewGreatPeopleGet. pageNum
        // is an int and sixth.
        ApiObserver.subscribe(
                getApiService().initNewGreatPeopleGet(
                        code, token, workNumber, orderNumber, sex,pageNum,address,
                        workName,isPageBanner)

                ,
                subscriber
        );
    }

    /*获取热门工作的列表*/
    public static void initGetHotJobs(String workNumber, String ZoneCode, String token,
                                                                SimpleCallback<GreatCompanyBean> subscriber) {

        // The service receives ZoneCode before workNumber, the reverse of this method's parameter
        // order; keep the swap when editing either side.
        ApiObserver.subscribe(
                getApiService().initGetHotJobs(ZoneCode,  workNumber
                ),
                subscriber
        );
    }

    /*获取热门人气人才列表*/
    public static void initGetHotWorks(String workNumber, String ZoneCode, String token,
                                                                SimpleCallback<GreatPeopleBean> subscriber) {

        // Same swap as initGetHotJobs: ZoneCode is passed first and workNumber second.
        ApiObserver.subscribe(
                getApiService().initGetHotWorks(ZoneCode,  workNumber
                ),
                subscriber
        );
    }

    /*获取信息的接口*/
    public static void getMsgTemplate(String userCode, String isCheck, String  token,String memberId,
                                                        SimpleCallback<GetPhoneMsg> subscriber) {

        // memberId is last, after the token.
        ApiObserver.subscribe(
                getApiService().getMsgTemplate(userCode, isCheck,   token, memberId),
                subscriber
        );
    }

    /*获取用户输入的手机号码发送信息*/
    public static void getPhoneToSendMsg(HashMap<String,String> map,
                                                    SimpleCallback<BaseBean> subscriber) {

        // The parameter is a HashMap, not a Map, so callers holding only a Map must copy it. The
        // service method is getPhoneNumSendMsg.
        ApiObserver.subscribe(
                getApiService().getPhoneNumSendMsg(
                    map
                ),
                subscriber
        );
    }

    /*获取群体使用技能/项目经验的结果列表（TeamResultList）*/
    public static void initgetGruopResult(String userCode, int  pageNum,
                                         String  workNumber, String orderNumber,
                                         String  isProvision,
                                         SimpleCallback<TalentListBean> subscriber) {

        // The wrapper and service method names differ. This calls getGruopResult; pageNum is an
        // int and second.
        ApiObserver.subscribe(
                getApiService().getGruopResult(userCode, pageNum,
                        workNumber, orderNumber, isProvision),
                subscriber
        );
    }

    /*个人认证的接口*/
    public static void postPersonageApprove(Map<String, String> params,SimpleCallback<PrsonalAuthenticationBean> subscriber) {
        // The map is forwarded unchanged; the response is PrsonalAuthenticationBean.
        ApiObserver.subscribe(
                getApiService().postPersonageApprove(params),
                subscriber
        );
    }

    /*打开时填写码的接口*/
    public static void initOpenApp(Map<String, String> params,SimpleCallback<BaseBean> subscriber) {
        // The wrapper and service method names differ. This calls postOpenApp.
        ApiObserver.subscribe(
                getApiService().postOpenApp(params),
                subscriber
        );
    }

    /* 验证账号的可用性接口*/
    public static void initGetUserType(Map<String, String> params,SimpleCallback<UserTypeChooseBean> subscriber){
        // The merge runs before the request is built, so the map handed to the service already
        // carries the stored userId and token. The caller's map is changed in place and must be
        // mutable.
        encapsulateParams(params);
        ApiObserver.subscribe(
                getApiService().initGetUserType(params),
                subscriber
        );
    }

    //请求团队列表
    public static void initPostSelectOrganList(Map<String, String> params,SimpleCallback<GreatPeopleBean> subscriber){
        // Common parameters are merged into the caller's map before the call, as in
        // initGetUserType.
        encapsulateParams(params);
        ApiObserver.subscribe(
                getApiService().initPostSelectOrganList(params),
                subscriber
        );
    }

    //推荐岗位

    public static void initPositionRecommendList(Map<String, String> params,SimpleCallback<PositionRecommendBean> subscriber){
        // Common parameters are merged first; the response type PositionRecommendBean comes from
        // the Base package, not Bean.
        encapsulateParams(params);
        ApiObserver.subscribe(
                getApiService().initPositionRecommendList(params),
                subscriber
        );
    }

    //更新 用户身份（注册时选择的身份）【求职者，招聘者，服务看】
    public static void updateIdentity(Map<String, String> params,SimpleCallback<BaseBean> subscriber){
        // Merges the stored userId and token into the map before sending.
        encapsulateParams(params);
        ApiObserver.subscribe(
                getApiService().updateIdentity(params),
                subscriber
        );
    }

    //提交企业信息
    public static void addRecruitOrganInfo(Map<String, String> params,SimpleCallback<AddProjectBean> subscriber){
        // Unlike the four calls above, no common parameters are merged here; the caller must
        // include userId and token if the service needs them.
        ApiObserver.subscribe(
                getApiService().addRecruitOrganInfo(params),
                subscriber
        );
    }

    //提交企业岗位信息
    public static void addRecruitPositionInfo(Map<String, String> params,SimpleCallback<BaseBean> subscriber){
        // No encapsulateParams call, so the map is sent exactly as the caller built it.
        ApiObserver.subscribe(
                getApiService().addRecruitPositionInfo(params),
                subscriber
        );
    }

    //获取群体的结果列表
    public static void initTalentsGroupResultDateGet(String userCode,int id,String type,String userNo,String token,
                                           SimpleCallback<TalentsResultBean> subscriber) {
        // Same arguments as initTalentsResultDateGet, but it calls the group variant of the
        // service method.
        ApiObserver.subscribe(
                getApiService().initTalentsGroupResultDateGet(
                        userCode,id,type,userNo,token
                ),
                subscriber
        );
    }

    //获取群体的简历
    public static void initgetGroupMyResume(String userCode, String type, String userNo, String token,
                                           SimpleCallback<MyResumeBean> subscriber) {
        // The wrapper and service method names differ. This calls getGroupMyResume with the same
        // arguments as initMyResumeDateGet.
        ApiObserver.subscribe(
                getApiService().getGroupMyResume(
                        userCode,type,userNo,token
                ),
                subscriber
        );
    }

    //查询机构对上下游人才公司收藏
    public static void initOrganCollectCompanyPositionsList(String userCode,int  pageNum,
                                                            String info, String token,
                                              String currentState,
                                              SimpleCallback<TalentListBean> subscriber) {

        // The wrapper and service method names differ. This calls
        // organCollectCompanyPositionsList; pageNum is an int and second.
        ApiObserver.subscribe(
                getApiService().organCollectCompanyPositionsList(userCode, pageNum,
                        info, token,  currentState),
                subscriber
        );
    }

    /**
     * 封装通用数据
     * @param params
     */
    private static void encapsulateParams(Map<String, String> params) {

        if(params == null){
            params = new HashMap<>();
        }

        // Stays null when neither a user number nor a token is stored. In that case the caller's
        // map is left as it was.
        Map<String, String> common = null;

        // Each bindCommonParams call rereads preferences and builds a new map; it can be called up
        // to three times per merge.
        if(bindCommonParams() != null && bindCommonParams().size() > 0){

            common = bindCommonParams();

            // The caller's entries are written over the stored ones, so the caller wins on
            // duplicate keys. For example, a stored token "b" and a caller token "a" give "a".
            common.putAll(params);
        }

        if(common != null){
            // Copies the combined map back into the caller's map, adding userId and token only
            // where the caller had not set them. If the caller had only pageNum, the map ends with
            // pageNum, userId and token.
            params.putAll(common);
        }

    }

    /**
     * @Description 配置通用参数
     */
    private static Map<String, String> bindCommonParams() {

        // A new map on every call, so callers may add to the result without affecting later
        // requests.
        Map<String,String> params = new HashMap<>();

        // The stored user number is sent under the key "userId". It is added only when
        // StringUtils.isEmpty reports it non-empty.
        String memberNo = SharePreferenceUtil.getUserNo(MyApplication.getInstance());
        if (!StringUtils.isEmpty(memberNo)){
            params.put("userId",memberNo);
        }

        // The token is added under "token" only when non-empty; otherwise the key is left out
        // entirely rather than sent blank.
        String token = SharePreferenceUtil.getToken(MyApplication.getInstance());
        if (!StringUtils.isEmpty(token)){
            params.put("token",token);
        }

        // May be empty, but it is never null; encapsulateParams treats an empty result as nothing
        // to merge.
        return params;
    }

}
