/*
 * Binds the achievement editor's views for ButterKnife. Each view is found in the given root and
 * stored in the activity's field. The clickable views also get a debouncing listener that routes
 * to the activity's single onClick, which switches on the view id. The view references kept here
 * let unbind detach those listeners and clear the activity fields afterwards.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

/**
 * 个人公司业绩
 */

public class EditCompanyAchievementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EditCompanyAchievementActivity target;
  /**
   * The five clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131231606;//右
  private View view2131231438;//删
  private View view2131231672;//总
  private View view2131231025;//图片
  private View view2131230983;//左

  @UiThread
  public EditCompanyAchievementActivity_ViewBinding(EditCompanyAchievementActivity target) {
    // With no root given, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyAchievementActivity_ViewBinding(EditCompanyAchievementActivity target, View source) {
    this.target = target;

    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);//标题，公司/班组
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    View right = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(right, R.id.tv_right, "field 'tv_right'", TextView.class);//保存
    view2131231606 = right;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap on save sends one request.
    right.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.onClick(p0); }
    });

    View delete = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");//删除
    target.tv_delete = Utils.castView(delete, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2131231438 = delete;
    delete.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.onClick(p0); }
    });

    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);//名称
    View total = Utils.findRequiredView(source, R.id.tv_total, "field 'tv_total' and method 'onClick'");
    target.tv_total = Utils.castView(total, R.id.tv_total, "field 'tv_total'", TextView.class);//规模
    view2131231672 = total;
    total.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.onClick(p0); }
    });

    View update = Utils.findRequiredView(source, R.id.iv_update, "field 'iv_update' and method 'onClick'");
    target.iv_update = Utils.castView(update, R.id.iv_update, "field 'iv_update'", ImageView.class);//图片
    view2131231025 = update;
    update.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.onClick(p0); }
    });

    // The back button has no field, only a click binding.
    View left = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = left;
    left.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { target.onClick(p0); }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    EditCompanyAchievementActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.tv_title = null;
    target.tv_right =null;
    target.tv_delete = null;
    target.et_name = null;
    target.tv_total = null;
    target.iv_update = null;

    // Removing the listeners drops the views' references to the activity.
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231438.setOnClickListener(null);
    view2131231438 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
