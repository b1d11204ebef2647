/*
 * Connects PersonTypeActivity to its layout. It binds the title text view and attaches a
 * debouncing click listener to four views: back, general, skilled and manager worker. Every
 * listener forwards the clicked view to the activity's single onClick, which tells them apart by
 * id. Each of those views is also held in its own field so unbind can detach the listeners.
 */
package com.zalrizo.www.Activity.Kwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class PersonTypeActivity_ViewBinding implements Unbinder {
  private PersonTypeActivity target;

  private View view2131230983;

  private View view2131231483;

  private View view2131231646;

  private View view2131231533;

  @UiThread
  public PersonTypeActivity_ViewBinding(PersonTypeActivity target) {
    // Looks up views from the activity window's decor view, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonTypeActivity_ViewBinding(final PersonTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The local view variable is reused for each lookup, and findRequiredView fails if an id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The general worker button is stored so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_general_worker, "method 'onClick'");
    view2131231483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The skilled worker button goes through the same onClick as the others.
    view = Utils.findRequiredView(source, R.id.tv_skilled_worker, "method 'onClick'");
    view2131231646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The manager worker button completes the four clickable views that unbind resets.
    view = Utils.findRequiredView(source, R.id.tv_manager_worker, "method 'onClick'");
    view2131231533 = view;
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
    PersonTypeActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;

    // Each stored view has its listener removed before its field is cleared.
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231483.setOnClickListener(null);
    view2131231483 = null;
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
  }
}
