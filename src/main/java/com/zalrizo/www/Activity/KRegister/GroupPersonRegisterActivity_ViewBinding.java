/*
 * Binds GroupPersonRegisterActivity's view fields to views found by id and routes clicks on five
 * views to the activity's onClick; unbind undoes both. The constructor looks up each view in the
 * source view, casts it to the field's type and stores it on the target. The five clickable views
 * are also kept in this object's own fields so that unbind can detach their listeners later. The
 * binding must be built on the UI thread after the layout is set, and unbind may run only once.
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

public class GroupPersonRegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GroupPersonRegisterActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove them; the back arrow and the
   * submit view are held only here, since the target has no field for them.
   */
  private View view2131231221;

  private View view2131231219;

  private View view2131231228;

  private View view2131230983;

  private View view2131231491;

  @UiThread
  public GroupPersonRegisterActivity_ViewBinding(GroupPersonRegisterActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPersonRegisterActivity_ViewBinding(final GroupPersonRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another type, so a layout that drops any of these ids fails here at
    // bind time.
    target.llGroupMain = Utils.findRequiredViewAsType(source, R.id.ll_group_main, "field 'llGroupMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pivGroupName = Utils.findRequiredViewAsType(source, R.id.piv_group_name, "field 'pivGroupName'", PreferenceItemView.class);
    target.pivGroupPhone = Utils.findRequiredViewAsType(source, R.id.piv_group_phone, "field 'pivGroupPhone'", PreferenceItemView.class);
    // A view that is both a field and a click target is found once and cast separately, and that
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.piv_group_location, "field 'pivGroupLocation' and method 'onClick'");
    target.pivGroupLocation = Utils.castView(view, R.id.piv_group_location, "field 'pivGroupLocation'", PreferenceItemView.class);
    view2131231221 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled; every clickable view here forwards to the single onClick, which must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'editTextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.piv_expect_salary, "field 'pivExpectSalary' and method 'onClick'");
    target.pivExpectSalary = Utils.castView(view, R.id.piv_expect_salary, "field 'pivExpectSalary'", PreferenceItemView.class);
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_type_of_work, "field 'pivTypeOfWork' and method 'onClick'");
    target.pivTypeOfWork = Utils.castView(view, R.id.piv_type_of_work, "field 'pivTypeOfWork'", PreferenceItemView.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etGroupNumber = Utils.findRequiredViewAsType(source, R.id.et_group_number, "field 'etGroupNumber'", EditText.class);
    target.etGroupAddress = Utils.findRequiredViewAsType(source, R.id.et_group_address, "field 'etGroupAddress'", EditText.class);
    // The back arrow has no field on the target, so only the listener is attached.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_submit, "method 'onClick'");
    view2131231491 = view;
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
    GroupPersonRegisterActivity target = this.target;
    // Guards against a double unbind: once target has been nulled, a second call throws instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llGroupMain = null;
    target.tvTitle = null;
    target.pivGroupName = null;
    target.pivGroupPhone = null;
    target.pivGroupLocation = null;
    target.editTextName = null;
    target.pivExpectSalary = null;
    target.pivTypeOfWork = null;
    target.etGroupNumber = null;
    target.etGroupAddress = null;

    // Removing each listener drops its reference to the target activity, so the views no longer
    // point back to it.
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231491.setOnClickListener(null);
    view2131231491 = null;
  }
}
