/*
 * Binds the worker-registration activity's views to its fields and sends clicks on eleven text
 * views to the activity's single onClick handler, then undoes that binding. The constructor looks
 * up each view by resource id inside a source view, casts it to the field's type and stores it on
 * the target. Clickable views are also kept in this object's own fields so their listeners can be
 * removed later. unbind is meant to run once, after the constructor; it clears the target's fields
 * and detaches every listener set here.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class WorkerRegisterGeneralActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private WorkerRegisterGeneralActivity target;

  /**
   * Views that received click listeners, held separately so unbind can still detach the listeners
   * after the activity's own fields have been nulled.
   */
  private View tvLeftView;
  private View tvRightView;
  private View tvWorkCategoryView;
  private View tvWorkTypeView;
  private View tvSpecialityView;
  private View tvPositionView;
  private View tvDailyWageView;
  private View tvPaypalTypeView;
  private View tvMonthWageView;
  private View tvWelfareView;
  private View tvAreaView;

  @UiThread
  public WorkerRegisterGeneralActivity_ViewBinding(WorkerRegisterGeneralActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerRegisterGeneralActivity_ViewBinding(final WorkerRegisterGeneralActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // Looked up untyped first and cast separately because the same View object is also needed for
    // the listener and the tvLeftView field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound view calls the same onClick, passing itself, so the activity must tell the
        // views apart from v.
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both layouts are only bound to fields and get no click listener.
    target.ll_general = Utils.findRequiredViewAsType(source, R.id.ll_general, "field 'll_general'", LinearLayout.class);
    target.ll_manage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'll_manage'", LinearLayout.class);
    // Layout ids carry a general prefix the field names lack: R.id.tv_general_work_category fills
    // tv_work_category, and lookup errors name the field.
    view = Utils.findRequiredView(source, R.id.tv_general_work_category, "field 'tv_work_category' and method 'onClick'");
    target.tv_work_category = Utils.castView(view, R.id.tv_general_work_category, "field 'tv_work_category'", TextView.class);
    tvWorkCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_work_type, "field 'tv_work_type' and method 'onClick'");
    target.tv_work_type = Utils.castView(view, R.id.tv_general_work_type, "field 'tv_work_type'", TextView.class);
    tvWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_speciality, "field 'tv_speciality' and method 'onClick'");
    target.tv_speciality = Utils.castView(view, R.id.tv_general_speciality, "field 'tv_speciality'", TextView.class);
    tvSpecialityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_position, "field 'tv_position' and method 'onClick'");
    target.tv_position = Utils.castView(view, R.id.tv_general_position, "field 'tv_position'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_daily_wage, "field 'tv_daily_wage' and method 'onClick'");
    target.tv_daily_wage = Utils.castView(view, R.id.tv_general_daily_wage, "field 'tv_daily_wage'", TextView.class);
    tvDailyWageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_paypal_type, "field 'tv_paypal_type' and method 'onClick'");
    target.tv_paypal_type = Utils.castView(view, R.id.tv_general_paypal_type, "field 'tv_paypal_type'", TextView.class);
    tvPaypalTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_month_wage, "field 'tv_month_wage' and method 'onClick'");
    target.tv_month_wage = Utils.castView(view, R.id.tv_general_month_wage, "field 'tv_month_wage'", TextView.class);
    tvMonthWageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_welfare, "field 'tv_welfare' and method 'onClick'");
    target.tv_welfare = Utils.castView(view, R.id.tv_general_welfare, "field 'tv_welfare'", TextView.class);
    tvWelfareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_general_area, "field 'tv_area' and method 'onClick'");
    target.tv_area = Utils.castView(view, R.id.tv_general_area, "field 'tv_area'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the fields and listeners set
   * here stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local and the field nulled before any clearing, so a repeated call
    // throws instead of clearing twice.
    WorkerRegisterGeneralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be released while the activity is still alive, and
    // later use of the fields will see null.
    target.iv_left = null;
    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.ll_general = null;
    target.ll_manage = null;
    target.tv_work_category = null;
    target.tv_work_type = null;
    target.tv_speciality = null;
    target.tv_position = null;
    target.tv_daily_wage = null;
    target.tv_paypal_type = null;
    target.tv_month_wage = null;
    target.tv_welfare = null;
    target.tv_area = null;

    // Listeners are removed through the saved views, not the already nulled activity fields; each
    // anonymous listener holds the activity, so clearing it breaks that reference.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvWorkCategoryView.setOnClickListener(null);
    tvWorkCategoryView = null;
    tvWorkTypeView.setOnClickListener(null);
    tvWorkTypeView = null;
    tvSpecialityView.setOnClickListener(null);
    tvSpecialityView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvDailyWageView.setOnClickListener(null);
    tvDailyWageView = null;
    tvPaypalTypeView.setOnClickListener(null);
    tvPaypalTypeView = null;
    tvMonthWageView.setOnClickListener(null);
    tvMonthWageView = null;
    tvWelfareView.setOnClickListener(null);
    tvWelfareView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
  }
}
