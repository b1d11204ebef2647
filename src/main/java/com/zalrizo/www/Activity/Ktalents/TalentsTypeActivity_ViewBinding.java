/*
 * Binds TalentsTypeActivity's title field and routes clicks on the back, company and team views to
 * its single onClick, which picks the action by view id. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the title field and all three listeners, and it
 * can run only once.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class TalentsTypeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private TalentsTypeActivity target;

  /**
   * This field and the next two keep the clickable views so that unbind can detach their
   * listeners.
   */
  private View view2131230983;

  private View view2131231661;

  private View view2131231413;

  @UiThread
  public TalentsTypeActivity_ViewBinding(TalentsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentsTypeActivity_ViewBinding(final TalentsTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Each view gets its own debouncing listener, but all of them call the same target.onClick, so
    // the switch there decides what a click does.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_group, "method 'onClick'");
    view2131231661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "method 'onClick'");
    view2131231413 = view;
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
    TalentsTypeActivity target = this.target;
    // A second unbind throws instead of clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // Detaching each listener removes its hold on the activity, and the field is then cleared.
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231661.setOnClickListener(null);
    view2131231661 = null;
    view2131231413.setOnClickListener(null);
    view2131231413 = null;
  }
}
