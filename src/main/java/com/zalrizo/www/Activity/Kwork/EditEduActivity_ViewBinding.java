/*
 * Looks up the education editor's views in a root view, writes them into the activity's fields,
 * and sends clicks on the start time, end time, right-hand, position, delete and left views to the
 * activity's single onClick. Every lookup is required: a missing id, or a view of the wrong type,
 * fails at construction with an IllegalStateException naming the field. Clickable views are also
 * kept in this object's own fields so unbind can detach their listeners. unbind then clears
 * everything and may run only once.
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

public class EditEduActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private EditEduActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still reach them after
   * nulling those fields.
   */
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View tvRightView;
  private View tvPositionView;
  private View tvDeleteView;
  private View ivLeftView;

  @UiThread
  public EditEduActivity_ViewBinding(EditEduActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditEduActivity_ViewBinding(final EditEduActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up once, cast into the activity field,
    // cached here, then given a listener.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_school_name = Utils.findRequiredViewAsType(source, R.id.et_school_name, "field 'et_school_name'", EditText.class);
    target.et_speciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'et_speciality'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run on the main thread, so a quick double tap calls onClick once.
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
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tv_position' and method 'onClick'");
    target.tv_position = Utils.castView(view, R.id.tv_position, "field 'tv_position'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Only a click handler is bound for iv_left, because the activity has no field for it; the
    // cached reference is all unbind has.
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
    EditEduActivity target = this.target;
    // Calling unbind a second time throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_school_name = null;
    target.et_speciality = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_right = null;
    target.tv_position = null;
    target.home = null;
    target.tv_delete = null;

    // Detaching the listeners stops these views from holding the anonymous listeners, which
    // capture the activity.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
