/*
 * Connects an EditWorkActivity to the views in its layout. Each required view is found by id,
 * cast, and stored in the activity's field. Seven of those views get a click listener that sends
 * every click to the activity's single onClick(View), which must tell them apart by id. The view
 * references kept here exist only so that unbind can later remove those listeners. The layout must
 * be in place before the binding is built, and unbind may run only once.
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

public class EditWorkActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private EditWorkActivity target;

  private View tvRightView;
  private View tvWorkCategoryView;
  private View tvSpecialityView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvDeleteView;
  private View ivLeftView;

  /**
   * Looks views up from the activity's window decor view, so the content view must already be set
   * when this runs.
   */
  @UiThread
  public EditWorkActivity_ViewBinding(EditWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup below throws if the id is absent from source or the
   * view is not of the expected class, and the quoted text names the field or method in the error
   * message.
   */
  @UiThread
  public EditWorkActivity_ViewBinding(final EditWorkActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a quick double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_work_category, "field 'tv_work_category' and method 'onClick'");
    target.tv_work_category = Utils.castView(view, R.id.tv_work_category, "field 'tv_work_category'", TextView.class);
    tvWorkCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speciality, "field 'tv_speciality' and method 'onClick'");
    target.tv_speciality = Utils.castView(view, R.id.tv_speciality, "field 'tv_speciality'", TextView.class);
    tvSpecialityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_position = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'et_position'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // iv_left is wired for clicks only. The activity has no field for it, so ivLeftView is the
    // only reference kept, and it exists so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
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
    EditWorkActivity target = this.target;
    // A second call fails here with a clear message. Without this check it would reach the view
    // fields below, which the first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any activity code that reads them after unbind gets null.
    target.tv_title = null;
    target.tv_right = null;
    target.home = null;
    target.et_company_name = null;
    target.tv_work_category = null;
    target.tv_speciality = null;
    target.et_position = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.et_content = null;
    target.tv_delete = null;

    // Each listener holds the activity, so removing it drops that reference before the view field
    // is cleared.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvWorkCategoryView.setOnClickListener(null);
    tvWorkCategoryView = null;
    tvSpecialityView.setOnClickListener(null);
    tvSpecialityView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
