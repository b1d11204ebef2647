/*
 * Feeds a RecyclerView that shows a resume as fixed rows at positions 0 to 6, each with its own
 * layout and ViewHolder, all filled from one MyResumeBean.DataBean given to the constructor.
 * getItemViewType maps each position to a matching view type, onCreateViewHolder inflates that
 * row's layout, and onBindViewHolder fills it and gives each list section a fresh nested adapter.
 * The int type picks the mode. With type 1 the edit and add controls show and are wired to the
 * shared onThreeClick listener. With any other value they are hidden, and the holders for rows
 * four to seven hide themselves when their data is empty. The isShow flag drives the seventh row's
 * expand toggle and is changed through notifySeveChange.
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

import com.zalrizo.www.Activity.Kwork.MyResumeActivity;
import com.zalrizo.www.Bean.MyResumeBean;
import com.zalrizo.www.Listener.OnItemClickListener;
import com.zalrizo.www.MyView.FullyLinearLayoutManager;
import com.zalrizo.www.R;
import com.zalrizo.www.Utils.Image.StringUtil;
import com.zalrizo.www.Utils.ImageLoaderHelper;
import com.zalrizo.www.Utils.ParamAesUtil;

import java.util.List;

//我的简历 部分适配器
public class MyResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reused during binding for the nested layout managers, the child adapters and the avatar
     * image load.
     */
    private Context mContext;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Only the size of this list is read, as the item count; its values are never displayed, and
     * positions past 6 fall back to the first row's type.
     */
    private List<String> listDate;
    /**
     * Every row reads its content from this bean. Holder constructors read it as well as binding,
     * and getUserBase() is dereferenced in rows one, two and seven.
     */
    private MyResumeBean.DataBean bean;
    /**
     * Mode switch: 1 turns on the editing controls and keeps every row visible; any other value
     * gives a read-only view in which empty sections hide.
     */
    private int type;
    /**
     * Each constant is both a position and the view type of the row at that position, so position
     * 0 is ITEM_1 and position 6 is ITEM_7.
     */
    private static final int ITEM_1 = 0;
    private static final int ITEM_2 = 1;
    private static final int ITEM_3 = 2;
    private static final int ITEM_4 = 3;
    private static final int ITEM_5 = 4;
    private static final int ITEM_6 = 5;
    private static final int ITEM_7 = 6;
    /**
     * Each field holds the holder most recently bound for its type; with one row per type, this is
     * the holder currently shown for that row. getImageView reads oneHolder, so row one must have
     * been bound before it is called.
     */
    private MyOneViewHolder oneHolder;
    private MyTwoViewHolder twoHolder;
    private MyThreeViewHolder threeHolder;
    private MyFourViewHolder fourHolder;
    private MyFiveViewHolder fiveHolder;
    private MySixViewHolder sixHolder;
    private MySevenViewHolder sevenHolder;
    /**
     * The child adapters are rebuilt every time their row is bound; these fields keep only the
     * latest instance.
     */
    private MyHopeAdapter hAdapter; //求职意向
    private MyWorkAdapter wAdapter; //工作经历
    private MyEduAdapter eAdapter; //教育经历
    private MyCerAdapter cAdapter; //证书经历
    private MyProAdapter pAdapter; //项目经验
    private MySkillAdapter sAdapter; //技能
    /**
     * Expanded state of the seventh row's lower block; binding reads it only in type 1.
     */
    private boolean isShow;
    /**
     * One listener shared by the avatar frame and every edit and add control. It is passed to
     * setOnClickListener, so it acts as a View.OnClickListener.
     */
    private MyResumeActivity.OnThreeClick onThreeClick;

    /**
     * Stores the data and the mode for later binding and builds the inflater; no view is created
     * or bound here.
     */
    public MyResumeAdapter(Context context, List<String> listDate, MyResumeBean.DataBean bean, int type,
                           boolean isShow, MyResumeActivity.OnThreeClick onThreeClick) {
        mContext = context;
        this.listDate = listDate;
        this.bean = bean;
        this.type = type;
        this.isShow = isShow;
        this.onThreeClick = onThreeClick;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Each holder copies this listener when it is created, so a listener set after the rows exist
     * reaches only holders made afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the layout for the type returned by getItemViewType and hands each holder the
        // click listener current at this moment. Holders for rows four to seven also fix their own
        // visibility here, from type and the bean.
        switch (viewType) {
            case ITEM_1:
                return new MyOneViewHolder(mLayoutInflater.inflate(R.layout.item_my_resume_1, parent, false), mOnItemClickListener);
            case ITEM_2:
                return new MyTwoViewHolder(mLayoutInflater.inflate(R.layout.item_my_resume_2, parent, false), mOnItemClickListener);
            case ITEM_3:
                return new MyThreeViewHolder(mLayoutInflater.inflate(R.layout.item_my_resume_3, parent, false), mOnItemClickListener);
            case ITEM_4:
                return new MyFourViewHolder(mLayoutInflater.inflate(R.layout.item_my_resume_4, parent, false), mOnItemClickListener);
            case ITEM_5:
                return new MyFiveViewHolder(mLayoutInflater.inflate(R.layout.item_my_resume_5, parent, false), mOnItemClickListener);
            case ITEM_6:
                return new MySixViewHolder(mLayoutInflater.inflate(R.layout.item_my_resume_6, parent, false), mOnItemClickListener);
            case ITEM_7:
                return new MySevenViewHolder(mLayoutInflater.inflate(R.layout.item_my_resume_7, parent, false), mOnItemClickListener);
        }
        // Reached only for a view type outside ITEM_1 to ITEM_7, which this adapter's
        // getItemViewType never returns; it falls back to the first row's layout.
        return new MyOneViewHolder(mLayoutInflater.inflate(R.layout.item_my_resume_1, parent, false), mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's view type rather than on position; because each type appears
        // at exactly one position, the two agree.
        switch (holder.getItemViewType()) {
            case ITEM_1:
                oneHolder = (MyOneViewHolder) holder;
                // In type 1 the avatar frame is clickable. Otherwise the top block and tv are
                // hidden and the frame gets no listener.
                if (type == 1) {
                    oneHolder.ll_user.setOnClickListener(onThreeClick);
                } else {
                    oneHolder.ll_top.setVisibility(View.GONE);
                    oneHolder.tv.setVisibility(View.GONE);
                }
                if (type == 1) {
                    oneHolder.tv_two.setVisibility(View.VISIBLE);
                    oneHolder.tv_two_editor.setVisibility(View.VISIBLE);
                    oneHolder.tv_two_editor.setOnClickListener(onThreeClick);
                } else {
                    oneHolder.tv_two.setVisibility(View.GONE);
                    oneHolder.tv_two_editor.setVisibility(View.GONE);
                }
                // The avatar loads from the base info's picture, and user_pixmap is passed to the
                // helper as the fallback resource.
                ImageLoaderHelper.displayCircle(mContext, oneHolder.iv_user, bean.getUserBase().getPic(), R.mipmap.user_pixmap);
                break;
            case ITEM_2:
                // Each value from getUserBase() goes straight into its TextView, and the whole row
                // is refilled on every bind.
                twoHolder = (MyTwoViewHolder) holder;
                twoHolder.tv_name.setText(bean.getUserBase().getCnName());
                twoHolder.tv_age.setText(bean.getUserBase().getAge());
                twoHolder.tv_sex.setText(bean.getUserBase().getSex());
                twoHolder.tv_nation.setText(bean.getUserBase().getNation());
                twoHolder.tv_native_place.setText(bean.getUserBase().getOrigo());
                // In both modes the stored contact number goes through ParamAesUtil.decryptPhone
                // before it is shown.
                String connNo = bean.getUserBase().getConnNo();
                // Type 1 shows the decrypted number as is. Otherwise a result longer than seven
                // characters, for example eleven digits, goes through StringUtil.encry with 3 and
                // 7. An empty result, or one of seven characters or fewer, is shown unchanged, so
                // encry never sees such input.
                if (type == 1) {
                    twoHolder.tv_telephone.setText(ParamAesUtil.decryptPhone(connNo));
                } else {
                    String s = ParamAesUtil.decryptPhone(connNo);
                    if (!TextUtils.isEmpty(s) && s.length() > 7) {
                        twoHolder.tv_telephone.setText(StringUtil.encry(s, 3, 7));
                    } else {
                        twoHolder.tv_telephone.setText(s);
                    }
                }
                twoHolder.tv_health.setText(bean.getUserBase().getHealth());
                twoHolder.tv_max_edu.setText(bean.getUserBase().getMaxEdu());
                // Appending an empty string turns the work-year value into a String, so setText
                // takes it as text.
                twoHolder.tv_work_year.setText(bean.getUserBase().getWorkYear() + "");
                twoHolder.tv_work_city.setText(bean.getUserBase().getCity());
                break;
            case ITEM_3:
                threeHolder = (MyThreeViewHolder) holder;
                // In type 1 the section title and the add control always show, while the edit
                // control shows only when there is at least one hope-job entry. In other modes all
                // three are hidden.
                if (type == 1) {
                    threeHolder.tv_three.setVisibility(View.VISIBLE);
                    if (bean.getHopeJob() != null && bean.getHopeJob().size() > 0) {
                        threeHolder.tv_three_editor.setVisibility(View.VISIBLE);
                    } else {
                        threeHolder.tv_three_editor.setVisibility(View.GONE);
                    }
                    threeHolder.tv_three_editor.setOnClickListener(onThreeClick);
                    threeHolder.ll_hope_add.setVisibility(View.VISIBLE);
                    threeHolder.ll_hope_add.setOnClickListener(onThreeClick);
                } else {
                    threeHolder.tv_three.setVisibility(View.GONE);
                    threeHolder.tv_three_editor.setVisibility(View.GONE);
                    threeHolder.ll_hope_add.setVisibility(View.GONE);
                }
                // A new layout manager and MyHopeAdapter replace the previous ones on the nested
                // list at each bind; the bean's list is passed directly.
                threeHolder.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                hAdapter = new MyHopeAdapter(mContext, bean.getHopeJob());
                threeHolder.mRecyclerView.setAdapter(hAdapter);
                break;
            case ITEM_4:
                fourHolder = (MyFourViewHolder) holder;
                // Same pattern as the hope section, for work entries: the edit control needs a
                // non-empty list, and the add control always shows in type 1. Whether the whole
                // row is visible was settled in the holder constructor, not here.
                if (type == 1) {
                    if (bean.getWorkList() != null && bean.getWorkList().size() > 0) {
                        fourHolder.tv_four_editor.setVisibility(View.VISIBLE);
                    } else {
                        fourHolder.tv_four_editor.setVisibility(View.GONE);
                    }
                    fourHolder.ll_work_add.setVisibility(View.VISIBLE);
                    fourHolder.tv_four_editor.setOnClickListener(onThreeClick);
                    fourHolder.ll_work_add.setOnClickListener(onThreeClick);
                } else {
                    fourHolder.tv_four_editor.setVisibility(View.GONE);
                    fourHolder.ll_work_add.setVisibility(View.GONE);
                }
                fourHolder.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                wAdapter = new MyWorkAdapter(mContext, bean.getWorkList());
                fourHolder.mRecyclerView.setAdapter(wAdapter);
                break;
            case ITEM_5:
                fiveHolder = (MyFiveViewHolder) holder;
                // Mirrors the work section for education entries, using getEduList for both the
                // edit control and the nested MyEduAdapter.
                if (type == 1) {
                    if (bean.getEduList() != null && bean.getEduList().size() > 0) {
                        fiveHolder.tv_five_editor.setVisibility(View.VISIBLE);
                    } else {
                        fiveHolder.tv_five_editor.setVisibility(View.GONE);
                    }
                    fiveHolder.ll_edu_add.setVisibility(View.VISIBLE);
                    fiveHolder.tv_five_editor.setOnClickListener(onThreeClick);
                    fiveHolder.ll_edu_add.setOnClickListener(onThreeClick);
                } else {
                    fiveHolder.tv_five_editor.setVisibility(View.GONE);
                    fiveHolder.ll_edu_add.setVisibility(View.GONE);
                }
                fiveHolder.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                eAdapter = new MyEduAdapter(mContext, bean.getEduList());
                fiveHolder.mRecyclerView.setAdapter(eAdapter);
                break;
            case ITEM_6:
                sixHolder = (MySixViewHolder) holder;
                // Mirrors the work section for certificate entries taken from getQualist.
                if (type == 1) {
                    if (bean.getQualist() != null && bean.getQualist().size() > 0) {
                        sixHolder.tv_six_editor.setVisibility(View.VISIBLE);
                    } else {
                        sixHolder.tv_six_editor.setVisibility(View.GONE);
                    }
                    sixHolder.ll_cer_add.setVisibility(View.VISIBLE);
                    sixHolder.tv_six_editor.setOnClickListener(onThreeClick);
                    sixHolder.ll_cer_add.setOnClickListener(onThreeClick);
                } else {
                    sixHolder.tv_six_editor.setVisibility(View.GONE);
                    sixHolder.ll_cer_add.setVisibility(View.GONE);
                }
                sixHolder.mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                cAdapter = new MyCerAdapter(mContext, bean.getQualist());
                sixHolder.mRecyclerView.setAdapter(cAdapter);
                break;
            case ITEM_7:
                sevenHolder = (MySevenViewHolder) holder;
                // Type 1 handles two sub-lists, projects and skills. Each has an edit control
                // shown only when its list is non-empty. The description edit control and both add
                // controls always show.
                if (type == 1) {
                    if (bean.getProList() != null && bean.getProList().size() > 0) {
                        sevenHolder.tv_project_editor.setVisibility(View.VISIBLE);
                    } else {
                        sevenHolder.tv_project_editor.setVisibility(View.GONE);
                    }
                    if (bean.getSkillList() != null && bean.getSkillList().size() > 0) {
                        sevenHolder.tv_skills_editor.setVisibility(View.VISIBLE);
                    } else {
                        sevenHolder.tv_skills_editor.setVisibility(View.GONE);
                    }
                    sevenHolder.tv_my_editor.setVisibility(View.VISIBLE);
                    sevenHolder.tv_project_editor.setOnClickListener(onThreeClick);
                    sevenHolder.tv_skills_editor.setOnClickListener(onThreeClick);
                    sevenHolder.tv_my_editor.setOnClickListener(onThreeClick);
                    sevenHolder.ll_project_add.setVisibility(View.VISIBLE);
                    sevenHolder.ll_project_add.setOnClickListener(onThreeClick);
                    sevenHolder.ll_skill_add.setVisibility(View.VISIBLE);
                    sevenHolder.ll_skill_add.setOnClickListener(onThreeClick);
                    // The toggle label and lower block follow isShow: true shows ll_top with the
                    // collapse label, false hides it with the view-more label. Clicking tv_bottom
                    // only reaches onThreeClick; the state itself changes only when
                    // notifySeveChange is called.
                    if (isShow) {
                        sevenHolder.tv_bottom.setText("收起更多");
                        sevenHolder.ll_top.setVisibility(View.VISIBLE);
                    } else {
                        sevenHolder.tv_bottom.setText("查看更多");
                        sevenHolder.ll_top.setVisibility(View.GONE);
                    }
                    sevenHolder.tv_bottom.setOnClickListener(onThreeClick);
                } else {
                    sevenHolder.tv_bottom.setVisibility(View.GONE);
                    sevenHolder.ll_top.setVisibility(View.VISIBLE);
                    sevenHolder.tv_project_editor.setVisibility(View.GONE);
                    sevenHolder.tv_skills_editor.setVisibility(View.GONE);
                    sevenHolder.tv_my_editor.setVisibility(View.GONE);
                    sevenHolder.ll_project_add.setVisibility(View.GONE);
                    sevenHolder.ll_skill_add.setVisibility(View.GONE);
                }
                // The description and both nested lists are filled in every mode, with fresh
                // adapters and layout managers on each bind.
                sevenHolder.tv_desc.setText(bean.getUserBase().getDescContent());
                sevenHolder.mProjectRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                pAdapter = new MyProAdapter(mContext, bean.getProList());
                sevenHolder.mProjectRecyclerView.setAdapter(pAdapter);
                sevenHolder.mSkillRecyclerView.setLayoutManager(new FullyLinearLayoutManager(mContext));
                sAdapter = new MySkillAdapter(mContext, bean.getSkillList());
                sevenHolder.mSkillRecyclerView.setAdapter(sAdapter);
                break;
        }
    }

    /**
     * Returns the avatar view of the last bound first-row holder; oneHolder stays null until
     * position 0 has been bound at least once.
     */
    public ImageView getImageView() {
        return oneHolder.iv_user;
    }

    /**
     * Stores the new expanded state and rebinds only position 6, the seventh row, so the other
     * rows and their nested adapters are not rebuilt.
     */
    public void notifySeveChange(boolean isShow) {
        this.isShow = isShow;
        notifyItemChanged(6);
    }

    //数据条目数
    @Override
    public int getItemCount() {
        // A null list gives zero rows; otherwise the list's size, not the bean, decides how many
        // rows appear.
        return listDate == null ? 0 : listDate.size();
    }

    //条目类型
    @Override
    public int getItemViewType(int position) {
        // Maps each position from 0 to 6 to the type of the same value. Any other position falls
        // back to ITEM_1 and so gets the first row's layout and binding.
        switch (position) {
            case ITEM_1:
                return ITEM_1;
            case ITEM_2:
                return ITEM_2;
            case ITEM_3:
                return ITEM_3;
            case ITEM_4:
                return ITEM_4;
            case ITEM_5:
                return ITEM_5;
            case ITEM_6:
                return ITEM_6;
            case ITEM_7:
                return ITEM_7;
        }
        return ITEM_1;
    }

    //第1个布局ViewHolder
    public class MyOneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Each holder keeps the adapter-level listener and reports whole-row clicks by adapter
         * position; the inner controls get their own onThreeClick listener during binding.
         */
        OnItemClickListener mOnItemClickListener;
        TextView tv;
        TextView tv_two_editor;
        TextView tv_two;
        ImageView iv_user;
        FrameLayout ll_user;
        LinearLayout ll_top;

        /**
         * Looks up each view once, so binding can use the fields directly; the whole item view is
         * made the click target.
         */
        public MyOneViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            this.ll_user = itemView.findViewById(R.id.ll_user);
            this.ll_top = itemView.findViewById(R.id.ll_top);
            this.iv_user = itemView.findViewById(R.id.iv_user);
            this.tv = itemView.findViewById(R.id.tv);
            tv_two = itemView.findViewById(R.id.tv_two);
            tv_two_editor = itemView.findViewById(R.id.tv_two_editor);
            itemView.setOnClickListener(this);
        }

        /**
         * Reports the holder's current adapter position, which for these fixed rows is the row
         * index from 0 to 6.
         */
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    //第2个布局ViewHolder
    public class MyTwoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_name;
        TextView tv_age;
        TextView tv_sex;
        TextView tv_nation;
        TextView tv_native_place;
        TextView tv_telephone;
        TextView tv_health;
        TextView tv_max_edu;
        TextView tv_work_year;
        TextView tv_work_city;

        /**
         * Holds the ten text fields of the personal-details row. It has no visibility logic, so
         * this row shows in every mode.
         */
        public MyTwoViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_age = itemView.findViewById(R.id.tv_age);
            tv_sex = itemView.findViewById(R.id.tv_sex);
            tv_nation = itemView.findViewById(R.id.tv_nation);
            tv_native_place = itemView.findViewById(R.id.tv_native_place);
            tv_telephone = itemView.findViewById(R.id.tv_telephone);
            tv_health = itemView.findViewById(R.id.tv_health);
            tv_max_edu = itemView.findViewById(R.id.tv_max_edu);
            tv_work_year = itemView.findViewById(R.id.tv_work_year);
            tv_work_city = itemView.findViewById(R.id.tv_work_city);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    //第3个布局ViewHolder
    public class MyThreeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_three_editor;
        TextView tv_three;
        RecyclerView mRecyclerView;
        LinearLayout ll_hope_add;

        /**
         * Unlike rows four to seven, this holder sets no visibility of its own, so the hope
         * section shows in every mode even when its list is empty.
         */
        public MyThreeViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.mOnItemClickListener = onItemClickListener;
            tv_three_editor = itemView.findViewById(R.id.tv_three_editor);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            ll_hope_add = itemView.findViewById(R.id.ll_hope_add);
            tv_three = itemView.findViewById(R.id.tv_three);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    //第4个布局ViewHolder
    public class MyFourViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_four_editor;
        RecyclerView mRecyclerView;
        LinearLayout ll_work_add;

        /**
         * Visibility is decided once, when the holder is created, from type and the bean as they
         * are at that moment; binding never changes it. Outside type 1 the row is hidden when the
         * work list is null or empty.
         */
        public MyFourViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            // This holder is a non-static inner class, so it can read the adapter's type and bean
            // directly while it is constructed.
            if (type == 1) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                if (bean.getWorkList() == null || bean.getWorkList().size() == 0) {
                    itemView.setVisibility(View.GONE);
                } else {
                    itemView.setVisibility(View.VISIBLE);
                }
            }
            this.mOnItemClickListener = onItemClickListener;
            tv_four_editor = itemView.findViewById(R.id.tv_four_editor);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            ll_work_add = itemView.findViewById(R.id.ll_work_add);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    //第5个布局ViewHolder
    public class MyFiveViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_five_editor;
        RecyclerView mRecyclerView;
        LinearLayout ll_edu_add;

        /**
         * Same creation-time rule as the fourth row, driven by the education list: outside type 1
         * a null or empty list hides the row.
         */
        public MyFiveViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            if (type == 1) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                if (bean.getEduList() == null || bean.getEduList().size() == 0) {
                    itemView.setVisibility(View.GONE);
                } else {
                    itemView.setVisibility(View.VISIBLE);
                }
            }
            this.mOnItemClickListener = onItemClickListener;
            ll_edu_add = itemView.findViewById(R.id.ll_edu_add);
            tv_five_editor = itemView.findViewById(R.id.tv_five_editor);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    //第6个布局ViewHolder
    public class MySixViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_six_editor;
        RecyclerView mRecyclerView;
        LinearLayout ll_cer_add;

        /**
         * Same creation-time rule as rows four and five, driven by getQualist. Outside type 1 a
         * null or empty certificate list hides the whole row; in type 1 the row always shows.
         */
        public MySixViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            if (type == 1) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                if (bean.getQualist() == null || bean.getQualist().size() == 0) {
                    itemView.setVisibility(View.GONE);
                } else {
                    itemView.setVisibility(View.VISIBLE);
                }
            }
            this.mOnItemClickListener = onItemClickListener;
            ll_cer_add = itemView.findViewById(R.id.ll_cer_add);
            tv_six_editor = itemView.findViewById(R.id.tv_six_editor);
            mRecyclerView = itemView.findViewById(R.id.mRecyclerView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    //第7个布局ViewHolder
    public class MySevenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener mOnItemClickListener;
        TextView tv_desc;
        TextView tv_project_editor;
        TextView tv_skills_editor;
        RecyclerView mProjectRecyclerView;
        RecyclerView mSkillRecyclerView;
        TextView tv_my_editor;
        TextView tv_bottom;
        LinearLayout ll_top;
        LinearLayout ll_project_add;
        LinearLayout ll_skill_add;
        TextView tv_project_add;
        TextView tv_skill_add;

        /**
         * Outside type 1 the row is hidden when there is no self-description and both the
         * project and skill lists are null or empty. This is fixed at creation and not revisited
         * on bind.
         */
        public MySevenViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            if (type == 1) {
                itemView.setVisibility(View.VISIBLE);
            } else {
                // Because && binds tighter than ||, this reads as three alternatives: a non-empty
                // project list, a non-empty skill list, or a non-empty description. Any one keeps
                // the row visible; for example, no projects, two skills and an empty description
                // still shows it.
                if (bean.getProList() != null && bean.getProList().size() > 0 || bean.getSkillList() != null
                        && bean.getSkillList().size() > 0 || !TextUtils.isEmpty(bean.getUserBase().getDescContent())) {
                    itemView.setVisibility(View.VISIBLE);
                } else {
                    itemView.setVisibility(View.GONE);
                }
            }
            this.mOnItemClickListener = onItemClickListener;
            // The row click listener is attached before the child lookups; its handler only reads
            // the adapter position, so this order has no effect.
            itemView.setOnClickListener(this);
            ll_top = itemView.findViewById(R.id.ll_top);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_project_editor = itemView.findViewById(R.id.tv_project_editor);
            tv_skills_editor = itemView.findViewById(R.id.tv_skills_editor);
            ll_project_add = itemView.findViewById(R.id.ll_project_add);
            ll_skill_add = itemView.findViewById(R.id.ll_skill_add);
            tv_project_add = itemView.findViewById(R.id.tv_project_add);
            tv_skill_add = itemView.findViewById(R.id.tv_skill_add);
            tv_my_editor = itemView.findViewById(R.id.tv_my_editor);
            tv_bottom = itemView.findViewById(R.id.tv_bottom);
            mProjectRecyclerView = itemView.findViewById(R.id.mProjectRecyclerView);
            mSkillRecyclerView = itemView.findViewById(R.id.mSkillRecyclerView);
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
