/*
 * Shows the details of one project fetched by projectNo and lets the user collect it, flag it as
 * unsuitable, share it, or obtain the contact details. initView reads the intent extras and
 * initData asks the presenter for the detail. onDetailDateGet fills the views and stores the
 * result in mBean, which the contact and expiry checks depend on. Each request builds a parameter
 * map, passes ParamSignUtil.sign of it to the presenter, and receives the result through a
 * ProDetailView callback. From initPresenter until onDestroy the activity is registered on the
 * default EventBus; it posts MyEventBus events carrying position and closes on an
 * "AddProOrderFinish" event.
 */
package com.zalrizo.www.Activity.Kundertake;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.KPay.OrderSettleActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.FirstBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.ProjectDetailBean;
import com.zalrizo.www.Bean.TalkBean;
import com.zalrizo.www.Presenter.ProDetailPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.ProDetailView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProDetailActivity extends BaseActivity<ProDetailPresenter> implements
	ProDetailView {

	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.tv_company_name)
	TextView tv_company_name;
	@BindView(R.id.tv_company_detail)
	TextView tv_company_detail;
	@BindView(R.id.tv_work_category)
	TextView tv_work_category;
	@BindView(R.id.tv_contractual_type)
	TextView tv_contractual_type;
	@BindView(R.id.tv_work_type)
	TextView tv_work_type;
	@BindView(R.id.tv_work_type_position)
	TextView tv_work_type_position;
	@BindView(R.id.tv_address)
	TextView tv_address;
	@BindView(R.id.tv_scale)
	TextView tv_scale;
	@BindView(R.id.tv_univalent)
	TextView tv_univalent;
	@BindView(R.id.tv_pay_type)
	TextView tv_pay_type;
	@BindView(R.id.tv_end_time)
	TextView tv_end_time;
	@BindView(R.id.tv_hope_scale)
	TextView tv_hope_scale;
	@BindView(R.id.tv_hope_qualification)
	TextView tv_hope_qualification;
	@BindView(R.id.tv_telephone)
	TextView tv_telephone;
	@BindView(R.id.iv_save)
	ImageView iv_save;
	@BindView(R.id.tv_save)
	TextView tv_save;
	private Map<String, Object> map;

	private String projectNo;
	private ProjectDetailBean mBean;
	private MyEventBus eventBus;
	/**
	 * Read from the "position" extra with default 0; it is echoed in every posted event and passed
	 * on to OrderSettleActivity.
	 */
	private int position;
	@BindView(R.id.view_no_data)
	View view_no_data;
	private Intent intent;

	private TalkBean talkBean;//建议
	@BindView(R.id.tv_inappropriate)
	TextView tv_inappropriate;
	/**
	 * Taken from the "type" extra. "1" shows the unsuitable button, and "2" makes leaving through
	 * iv_left or a key press post a PositionSave event.
	 */
	private String type;
	/**
	 * Holds the isCollection value to send on the next tap, which is the opposite of the current
	 * state: "0" when collected and "1" when not. For example, a detail with isCollect "1" sets
	 * this to "0"; a tap then sends "0", and on success it flips back to "1".
	 */
	private String isSave = "0";
	/**
	 * Stays empty until a detail loads, then is copied from it and sent with the free member
	 * order.
	 */
	private String matchLevel = "";


	@Override
	public int getRootViewId() {
		return R.layout.activity_pro_detail;
	}

	@Override
	public void initView() {
		tv_title.setText("项目详情");
		projectNo = getIntent().getStringExtra("projectNo");
		position = getIntent().getIntExtra("position",0);

		type = getIntent().getStringExtra("type");
		// Compared directly, so the screen must be started with a "type" extra.
		if(type.equals("1")){
			tv_inappropriate.setVisibility(View.VISIBLE);
		}else{
			tv_inappropriate.setVisibility(View.GONE);
		}

	}

	@Override
	public void initPresenter() {
		EventBus.getDefault().register(this);
		mPresenter = new ProDetailPresenter();
	}

	@Override
	public void initData() {
		if (NetworkConnectedUtils.isNetworkConnect(mContext)){
			// The map carries only projectNo and userNo, the values covered by the sign; the empty
			// third argument and the token are passed outside it.
			map = new HashMap<>();
			map.put("projectNo", projectNo);
			map.put("userNo", SharePreferenceUtil.getUserNo(mContext));

			mPresenter.initDetailDateGet(projectNo, SharePreferenceUtil.getUserNo(mContext), "",
				SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
		}else {
			ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
		}
	}

	@OnClick({R.id.iv_left, R.id.ll_save, R.id.tv_telephone, R.id.tv_inappropriate,
		R.id.tv_share})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_left:
				if(type.equals("2")){

					eventBus = new MyEventBus();
					eventBus.setType("PositionSave");
					eventBus.setContent(isSave);
					eventBus.setPosition(position);
					EventBus.getDefault().post(eventBus);
				}
				finish();
				break;
			case R.id.ll_save:
				// Collecting needs team registration "1" or company authentication "2"; without
				// either, only a toast is shown.
				if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")){
					if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
						map = new HashMap<>();
						map.put("cType", "2");
						map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
						map.put("projectNo", projectNo);
						map.put("isCollection", isSave);

						mPresenter.initCompanyThreeSaveDate("2",
							SharePreferenceUtil.getUserNo(mContext),
							projectNo,isSave,SharePreferenceUtil.getToken(mContext),
							ParamSignUtil.sign(map));
					} else {
						ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi), 3);
					}
				}else{
					ToastUtils.showPhone(mContext, "请先注册企业信息", 3);
				}
				break;
			case R.id.tv_inappropriate:
				if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
					if(SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
						talkBean = new TalkBean();
						talkBean.setUserId(SharePreferenceUtil.getUserNo(mContext));
						talkBean.setAdviceType("8");
						talkBean.setProjectNo(projectNo);
						// The sign is computed from the bean's fields before the token is set, so
						// the token is not among the signed values. The whole bean, now carrying
						// both sign and token, is then converted with beanTo2Map for the request.
						talkBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(talkBean)));
						talkBean.setToken(SharePreferenceUtil.getToken(mContext));
						if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
							mPresenter.initTalkDate(JSONHelper.beanTo2Map(talkBean));
						} else {
							ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
						}
					}else{
						ToastUtils.showPhone(mContext, "请先注册企业信息", 3);
					}
				}else {
					ToastUtils.showPhone(mContext,getResources().getString(R.string.no_wifi),3);
				}
				break;
			case R.id.tv_share:
				ScreenUtils.share(mContext);
				break;
			case R.id.tv_telephone:
				// details not loaded yet
				if (mBean == null) {
					break;
				}
				// When the project is expired the tap does nothing; onDetailDateGet greys the
				// button in that case.
				if (!isExpired()){
					// An acct equal to the stored WeChat id means the user's own project, which
					// cannot be taken.
					if (!mBean.getData().getAcct().equals(SharePreferenceUtil.getWeChatID(mContext))) {
						// For bearing type "1", a team user is stopped when not registered as a
						// company, or when registered but without authentication status "2".
						if(mBean.getData().getBearingType().equals("1") && SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
							if(SharePreferenceUtil.getIsRegCompany(mContext).equals("0")) {
								ToastUtils.showPhone(mContext, "班组只能承接清包项目", 3);
								return;
							}else if(!SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")){
								ToastUtils.showPhone(mContext, "班组只能发布清包项目", 3);
								return;
							}
						}
						if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1") || SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
							if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
								// Members get the order placed directly with amount and payType
								// "0". Others open OrderSettleActivity with type 2, the project
								// id, the loaded bean and position.
								if ("1".equals(mBean.getData().getIsmember())) {//判断是否是会员
									map = new HashMap<>();
									map.put("userId", SharePreferenceUtil.getUserNo(mContext));
									map.put("projectId", projectNo);
									map.put("amount", "0");
									map.put("payType", "0");
									map.put("matchLevel",matchLevel);
									mPresenter.initProOrderAddDate(SharePreferenceUtil.getUserNo(mContext), projectNo, matchLevel, "0", "0",
										SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
								} else {
									intent = new Intent(mContext, OrderSettleActivity.class);
									intent.putExtra("type", 2);
									intent.putExtra("projectId", projectNo);
									intent.putExtra("bean", mBean);
									intent.putExtra("position", position);
									startActivity(intent);
								}
							} else {
								ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
							}
						} else {
							ToastUtils.showPhone(mContext, "请先注册企业信息", 3);
						}
					}else{
						ToastUtils.showPhone(mContext,"不可以接受自己的发包项目",3);
					}
				}
				break;
		}
	}

	@Override
	public void onDetailDateGet(ProjectDetailBean bean) {
		// Only errCode 1 updates the screen; any other code leaves the views and mBean unchanged.
		if (bean.getErrCode() == 1){
			view_no_data.setVisibility(View.GONE);
			matchLevel = bean.getData().getMatchLevel();
			mBean = bean;
			tv_title.setText(bean.getData().getItemName());
			tv_company_name.setText(bean.getData().getNicknamecomp());

			if (!TextUtils.isEmpty(bean.getData().getCompanyIntroduce())){
				tv_company_detail.setText(bean.getData().getCompanyIntroduce());
			}else {
				tv_company_detail.setVisibility(View.GONE);
			}

			tv_work_category.setText(bean.getData().getProjectType());
			// Bearing type "0" fills the category row with workType and any other value fills it
			// with professionType, each with its own label.
			if (bean.getData().getBearingType().equals("0")) {
				tv_contractual_type.setText("清包");
				tv_work_type.setText("工种类别");
				tv_work_type_position.setText(bean.getData().getWorkType());
			} else {
				tv_contractual_type.setText("专业分包");
				tv_work_type.setText("专业类别");
				tv_work_type_position.setText(bean.getData().getProfessionType());
			}

			tv_address.setText(bean.getData().getItemAddress() + "," + bean.getData().getDetailedAddress());
			tv_scale.setText(bean.getData().getProjectSize());
			tv_univalent.setText(bean.getData().getItmeWorkPrice());
			tv_pay_type.setText(bean.getData().getPaymentType());
			tv_end_time.setText(bean.getData().getEndTime());
			tv_hope_scale.setText(bean.getData().getContractorScale());
			tv_hope_qualification.setText(bean.getData().getContractorQualification());

			if(bean.getData().getIsCollect().equals("1")){
				isSave = "0";
				iv_save.setImageResource(R.mipmap.yi);
				tv_save.setText("已收藏");
				tv_save.setTextColor(getResources().getColor(R.color.orange));
			}else{
				isSave = "1";
				iv_save.setImageResource(R.mipmap.collect);
				tv_save.setText("收藏");
				tv_save.setTextColor(getResources().getColor(R.color.BlackText3));

			}

			// A null ismember counts as "0", so the button shows the paid label with the price.
			if ((bean.getData().getIsmember() == null ? "0":bean.getData().getIsmember()).equals("1")){
				tv_telephone.setText("会员免费获取");
			}else {
				tv_telephone.setText("获取联系方式(" + mBean.getData().getPrice() + "元)");
			}

			// isExpired reads mBean, which was assigned above in this method.
			if(isExpired()){
				tv_telephone.setBackgroundColor(getResources().getColor(R.color.BlackTextB));
			}else{
				tv_telephone.setBackgroundColor(getResources().getColor(R.color.orange));

			}
		}
	}

	@Override
	public void onSaveDate(BaseBean bean,String type) {
		if (bean.getErrCode() == 1){
			// isSave "1" means a collect request has just succeeded: the screen shows collected,
			// isCollect becomes "1", and the next tap sends "0".
			if(isSave.equals("1")){
				isSave = "0";
				if (mBean != null) {
					mBean.getData().setIsCollect("1");
				}
				iv_save.setImageResource(R.mipmap.yi);
				tv_save.setText("已收藏");
				tv_save.setTextColor(getResources().getColor(R.color.orange));

				ToastUtils.showPhone(mContext,getResources().getString(R.string.collection_success),0);
			}else{
				isSave = "1";
				if (mBean != null) {
					mBean.getData().setIsCollect("0");
				}

				iv_save.setImageResource(R.mipmap.collect);
				tv_save.setText("收藏");
				tv_save.setTextColor(getResources().getColor(R.color.BlackText3));

				ToastUtils.showPhone(mContext,getResources().getString(R.string.uncollection_success),0);

			}

		}
	}

	@Override
	public void onOrderAddGet(FirstBean bean) {
		// On success this posts AddProOrder with position and the new order id, opens the order
		// detail with type "1", and then closes.
		if (bean.getErrCode() == 1){
			eventBus = new MyEventBus();
			eventBus.setType("AddProOrder");
			eventBus.setPosition(position);
			eventBus.setOrderId(bean.getData().getOrderId());
			EventBus.getDefault().post(eventBus);

			intent = new Intent(mContext, MyProOrderDetailActivity.class);
			intent.putExtra("type", "1");
			intent.putExtra("orderID", bean.getData().getOrderId());
			intent.putExtra("positionId", projectNo);
			startActivity(intent);
			finish();

		}
	}

	@Override
	public void onOrderGoGet(BaseBean bean) {

	}

	@Override
	public void onOrderApproGet(BaseBean bean) {
		if (bean.getErrCode() == 1){
			eventBus = new MyEventBus();
			eventBus.setType("ProjectAppro");
			eventBus.setPosition(position);
			EventBus.getDefault().post(eventBus);

			finish();
		}
	}

	/**
	 * 物理按键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Posts the same PositionSave event as iv_left for every key passed in, before the default
		// key handling runs.
		if(type.equals("2")){

			eventBus = new MyEventBus();
			eventBus.setType("PositionSave");
			eventBus.setContent(isSave);
			eventBus.setPosition(position);
			EventBus.getDefault().post(eventBus);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MyEventBus event){
		// This local type shadows the field; only the event's own type is switched on.
		String type = event.getType();
		switch (type) {
			case "AddProOrderFinish":
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Paired with the register call in initPresenter, so each instance is unregistered when it
		// is destroyed.
		EventBus.getDefault().unregister(this);
	}


	public boolean isExpired(){
		// Returns true when checkStatus is "1", endTime is "0", or contractNumber minus number is
		// 0, with an empty number counted as 0. For example, contractNumber 3 and number "3" give
		// 0, so the project is expired; number "" gives 3, which is not expired unless another
		// condition holds. mBean must be non-null.
		return mBean.getData().getCheckStatus().equals("1") || mBean.getData().getEndTime().equals("0")|| mBean.getData().getContractNumber() - (TextUtils.isEmpty(mBean.getData().getNumber()) ? 0 : Integer.valueOf(mBean.getData().getNumber())) == 0;
	}

	@Override
	public String initViewName() {
		return "承接项目—项目详情";
	}
}
