/*
 * Binds the views of a worker registration layout into fields of WorkerRegister2Activity and sends
 * clicks on twelve of those views to its single onClick method. The constructor runs once, after
 * the activity's layout is in place. It looks up each view by its R.id and fails at once if a view
 * is missing or has the wrong type. This object keeps a reference to every clickable view so that
 * unbind can later detach their listeners. unbind then clears the activity's view fields and
 * removes those listeners, and it can run only once.
 */
package com.zalrizo.www.Activity.Kwork;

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

public class WorkerRegister2Activity_ViewBinding implements Unbinder {
  private WorkerRegister2Activity target;

  /**
   * Each clickable view is kept here only so unbind can set its listener to null. The five tv
   * views are also stored on the target, but the seven ll views are not.
   */
  private View tvLeftView;
  private View tvRightView;
  private View tvSkillSpecialityView;
  private View tvManageSpecialityView;
  private View tvCerView;
  private View llHighestEducationView;
  private View llYearOfWorkingView;
  private View llWorksCategoryView;
  private View llCurrentTypeOfWorkView;
  private View llProficiencyView;
  private View llTypeView;
  private View llPositionView;

  /**
   * Searches from the window's decor view, so the activity must already have set its content view.
   * Otherwise every required lookup below throws.
   */
  @UiThread
  public WorkerRegister2Activity_ViewBinding(WorkerRegister2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. Butterknife's Utils throws an IllegalStateException that names the
   * quoted field or method when the id is absent from source. castView and findRequiredViewAsType
   * also throw when the view is not of the stated class.
   */
  @UiThread
  public WorkerRegister2Activity_ViewBinding(final WorkerRegister2Activity target,
      View source) {
    this.target = target;

    // One scratch reference is reused for each view that is both stored and made clickable. Each
    // such view is copied into its own field before the next lookup overwrites it.
    View view;
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A view bound both as a field and to onClick is found once untyped, cast for the field, kept
    // for unbind, and only then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onClick once. Passing clickedView lets onClick tell the twelve views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These are plain field bindings with no listener. The quoted description appears only in the
    // exception raised when the id is missing.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tv_highest_education = Utils.findRequiredViewAsType(source, R.id.tv_highest_education, "field 'tv_highest_education'", TextView.class);
    target.tv_year_of_working = Utils.findRequiredViewAsType(source, R.id.tv_year_of_working, "field 'tv_year_of_working'", TextView.class);
    target.tv_works_category = Utils.findRequiredViewAsType(source, R.id.tv_works_category, "field 'tv_works_category'", TextView.class);
    target.tv_current_type_of_work = Utils.findRequiredViewAsType(source, R.id.tv_current_type_of_work, "field 'tv_current_type_of_work'", TextView.class);
    target.tv_proficiency = Utils.findRequiredViewAsType(source, R.id.tv_proficiency, "field 'tv_proficiency'", TextView.class);
    // This follows the same find, cast, keep, listen order as tv_left. It must keep that order so
    // unbind finds a non-null view to detach.
    view = Utils.findRequiredView(source, R.id.tv_skill_speciality, "field 'tv_skill_speciality' and method 'onClick'");
    target.tv_skill_speciality = Utils.castView(view, R.id.tv_skill_speciality, "field 'tv_skill_speciality'", TextView.class);
    tvSkillSpecialityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage_speciality, "field 'tv_manage_speciality' and method 'onClick'");
    target.tv_manage_speciality = Utils.castView(view, R.id.tv_manage_speciality, "field 'tv_manage_speciality'", TextView.class);
    tvManageSpecialityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    // This is the last tv view that is both stored on the target and wired to onClick.
    view = Utils.findRequiredView(source, R.id.tv_cer, "field 'tv_cer' and method 'onClick'");
    target.tv_cer = Utils.castView(view, R.id.tv_cer, "field 'tv_cer'", TextView.class);
    tvCerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The ll rows are clickable but have no field on the target. The description therefore names
    // only the method, and the view is held only by this object.
    view = Utils.findRequiredView(source, R.id.ll_highest_education, "method 'onClick'");
    llHighestEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_year_of_working, "method 'onClick'");
    llYearOfWorkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_works_category, "method 'onClick'");
    llWorksCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_current_type_of_work, "method 'onClick'");
    llCurrentTypeOfWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_proficiency, "method 'onClick'");
    llProficiencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last binding. The order among listener setups does not matter, since all twelve
    // forward to the same onClick.
    view = Utils.findRequiredView(source, R.id.ll_position, "method 'onClick'");
    llPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerRegister2Activity target = this.target;
    // A second call finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the per-field work, so any later call trips the guard above even if
    // a step below throws.
    this.target = null;

    // Drops the activity's references to the bound views. It touches exactly the eighteen target
    // fields set in the constructor; the ll rows have none.
    target.home = null;
    target.iv_left = null;
    target.tv_title = null;
    target.tv_left = null;
    target.tv_right = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.tv_highest_education = null;
    target.tv_year_of_working = null;
    target.tv_works_category = null;
    target.tv_current_type_of_work = null;
    target.tv_proficiency = null;
    target.tv_skill_speciality = null;
    target.tv_manage_speciality = null;
    target.et_company = null;
    target.tv_type = null;
    target.tv_position = null;
    target.tv_cer = null;

    // Each listener captures the final target from the constructor, so removing it stops the view
    // from referring to the activity. The held view is then nulled as well.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSkillSpecialityView.setOnClickListener(null);
    tvSkillSpecialityView = null;
    tvManageSpecialityView.setOnClickListener(null);
    tvManageSpecialityView = null;
    tvCerView.setOnClickListener(null);
    tvCerView = null;
    llHighestEducationView.setOnClickListener(null);
    llHighestEducationView = null;
    llYearOfWorkingView.setOnClickListener(null);
    llYearOfWorkingView = null;
    llWorksCategoryView.setOnClickListener(null);
    llWorksCategoryView = null;
    llCurrentTypeOfWorkView.setOnClickListener(null);
    llCurrentTypeOfWorkView = null;
    llProficiencyView.setOnClickListener(null);
    llProficiencyView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llPositionView.setOnClickListener(null);
    llPositionView = null;
  }
}
