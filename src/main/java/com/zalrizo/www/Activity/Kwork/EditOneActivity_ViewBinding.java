/*
 * Connects EditOneActivity's view fields to the views of a layout and routes taps on ten views to
 * its onClick. The constructor looks each view up by id and stores it in the activity's field. For
 * each clickable view it also attaches a listener and keeps a private reference, so unbind can
 * detach it later. unbind clears every bound field and listener, and throws if the bindings are
 * already gone, so it may run only once.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class EditOneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private EditOneActivity target;

  /**
   * Each view field below holds a clicked view only so unbind can remove its listener; iv_left has
   * no field in the activity and is reachable only through one of these.
   */
  private View view2131230983;

  private View view2131231606;

  private View view2131231692;

  private View view2131231387;

  private View view2131231619;

  private View view2131231548;

  private View view2131231549;

  private View view2131231492;

  private View view2131231538;

  private View view2131231697;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public EditOneActivity_ViewBinding(EditOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOneActivity_ViewBinding(final EditOneActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of another type makes the lookup fail with the quoted field
    // description.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Views that are both a field and a click target are looked up once, then cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view2131231606 = view;
    // The debouncing listener drops further taps until the current one has been handled, so a
    // quick double tap on save does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_telephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'et_telephone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_age, "field 'tv_age' and method 'onClick'");
    target.tv_age = Utils.castView(view, R.id.tv_age, "field 'tv_age'", TextView.class);
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'onClick'");
    target.tv_sex = Utils.castView(view, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    view2131231619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tv_nation' and method 'onClick'");
    target.tv_nation = Utils.castView(view, R.id.tv_nation, "field 'tv_nation'", TextView.class);
    view2131231548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_native_place, "field 'tv_native_place' and method 'onClick'");
    target.tv_native_place = Utils.castView(view, R.id.tv_native_place, "field 'tv_native_place'", TextView.class);
    view2131231549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_health, "field 'tv_health' and method 'onClick'");
    target.tv_health = Utils.castView(view, R.id.tv_health, "field 'tv_health'", TextView.class);
    view2131231492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_max_edu, "field 'tv_max_edu' and method 'onClick'");
    target.tv_max_edu = Utils.castView(view, R.id.tv_max_edu, "field 'tv_max_edu'", TextView.class);
    view2131231538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_year, "field 'tv_work_year' and method 'onClick'");
    target.tv_work_year = Utils.castView(view, R.id.tv_work_year, "field 'tv_work_year'", TextView.class);
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_city, "field 'tv_work_city' and method 'onClick'");
    target.tv_work_city = Utils.castView(view, R.id.tv_work_city, "field 'tv_work_city'", TextView.class);
    view2131231692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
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
    // target is cleared before any other step, so a repeated call reports the bindings as already
    // cleared.
    EditOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so onClick or initData must not run on this
    // activity again.
    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.et_name = null;
    target.et_telephone = null;
    target.tv_age = null;
    target.tv_sex = null;
    target.tv_nation = null;
    target.tv_native_place = null;
    target.tv_health = null;
    target.tv_max_edu = null;
    target.tv_work_year = null;
    target.tv_work_city = null;

    // Listeners are removed so the detached views no longer refer back to the activity.
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131231619.setOnClickListener(null);
    view2131231619 = null;
    view2131231548.setOnClickListener(null);
    view2131231548 = null;
    view2131231549.setOnClickListener(null);
    view2131231549 = null;
    view2131231492.setOnClickListener(null);
    view2131231492 = null;
    view2131231538.setOnClickListener(null);
    view2131231538 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231692.setOnClickListener(null);
    view2131231692 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
