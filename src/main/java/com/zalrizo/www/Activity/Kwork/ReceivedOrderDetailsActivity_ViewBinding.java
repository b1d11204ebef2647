/*
 * Binds the views of a received-order details screen to fields of ReceivedOrderDetailsActivity and
 * sends clicks on six views to its single onClick method. The two-argument constructor finds each
 * required view by id under a source view, casts it to the field's type and stores it on the
 * activity. Views that also take clicks are kept in private fields, so unbind can later detach
 * their listeners. unbind reverses both steps and may run only once per instance; a second call
 * throws.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class ReceivedOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null means the bindings were already
   * cleared.
   */
  private ReceivedOrderDetailsActivity target;

  /**
   * These references exist only so unbind can remove the listeners. iv_left, ll_save and tv_share
   * have no activity field, so these are the only handles on them.
   */
  private View telephoneView;
  private View inappropriateView;
  private View companyNameStatusView;
  private View leftView;
  private View saveLayoutView;
  private View shareView;

  @UiThread
  public ReceivedOrderDetailsActivity_ViewBinding(ReceivedOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceivedOrderDetailsActivity_ViewBinding(final ReceivedOrderDetailsActivity target,
      View source) {
    this.target = target;

    // Scratch reference for views that need both a field assignment and a click listener.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is absent or the
    // view has the wrong type. The quoted description goes into that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_matching = Utils.findRequiredViewAsType(source, R.id.tv_matching, "field 'tv_matching'", TextView.class);
    target.tv_plan_number = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tv_plan_number'", TextView.class);
    target.tv_planed_number = Utils.findRequiredViewAsType(source, R.id.tv_planed_number, "field 'tv_planed_number'", TextView.class);
    target.tv_surplus_number = Utils.findRequiredViewAsType(source, R.id.tv_surplus_number, "field 'tv_surplus_number'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    target.tv_edu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tv_edu'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    target.tv_is_authentication = Utils.findRequiredViewAsType(source, R.id.tv_is_authentication, "field 'tv_is_authentication'", TextView.class);
    target.tv_trust_value = Utils.findRequiredViewAsType(source, R.id.tv_trust_value, "field 'tv_trust_value'", TextView.class);
    // The view is found once and then cast, so the field and the listener refer to the same
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_telephone, "field 'tv_telephone' and method 'onClick'");
    target.tv_telephone = Utils.castView(view, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
    telephoneView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inappropriate, "field 'tv_inappropriate' and method 'onClick'");
    target.tv_inappropriate = Utils.castView(view, R.id.tv_inappropriate, "field 'tv_inappropriate'", TextView.class);
    inappropriateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'iv_save'", ImageView.class);
    // Bound as a plain View with no cast, so any view type with that id is accepted.
    target.view_no_data = Utils.findRequiredView(source, R.id.view_no_data, "field 'view_no_data'");
    view = Utils.findRequiredView(source, R.id.tv_company_name_status, "field 'tvCompanyNameStatus' and method 'onClick'");
    target.tvCompanyNameStatus = Utils.castView(view, R.id.tv_company_name_status, "field 'tvCompanyNameStatus'", TextView.class);
    companyNameStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyStatusHide = Utils.findRequiredViewAsType(source, R.id.tv_company_status_hide, "field 'tvCompanyStatusHide'", TextView.class);
    // Only a listener is attached here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onClick'");
    saveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivedOrderDetailsActivity target = this.target;
    // The target is copied into a local so it can be nulled first; after that, a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity keeps no view references after unbinding.
    target.tv_title = null;
    target.mRecyclerView = null;
    target.tv_name = null;
    target.tv_salary = null;
    target.tv_work = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_matching = null;
    target.tv_plan_number = null;
    target.tv_planed_number = null;
    target.tv_surplus_number = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_experience = null;
    target.tv_edu = null;
    target.tv_describe = null;
    target.tv_is_authentication = null;
    target.tv_trust_value = null;
    target.tv_telephone = null;
    target.tv_inappropriate = null;
    target.tv_save = null;
    target.iv_save = null;
    target.view_no_data = null;
    target.tvCompanyNameStatus = null;
    target.tvCompanyName = null;
    target.tvCompanyStatusHide = null;

    // Removing the listener drops the anonymous class, which holds the activity through its
    // captured target.
    telephoneView.setOnClickListener(null);
    telephoneView = null;
    inappropriateView.setOnClickListener(null);
    inappropriateView = null;
    companyNameStatusView.setOnClickListener(null);
    companyNameStatusView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    saveLayoutView.setOnClickListener(null);
    saveLayoutView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
