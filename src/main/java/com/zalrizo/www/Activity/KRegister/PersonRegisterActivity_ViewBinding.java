/*
 * Binds the register screen's views to PersonRegisterActivity fields by id and routes every
 * clickable row, the back icon and the submit button to the activity's single onClick method. The
 * constructor finds each required view, casts it to the field type and attaches a debouncing
 * listener. unbind undoes this by nulling the target's fields and detaching each listener, and it
 * may run only once per binding.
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

public class PersonRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the binding as already released.
   */
  private PersonRegisterActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners; iv_left and tv_submit have no
   * field on the target, so these references are their only handle.
   */
  private View pivAgeView;

  private View pivSexView;

  private View pivTypeOfWorkView;

  private View pivLocationView;

  private View pivExpectSalaryView;

  private View ivLeftView;

  private View submitView;

  @UiThread
  public PersonRegisterActivity_ViewBinding(PersonRegisterActivity target) {
    // With no root given, the search starts at the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonRegisterActivity_ViewBinding(final PersonRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.piv_age, "field 'pivAge' and method 'onClick'");
    target.pivAge = Utils.castView(view, R.id.piv_age, "field 'pivAge'", PreferenceItemView.class);
    pivAgeView = view;
    // The debouncing listener drops a click that follows another too closely, so a fast double tap
    // on a row or on submit calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_sex, "field 'pivSex' and method 'onClick'");
    target.pivSex = Utils.castView(view, R.id.piv_sex, "field 'pivSex'", PreferenceItemView.class);
    pivSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'editTextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.piv_type_of_work, "field 'pivTypeOfWork' and method 'onClick'");
    target.pivTypeOfWork = Utils.castView(view, R.id.piv_type_of_work, "field 'pivTypeOfWork'", PreferenceItemView.class);
    pivTypeOfWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_location, "field 'pivLocation' and method 'onClick'");
    target.pivLocation = Utils.castView(view, R.id.piv_location, "field 'pivLocation'", PreferenceItemView.class);
    pivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.piv_expect_salary, "field 'pivExpectSalary' and method 'onClick'");
    target.pivExpectSalary = Utils.castView(view, R.id.piv_expect_salary, "field 'pivExpectSalary'", PreferenceItemView.class);
    pivExpectSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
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
    PersonRegisterActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.pivAge = null;
    target.pivSex = null;
    target.editTextName = null;
    target.pivTypeOfWork = null;
    target.pivLocation = null;
    target.pivExpectSalary = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // released target.
    pivAgeView.setOnClickListener(null);
    pivAgeView = null;
    pivSexView.setOnClickListener(null);
    pivSexView = null;
    pivTypeOfWorkView.setOnClickListener(null);
    pivTypeOfWorkView = null;
    pivLocationView.setOnClickListener(null);
    pivLocationView = null;
    pivExpectSalaryView.setOnClickListener(null);
    pivExpectSalaryView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
