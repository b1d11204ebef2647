/*
 * A clickable preference row that inflates a horizontal or vertical layout, chosen by a styled
 * attribute. It then fills its icon, title, description and arrow from the same attribute set.
 * Values are read by index from the PreferenceItemView styleable array, and only after the chosen
 * layout is inflated, so the setters find their child views. Each setter stores its value in a
 * field and applies it to the child view when that view exists. Only the horizontal layout has an
 * arrow, and every arrow method throws IllegalStateException when the orientation is vertical.
 */
package com.zalrizo.www.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrizo.www.R;

public class PreferenceItemView extends FrameLayout {
    public final static int VERTICAL = 1;
    public final static int HORIZONTAL = 0;

    /**
     * Stays horizontal when the orientation attribute is absent; only a non-negative attribute
     * value replaces it.
     */
    private int mOrientation = HORIZONTAL;

    private TextView mTvTitle;
    private ImageView mIvPrefIcon;
    private ImageView mIvArrow;
    private TextView mTvPrompt;
    private TextView mTvDescription;

    private Drawable bg;
    private Drawable icon;
    private int titleColor;
    private CharSequence titleText;
    private CharSequence descriptionText;
    private int descriptionColor;

    public PreferenceItemView(Context context) {
        this(context, null);
    }

    public PreferenceItemView(Context context, AttributeSet attrs) {
        // Passes preferenceItemViewStyle as the default style attribute, so a theme can supply
        // values missing from the XML.
        this(context, attrs, R.attr.preferenceItemViewStyle);
    }

    public PreferenceItemView(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index use below: 0 title size, 1 title colour, 2 orientation, 3 title, 4 background, 5
        // description, 6 description colour, 7 description size, 8 icon, 9 arrow.
        TypedArray defaultValueArray = context.obtainStyledAttributes(attrs, R.styleable.PreferenceItemView, defStyleAttr, 0);

        int orientationAtr = defaultValueArray.getInt(2, -1);
        if (orientationAtr >= 0) {
            mOrientation = orientationAtr;
        }
        // The layout must be inflated before any setter below runs, because the setters only reach
        // child views that already exist.
        switch (mOrientation) {
            case HORIZONTAL:
                initView();
                break;
            case VERTICAL:
                initViewVertical();
                break;
        }

        Drawable backgroundAtr = defaultValueArray.getDrawable(4);
        if (backgroundAtr != null) {
            setBg(backgroundAtr);
        }

        Drawable prefIconAtr = defaultValueArray.getDrawable(8);
        if (prefIconAtr != null) {
            setPrefIcon(prefIconAtr);
            mIvPrefIcon.setVisibility(VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a row without an icon leaves no empty space for it.
            mIvPrefIcon.setVisibility(GONE);
        }

        CharSequence titleAtr = defaultValueArray.getText(3);
        if (!TextUtils.isEmpty(titleAtr)) {
            setTitle(titleAtr);
        }
        if (defaultValueArray.hasValue(1)) {
            // Only reached when hasValue is true, so the fallback colour is not used in practice.
            setTitleColor(defaultValueArray.getColor(1, 0xf000));
        }
        if (defaultValueArray.hasValue(0))
            setTitleTextSize(TypedValue.COMPLEX_UNIT_PX, defaultValueArray.getDimensionPixelSize(0, 15));

        // This local shadows the field of the same name; setDescription is what stores the value
        // in the field.
        final CharSequence descriptionText = defaultValueArray.getText(5);
        if (!TextUtils.isEmpty(descriptionText)) {
            setDescription(descriptionText);
        }
        if (defaultValueArray.hasValue(6)) {
            setDescriptionColor(defaultValueArray.getColor(6, 0xf000));
        }
        if (defaultValueArray.hasValue(7))
            setDescriptionTextSize(TypedValue.COMPLEX_UNIT_PX, defaultValueArray.getDimensionPixelSize(7, 15));

        final Drawable arrow = defaultValueArray.getDrawable(9);
        if (arrow != null) {
            // withArrow checks the orientation first, so an arrow attribute is accepted only for
            // horizontal rows.
            withArrow(arrow);
            mIvArrow.setVisibility(View.VISIBLE);
        } else if (mIvArrow != null) {
            // 竖直布局没有箭头
            mIvArrow.setVisibility(View.INVISIBLE);
        }


        // Recycled only after the last read, since the array cannot be used once it is recycled.
        defaultValueArray.recycle();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_common_preference_item_layout, this);

        setClickable(true);

        mIvPrefIcon = (ImageView) findViewById(R.id.iv_pref_icon);

        mTvTitle = (TextView) findViewById(R.id.tv_pref_title);
        mTvDescription = (TextView) findViewById(R.id.tv_description_text);
        mTvPrompt = (TextView) findViewById(R.id.tv_prompt);

        mIvArrow = (ImageView) findViewById(R.id.iv_arrow);
    }

    /**
     * Unlike initView, this never looks up iv_arrow, so mIvArrow stays null for vertical rows.
     */
    private void initViewVertical() {
        inflate(getContext(), R.layout.view_common_preference_item_vertical_layout, this);

        setClickable(true);

        mIvPrefIcon = (ImageView) findViewById(R.id.iv_pref_icon);

        mTvTitle = (TextView) findViewById(R.id.tv_pref_title);

        mTvDescription = (TextView) findViewById(R.id.tv_description_text);
        mTvPrompt = (TextView) findViewById(R.id.tv_prompt);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPrefIcon(Drawable icon) {
        this.icon = icon;
        if (mIvPrefIcon != null) {
            mIvPrefIcon.setImageDrawable(this.icon);
        }
    }

    public void setTitle(@StringRes int id) {
        setTitle(getResources().getString(id));
    }

    public void setTitle(CharSequence title) {
        this.titleText = title;
        if (mTvTitle != null) {
            mTvTitle.setText(this.titleText);
        }
    }

    public void setTitleColor(@ColorInt int color) {
        this.titleColor = color;
        if (mTvTitle != null) {
            mTvTitle.setTextColor(this.titleColor);
        }
    }

    public void setTitleTextSize(float size) {
        if (mTvTitle != null) {
            mTvTitle.setTextSize(size);
        }
    }

    /**
     * Private overload with an explicit unit, used by the constructor to apply pixel sizes from
     * attributes.
     */
    private void setTitleTextSize(int unit, float size) {
        if (mTvTitle != null) {
            mTvTitle.setTextSize(unit, size);
        }
    }

    public CharSequence getDescriptionText() {
        return descriptionText;
    }

    public void setDescription(@StringRes int id) {
        setDescription(getResources().getString(id));
    }

    public void setDescription(CharSequence description) {
        this.descriptionText = description;
        if (mTvDescription != null) {
            mTvDescription.setText(description);
        }
    }

    public void setDescriptionColor(@ColorInt int color) {
        this.descriptionColor = color;
        if (mTvDescription != null) {
            mTvDescription.setTextColor(this.descriptionColor);
        }
    }

    public void setDescriptionTextSize(float size) {
        if (mTvDescription != null) {
            mTvDescription.setTextSize(size);
        }
    }

    private void setDescriptionTextSize(int unit, float size) {
        if (mTvDescription != null) {
            mTvDescription.setTextSize(unit, size);
        }
    }

    public void setPrompVisibility(int visibility) {
        mTvPrompt.setVisibility(visibility);
    }

    public void setDescriptionVisibility(int visibility) {
        mTvDescription.setVisibility(visibility);
    }

    public void setBg(Drawable bg) {
        this.bg = bg;
        // setBackground exists from Jelly Bean on; older versions fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(this.bg);
        } else {
            setBackgroundDrawable(this.bg);
        }
    }

    /**
     * Guards every arrow method, because vertical rows have no arrow view to change.
     */
    private void checkSupportWithArrow() {
        if (mOrientation == VERTICAL)
            throw new IllegalStateException("It is only supported when orientation is horizantal!");
    }

    public void withArrow(Drawable drawable) {
        checkSupportWithArrow();
        // A null drawable clears the image and hides the arrow as INVISIBLE, so its space is kept.
        if (drawable != null) {
            mIvArrow.setImageDrawable(drawable);
            mIvArrow.setVisibility(VISIBLE);
        } else {
            mIvArrow.setImageDrawable(null);
            mIvArrow.setVisibility(INVISIBLE);
        }
    }

    public void withArrow(int resId) {
        checkSupportWithArrow();
        withArrow(getResources().getDrawable(resId));
    }

    public void withDefaultArrow() {
        checkSupportWithArrow();
        withArrow(R.mipmap.register_arrows_icon);
    }

    public void withoutArrow() {
        checkSupportWithArrow();
        withArrow(null);
    }

    public void withoutArrowButPlaceholder() {
        checkSupportWithArrow();
        // Unlike withoutArrow, this keeps the current drawable and only hides it, still reserving
        // its space.
        mIvArrow.setVisibility(INVISIBLE);
    }
}
