/*
 * Runs a form for publishing an outsourcing project and, in a second mode, shows an existing
 * project read-only using the same layout. The "type" intent extra picks the mode: 1 builds a
 * fresh AddOutSourcingBean and enables the pickers, while other values hide submit and lock the
 * fields (2 also loads the project detail). A tapped row either opens a selector activity or asks
 * NewProPresenter for an option list, which comes back through onDateGet and initShow as a
 * ChoosePopupWindow. Choices then arrive as MyEventBus events on the main thread, and
 * onEventMainThread writes each value both to its TextView and to mBean. Submit checks the visible
 * rows in order, copies the edit texts into mBean, signs it and posts it. Attached photos go
 * through the storage permission, the picture selector, an upload per image and an "OutletImage/"
 * event that grows the semicolon-joined path list.
 */
package com.zalrizo.www.Activity.KContractAwarding;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalrizo.www.Activity.Ktalents.CertificationActivity;
import com.zalrizo.www.Activity.Ktalents.TalkActivity;
import com.zalrizo.www.Activity.Kwork.EditProDutyActivity;
import com.zalrizo.www.Activity.Kwork.SelectNationActivity;
import com.zalrizo.www.Adapter.OutletInformationAdapter;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.AddOutSourcingBean;
import com.zalrizo.www.Bean.AreaBean;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.MyEventBus;
import com.zalrizo.www.Bean.NationBean;
import com.zalrizo.www.Bean.ProjectDetailBean;
import com.zalrizo.www.Bean.UploadBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.AreaPopupWindow;
import com.zalrizo.www.MyView.ChoosePopupWindow;
import com.zalrizo.www.MyView.LoginDialog;
import com.zalrizo.www.MyView.SpinnerPopupWindow;
import com.zalrizo.www.Presenter.NewProPresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ACache;
import com.zalrizo.www.Utils.DividerGridItemDecoration;
import com.zalrizo.www.Utils.Image.CompressHelper;
import com.zalrizo.www.Utils.JSONHelper;
import com.zalrizo.www.Utils.LogUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.NetworkConnectedUtils;
import com.zalrizo.www.Utils.ParamSignUtil;
import com.zalrizo.www.Utils.ScreenUtils;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.Utils.ToastUtils;
import com.zalrizo.www.View.NewProView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class NewOutsourcingActivity extends BaseActivity<NewProPresenter> implements NewProView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    @BindView(R.id.home)
    LinearLayout home;
    @BindView(R.id.iv_contract_type)
    ImageView iv_contract_type;
    @BindView(R.id.tv_contract_type)
    TextView tv_contract_type;//合同类型
    @BindView(R.id.view)
    View view;//合同类型下面的布局
    @BindView(R.id.ll_work_type)
    LinearLayout ll_work_type;//作业类型
    @BindView(R.id.ll_position)
    LinearLayout ll_position;//岗位
    @BindView(R.id.et_name)
    EditText et_name;//项目名称
    @BindView(R.id.iv_work_category)
    ImageView iv_work_category;
    @BindView(R.id.tv_work_category)
    TextView tv_work_category;//工作类别
    @BindView(R.id.iv_work_type)
    ImageView iv_work_type;
    @BindView(R.id.tv_work_type)
    TextView tv_work_type;//作业类型
    @BindView(R.id.iv_position)
    ImageView iv_position;
    @BindView(R.id.tv_position)
    TextView tv_position;//岗位
    @BindView(R.id.iv_number)
    ImageView iv_number;
    @BindView(R.id.tv_number)
    TextView tv_number;//接包方数量
    @BindView(R.id.iv_address)
    ImageView iv_address;
    @BindView(R.id.tv_address)
    TextView tv_address;//省市
    @BindView(R.id.et_detail_address)
    EditText et_detail_address;//详细地址
    @BindView(R.id.et_scale_number)
    EditText et_scale_number;//规模数量
    @BindView(R.id.tv_detail)
    TextView tv_detail;//任务详情
    @BindView(R.id.tv_scale_type)
    TextView tv_scale_type;//规模类型
    @BindView(R.id.et_univalent)
    EditText et_univalent;//项目单价
    @BindView(R.id.tv_univalent)
    TextView tv_univalent;//项目单价
    @BindView(R.id.iv_total)
    ImageView iv_total;
    @BindView(R.id.tv_total)
    TextView tv_total;//项目总价
    @BindView(R.id.iv_pay_type)
    ImageView iv_pay_type;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;//付款方式
    @BindView(R.id.iv_end_time)
    ImageView iv_end_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//有效期
    @BindView(R.id.iv_supporting_materials)
    ImageView iv_supporting_materials;
    @BindView(R.id.tv_supporting_materials)
    TextView tv_supporting_materials;//配套资料
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_subcontractor_size)
    ImageView iv_subcontractor_size;
    @BindView(R.id.tv_subcontractor_size)
    TextView tv_subcontractor_size;//接包方规模
    @BindView(R.id.iv_recipient_qualification)
    ImageView iv_recipient_qualification;
    @BindView(R.id.tv_recipient_qualification)
    TextView tv_recipient_qualification;//接包方资质
    @BindView(R.id.et_contacts)
    EditText et_contacts;//联系人
    @BindView(R.id.et_telephone)
    EditText et_telephone;//联系电话
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;//底部布局
    @BindView(R.id.tv_submit)
    TextView tv_submit;//提交
    @BindView(R.id.iv_scale)
    ImageView iv_scale;
    /**
     * Tracks which contract type the next toggle will pick. initNull puts it back to 0, so after a
     * reset the next tap picks 清包 again.
     */
    private int showType = 0;//0时点击切换为清包，1时点击切换为专业分包
    /**
     * Unit options for the scale spinner. The chosen entry becomes the text of tv_scale_type and
     * the "元/" suffix of tv_univalent, and both texts are appended to the typed numbers on submit.
     * For example, index 1 gives "吨" and "元/吨".
     */
    private String[] topDate = new String[]{"米", "吨", "平方米", "立方米"};
    private AreaPopupWindow mAreaPopupWindow;
    private Intent intent;
    private SpinnerPopupWindow<String> mSpinerPopWindow;
    private ChoosePopupWindow mChoosePopupWindow;//更多弹框选择
    /**
     * Created only when type is 1 and again in initNull. Every selection event writes its value
     * here so that submit can sign and send one object.
     */
    private AddOutSourcingBean mBean;//发包项目的bean类
    private ACache mACache;
    /**
     * JSON text of an AreaBean stored in ACache under "AreaData". onWearDateGet writes it after
     * the first fetch, so later address taps skip the network.
     */
    private String cache;//缓存的数据
    /**
     * initView treats any value other than 1 as view mode, but only 2 makes initData lock the
     * fields and request the detail.
     */
    private int type;//1是发布，2是查看项目信息
    private File tempFile;//文件
    /**
     * The media currently picked, handed to ScreenUtils.initImageMoreChoose when the picker opens.
     * A picker result replaces it and a "PicChooseDelete" event shrinks it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Scratch map rebuilt before each signed request. It only feeds ParamSignUtil.sign, and its
     * keys can differ from the arguments passed to the presenter.
     */
    private Map<String, Object> map;
    private String path;
    private GridLayoutManager mLayoutManager;
    private MyEventBus eventBus;
    /**
     * Semicolon-joined list of uploaded image URLs. Each "OutletImage/" event appends one URL,
     * while a new picker result and initNull empty it.
     */
    private String pathAll = "";//照片的路径
    /**
     * listPathDate is the split form of pathAll or of the detail's certificate string, and
     * listDate copies it into a List for OutletInformationAdapter.
     */
    private String[] listPathDate;
    private List<String> listDate;
    private OutletInformationAdapter mAdapter;
    private String projectId;
    /**
     * Read only in view mode, where a value of 1 shows ll_bottom.
     */
    private int isShow;//0代表不显示，1代表显示
    /**
     * Read from the intent in view mode and passed on unchanged to TalkActivity by the tv_no_talk
     * click.
     */
    private int position;
    private final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10;

    @Override
    public void initView() {
        // Registering with MyAppManager lets the exit() call in onAddOutSourcingDate close this
        // screen together with the others it tracks.
        MyAppManager.getInstance().addActivity(mContext);
        mACache = ACache.get(mContext);
        type = getIntent().getIntExtra("type", 0);
        mLayoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, 1));
        // Publish mode starts a new bean tagged with the stored user number. Every other mode
        // reads the project id, list position and isShow flag, hides submit, shows the
        // contract-type sub-layout and hides the materials link.
        if (type == 1) {
            mBean = new AddOutSourcingBean();
            mBean.setUserNo(SharePreferenceUtil.getUserNo(mContext));
            tv_title.setText("发布需求");
        } else {
            isShow = getIntent().getIntExtra("isShow", 0);
            projectId = getIntent().getStringExtra("id");
            position = getIntent().getIntExtra("position", 0);
            tv_submit.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
            tv_title.setText("项目信息");
            tv_supporting_materials.setVisibility(View.INVISIBLE);
            if (isShow == 1) {
                ll_bottom.setVisibility(View.VISIBLE);
            }
        }
        // Applies the contract-type toggle once in publish mode. With the initial showType of 0
        // this takes case 0, so a new form opens as 清包 with bearing type "0" and showType set to
        // 1.
        if (type == 1) {
            view.setVisibility(View.VISIBLE);
            switch (showType) {
                case 0:
                    showType = 1;
                    ll_work_type.setVisibility(View.VISIBLE);
                    ll_position.setVisibility(View.GONE);
                    tv_contract_type.setText("清包");
                    mBean.setBearingType("0");
                    break;
                case 1:
                    // Switch rule for 专业分包: a team-registered user (isRegTeam "1") may switch only
                    // when isRegCompany is not "0" and isAuthCompany is "2". Otherwise a toast is
                    // shown and the form stays 清包. A user who is not team-registered always
                    // switches, which sets bearing type "1" and showType back to 0.
                    if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
                        if (SharePreferenceUtil.getIsRegCompany(mContext).equals("0")) {
                            ToastUtils.showPhone(mContext, "班组只能发布清包项目", 3);
                        } else {
                            if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                                showType = 0;
                                ll_work_type.setVisibility(View.GONE);
                                ll_position.setVisibility(View.VISIBLE);
                                tv_contract_type.setText("专业分包");
                                mBean.setBearingType("1");
                            } else {
                                ToastUtils.showPhone(mContext, "班组只能发布清包项目", 3);
                            }
                        }
                    } else {
                        showType = 0;
                        ll_work_type.setVisibility(View.GONE);
                        ll_position.setVisibility(View.VISIBLE);
                        tv_contract_type.setText("专业分包");
                        mBean.setBearingType("1");
                    }
                    break;
            }
        }
    }

    /**
     * Registers with EventBus before any popup or selector can post a choice, because events
     * posted while this screen is unregistered are not delivered to onEventMainThread. onDestroy
     * unregisters it.
     */
    @Override
    public void initPresenter() {
        EventBus.getDefault().register(this);
        mPresenter = new NewProPresenter();
    }

    @Override
    public void initData() {
        // View mode: removing the key listeners stops typing into the EditTexts while keeping
        // their text. The greyed text colour and hidden arrow icons show that rows can't be
        // picked, and the click branches also check that type is 1.
        if (type == 2) {
            //只读展示并请求详情数据
            et_name.setKeyListener(null);
            et_scale_number.setKeyListener(null);
            tv_scale_type.setVisibility(View.GONE);
            iv_scale.setVisibility(View.INVISIBLE);
            et_detail_address.setKeyListener(null);
            et_univalent.setKeyListener(null);
            et_contacts.setKeyListener(null);
            et_telephone.setKeyListener(null);
            tv_contract_type.setTextColor(getResources().getColor(R.color.BlackText3));
            et_name.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_work_category.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_work_type.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_position.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_number.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_address.setTextColor(getResources().getColor(R.color.BlackText3));
            et_scale_number.setTextColor(getResources().getColor(R.color.BlackText3));
            et_univalent.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_total.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_pay_type.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_end_time.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_detail.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_univalent.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_supporting_materials.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_subcontractor_size.setTextColor(getResources().getColor(R.color.BlackText3));
            tv_recipient_qualification.setTextColor(getResources().getColor(R.color.BlackText3));
            et_detail_address.setTextColor(getResources().getColor(R.color.BlackText3));
            et_contacts.setTextColor(getResources().getColor(R.color.BlackText3));
            et_telephone.setTextColor(getResources().getColor(R.color.BlackText3));
            iv_contract_type.setVisibility(View.INVISIBLE);
            iv_work_category.setVisibility(View.INVISIBLE);
            iv_work_type.setVisibility(View.INVISIBLE);
            iv_position.setVisibility(View.INVISIBLE);
            iv_number.setVisibility(View.INVISIBLE);
            iv_address.setVisibility(View.INVISIBLE);
            iv_total.setVisibility(View.INVISIBLE);
            iv_pay_type.setVisibility(View.INVISIBLE);
            iv_end_time.setVisibility(View.INVISIBLE);
            iv_supporting_materials.setVisibility(View.INVISIBLE);
            iv_subcontractor_size.setVisibility(View.INVISIBLE);
            iv_recipient_qualification.setVisibility(View.INVISIBLE);
            // The signature is computed over projectNo and userNo only, while the token is sent
            // alongside unsigned. The reply arrives in onDetailDateGet.
            if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                map = new HashMap<>();
                map.put("projectNo", projectId);
                map.put("userNo", SharePreferenceUtil.getUserNo(mContext));
                mPresenter.initDetailDateGet(projectId, SharePreferenceUtil.getUserNo(mContext), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
            } else {
                ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
            }
        }
        // The spinner is built in every mode but shown only from the publish-mode click branch.
        // Picking index 3, for example, sets "立方米" and "元/立方米".
        mSpinerPopWindow = new SpinnerPopupWindow<String>(mContext, topDate, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mSpinerPopWindow.dismiss();
                tv_scale_type.setText(topDate[position]);
                tv_univalent.setText("元/" + topDate[position]);
            }
        });
        // Opening the spinner swaps in down_arrow_shape, and dismissing it restores R.mipmap.shape
        // so the arrow matches the popup state.
        mSpinerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTextImage(R.mipmap.shape);
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.tv_contract_type, R.id.tv_address, R.id.tv_work_category, R.id.tv_work_type, R.id.tv_position,
            R.id.tv_number, R.id.tv_scale_type, R.id.tv_total, R.id.tv_pay_type, R.id.tv_end_time, R.id.tv_subcontractor_size,
            R.id.tv_supporting_materials, R.id.tv_recipient_qualification, R.id.tv_submit, R.id.tv_detail, R.id.tv_contunue,
            R.id.tv_no_talk})
    public void onClick(View view) {
        // ScreenUtils.onHinddenMethod runs with the root layout before any click branch.
        ScreenUtils.onHinddenMethod(mContext, home);
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Opens in both modes. EditProDutyActivity receives mode 3, this screen's type as
            // "typeCount" and the current text. An "EditDuty" event, when it arrives, fills
            // tv_detail and the bean.
            case R.id.tv_detail:
                //任务详情
                intent = new Intent(mContext, EditProDutyActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("typeCount", type);
                intent.putExtra("content", tv_detail.getText().toString());
                startActivity(intent);
                break;
            // Not gated by type. Code 9 makes initShow open a "ReceiveListNumber" popup, and the
            // event from that popup sends the continue request.
            case R.id.tv_contunue:
                //继续招聘
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initDateGet("contractNumber", 9);
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // The popup is tagged "HopeGeneralWorkerArea", the case that writes the province/city
            // into tv_address and mBean. A cached area list is reused, and otherwise the list is
            // fetched and onWearDateGet opens the popup.
            case R.id.tv_address:
                if (type == 1) {
                    //省市
                    cache = mACache.getAsString("AreaData");
                    LogUtil.e("info", "onClick: 打印缓存的城市：" + cache);
                    if (cache != null) {
                        AreaBean bean = new Gson().fromJson(cache, AreaBean.class);
                        mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
                        mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    } else {
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            mPresenter.initWearDateGet(SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(new HashMap<String, Object>()));
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                }
                break;
            // Same toggle as in initView, run on each tap in publish mode. From 清包 (showType 1) it
            // tries 专业分包 under the eligibility rule, and from 专业分包 (showType 0) it returns to 清包.
            case R.id.tv_contract_type:
                if (type == 1) {
                    //合同类型
                    this.view.setVisibility(View.VISIBLE);
                    switch (showType) {
                        case 0:
                            showType = 1;
                            ll_work_type.setVisibility(View.VISIBLE);
                            ll_position.setVisibility(View.GONE);
                            tv_contract_type.setText("清包");
                            mBean.setBearingType("0");
                            break;
                        case 1:
                            if (SharePreferenceUtil.getIsRegTeam(mContext).equals("1")) {
                                if (SharePreferenceUtil.getIsRegCompany(mContext).equals("0")) {
                                    ToastUtils.showPhone(mContext, "班组只能发布清包项目", 3);
                                } else {
                                    if (SharePreferenceUtil.getIsAuthCompany(mContext).equals("2")) {
                                        showType = 0;
                                        ll_work_type.setVisibility(View.GONE);
                                        ll_position.setVisibility(View.VISIBLE);
                                        tv_contract_type.setText("专业分包");
                                        mBean.setBearingType("1");
                                    } else {
                                        ToastUtils.showPhone(mContext, "班组只能发布清包项目", 3);
                                    }
                                }
                            } else {
                                showType = 0;
                                ll_work_type.setVisibility(View.GONE);
                                ll_position.setVisibility(View.VISIBLE);
                                tv_contract_type.setText("专业分包");
                                mBean.setBearingType("1");
                            }
                            break;
                    }
                }
                break;
            // Each selector gets a type key that matches a case in onEventMainThread:
            // "FourWorksCategory", "FourWorkType" and "FourSpeciality".
            case R.id.tv_work_category:
                if (type == 1) {
                    //工作类别
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "FourWorksCategory");
                    startActivity(intent);
                }
                break;
            case R.id.tv_work_type:
                if (type == 1) {
                    //工作类型
                    intent = new Intent(mContext, SelectNationActivity.class);
                    intent.putExtra("type", "FourWorkType");
                    startActivity(intent);
                }
                break;
            // The speciality list needs the chosen category as "name", so the category must be
            // chosen first. Choosing a new category later clears tv_position and the bean's
            // profession type.
            case R.id.tv_position:
                if (type == 1) {
                    //专业类别
                    if (!TextUtils.isEmpty(tv_work_category.getText().toString())) {
                        intent = new Intent(mContext, SelectNationActivity.class);
                        intent.putExtra("type", "FourSpeciality");
                        intent.putExtra("name", tv_work_category.getText().toString());
                        startActivity(intent);
                    } else {
                        ToastUtils.showPhone(mContext, "请先选择工程类别", 3);
                    }
                }
                break;
            // Each option request carries a code that onDateGet passes to initShow: 1 number of
            // contractors, 4 total price, 5 payment, 6 validity, 7 contractor scale, 8
            // qualification, 9 continue.
            case R.id.tv_number:
                if (type == 1) {
                    //接包方数量
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateGet("contractNumber", 1);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            // The dropdown is sized to the width of tv_scale_type and opened under it, and the
            // arrow turns down until onDismiss restores it.
            case R.id.tv_scale_type:
                if (type == 1) {
                    //规模类型
                    mSpinerPopWindow.setWidth(tv_scale_type.getWidth());
                    mSpinerPopWindow.showAsDropDown(tv_scale_type);
                    setTextImage(R.drawable.down_arrow_shape);
                }
                break;
            case R.id.tv_total:
                if (type == 1) {
                    //项目总价
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateGet("itmeTotalPrice1", 4);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_pay_type:
                if (type == 1) {
                    //付款方式
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateGet("paymentType", 5);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_end_time:
                if (type == 1) {
                    //有效期
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateGet("effectivePeriod", 6);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            // Checks the network before asking for storage access, because each picked image is
            // uploaded straight away in onActivityResult.
            case R.id.tv_supporting_materials:
                //配套资料
                if (type == 1) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        getPermission();
                    } else {
                        ToastUtils.showPhone(mContext, mContext.getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_subcontractor_size:
                //接包方规模
                if (type == 1) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateGet("contractorScale", 7);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            case R.id.tv_recipient_qualification:
                //接包方资质
                if (type == 1) {
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        mPresenter.initDateGet("contractorQualification", 8);
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
                break;
            // Checks are ordered top to bottom and each failure returns with the same toast, so
            // only the first empty field stops the submit. The work-type row is required only for
            // 清包 and the position row only for 专业分包.
            case R.id.tv_submit:
                //点击提交
                if (TextUtils.isEmpty(tv_contract_type.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_work_category.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (tv_contract_type.getText().toString().equals("清包")) {
                    if (TextUtils.isEmpty(tv_work_type.getText().toString())) {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                        return;
                    }
                } else if (tv_contract_type.getText().toString().equals("专业分包")) {
                    if (TextUtils.isEmpty(tv_position.getText().toString())) {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                        return;
                    }
                }
                if (TextUtils.isEmpty(tv_number.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_address.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_detail_address.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_scale_number.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // The scale unit is compared with the placeholder "请选择", the text initNull
                // restores, not with an empty string.
                if (tv_scale_type.getText().toString().trim().equals("请选择")) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_univalent.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_total.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_pay_type.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_detail.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_detail.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_subcontractor_size.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(tv_recipient_qualification.getText().toString())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_contacts.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                if (TextUtils.isEmpty(et_telephone.getText().toString().trim())) {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.please_refine_the_information), 3);
                    return;
                }
                // The bean already holds the picked values from events. This step adds the typed
                // texts and the image list, then signs and sends.
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mBean.setItemName(et_name.getText().toString().trim());//项目名称
                    mBean.setDetailedAddress(et_detail_address.getText().toString().trim());//详细地址
                    mBean.setItemContact(et_contacts.getText().toString().trim());//联系人
                    mBean.setContactNumber(et_telephone.getText().toString().trim());//联系电话
                    // Price and size are stored with their unit labels: "50" with "元/吨" becomes
                    // "50元/吨", and "100" with "吨" becomes "100吨".
                    mBean.setItmeWorkPrice(et_univalent.getText().toString().trim() + tv_univalent.getText().toString());//项目单价
                    mBean.setProjectSize(et_scale_number.getText().toString().trim() + tv_scale_type.getText().toString());//规模大小
                    // Without any uploaded image mAdapter is null and the certificate is sent as
                    // an empty string.
                    mBean.setItemCertificate(mAdapter == null ? "" : mAdapter.getPath());//图片
                    // Token and sign are cleared before beanToMap so the signature covers only the
                    // other fields. The token is set afterwards, so it is sent with the request
                    // but is not part of the signature.
                    mBean.setToken(null);
                    mBean.setSign(null);
                    mBean.setSign(ParamSignUtil.sign(JSONHelper.beanToMap(mBean)));
                    //在设置token之前打印，避免token进入日志
                    LogUtil.e("info", "onClick: 打印所有的数据：" + JSONHelper.toJSON(mBean));
                    mBean.setToken(SharePreferenceUtil.getToken(mContext));
                    // Without a stored ID card value the user is sent to CertificationActivity
                    // instead of posting. A later "FaceRec" event posts the bean already signed
                    // here.
                    if (TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))) {
                        intent = new Intent(mContext, CertificationActivity.class);
                        intent.putExtra("type", "TalentsCompany");
                        startActivity(intent);
                    } else {
                        if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                            mPresenter.initOutSourcingDateGet(JSONHelper.beanTo2Map(mBean));
                        } else {
                            ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                        }
                    }
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Opens TalkActivity with type "4" plus the position and project id read in initView.
            case R.id.tv_no_talk:
                intent = new Intent(mContext, TalkActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("position", position);
                intent.putExtra("id", projectId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because every case touches views. Each type string matches a tag
     * given to a popup, a selector or the upload helper, and most cases update both the TextView
     * and the matching mBean field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MyEventBus bus) {
        switch (bus.getType()) {
            // The case labels must stay equal to the tags handed to AreaPopupWindow,
            // SelectNationActivity and ChoosePopupWindow, or the choice is dropped silently.
            case "HopeGeneralWorkerArea":
                tv_address.setText(bus.getContent());
                mBean.setItemAddress(bus.getContent());//省市
                break;
            // A new category invalidates the chosen speciality, so both its text and the bean
            // field are cleared.
            case "FourWorksCategory":
                //工作类别
                tv_work_category.setText(bus.getContent());
                tv_position.setText("");
                mBean.setProjectType(bus.getContent());//工作类别
                mBean.setProfessionType("");//专业类别
                break;
            case "FourWorkType":
                //工作类型
                tv_work_type.setText(bus.getContent());
                mBean.setWorkType(bus.getContent());
                break;
            // The signature covers projectNo and the chosen count, and the reply arrives in
            // onContinueDateGet.
            case "ReceiveListNumber":
                //继续招聘
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    map = new HashMap<>();
                    map.put("projectNo", projectId);
                    map.put("contractNumber", bus.getContent());
                    mPresenter.initContinueNextGet(projectId, bus.getContent(), SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            // Closes this screen when a "ReleasePositionTalk" event is posted.
            case "ReleasePositionTalk":
                //进入沟通
                finish();
                break;
            case "FourSpeciality":
                //专业类别
                tv_position.setText(bus.getContent());
                mBean.setProfessionType(bus.getContent());//专业类别
                break;
            case "AddOutRecipientNumber":
                tv_number.setText(bus.getContent());//计划接包方数
                mBean.setContractNumber(bus.getContent());
                break;
            case "AddOutTotal":
                tv_total.setText(bus.getContent());//项目总价
                mBean.setItmeTotalPrice(bus.getContent());
                break;
            case "AddOutPayType":
                tv_pay_type.setText(bus.getContent());//付款方式
                mBean.setPaymentType(bus.getContent());
                break;
            case "AddOutEndTime":
                tv_end_time.setText(bus.getContent());
                mBean.setEffectivePeriod(bus.getContent());//有效期
                break;
            // Appends the uploaded URL and rebuilds the list. For example, "a" followed by "b"
            // gives pathAll "a;b", split on the character class [;] into [a, b], and a new adapter
            // in mode 1 replaces the old one.
            case "OutletImage/":
                if (TextUtils.isEmpty(pathAll)) {
                    pathAll = bus.getUrl();
                } else {
                    pathAll = pathAll + ";" + bus.getUrl();
                }
                LogUtil.e("info", "onEventMainThread: 打印当前的pathAll:" + pathAll);
                listPathDate = pathAll.split("[" + ";" + "]");
                listDate = new ArrayList<>();
                for (int i = 0; i < listPathDate.length; i++) {
                    listDate.add(listPathDate[i]);
                }
                if (listPathDate.length > 0) {
                    mAdapter = new OutletInformationAdapter(mContext, listDate, 1);
                    mRecyclerView.setAdapter(mAdapter);
                }
                break;
            // Removes the picked media at the event's position from selectList, the list handed to
            // the picker the next time it opens.
            case "PicChooseDelete":
                selectList.remove(bus.getPosition());
                break;
            // Posts the bean already prepared by submit, used after the certification step.
            case "FaceRec":
                if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                    mPresenter.initOutSourcingDateGet(JSONHelper.beanTo2Map(mBean));
                } else {
                    ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                }
                break;
            case "EditDuty":
                tv_detail.setText(bus.getContent());
                mBean.setItemIntroduce(bus.getContent());
                break;
            case "AddOutContractorScale":
                tv_subcontractor_size.setText(bus.getContent());
                mBean.setContractorScale(bus.getContent());
                break;
            case "AddOutQualification":
                tv_recipient_qualification.setText(bus.getContent());
                mBean.setContractorQualification(bus.getContent());
                break;
        }
    }

    /**
     * Unregisters from EventBus after the base cleanup, so no events reach this finished screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //城市返回
    @Override
    public void onWearDateGet(AreaBean bean) {
        // errCode 1 means success. The list is cached under "AreaData" before the popup opens, so
        // the next address tap uses the cache.
        if (bean.getErrCode() == 1) {
            mACache.put("AreaData", JSONHelper.toJSON(bean));
            mAreaPopupWindow = new AreaPopupWindow(mContext, bean, "HopeGeneralWorkerArea");
            mAreaPopupWindow.showAtLocation((View) findViewById(R.id.home), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    //继续招聘
    @Override
    public void onContinueDateGet(BaseBean bean) {
        // On success it posts a "CompanyKeepSending" event and then closes this screen.
        if (bean.getErrCode() == 1) {
            eventBus = new MyEventBus();
            eventBus.setType("CompanyKeepSending");
            EventBus.getDefault().post(eventBus);
            finish();
        }
    }

    //详情返回
    @Override
    public void onDetailDateGet(ProjectDetailBean bean) {
        // Bearing type "0" fills the 清包 layout with the work type, and any other value fills the
        // 专业分包 layout with the profession type. The certificate string is split on ";" into the
        // adapter in mode 2.
        if (bean.getErrCode() == 1) {
            if (bean.getData().getBearingType().equals("0")) {
                LogUtil.e("info", "onDetailDateGet: 运行了么");
                tv_contract_type.setText("清包");
                ll_work_type.setVisibility(View.VISIBLE);
                ll_position.setVisibility(View.GONE);
                tv_work_type.setText(bean.getData().getWorkType());
            } else {
                tv_contract_type.setText("专业分包");
                ll_work_type.setVisibility(View.GONE);
                ll_position.setVisibility(View.VISIBLE);
                tv_position.setText(bean.getData().getProfessionType());
            }
            tv_work_category.setText(bean.getData().getProjectType());
            et_name.setText(bean.getData().getItemName());
            // Concatenation with "" turns the contract number into text, whatever type the detail
            // bean returns.
            tv_number.setText("" + bean.getData().getContractNumber());
            tv_address.setText(bean.getData().getItemAddress());
            et_detail_address.setText(bean.getData().getDetailedAddress());
            et_scale_number.setText(bean.getData().getProjectSize());
            et_univalent.setText(bean.getData().getItmeWorkPrice());
            tv_total.setText(bean.getData().getItmeTotalPrice());
            tv_pay_type.setText(bean.getData().getPaymentType());
            tv_end_time.setText(bean.getData().getEndTime());
            tv_detail.setText(bean.getData().getItemIntroduce());
            listPathDate = bean.getData().getItemCertificate().split("[" + ";" + "]");
            listDate = new ArrayList<>();
            for (int i = 0; i < listPathDate.length; i++) {
                listDate.add(listPathDate[i]);
            }
            if (listPathDate.length > 0) {
                mAdapter = new OutletInformationAdapter(mContext, listDate, 2);
                mRecyclerView.setAdapter(mAdapter);
            }
            tv_subcontractor_size.setText(bean.getData().getContractorScale());
            tv_recipient_qualification.setText(bean.getData().getContractorQualification());
            et_contacts.setText(bean.getData().getItemContact());
            et_telephone.setText(bean.getData().getContactNumber());
        }
    }

    //选项数据返回
    @Override
    public void onDateGet(NationBean bean, int code) {
        // The code passes through unchanged from the initDateGet call, so initShow opens the popup
        // for the row that was tapped.
        if (bean.getErrCode() == 1) {
            initShow(code, bean.getData());
        }
    }

    //发布结果返回
    @Override
    public void onAddOutSourcingDate(BaseBean bean) {
        // On success without a stored ID card number, this shows success, closes every activity
        // added to MyAppManager (this one was added in initView) and finishes.
        if (bean.getErrCode() == 1 && TextUtils.isEmpty(SharePreferenceUtil.getIdcar(mContext))) {
            ToastUtils.showPhone(mContext, "您的发包项目已发布成功", 1);
            MyAppManager.getInstance().exit();
            finish();
        } else {
            // Success with a stored ID card value shows a dialog that can't be cancelled, so one
            // of its two buttons must be pressed. The positive button resets the form for another
            // project, and the negative button shows the toast and closes the screen. A failed
            // result does nothing.
            if (bean.getErrCode() == 1) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.login_dialog, null);
                final LoginDialog loginDialog = new LoginDialog(mContext, "发布成功，是否继续发包项目", view, 3);
                loginDialog.setOnPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loginDialog.dismiss();
                        initNull();
                    }
                });
                loginDialog.setOnNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loginDialog.dismiss();
                        ToastUtils.showPhone(mContext, "您的发包项目已发布成功", 1);
                        // finish runs 2000 ms later through the Handler callback, after the
                        // success toast has been shown.
                        Handler handler = new Handler(new Handler.Callback() {
                            @Override
                            public boolean handleMessage(Message msg) {
                                finish();
                                return false;
                            }
                        });
                        handler.sendEmptyMessageDelayed(0, 2000);
                    }
                });
                loginDialog.setCanceledOnTouchOutside(false);
                loginDialog.setCancelable(false);
                loginDialog.show();
            }
        }
    }

    /**
     * Resets the form for another submission. It starts a new bean with the user number and sets
     * showType to 0 so the next toggle picks 清包. It hides the contract sub-layout and restores the
     * "请选择" placeholder that submit checks.
     */
    private void initNull() {
        //继续发布需要将页面初始化
        mBean = new AddOutSourcingBean();
        mBean.setUserNo(SharePreferenceUtil.getUserNo(mContext));
        showType = 0;
        pathAll = "";
        tv_contract_type.setText("");
        view.setVisibility(View.GONE);
        et_name.setText("");
        tv_work_category.setText("");
        tv_work_type.setText("");
        tv_position.setText("");
        tv_number.setText("");
        tv_address.setText("");
        et_detail_address.setText("");
        et_scale_number.setText("");
        tv_scale_type.setText("请选择");
        et_univalent.setText("");
        tv_total.setText("");
        tv_pay_type.setText("");
        tv_end_time.setText("");
        tv_detail.setText("");
        tv_univalent.setText("");
        tv_supporting_materials.setText("");
        tv_subcontractor_size.setText("");
        tv_recipient_qualification.setText("");
        et_contacts.setText("");
        et_telephone.setText("");
        // Clears the shared image list in place and tells the current adapter, so the grid empties
        // without building a new adapter.
        if (listDate != null && listDate.size() > 0) {
            listDate.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDateUploadGet(UploadBean bean, String s) {
        // On success it passes the upload reply, the "OutletImage/" tag and the local path to
        // ScreenUtils.setOSSDate. The same tag names the event case that appends the URL to
        // pathAll.
        if (bean.getErrCode() == 1) {
            ScreenUtils.setOSSDate(mContext, bean, "OutletImage/", s);
        }
    }

    /**
     * Maps a request code to an event tag and popup title. Codes 2 and 3 have no case, so nothing
     * is shown for them.
     */
    private void initShow(int code, final List<NationBean.DataBean> list) {
        //弹出对应的选择框
        switch (code) {
            // The popup is anchored at the bottom centre of the root layout, and its tag must
            // match a case in onEventMainThread.
            case 1:
                //接包方数量
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "AddOutRecipientNumber", "计划接包方数量");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 4:
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "AddOutTotal", "项目总价");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 5:
                //付款方式
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "AddOutPayType", "付款方式");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 6:
                //有效期
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "AddOutEndTime", "有效期");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 7:
                //接包方规模
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "AddOutContractorScale", "接包方规模");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 8:
                //接包方资质
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "AddOutQualification", "接包方资质");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case 9:
                //继续招聘
                mChoosePopupWindow = new ChoosePopupWindow(mContext, list, "ReceiveListNumber", "继续招聘");
                mChoosePopupWindow.showAtLocation(home, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    /**
     * Handles the picture selector result (PictureConfig.CHOOSE_REQUEST) only when RESULT_OK, so a
     * cancelled picker changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //188为图片选择的请求码
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Resetting pathAll means the new batch replaces the earlier uploaded URLs instead of
            // adding to them.
            pathAll = "";
            if (selectList.size() > 0) {
                selectList.clear();
            }
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    // For each item it prefers the compressed file, then the cropped file, then
                    // the original path.
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else if (media.isCut()) {
                        path = media.getCutPath();
                    } else {
                        path = media.getPath();
                    }
                    tempFile = CompressHelper.getDefault(getApplicationContext()).compressToFile(new File(path), 1200);
                    Bitmap bitmap = ScreenUtils.decodeUriAsBitmap(mContext, Uri.fromFile(tempFile));
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    //网络请求
                    if (NetworkConnectedUtils.isNetworkConnect(mContext)) {
                        // One upload request is sent per picked image, signed over userId only,
                        // and each reply arrives in onDateUploadGet.
                        map = new HashMap<>();
                        map.put("userId", SharePreferenceUtil.getUserNo(mContext));
                        mPresenter.initDatePost(SharePreferenceUtil.getUserNo(mContext), path, SharePreferenceUtil.getToken(mContext), ParamSignUtil.sign(map));
                    } else {
                        ToastUtils.showPhone(mContext, getResources().getString(R.string.no_wifi), 3);
                    }
                }
            }
        }
    }

    /**
     * Both presenter lifecycle callbacks are left empty, and this screen reacts only to the data
     * callbacks above.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_new_outsourcing;
    }

    @Override
    public String initViewName() {
        return "发包项目—发布需求/修改发包项目";
    }


    /**
     * setCompoundDrawables draws the drawable at its own bounds, so the bounds are set to the
     * minimum size first or the icon would not show.
     */
    private void setTextImage(int idIv) {
        Drawable drawable = getResources().getDrawable(idIv);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_scale_type.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * EasyPermissions reruns this method after request code 10 is granted, so the picker opens
     * once access is given.
     */
    @AfterPermissionGranted(WRITE_EXTERNAL_STORAGE_REQUEST_CODE)
    public void getPermission() {
        if (havPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ScreenUtils.initImageMoreChoose(mContext, selectList);
        } else {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // For the storage request the picker is opened by the @AfterPermissionGranted rerun.
        if (requestCode != WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            ScreenUtils.initImageMoreChoose(mContext, selectList);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows the permission explanation. A plain denial does nothing,
        // so the user can tap the materials link again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ScreenUtils.showPermission(mContext, getResources().getString(R.string.we_need_permission_to_) + "WRITE_EXTERNAL_STORAGE");
        }
    }
}
