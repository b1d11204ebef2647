/*
 * Finds the editor's views in a root view, fills the activity's fields and sends clicks on save,
 * delete, the picture and the back arrow to one onClick, which dispatches on the view id. Each
 * click target is also kept in a private field because unbind, which may run only once, must
 * detach those listeners after nulling the activity's references.
 */
package com.zalrizo.www.Activity.Ktalents;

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

public class EditCompanyProjectActivity_ViewBinding implements Unbinder {
  private EditCompanyProjectActivity target;

  private View tvRightView;
  private View tvDeleteView;
  private View ivUpdateView;
  private View ivLeftView;

  @UiThread
  public EditCompanyProjectActivity_ViewBinding(EditCompanyProjectActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyProjectActivity_ViewBinding(final EditCompanyProjectActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails binding at once, and the quoted field name goes into
    // the error message.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Debounced listeners drop a repeat click that arrives before the first is handled, so a quick
    // double tap on save yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'iv_update' and method 'onClick'");
    target.iv_update = Utils.castView(view, R.id.iv_update, "field 'iv_update'", ImageView.class);
    ivUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // iv_left is bound only for its click and has no field in the activity.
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
    EditCompanyProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_delete = null;
    target.et_name = null;
    target.iv_update = null;

    // Each listener holds the activity through the captured target, so removing them lets the
    // finished activity be freed.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivUpdateView.setOnClickListener(null);
    ivUpdateView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
