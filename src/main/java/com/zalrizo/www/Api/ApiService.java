/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and calling a method only returns a cold RxJava 2 Observable: no
 * request goes out until a subscriber attaches, and each new subscription sends the request again.
 * Every POST here is form-encoded, sending either named @Field values or a map the caller builds.
 * The GET methods put their values in the query string instead. Many calls also carry a token and
 * a sign value that the caller must supply. Several methods share one path and differ only in the
 * fields they send or in the bean the response body is decoded into.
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
import com.zalrizo.www.Bean.HuanXinBean;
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

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    //获取图片验证码
    @FormUrlEncoded
    @POST("/sms/createImage")
    Observable<ImageCodeBean> getImageCodePic(@Field("phone") String phone);

    //发送验证码和注册
    @FormUrlEncoded
    @POST("/sms/send")
    Observable<BaseBean> PostCodeLogin(@Field("phone") String phone, @Field("type") String type);

    /**
     * Overloads the two-field PostCodeLogin on the same /sms/send path; Retrofit parses each
     * overload on its own, so both can coexist. This form adds imageCode and sign. The form keys
     * come from the annotation strings, so the pincode parameter is sent under the key imageCode.
     * Passing null for both pincode and sign drops those fields, and the request body is then the
     * same as the two-argument call.
     */
    @FormUrlEncoded
    @POST("/sms/send")
    Observable<BaseBean> PostCodeLogin(@Field("phone") String phone, @Field("type") String type, @Field("imageCode") String pincode, @Field("sign") String sign);

    //查询微信是否已绑定
    @FormUrlEncoded
    @POST("/user/checkIsOrNotBanding")
    Observable<LoginBean> PostIsBind(@Field("wechatId") String wechatId, @Field("sign") String sign);

    //登录
    @FormUrlEncoded
    @POST("/base/user/login")
    Observable<LoginBean> initPostLogin(@Field("phone") String phone, @Field("vld_code") String vld_code, @Field("loginType") String loginType, @Field("weChatId") String weChatId, @Field("sign") String sign);

    //第一次登录注册环信
    @FormUrlEncoded
    @POST("/user/registerHuanxin")
    Observable<GetHuanXinBean> initGetHuanXin(@Field("userId") String userId, @Field("token") String token, @Field("sign") String sign);

    //获取环信内容
    @FormUrlEncoded
    @POST("/user/getHuanxinInfo")
    Observable<HuanXinBean> initHuanXinGet(@Field("huanxinId") String huanxinId, @Field("sign") String sign);

    //获取当前人信息
    @FormUrlEncoded
    @POST("/user/getInfor")
    Observable<MyBean> initMyInfoGet(@Field("userId") String userId, @Field("token") String token, @Field("sign") String sign);

    //主页面上方的banner
    @FormUrlEncoded
    @POST("/banner/query")
    Observable<BannerBean> initTopBannerDate(@Field("type") String type, @Field("token") String token, @Field("sign") String sign);

    //主页面三级目录
    @FormUrlEncoded
    @POST("/organBase/findPickUpOgrin")
    Observable<MainBean> initThreeMainData(@Field("type") String type, @Field("token") String token, @Field("sign") String sign);

    //查询照护类型、要求书目的状态
    @FormUrlEncoded
    @POST("/userBase/openApp")
    Observable<BaseBean> postOpenApp(@FieldMap Map<String, String> map);

    //健康等级/岗位要求/照护职称查询
    @FormUrlEncoded
    @POST("/dict/query")
    Observable<NationBean> initPostHealthDate(@Field("dict_type") String dict_type);

    //工作类型
    @FormUrlEncoded
    @POST("/dict/query")
    Observable<ChooseWorkTypeBean> initPostCheckWorkTypeDate(@Field("dict_type") String dict_type);


    //查询所有区域
    @FormUrlEncoded
    @POST("/position/queryAll")
    Observable<AreaBean> initWearDateGet(@Field("token") String token, @Field("sign") String sign);

    //获取手机验证也消息模板
    @GET("/user/worker-phone-message")
    Observable<GetPhoneMsg> getMsgTemplate(@Query("token") String token, @Query("organNo") String organNo, @Query("targetNo") String targetNo, @Query("qualification") String qualification);

    //获取用户身份
    @FormUrlEncoded
    @POST("/user/getIdentity")
    Observable<UserTypeChooseBean> initGetUserType(@FieldMap Map<String, String> map);

    /**
     * Sends whatever entries the caller puts in the map as form fields, so the keys the server
     * expects are not fixed here and the caller must match them. An entry with a null value makes
     * Retrofit throw before anything is sent. The reply is decoded as a plain BaseBean, unlike
     * initGetUserType above, which reads the identity from /user/getIdentity into a
     * UserTypeChooseBean.
     */
    @FormUrlEncoded
    @POST("/user/updateIdentity")
    Observable<BaseBean> updateIdentity(@FieldMap Map<String, String> map);

    //获取短信推荐人才
    @FormUrlEncoded
    @POST("/user/worker-phone")
    Observable<BaseBean> getPhoneNumSendMsg(@FieldMap Map<String, String> map);

    //获取健康认证结果
    @FormUrlEncoded
    @POST("/userBase/prsonalAuthentication")
    Observable<PrsonalAuthenticationBean> postPersonageApprove(@FieldMap Map<String, String> map);

    /**
     * 自由人才
     */
    //个人中心基本信息
    @FormUrlEncoded
    @POST("/resume/add")
    Observable<BaseBean> initGeneralDateGet(@FieldMap Map<String, String> map);

    //我的人才
    @FormUrlEncoded
    @POST("/resume/queryResume")
    Observable<MyResumeBean> initMyResumeDateGet(@Field("userNo") String userNo, @Field("loginUserId") String loginUserId, @Field("token") String token, @Field("sign") String sign);

    //我的认证人才
    @FormUrlEncoded
    @POST("/resume/queryOrganResume")
    Observable<MyResumeBean> initMyOrganResumeDateGet(@Field("userNo") String userNo, @Field("loginUserId") String loginUserId, @Field("token") String token, @Field("sign") String sign);

    //修改人才基本信息
    @FormUrlEncoded
    @POST("/userBase/update")
    Observable<BaseBean> initUpdateDate(@FieldMap Map<String, String> map);

    //上传基本信息图片
    @FormUrlEncoded
    @POST("/file/upload")
    Observable<UploadBean> initDatePost(@Field("userId") String userId, @Field("token") String token, @Field("sign") String sign);

    //修改基本信息内容
    @FormUrlEncoded
    @POST("/userBase/update")
    Observable<BaseBean> initDateChange(@Field("no") String no, @Field("descContent") String descContent, @Field("token") String token, @Field("sign") String sign);

    //修改手机号
    @FormUrlEncoded
    @POST("/user/updatePhone")
    Observable<BaseBean> initPhoneChangeDate(@Field("userId") String userId, @Field("phone") String phone, @Field("vldCode") String vldCode, @Field("token") String token, @Field("sign") String sign);

    //基本信息上传图片
    @FormUrlEncoded
    @POST("/resume/updatePic")
    Observable<BaseBean> initImagePost(@Field("baseInforId") String baseInforId, @Field("url") String url, @Field("token") String token, @Field("sign") String sign);

    //查询工作经历
    @FormUrlEncoded
    @POST("/userWork/queryByResumeNo")
    Observable<ResumeWorkBean> initResumeWorkDateGet(@Field("resumeNo") String resumeNo, @Field("token") String token, @Field("sign") String sign);

    //查询教育经历
    @FormUrlEncoded
    @POST("/userEdu/queryByResumeNo")
    Observable<ResumeEduBean> initResumeEduDateGet(@Field("resumeNo") String resumeNo, @Field("token") String token, @Field("sign") String sign);

    //查询项目经历
    @FormUrlEncoded
    @POST("/userProject/queryByResumeNo")
    Observable<ResumeProBean> initResumeProDateGet(@Field("resumeNo") String resumeNo, @Field("token") String token, @Field("sign") String sign);

    //查询技能展示
    @FormUrlEncoded
    @POST("/userSkill/queryByResumeNo")
    Observable<ResumeSkillBean> initResumeSkillDateGet(@Field("resumeNo") String resumeNo, @Field("token") String token, @Field("sign") String sign);

    //查询期望职位
    @FormUrlEncoded
    @POST("/userHopeJob/queryByUserNo")
    Observable<ResumeHopeBean> initResumeHopeDateGet(@Field("user_no") String user_no, @Field("token") String token, @Field("sign") String sign);

    //查询工人证书
    @FormUrlEncoded
    @POST("/userQualifications/queryByResumeNo")
    Observable<ResumeCerBean> initResumeCerDateGet(@Field("resumeNo") String resumeNo, @Field("token") String token, @Field("sign") String sign);

    //添加工作经历
    @FormUrlEncoded
    @POST("/userWork/add")
    Observable<FirstBean> initAddWorkDate(@FieldMap Map<String, String> map);

    //添加教育经历
    @FormUrlEncoded
    @POST("/userEdu/add")
    Observable<FirstBean> initAddEduDate(@FieldMap Map<String, String> map);

    //添加项目经历
    @FormUrlEncoded
    @POST("/userProject/add")
    Observable<FirstBean> initAddProDate(@FieldMap Map<String, String> map);

    //添加技能展示
    @FormUrlEncoded
    @POST("/userSkill/add")
    Observable<FirstBean> initAddSkillDate(@FieldMap Map<String, String> map);

    //添加期望职位
    @FormUrlEncoded
    @POST("/userHopeJob/add")
    Observable<FirstBean> initAddHopeDate(@FieldMap Map<String, String> map);

    //添加工人证书
    @FormUrlEncoded
    @POST("/userQualifications/add")
    Observable<FirstBean> initAddCerDate(@FieldMap Map<String, String> map);

    //修改工作经历
    @FormUrlEncoded
    @POST("/userWork/update")
    Observable<BaseBean> initUpdateWorkDate(@FieldMap Map<String, String> map);

    //修改教育经历
    @FormUrlEncoded
    @POST("/userEdu/update")
    Observable<BaseBean> initUpdateEduDate(@FieldMap Map<String, String> map);

    //修改项目经历
    @FormUrlEncoded
    @POST("/userProject/update")
    Observable<BaseBean> initUpdateProDate(@FieldMap Map<String, String> map);

    //修改技能展示
    @FormUrlEncoded
    @POST("/userSkill/update")
    Observable<BaseBean> initUpdateSkillDate(@FieldMap Map<String, String> map);

    //修改工人证书
    @FormUrlEncoded
    @POST("/userQualifications/update")
    Observable<BaseBean> initUpdateCerDate(@FieldMap Map<String, String> map);

    //删除工作经历
    @FormUrlEncoded
    @POST("/userWork/delete")
    Observable<BaseBean> initDeleteWorkDate(@Field("no") String no, @Field("token") String token, @Field("sign") String sign);

    //删除教育经历
    @FormUrlEncoded
    @POST("/userEdu/delete")
    Observable<BaseBean> initDeleteEduDate(@Field("no") String no, @Field("token") String token, @Field("sign") String sign);

    //删除项目经历
    @FormUrlEncoded
    @POST("/userProject/delete")
    Observable<BaseBean> initDeleteProDate(@Field("no") String no, @Field("token") String token, @Field("sign") String sign);

    //删除技能展示
    @FormUrlEncoded
    @POST("/userSkill/delete")
    Observable<BaseBean> initDeleteSkillDate(@Field("no") String no, @Field("token") String token, @Field("sign") String sign);

    //删除期望职位
    @FormUrlEncoded
    @POST("/userHopeJob/delete")
    Observable<BaseBean> initDeleteHopeDate(@Field("no") String no, @Field("token") String token, @Field("sign") String sign);

    //删除工人证书
    @FormUrlEncoded
    @POST("/userQualifications/delete")
    Observable<BaseBean> initDeleteCerDate(@Field("no") String no, @Field("token") String token, @Field("sign") String sign);


    //最新工作
    @FormUrlEncoded
    @POST("/organPosition/selectGreatCompanyInfor")
    Observable<GreatCompanyBean> initGreatCompanyGet(@Field("organNo") String organNo, @Field("userId") String userId, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);


    //收藏公司集合
    @FormUrlEncoded
    @POST("/organPosition/organCollectCompanyPositionsList")
    Observable<TalentListBean> organCollectCompanyPositionsList(@Field("userId") String userId, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);


    //新的公司查看收藏
    @FormUrlEncoded
    @POST("/organPosition/collectList")
    Observable<GreatCompanyBean> initSaveListGet(@Field("userId") String userId, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);


    //新的公司推荐最新工作
    @FormUrlEncoded
    @POST("/organPosition/positionRecommendList")
    Observable<GreatCompanyBean> initGetMainWorkList(@Field("userId") String userId, @Field("qualifications") String qualifications, @Field("hopeSalaryRange") String hopeSalaryRange, @Field("hopeWorkArea") String hopeWorkArea, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //加入会员
    @FormUrlEncoded
    @POST("/order/queryMember")
    Observable<MemberBean> initMemeberDateGet(@Field("userId") String userId, @Field("token") String token, @Field("sign") String sign);

    //优惠券查询
    @FormUrlEncoded
    @POST("/coupons/query")
    Observable<CouponBean> initCouponDateGet(@Field("userId") String userId, @Field("type") String type, @Field("price") String price, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //我的订单
    @FormUrlEncoded
    @POST("/order/queryByUserId")
    Observable<MyOrderBean> initMyOrderDateGet(@Field("userId") String userId, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //外包项目订单
    @FormUrlEncoded
    @POST("/order/queryProjectByUserId")
    Observable<MyProOrderBean> initProOrderDateGet(@Field("userId") String userId, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //订单详情
    @FormUrlEncoded
    @POST("/orderDetail/detail")
    Observable<OrderDetailBean> initOrderDetailDateGet(@Field("orderId") String orderId, @Field("positionId") String positionId, @Field("userId") String userId, @Field("token") String token, @Field("sign") String sign);

    //进入投递
    @FormUrlEncoded
    @POST("/order/updateIsGo")
    Observable<BaseBean> initOrderGoDateGet(@Field("orderId") String orderId, @Field("isGo") String isGo, @Field("token") String token, @Field("sign") String sign);

    //取消订单
    @FormUrlEncoded
    @POST("/order/updateOrderSts")
    Observable<BaseBean> initOrderCancalDateGet(@Field("orderId") String orderId, @Field("orderSts") String orderSts, @Field("token") String token, @Field("sign") String sign);

    //查询订单进度
    @FormUrlEncoded
    @POST("/order/queryOrderStatus")
    Observable<OrderProgressBean> initOrderProDateGet(@Field("orderId") String orderId, @Field("positionId") String positionId, @Field("type") String type, @Field("token") String token, @Field("sign") String sign);

    //创建订单
    @FormUrlEncoded
    @POST("/order/add")
    Observable<FirstBean> initOrderAddDate(@Field("projectId") String projectId, @Field("positionId") String positionId, @Field("matchLevel") String matchLevel, @Field("amount") String amount, @Field("payType") String payType, @Field("userId") String userId, @Field("token") String token, @Field("sign") String sign);

    //创建项目订单
    @FormUrlEncoded
    @POST("/order/addProject")
    Observable<FirstBean> initProOrderAddDate(@Field("userId") String userId, @Field("projectId") String projectId, @Field("matchLevel") String matchLevel, @Field("amount") String amount, @Field("payType") String payType, @Field("token") String token, @Field("sign") String sign);

    //创建支付订单
    @FormUrlEncoded
    @POST("/pay/createOrder")
    Observable<CreateOrderBean> createOrder(@FieldMap Map<String, String> map);


    /**
     * 企业
     */
    //首页三个下拉框数据获取
    @FormUrlEncoded
    @POST("/dict/query")
    Observable<OrginBean> initOrginDate(@Field("dict_type") String dict_type);


    //所有数据获取
    @FormUrlEncoded
    @POST("/organBase/selectGreatCompany")
    Observable<MainBean> initMainData(@Field("token") String token, @Field("sign") String sign);

    //全指标条件搜索
    @FormUrlEncoded
    @POST("/userBase/selectOrgan")
    Observable<GreatPeopleBean> initPostSelectOrganList(@FieldMap Map<String, String> map);

    //查询所有条件
    @FormUrlEncoded
    @POST("/dict/queryDictVal")
    Observable<SearchBean> initSearchGet(@Field("dictVal") String dictVal, @Field("token") String token, @Field("sign") String sign);


    //新的人才推荐 (最新人才)
    @FormUrlEncoded
    @POST("/userBase/selectGreatTalent")
    Observable<GreatPeopleBean> initNewGreatPeopleGet(@Field("qualifications") String qualifications, @Field("hopeSalaryRange") String hopeSalaryRange, @Field("hopeWorkArea") String hopeWorkArea, @Field("condition") String condition, @Field("talentType") String talentType, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //人才详情推荐
    @FormUrlEncoded
    @POST("/userBase/selectGreatTalent")
    Observable<GreatPeopleBean> initGreatPeopleGet(@Field("condition") String condition, @Field("talentType") String talentType, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //首页人才推荐
    @GET("/userBase/active-worker")
    Observable<GreatPeopleBean> initGetHotWorks(@Query("token") String token,@Query("userId") String userId);

    //首页热门工作
    @GET("/organPosition/hot-position")
    Observable<GreatCompanyBean> initGetHotJobs(@Query("token") String token,@Query("userId") String userId);

    //收藏公司职位
    @FormUrlEncoded
    @POST("/organPosition/updateTalentCollect")
    Observable<BaseBean> initCompanySaveDate(@Field("status") String status, @Field("userId") String userId, @Field("talentId") String talentId, @Field("token") String token, @Field("sign") String sign);

    //收藏公司集合
    @FormUrlEncoded
    @POST("/organPosition/talentCollectList")
    Observable<TalentListBean> initCompanySaveListGet(@Field("userId") String userId, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //第一页点赞
    @FormUrlEncoded
    @POST("/collection/isCollection")
    Observable<BaseBean> initCompanyThreeSaveDate(@Field("cType") String cType, @Field("userNo") String userNo, @Field("projectNo") String projectNo, @Field("isCollection") String isCollection, @Field("token") String token, @Field("sign") String sign);

    //第四页点赞
    @FormUrlEncoded
    @POST("/collection/isCollection")
    Observable<BaseBean> initCompanyFourSaveDate(@Field("cType") String cType, @Field("userNo") String userNo, @Field("organNo") String organNo, @Field("isCollection") String isCollection, @Field("token") String token, @Field("sign") String sign);

    //查询集合
    @FormUrlEncoded
    @POST("/collection/query")
    Observable<ProjectSaveBean> initListDateGet(@Field("userNo") String userNo, @Field("cType") String cType, @Field("projectNo") String projectNo, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //收藏项目服务
    @FormUrlEncoded
    @POST("/collection/query")
    Observable<ProjectSaveBean> initFourDateGet(@Field("userNo") String userNo, @Field("cType") String cType, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //查询企业信息
    @FormUrlEncoded
    @POST("/organBase/queryByUserNo")
    Observable<MyCompanyBean> initMyCompanyDateGet(@Field("userNo") String userNo, @Field("organNo") String organNo, @Field("token") String token, @Field("sign") String sign);

    //提交企业资料
    @FormUrlEncoded
    @POST("/organResume/add")
    Observable<RegisterBean> initRegisterCompany(@FieldMap Map<String, Object> map);

    //修改企业信息
    @FormUrlEncoded
    @POST("/organBase/update")
    Observable<BaseBean> initCompanyDateChange(@Field("organNo") String organNo, @Field("introduce") String introduce, @Field("token") String token, @Field("sign") String sign);

    //修改企业信息（多字段）
    @FormUrlEncoded
    @POST("/organBase/update")
    Observable<BaseBean> initDateUpdateGet(@FieldMap Map<String, Object> map);

    //修改企业信息图片
    @FormUrlEncoded
    @POST("/organBase/updatePic")
    Observable<BaseBean> initCompanyImagePost(@Field("organNo") String organNo, @Field("pic") String pic, @Field("token") String token, @Field("sign") String sign);

    //添加工作荣誉
    @FormUrlEncoded
    @POST("/organBase/addCompany")
    Observable<FirstBean> initAddAchievementDate(@FieldMap Map<String, String> map);

    //删除工作荣誉
    @FormUrlEncoded
    @POST("/organBase/addCompany")
    Observable<BaseBean> initDeleteAchievementDate(@Field("userNo") String userNo, @Field("baseNo") String baseNo, @Field("state") String state, @Field("token") String token, @Field("sign") String sign);

    //添加企业期望
    @FormUrlEncoded
    @POST("/organBase/addOrUpdateExpectItem")
    Observable<FirstBean> initAddCompanyHopeDate(@FieldMap Map<String, String> map);

    //删除企业期望
    @FormUrlEncoded
    @POST("/organBase/addOrUpdateExpectItem")
    Observable<BaseBean> initDeleteCompanyHopeDate(@Field("userNo") String userNo, @Field("itemNo") String itemNo, @Field("state") String state, @Field("token") String token, @Field("sign") String sign);

    //提交营业执照
    @FormUrlEncoded
    @POST("/organBase/addBussinessLicence")
    Observable<BaseBean> initBusinessPost(@Field("userId") String userId, @Field("url") String url, @Field("trueName") String trueName, @Field("idcard") String idcard, @Field("organName") String organName, @Field("token") String token, @Field("sign") String sign);

    //发布结果查询
    @FormUrlEncoded
    @POST("/organItem/query")
    Observable<ReleaseResultBean> initReleaseResultDateGet(@Field("userNo") String userNo, @Field("checkStatus") String checkStatus, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    /*
     * 工作发布
     */

    //工作名称查询
    @FormUrlEncoded
    @POST("/organPosition/query")
    Observable<GetPositionBean> initGetPositionDate(@Field("positionNo") String positionNo, @Field("token") String token, @Field("sign") String sign);

    //工作发布
    @FormUrlEncoded
    @POST("/organPosition/add")
    Observable<BaseBean> initAddPositionDate(@FieldMap() Map<String, String> map);

    //继续发布
    @FormUrlEncoded
    @POST("/organPosition/continueEmploy")
    Observable<BaseBean> initAddPositionDate(@Field("positionNo") String positionNo, @Field("num") String num, @Field("token") String token, @Field("sign") String sign);

    /*
     * 人才发布
     */
    //地区职位查询
    @FormUrlEncoded
    @POST("/recruit/organResuit")
    Observable<TalentsResultBean> initTalentsGroupResultDateGet(@Field("userNo") String userNo, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //添加作品集信息
    @FormUrlEncoded
    @POST("/dev/add")
    Observable<FirstBean> initEquipmentMessage(@FieldMap() Map<String, String> map);

    //发布信息
    @FormUrlEncoded
    @POST("/recruit/list")
    Observable<TalentsResultBean> initTalentsResultDateGet(@Field("userNo") String userNo, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //人才集合
    @FormUrlEncoded
    @POST("/pushRecord/queryPushRecordByOrgan")
    Observable<TalentListBean> getGruopResult(@Field("positionNo") String positionNo, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);


    //获取企业参保信息
    @FormUrlEncoded
    @POST("/resume/queryOrganResume")
    Observable<MyResumeBean> getGroupMyResume(@Field("userNo") String userNo, @Field("loginUserId") String loginUserId, @Field("token") String token, @Field("sign") String sign);


    //人才集合
    @FormUrlEncoded
    @POST("/pushRecord/queryList")
    Observable<TalentListBean> initTalentListDateGet(@Field("positionNo") String positionNo, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //接受工人
    @FormUrlEncoded
    @POST("/pushRecord/updateCollect")
    Observable<BaseBean> initOrderSaveDate(@Field("status") String status, @Field("userId") String userId, @Field("positionId") String positionId, @Field("token") String token, @Field("sign") String sign);

    //点击合格
    @FormUrlEncoded
    @POST("/organItem/add")
    Observable<BaseBean> initOutSourcingDateGet(@FieldMap Map<String, String> map);

    //获取修改项目信息
    @FormUrlEncoded
    @POST("/organProject/query")
    Observable<GetProjectBean> initGetProjectDate(@Field("itemId") String itemId, @Field("token") String token, @Field("sign") String sign);

    //发布项目
    @FormUrlEncoded
    @POST("/organProject/add")
    Observable<AddProjectBean> initNewProjectDate(@FieldMap() Map<String, String> map);

    //修改项目
    @FormUrlEncoded
    @POST("/organProject/update")
    Observable<BaseBean> initUpdateProjectDate(@FieldMap() Map<String, String> map);

    //添加招聘企业信息
    @FormUrlEncoded
    @POST("/organProject/addRecruitOrganInfo")
    Observable<AddProjectBean> addRecruitOrganInfo(@FieldMap() Map<String, String> map);

    //添加招聘职位信息
    @FormUrlEncoded
    @POST("/organPosition/addRecruitPositionInfo")
    Observable<BaseBean> addRecruitPositionInfo(@FieldMap() Map<String, String> map);

    //人才集合
    @FormUrlEncoded
    @POST("/organPosition/organPositionRecommendList")
    Observable<PositionRecommendBean> initPositionRecommendList(@FieldMap() Map<String, String> map);


    /**
     * 接单
     */
    //接单列表
    @FormUrlEncoded
    @POST("/pushRecord/queryProList")
    Observable<ReceiveOrderBean> initReceiveOrderDateGet(@Field("orderBy") String orderBy, @Field("userNo") String userNo, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //接单企业详情
    @FormUrlEncoded
    @POST("/organPosition/queryPositionDetailHomePage")
    Observable<ReceiveOrderDetailBean> initReceiveOrderDetailGreatDateGet(@Field("positionId") String positionId, @Field("userId") String userId, @Field("token") String token, @Field("sign") String sign);

    //项目接单
    @FormUrlEncoded
    @POST("/pushRecord/querySendProList")
    Observable<AcceptListBean> initAcceptDateGet(@Field("orderBy") String orderBy, @Field("userNo") String userNo, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //进入明细
    @FormUrlEncoded
    @POST("/organItem/find")
    Observable<AcceptListBean> initProjectDateGet(@Field("baseNo") String baseNo, @Field("userNo") String userNo, @Field("page") int page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign);

    //查看详情
    @FormUrlEncoded
    @POST("/organItem/findByProjectNo")
    Observable<ProjectDetailBean> initDetailDateGet(@Field("projectNo") String projectNo, @Field("userNo") String userNo, @Field("orderNo") String orderNo, @Field("token") String token, @Field("sign") String sign);

    //查询版本更新
    @FormUrlEncoded
    @POST("/appversion/query")
    Observable<UpdateBean> initUpdateAppDate(@Field("token") String token, @Field("sign") String sign);


    //反馈
    @FormUrlEncoded
    @POST("/advice/advice")
    Observable<BaseBean> initTalkDate(@FieldMap Map<String, String> map);

    //提交扫码识别结果
    @FormUrlEncoded
    @POST("/user/distinguishQRcodes")
    Observable<BaseBean> initScanSubmitDate(@FieldMap Map<String, String> map);

    //继续投递剩余次数
    @FormUrlEncoded
    @POST("/organItem/continueSend")
    Observable<BaseBean> initContinueNextGet(@Field("projectNo") String projectNo, @Field("contractNumber") String contractNumber, @Field("token") String token, @Field("sign") String sign);

    //获取公告列表
    @FormUrlEncoded
    @POST("/news/list")
    Observable<PushBean> initPushNewDate(@Field("userId") String userId, @Field("page") String page, @Field("limit") String rows, @Field("token") String token, @Field("sign") String sign, @Field("type") String type);
}
