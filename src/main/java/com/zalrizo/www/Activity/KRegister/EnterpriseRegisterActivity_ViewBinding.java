/*
 * Binds the views of an EnterpriseRegisterActivity layout into its fields and sends clicks on five
 * of them to target.onClick; unbind undoes both. The constructor finds each view by id under
 * source, and Utils throws if a required view is missing or has the wrong type. Every view that
 * gets a listener is also kept in a field here, so unbind can detach it after the target's fields
 * are cleared. unbind works once; a second call throws.
 */
package com.zalrizo.www.Activity.KRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.MyView.PreferenceItemView;
import com.zalrizo.www.R;

public class EnterpriseRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a later unbind call knows the bindings are
   * already cleared.
   */
  private EnterpriseRegisterActivity target;

  /**
   * This and the next four View fields exist only so unbind can remove click listeners; the
   * target's own typed fields are nulled separately.
   */
  private View pivEnterpriseCView;

  private View pivEnterpriseTimeView;

  private View pivEnterpriseLocationView;

  private View tvEnterpriseSubmitView;

  private View ivLeftView;

  @UiThread
  public EnterpriseRegisterActivity_ViewBinding(EnterpriseRegisterActivity target) {
    // Searching from the decor view covers the whole window, so this must run after the layout is
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseRegisterActivity_ViewBinding(final EnterpriseRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    target.home = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_main, "field 'home'", LinearLayout.class);
    target.etEnterpriseName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_name, "field 'etEnterpriseName'", EditText.class);
    // The description string only feeds Utils' error message, naming the field and the method that
    // needed the missing view.
    view = Utils.findRequiredView(source, R.id.piv_enterprise_conut, "field 'pivEnterpriseC' and method 'onClick'");
    target.pivEnterpriseC = Utils.castView(view, R.id.piv_enterprise_conut, "field 'pivEnterpriseC'", PreferenceItemView.class);
    pivEnterpriseCView = view;
    // Each listener forwards to the same target.onClick, which must tell the views apart by the
    // View it receives; debouncing drops a repeat click delivered before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_enterprise_time, "field 'pivEnterpriseTime' and method 'onClick'");
    target.pivEnterpriseTime = Utils.castView(view, R.id.piv_enterprise_time, "field 'pivEnterpriseTime'", PreferenceItemView.class);
    pivEnterpriseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_enterprise_location, "field 'pivEnterpriseLocation' and method 'onClick'");
    target.pivEnterpriseLocation = Utils.castView(view, R.id.piv_enterprise_location, "field 'pivEnterpriseLocation'", PreferenceItemView.class);
    pivEnterpriseLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEnterpriseUserName = Utils.findRequiredViewAsType(source, R.id.et_enterprise_user_name, "field 'etEnterpriseUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_enterprise_submit, "field 'tvEnterpriseSubmit' and method 'onClick'");
    target.tvEnterpriseSubmit = Utils.castView(view, R.id.tv_enterprise_submit, "field 'tvEnterpriseSubmit'", TextView.class);
    tvEnterpriseSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGroupAddress = Utils.findRequiredViewAsType(source, R.id.et_group_address, "field 'etGroupAddress'", EditText.class);
    // iv_left is bound only for its click, so the target has no field for it and unbind clears
    // just this listener and reference.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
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
    EnterpriseRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above instead of nulling
    // fields twice.
    this.target = null;

    target.home = null;
    target.etEnterpriseName = null;
    target.pivEnterpriseC = null;
    target.pivEnterpriseTime = null;
    target.pivEnterpriseLocation = null;
    target.etEnterpriseUserName = null;
    target.tvEnterpriseSubmit = null;
    target.etGroupAddress = null;

    // Every listener captures target, so removing them stops the views from keeping the activity
    // reachable after unbind.
    pivEnterpriseCView.setOnClickListener(null);
    pivEnterpriseCView = null;
    pivEnterpriseTimeView.setOnClickListener(null);
    pivEnterpriseTimeView = null;
    pivEnterpriseLocationView.setOnClickListener(null);
    pivEnterpriseLocationView = null;
    tvEnterpriseSubmitView.setOnClickListener(null);
    tvEnterpriseSubmitView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
