/*
 * Builds a fixed, six-row RecyclerView screen for one organisation record held in a MyCompanyBean.
 * Each adapter position from 0 to 5 has its own view type, layout and holder class. The int type
 * passed in sets the mode: when it is 1, the edit and add controls are shown and wired to the
 * activity's OnThreeClick listener; otherwise they are hidden. The identity string in organBase
 * picks company or team wording for the labels. Holders for positions 2 to 5 fix their own
 * visibility once, when they are created, while onBindViewHolder fills text, images and nested
 * list adapters on every bind.
 */
package com.zalrizo.www.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrizo.www.Activity.Ktalents.MyCompanyActivity;
import com.zalrizo.www.Bean.MyCompanyBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.FullyLinearLayoutManager;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.ParamAesUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import java.util.List;

/**
 * 我的公司
 **/

public class MyCompanyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. Each one equals the adapter position that uses it, so getItemViewType maps
     * position 0 to ITEM_1 and so on, up to position 5 to ITEM_6.
     */
    private static final int ITEM_1 = 0;
    private static final int ITEM_2 = 1;
    private static final int ITEM_3 = 2;
    private static final int ITEM_4 = 3;
    private static final int ITEM_5 = 4;
    private static final int ITEM_6 = 5;
    /**
     * Created once from the constructor's context and reused by onCreateViewHolder for every row
     * layout.
     */
    private final LayoutInflater mLayoutInflater;
    /**
     * Only the size of this list is read. It sets how many rows exist, so a list with fewer than
     * six entries drops the later sections, and null gives zero rows.
     */
    private List<String> listDate;
    /**
     * Each holder copies this listener in its constructor, so holders created before
     * setOnItemClickListener is called keep the old value.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Nested adapters are rebuilt on each bind of positions 2 to 5. Each field keeps only the most
     * recent instance.
     */
    private CompanyHopeAdapter hAdapter;
    private CompanyAchievementAdapter aAdapter;
    private CompanyQualificationAdapter qAdapter;
    private CompanyProjectAdapter pAdapter;
    /**
     * Last holder bound for each view type, overwritten on every bind. Only oneHolder is read
     * again, by getImageView.
     */
    private MyOneViewHolder oneHolder;
    private MyTwoViewHolder twoHolder;
    private MyThreeViewHolder threeHolder;
    private MyFourViewHolder fourHolder;
    private MyFiveViewHolder fiveHolder;
    private MySixViewHolder sixHolder;
    /**
     * Mode flag: 1 shows and wires the edit and add controls; 2 also hides the business licence
     * controls at position 4; other values take the non-editing branches.
     */
    private int type;
    /**
     * Source of all displayed data. onBindViewHolder and the holder constructors call getData()
     * and getOrganBase() directly, so the bean must be filled in before the rows are created.
     */
    private MyCompanyBean bean;
    /**
     * Passed straight to setOnClickListener on every edit and add control, so it acts as one
     * View.OnClickListener shared by all of those views.
     */
    private MyCompanyActivity.OnThreeClick onThreeClick;

    /**
     * 我的团队
     *
     * @param mContext       上下文
     * @param listDate       团队数据
     * @param bean           数据
     * @param type           类型
     * @param onThreeClick   itemClick
     */
    public MyCompanyAdapter(Context mContext, List<String> listDate, MyCompanyBean bean, int type, MyCompanyActivity.OnThreeClick onThreeClick) {
        // Only stores references; no views are built until the RecyclerView asks for holders.
        this.mContext = mContext;
        this.listDate = listDate;
        this.type = type;
        this.bean = bean;
        this.onThreeClick = onThreeClick;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 5 map one-to-one to view types. Any other position falls back to ITEM_1,
        // so a seventh entry in listDate would show a second copy of the first-row layout.
        switch (position) {
            case 0:
                return ITEM_1;
            case 1:
                return ITEM_2;
            case 2:
                return ITEM_3;
            case 3:
                return ITEM_4;
            case 4:
                return ITEM_5;
            case 5:
                return ITEM_6;
        }
        return ITEM_1;
    }

    /**
     * 注册事件
     *
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Only affects holders created after this call, since each holder keeps its own copy of
        // the listener.
        this.mOnItemClickListener = listener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the layout that matches the view type with attachToRoot false, so the
        // RecyclerView attaches it. Each holder receives the current item listener.
        switch (viewType) {
            case ITEM_1:
                return new MyOneViewHolder(mLayoutInflater.inflate(R.layout.item_my_company_1, parent, false), mOnItemClickListener);
            case ITEM_2:
                return new MyTwoViewHolder(mLayoutInflater.inflate(R.layout.item_my_company_2, parent, false), mOnItemClickListener);
            case ITEM_3:
                return new MyThreeViewHolder(mLayoutInflater.inflate(R.layout.item_my_company_3, parent, false), mOnItemClickListener);
            case ITEM_4:
                return new MyFourViewHolder(mLayoutInflater.inflate(R.layout.item_my_company_4, parent, false), mOnItemClickListener);
            case ITEM_5:
                return new MyFiveViewHolder(mLayoutInflater.inflate(R.layout.item_my_company_5, parent, false), mOnItemClickListener);
            case ITEM_6:
                return new MySixViewHolder(mLayoutInflater.inflate(R.layout.item_my_company_6, parent, false), mOnItemClickListener);
        }
        // Reached only for a view type outside ITEM_1 to ITEM_6, which getItemViewType never
        // returns. It mirrors that method's first-row fallback.
        return new MyOneViewHolder(mLayoutInflater.inflate(R.layout.item_my_company_1, parent, false), mOnItemClickListener);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's view type rather than the position. Since each type belongs to
        // one holder class, every case can cast the holder safely to that class.
        switch (holder.getItemViewType()) {
            case ITEM_1:
                oneHolder = (MyOneViewHolder) holder;
                // In mode 1 the user row becomes clickable. In other modes the top block is hidden
                // and the organisation's short name is shown instead.
                if (type == 1) {
                    oneHolder.ll_user.setOnClickListener(onThreeClick);
                } else {
                    oneHolder.ll_top.setVisibility(View.GONE);
                    oneHolder.tv_position.setText(bean.getData().getOrganBase().getOrganSimpleName());
                }

                // An identity of "1" selects company wording for the logo label; any other value
                // selects team wording. The same test drives the titles at positions 1, 3, 4 and
                // 5.
                if (bean.getData().getOrganBase().getOrganIdentity().equals("1")) {
                    oneHolder.tv_top_title.setText("公司LOGO");
                } else {
                    oneHolder.tv_top_title.setText("班组LOGO");
                }

                // Loads the organisation picture as a circle into iv_user, with user_pixmap as the
                // placeholder. getImageView later hands out this same view.
                ImageLoaderHelper.displayCircle(mContext, oneHolder.iv_user, bean.getData().getOrganBase().getPic(), R.mipmap.user_pixmap);
                break;
            case ITEM_2:
                twoHolder = (MyTwoViewHolder) holder;
                // In mode 1 the edit text and tv_two_mast are both shown, and only the edit text
                // gets the click listener. Otherwise both are hidden.
                if (type == 1) {
                    twoHolder.tv_two_editor.setVisibility(View.VISIBLE);
                    twoHolder.tv_two_mast.setVisibility(View.VISIBLE);
                    twoHolder.tv_two_editor.setOnClickListener(onThreeClick);
                } else {
                    twoHolder.tv_two_editor.setVisibility(View.GONE);
                    twoHolder.tv_two_mast.setVisibility(View.GONE);
                }

                twoHolder.tv_company_name.setText(bean.getData().getOrganBase().getOrganName());
                twoHolder.tv_company_address.setText(bean.getData().getOrganBase().getAdress());
                // Company identity shows the group-name row, the size and founding-date rows with
                // their dividers, and company labels. Otherwise those rows and dividers are hidden
                // and only the labels switch to team wording, so the size and date text is never
                // set.
                if (bean.getData().getOrganBase().getOrganIdentity().equals("1")) {
                    twoHolder.ll_gruop_name.setVisibility(View.VISIBLE);
                    twoHolder.tv_company_name_type.setText("公司全称");
                    twoHolder.tv_company_address_type.setText("公司地址");
                    twoHolder.tv_company_number_type.setText("公司规模");
                    twoHolder.ll_company_number.setVisibility(View.VISIBLE);
                    twoHolder.view_company_number.setVisibility(View.VISIBLE);
                    twoHolder.tv_company_number.setText(bean.getData().getOrganBase().getCompSize());
                    twoHolder.ll_company_time.setVisibility(View.VISIBLE);
                    twoHolder.view_company_time.setVisibility(View.VISIBLE);
                    twoHolder.tv_company_time.setText(bean.getData().getOrganBase().getEstablish());

                } else {
                    twoHolder.ll_gruop_name.setVisibility(View.GONE);
                    twoHolder.tv_company_name_type.setText("班组全称");
                    twoHolder.tv_company_address_type.setText("班组地址");
                    twoHolder.tv_company_number_type.setText("班组规模");
                    twoHolder.ll_company_number.setVisibility(View.GONE);
                    twoHolder.ll_company_time.setVisibility(View.GONE);
                    twoHolder.view_company_number.setVisibility(View.GONE);
                    twoHolder.view_company_time.setVisibility(View.GONE);
                }
                // The contact name and phone come from the data level, not from organBase. The
                // phone is passed through ParamAesUtil.decryptPhone before it is displayed.
                twoHolder.tv_company_user.setText(bean.getData().getEmpName());
                String phone = bean.getData().getPhone();
                twoHolder.tv_company_telephone.setText(ParamAesUtil.decryptPhone(phone));

                break;
            case ITEM_3:
                threeHolder = (MyThreeViewHolder) holder;
                // The edit link needs mode 1 and a non-empty ExpectItemList. The add row is shown
                // whenever the mode is 1, so a first entry can be added to an empty list.
                if (type == 1) {

                    if (bean.getData().getExpectItemList() != null && bean.getData().getExpectItemList().size() > 0) {
                        threeHolder.tv_three_editor.setVisibility(View.VISIBLE);
                    } else {
                        threeHolder.tv_three_editor.setVisibility(View.GONE);
                    }

                    threeHolder.tv_three_editor.setOnClickListener(onThreeClick);

                    threeHolder.ll_hope_add.setVisibility(View.VISIBLE);
                    threeHolder.ll_hope_add.setOnClickListener(onThreeClick);
                } else {
                    threeHolder.tv_three_editor.setVisibility(View.GONE);
                    threeHolder.ll_hope_add.setVisibility(View.GONE);
                }
                // Every bind creates a new layout manager and a new CompanyHopeAdapter, replacing
                // what the nested list held before. The list is passed unchanged and may be null.
                threeHolder.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                hAdapter = new CompanyHopeAdapter(mContext, bean.getData().getExpectItemList());
                threeHolder.mRecyclerView.setAdapter(hAdapter);

                break;
            case ITEM_4:
                fourHolder = (MyFourViewHolder) holder;
                // The title and add-button wording follow the identity: company wording for "1",
                // team wording otherwise.
                if (bean.getData().getOrganBase().getOrganIdentity().equals("1")) {
                    fourHolder.tv_four_title.setText("公司业绩");
                    fourHolder.tv_achievement_add.setText("添加公司业绩");
                } else {
                    fourHolder.tv_four_title.setText("班组业绩");
                    fourHolder.tv_achievement_add.setText("添加班组业绩");
                }
                // Same pattern as position 2, applied to ResultsList: the edit link appears only
                // for a non-empty list, and the add row appears whenever the mode is 1.
                if (type == 1) {
                    if (bean.getData().getResultsList() != null && bean.getData().getResultsList().size() > 0) {
                        fourHolder.tv_four_editor.setVisibility(View.VISIBLE);
                    } else {
                        fourHolder.tv_four_editor.setVisibility(View.GONE);
                    }

                    fourHolder.ll_achievement_add.setVisibility(View.VISIBLE);
                    fourHolder.tv_four_editor.setOnClickListener(onThreeClick);
                    fourHolder.ll_achievement_add.setOnClickListener(onThreeClick);
                } else {
                    fourHolder.tv_four_editor.setVisibility(View.GONE);
                    fourHolder.ll_achievement_add.setVisibility(View.GONE);
                }
                // The nested achievement list is rebuilt from ResultsList on each bind.
                fourHolder.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                aAdapter = new CompanyAchievementAdapter(mContext, bean.getData().getResultsList());
                fourHolder.mRecyclerView.setAdapter(aAdapter);

                break;
            case ITEM_5:
                fiveHolder = (MyFiveViewHolder) holder;
                // Title and add-button wording again depend on whether the identity is "1".
                if (bean.getData().getOrganBase().getOrganIdentity().equals("1")) {
                    fiveHolder.tv_five_title.setText("公司资质");
                    fiveHolder.tv_qualification_add.setText("添加公司资质");
                } else {
                    fiveHolder.tv_five_title.setText("班组资质");
                    fiveHolder.tv_qualification_add.setText("添加班组资质");
                }
                // Same pattern again, using QualificationList to decide whether the edit link is
                // shown in mode 1.
                if (type == 1) {
                    if (bean.getData().getQualificationList() != null && bean.getData().getQualificationList().size() > 0) {
                        fiveHolder.tv_five_editor.setVisibility(View.VISIBLE);
                    } else {
                        fiveHolder.tv_five_editor.setVisibility(View.GONE);
                    }

                    fiveHolder.ll_qualification_add.setVisibility(View.VISIBLE);
                    fiveHolder.tv_five_editor.setOnClickListener(onThreeClick);
                    fiveHolder.ll_qualification_add.setOnClickListener(onThreeClick);
                } else {
                    fiveHolder.tv_five_editor.setVisibility(View.GONE);
                    fiveHolder.ll_qualification_add.setVisibility(View.GONE);
                }
                // The nested qualification list is rebuilt from QualificationList on each bind.
                fiveHolder.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                qAdapter = new CompanyQualificationAdapter(mContext, bean.getData().getQualificationList());
                fiveHolder.mRecyclerView.setAdapter(qAdapter);

                // The licence block is shown only for company identity. For team identity the
                // steps below still load and configure the hidden views.
                if (bean.getData().getOrganBase().getOrganIdentity().equals("1")) {
                    fiveHolder.business_license_main.setVisibility(View.VISIBLE);
                } else {
                    fiveHolder.business_license_main.setVisibility(View.GONE);
                }

                // The image load is started before the URL is tested, so the frame's image view is
                // filled whenever a URL exists.
                String img_url = bean.getData().getOrganBase().getBusinessLicence();
                ImageLoaderHelper.display(mContext, fiveHolder.business_license_img, img_url);
                // The licence review status is read from shared preferences rather than from the
                // bean.
                String isBusLicAuthen = SharePreferenceUtil.getIsBusLicAuthen(mContext);
                // With no licence URL, the image frame and edit link are hidden and the add row is
                // shown and wired, whatever the review status.
                if (TextUtils.isEmpty(img_url)) {
                    fiveHolder.fl_business_license.setVisibility(View.GONE);
                    fiveHolder.tv_business_license_editor.setVisibility(View.GONE);
                    fiveHolder.ll_business_license_add.setVisibility(View.VISIBLE);
                    fiveHolder.ll_business_license_add.setOnClickListener(onThreeClick);

                    // Mode 2 runs after the lines above and hides both the add row and the edit
                    // link, so no licence control is left to tap.
                    if (type == 2) {
                        fiveHolder.tv_business_license_editor.setVisibility(View.GONE);
                        fiveHolder.ll_business_license_add.setVisibility(View.GONE);
                    }

                } else {
                    // A licence URL exists: the frame is shown and the add row is hidden. The
                    // review status then picks the overlay text and whether editing is offered.
                    fiveHolder.ll_business_license_add.setVisibility(View.GONE);
                    fiveHolder.fl_business_license.setVisibility(View.VISIBLE);
                    // Status "2" hides the overlay and the edit link. Status "3" shows the
                    // rejection text and wires the controls. Any other value, including an empty
                    // one, shows the pending-review message with no edit link.
                    if (isBusLicAuthen.equals("2")) {//审核通过
                        fiveHolder.business_license_tv_hide.setVisibility(View.GONE);
                        fiveHolder.tv_business_license_editor.setVisibility(View.GONE);
                    } else if (isBusLicAuthen.equals("3")) {//审核失败
                        fiveHolder.business_license_tv_hide.setVisibility(View.VISIBLE);
                        fiveHolder.tv_business_license_editor.setVisibility(View.VISIBLE);
                        // The rejection reason also comes from shared preferences and is placed
                        // after a line break in the overlay text.
                        String authInstroduce = SharePreferenceUtil.getAuthInstroduce(mContext);
                        fiveHolder.business_license_tv_hide.setText("审核不通过点击编辑重新上传\n 原因："+authInstroduce);
                        // ll_business_license_add gets a listener even though this branch has
                        // already hidden it; only tv_business_license_editor is visible to tap
                        // here.
                        fiveHolder.ll_business_license_add.setOnClickListener(onThreeClick);
                        fiveHolder.tv_business_license_editor.setOnClickListener(onThreeClick);
                    } else {//待审核
                        fiveHolder.business_license_tv_hide.setVisibility(View.VISIBLE);
                        fiveHolder.tv_business_license_editor.setVisibility(View.GONE);
                        fiveHolder.business_license_tv_hide.setText("营业执照会在一个工作日内审核完毕");
                    }
                    // Mode 2 overrides the status-based choice. For example, status "3" in mode 2
                    // still shows the rejection text, but the edit link is hidden.
                    if (type == 2) {
                        fiveHolder.tv_business_license_editor.setVisibility(View.GONE);
                        fiveHolder.ll_business_license_add.setVisibility(View.GONE);
                    }
                }

                break;
            case ITEM_6:
                sixHolder = (MySixViewHolder) holder;
                // The introduction title uses company wording for identity "1" and team wording
                // otherwise.
                if (bean.getData().getOrganBase().getOrganIdentity().equals("1")) {
                    sixHolder.tv_my_title.setText("公司简介");
                } else {
                    sixHolder.tv_my_title.setText("班组简介");
                }
                // Mode 1 always shows the project add row and the introduction edit link. The
                // case-list edit link also needs a non-empty CaseList.
                if (type == 1) {
                    sixHolder.ll_project_add.setVisibility(View.VISIBLE);
                    sixHolder.tv_my_editor.setVisibility(View.VISIBLE);

                    if (bean.getData().getCaseList() != null && bean.getData().getCaseList().size() > 0) {
                        sixHolder.tv_six_editor.setVisibility(View.VISIBLE);
                    } else {
                        sixHolder.tv_six_editor.setVisibility(View.GONE);
                    }

                    sixHolder.tv_six_editor.setOnClickListener(onThreeClick);
                    sixHolder.ll_project_add.setOnClickListener(onThreeClick);
                    sixHolder.tv_my_editor.setOnClickListener(onThreeClick);
                } else {
                    sixHolder.tv_six_editor.setVisibility(View.GONE);
                    sixHolder.ll_project_add.setVisibility(View.GONE);
                    sixHolder.tv_my_editor.setVisibility(View.GONE);
                }
                // Project cases go to a fresh nested adapter. The introduction text is set in
                // every mode, but the holder constructor may already have hidden the whole row.
                sixHolder.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                pAdapter = new CompanyProjectAdapter(mContext, bean.getData().getCaseList());
                sixHolder.mRecyclerView.setAdapter(pAdapter);
                sixHolder.tv_desc.setText(bean.getData().getIntroduce());
                break;
        }

    }

    /**
     * Returns the avatar view from oneHolder, which is set only when position 0 is bound; before
     * that first bind the field is still unset.
     */
    public ImageView getImageView() {
        return oneHolder.iv_user;
    }

    @Override
    public int getItemCount() {
        // The row count equals the listDate size, with null treated as empty. Only the first six
        // positions have distinct layouts.
        return listDate == null ? 0 : listDate.size();
    }

    /**
     * Holder for position 0. It finds the user row, top block, avatar, logo label and short-name
     * views once, and sends whole-row clicks to the item listener.
     */
    public class MyOneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        LinearLayout ll_user;
        LinearLayout ll_top;
        ImageView iv_user;
        TextView tv_top_title;
        TextView tv_position;

        public MyOneViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            ll_user = (LinearLayout) itemView.findViewById(R.id.ll_user);
            ll_top = (LinearLayout) itemView.findViewById(R.id.ll_top);
            iv_user = (ImageView) itemView.findViewById(R.id.iv_user);
            tv_top_title = (TextView) itemView.findViewById(R.id.tv_top_title);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition gives the row's current place in the adapter. During layout
                // changes it can be RecyclerView.NO_POSITION, which is passed on unchanged.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for position 1, the organisation detail block. It caches every label, value view,
     * divider and optional row that onBindViewHolder switches between company and team forms.
     */
    public class MyTwoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_two_editor;
        TextView tv_two_mast;
        LinearLayout ll_company_number;
        LinearLayout ll_company_time;
        LinearLayout ll_gruop_name;
        View view_company_number;
        View view_company_time;
        TextView tv_company_name_type;
        TextView tv_company_address_type;
        TextView tv_company_number_type;
        TextView tv_company_name;
        TextView tv_company_address;
        TextView tv_company_number;
        TextView tv_company_time;
        TextView tv_company_user;
        TextView tv_company_telephone;
        TextView tv_company_web;

        /**
         * Unlike the holders for positions 2 to 5, this constructor leaves the row's visibility
         * alone, so the detail block shows in every mode.
         */
        public MyTwoViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.mOnItemClickListener = listener;
            tv_two_editor = (TextView) itemView.findViewById(R.id.tv_two_editor);
            tv_two_mast = (TextView) itemView.findViewById(R.id.tv_two_mast);
            ll_company_number = (LinearLayout) itemView.findViewById(R.id.ll_company_number);
            ll_company_time = (LinearLayout) itemView.findViewById(R.id.ll_company_time);
            ll_gruop_name = (LinearLayout) itemView.findViewById(R.id.ll_gruop_name);
            view_company_number = itemView.findViewById(R.id.view_company_number);
            view_company_time = itemView.findViewById(R.id.view_company_time);
            tv_company_name_type = (TextView) itemView.findViewById(R.id.tv_company_name_type);
            tv_company_address_type = (TextView) itemView.findViewById(R.id.tv_company_address_type);
            tv_company_number_type = (TextView) itemView.findViewById(R.id.tv_company_number_type);
            tv_company_name = (TextView) itemView.findViewById(R.id.tv_company_name);
            tv_company_address = (TextView) itemView.findViewById(R.id.tv_company_address);
            tv_company_number = (TextView) itemView.findViewById(R.id.tv_company_number);
            tv_company_time = (TextView) itemView.findViewById(R.id.tv_company_time);
            tv_company_user = (TextView) itemView.findViewById(R.id.tv_company_user);
            tv_company_telephone = (TextView) itemView.findViewById(R.id.tv_company_telephone);
            tv_company_web = (TextView) itemView.findViewById(R.id.tv_company_web);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for position 2, the ExpectItemList section with its edit link, nested list and add
     * row.
     */
    public class MyThreeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_three_editor;
        RecyclerView mRecyclerView;
        LinearLayout ll_hope_add;

        public MyThreeViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            // Visibility is fixed here, at creation, from the adapter's mode and bean. Because &&
            // binds tighter than ||, mode 1 always shows the row; otherwise it shows only for a
            // non-empty list. For example, mode 2 with three entries is visible and mode 2 with
            // null is gone. onBindViewHolder never changes this.
            itemView.setVisibility(type == 1 || bean.getData().getExpectItemList() != null
                    && bean.getData().getExpectItemList().size() > 0 ? View.VISIBLE : View.GONE);
            this.mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            tv_three_editor = (TextView) itemView.findViewById(R.id.tv_three_editor);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            ll_hope_add = (LinearLayout) itemView.findViewById(R.id.ll_hope_add);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for position 3, the ResultsList section with a title, edit link, nested list and add
     * row.
     */
    public class MyFourViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_four_editor;
        RecyclerView mRecyclerView;
        LinearLayout ll_achievement_add;
        TextView tv_four_title;
        TextView tv_achievement_add;

        public MyFourViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            // Same rule as position 2, written out in full: mode 1 is always visible; otherwise
            // the row is gone for a null or empty ResultsList. The choice is made once, at
            // creation.
            if (type == 1) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                if (bean.getData().getResultsList() == null || bean.getData().getResultsList().size() < 1) {
                    itemView.setVisibility(View.GONE);
                } else {
                    itemView.setVisibility(View.VISIBLE);
                }
            }
            this.mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            tv_four_editor = (TextView) itemView.findViewById(R.id.tv_four_editor);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            ll_achievement_add = (LinearLayout) itemView.findViewById(R.id.ll_achievement_add);
            tv_four_title = (TextView) itemView.findViewById(R.id.tv_four_title);
            tv_achievement_add = (TextView) itemView.findViewById(R.id.tv_achievement_add);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for position 4. It holds both the qualification list controls and the business
     * licence views: the add row, image frame, overlay text, image, edit link and outer block.
     */
    public class MyFiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_five_editor;
        RecyclerView mRecyclerView;
        LinearLayout ll_qualification_add;
        TextView tv_five_title;
        TextView tv_qualification_add;
        LinearLayout ll_business_license_add;
        FrameLayout fl_business_license;
        TextView business_license_tv_hide;
        ImageView business_license_img;
        TextView tv_business_license_editor;
        LinearLayout business_license_main;

        public MyFiveViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            // Mode 1 is always visible; otherwise the row is gone when QualificationList is null
            // or empty. The licence block lives in the same row, so it is hidden too, even when a
            // licence exists.
            if (type == 1) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                if (bean.getData().getQualificationList() == null || bean.getData().getQualificationList().size() < 1) {
                    itemView.setVisibility(View.GONE);
                } else {
                    itemView.setVisibility(View.VISIBLE);
                }
            }
            this.mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            tv_five_editor = (TextView) itemView.findViewById(R.id.tv_five_editor);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            ll_qualification_add = (LinearLayout) itemView.findViewById(R.id.ll_qualification_add);
            tv_five_title = (TextView) itemView.findViewById(R.id.tv_five_title);
            tv_qualification_add = (TextView) itemView.findViewById(R.id.tv_qualification_add);
            ll_business_license_add = (LinearLayout) itemView.findViewById(R.id.ll_business_license_add);
            fl_business_license = (FrameLayout) itemView.findViewById(R.id.fl_business_license);
            // The overlay field is looked up by the business_license_img_hide id, so layout
            // changes must keep that id on the overlay text view.
            business_license_tv_hide = (TextView) itemView.findViewById(R.id.business_license_img_hide);
            business_license_img = (ImageView) itemView.findViewById(R.id.business_license_img);
            tv_business_license_editor = (TextView) itemView.findViewById(R.id.tv_business_license_editor);
            business_license_main = (LinearLayout) itemView.findViewById(R.id.business_license_main);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Holder for position 5. It holds the project case list, its add row and edit link, and the
     * introduction title, text and edit link.
     */
    public class MySixViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_six_editor;
        RecyclerView mRecyclerView;
        LinearLayout ll_project_add;
        TextView tv_my_editor;
        TextView tv_desc;
        TextView tv_my_title;

        public MySixViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            // Mode 1 is always visible; otherwise the row is gone when CaseList is null or empty.
            // This also hides the introduction text, which shares the row, whenever there are no
            // cases.
            if (type == 1) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                if (bean.getData().getCaseList() == null || bean.getData().getCaseList().size() < 1) {
                    itemView.setVisibility(View.GONE);
                } else {
                    itemView.setVisibility(View.VISIBLE);
                }
            }
            this.mOnItemClickListener = listener;
            itemView.setOnClickListener(this);
            tv_six_editor = (TextView) itemView.findViewById(R.id.tv_six_editor);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.mRecyclerView);
            ll_project_add = (LinearLayout) itemView.findViewById(R.id.ll_project_add);
            tv_my_editor = (TextView) itemView.findViewById(R.id.tv_my_editor);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_my_title = (TextView) itemView.findViewById(R.id.tv_my_title);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // Like the other holders, this reports the current adapter position, which for
                // this fixed layout is the row's own index.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }


}
