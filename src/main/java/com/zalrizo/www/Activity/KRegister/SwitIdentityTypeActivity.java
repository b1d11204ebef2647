/*
 * Shows the user's current identity, read from stored preferences, and offers a menu to switch to
 * another identity or register a new one. initView sets the label and icon from the stored code,
 * hides the menu, and asks the presenter for the user's identity options. onDateGet merges the
 * returned maps into types, shows the menu, and hands each status key with its view to
 * MethodUtil.displayViewByStatus. A switch tap goes through switchIdentity to the presenter, whose
 * reply reaches updateIdentity; a register tap opens the matching registration screen directly and
 * closes this one.
 */
package com.zalrizo.www.Activity.KRegister;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrizo.www.Activity.KHome.GroupWorkerMainActivity;
import com.zalrizo.www.Activity.KHome.MainActivity;
import com.zalrizo.www.Activity.KHome.WorkerMainActivity;
import com.zalrizo.www.Activity.Ktalents.TalentsIdentityActivity;
import com.zalrizo.www.Base.BaseActivity;
import com.zalrizo.www.Bean.BaseBean;
import com.zalrizo.www.Bean.UserTypeChooseBean;
import com.zalrizo.www.Presenter.UserTypeChoosePresenter;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.MethodUtil;
import com.zalrizo.www.Utils.MyAppManager;
import com.zalrizo.www.Utils.SharePreferenceUtil;
import com.zalrizo.www.View.UserTypeChooseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * @Description: 切换身份
 */

public class SwitIdentityTypeActivity extends BaseActivity<UserTypeChoosePresenter> implements UserTypeChooseView {
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.img_identity)
    ImageView imgIdentity;
    @BindView(R.id.llMenu)
    LinearLayout llMenu;
    @BindView(R.id.tvWorkerRegister)
    TextView tvWorkerRegister;
    @BindView(R.id.tvWorker)
    TextView tvWorker;
    @BindView(R.id.tvEnterpriseRegister)
    TextView tvEnterpriseRegister;
    @BindView(R.id.tvEnterprise)
    TextView tvEnterprise;
    @BindView(R.id.tvEnterpriseUp)
    TextView tvEnterpriseUp;
    @BindView(R.id.tvGroupWorkerRegister)
    TextView tvGroupWorkerRegister;
    @BindView(R.id.tvGroupWorker)
    TextView tvGroupWorker;
    /**
     * Holds the key/value entries merged from every map in the switch-identity list. When two maps
     * share a key, the later map's value wins. onDateGet clears it on each response, so keys from
     * an earlier reply don't carry over.
     */
    HashMap<String, String> types = new HashMap<>();

    @Override
    public int getRootViewId() {
        return R.layout.activity_swit_identity_type;
    }

    @Override
    public void initView() {
        // Identity codes are "1" worker, "2" team and "3" enterprise; updateIdentity writes the
        // same codes back after a successful switch.
        String s = SharePreferenceUtil.getIdentity(mContext);
        // A null or empty stored identity blanks the label and leaves the image as the layout set
        // it.
        if (TextUtils.isEmpty(s)) {
            tvInfo.setText("");
        } else {
            String info = "";
            // The worker icon is the default, so code "1" and any unknown code keep it. An unknown
            // code such as "5" leaves info empty, so the label shows only the prefix.
            int imgId = R.mipmap.worker;
            switch (s) {
                case "1":
                    info = "工人";
                    break;
                case "2":
                    info = "班组";
                    imgId = R.mipmap.group_worker;
                    break;
                case "3":
                    info = "企业";
                    imgId = R.mipmap.enterprise;
                    break;
            }
            tvInfo.setText("您当前身份是" + info);
            imgIdentity.setImageResource(imgId);
        }

        // The menu stays hidden until onDateGet receives non-null data. If the request fails,
        // onError does nothing and the menu never appears.
        llMenu.setVisibility(View.GONE);


        HashMap<String, String> params = new HashMap<>();
        // The request is sent with no parameters; its result arrives in onDateGet.
        mPresenter.initGetUserType(params);

        MyAppManager.getInstance().addActivity(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public String initViewName() {
        return "用户切换身份界面";
    }

    @Override
    public void initPresenter() {
        mPresenter = new UserTypeChoosePresenter();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void onDateGet(UserTypeChooseBean bean) {

        // If getData() is null, types stays empty after this clear and the menu stays hidden.
        types.clear();
        if (null != bean.getData()) {
            llMenu.setVisibility(View.VISIBLE);
            ArrayList<HashMap<String, String>> switchIdentityList = bean.getData().getSwitchIdentityList();
            for (int i = 0; i < switchIdentityList.size(); i++) {
                HashMap<String, String> map = switchIdentityList.get(i);
                Set<String> strings = map.keySet();
                for (String key : strings) {
                    Log.i("hhhhhhh", "key:" + key);
                    Log.i("hhhhhhh", map.get(key).toString());
                }
                // Entries from each map are merged, so a list such as [{"1A":a},{"3B":b}] leaves
                // types holding both "1A" and "3B".
                types.putAll(map);

            }
            // Each status key is paired with exactly one view. In onClick, views paired with keys
            // ending in "A" switch identity, views paired with keys ending in "B" open
            // registration, and "4" goes with the enterprise upgrade entry.
            MethodUtil.displayViewByStatus(types, "1A", tvWorker);
            MethodUtil.displayViewByStatus(types, "1B", tvWorkerRegister);
            MethodUtil.displayViewByStatus(types, "2A", tvGroupWorker);
            MethodUtil.displayViewByStatus(types, "2B", tvGroupWorkerRegister);
            MethodUtil.displayViewByStatus(types, "3A", tvEnterprise);
            MethodUtil.displayViewByStatus(types, "3B", tvEnterpriseRegister);
            MethodUtil.displayViewByStatus(types, "4", tvEnterpriseUp);
        }

    }

    /**
     * The identity is passed twice: in params under "identity" for the request, and on its own so
     * that updateIdentity knows which home screen to open.
     */
    private void switchIdentity(String identity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("identity", identity);
        mPresenter.updateIdentity(params, identity);
    }

    @Override
    public void updateIdentity(BaseBean bean, String identity) {

        // Only errCode 1 counts as success. Any other code leaves the user on this screen, and
        // this class shows nothing.
        if (bean.getErrCode() == 1) {
            // The new code is saved after the next screen starts and before this one finishes. An
            // identity other than "1", "2" or "3" matches no case, so nothing happens.
            switch (identity) {
                case "1":
                    startActivity(new Intent(mContext, WorkerMainActivity.class));
                    SharePreferenceUtil.setIdentity(mContext, "1");
                    finish();
                    break;
                case "2":
                    startActivity(new Intent(mContext, GroupWorkerMainActivity.class));
                    SharePreferenceUtil.setIdentity(mContext, "2");
                    finish();
                    break;
                case "3":
                    startActivity(new Intent(mContext, MainActivity.class));
                    SharePreferenceUtil.setIdentity(mContext, "3");
                    finish();
                    break;
            }

        }

    }

    @OnClick({R.id.tv_back, R.id.tvWorkerRegister, R.id.tvWorker, R.id.tvEnterpriseRegister, R.id.tvEnterprise, R.id.tvEnterpriseUp, R.id.tvGroupWorkerRegister, R.id.tvGroupWorker})
    public void onClick(View view) {
        // Back only closes this screen. Register and upgrade entries start their screen and finish
        // this one at once. Switch entries keep this screen open until updateIdentity reports
        // success.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tvWorkerRegister:
                startActivity(new Intent(this, PersonRegisterActivity.class));
                finish();
                break;
            case R.id.tvWorker:
                switchIdentity("1");
                break;
            case R.id.tvEnterpriseRegister:
                startActivity(new Intent(mContext, EnterpriseRegisterActivity.class));
                finish();
                break;
            case R.id.tvEnterprise:
                switchIdentity("3");
                break;
            case R.id.tvEnterpriseUp:
                Intent intent = new Intent(mContext, TalentsIdentityActivity.class);
                // The "type" extra set to "TalentsCompany" is the only data passed to the next
                // screen from any branch here.
                intent.putExtra("type", "TalentsCompany");
                startActivity(intent);
                finish();
                break;
            case R.id.tvGroupWorkerRegister:
                startActivity(new Intent(mContext, GroupPersonRegisterActivity.class));
                finish();
                break;
            case R.id.tvGroupWorker:
                switchIdentity("2");
                break;
        }
    }
}
