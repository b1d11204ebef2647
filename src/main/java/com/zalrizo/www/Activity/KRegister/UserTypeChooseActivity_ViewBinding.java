/*
 * Connects UserTypeChooseActivity's annotated view fields and its onClick handler to the views
 * under a source view, and undoes this in unbind. The constructor looks up each required view and
 * casts it to its field's type. For the four clickable views, it also keeps the view here and sets
 * a DebouncingOnClickListener that forwards to target.onClick. unbind clears the activity's fields
 * and then detaches those listeners, and it may run only once.
 */
package com.zalrizo.www.Activity.KRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class UserTypeChooseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second call throw.
   */
  private UserTypeChooseActivity target;

  /**
   * These fields keep the clickable views so unbind can remove their listeners. The iv_left view
   * is reachable only through its field here, because the activity has no field for it.
   */
  private View view2131231271;

  private View view2131231268;

  private View view2131231264;

  private View view2131230983;

  @UiThread
  public UserTypeChooseActivity_ViewBinding(UserTypeChooseActivity target) {
    // Searches from the window's decor view, which requires the activity's layout to be set
    // beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTypeChooseActivity_ViewBinding(final UserTypeChooseActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the exception message if the id is absent or has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llToobar = Utils.findRequiredViewAsType(source, R.id.ll_toobar, "field 'llToobar'", LinearLayout.class);
    target.imgPersonIcon = Utils.findRequiredViewAsType(source, R.id.img_person_icon, "field 'imgPersonIcon'", ImageView.class);
    target.tvPersonicon = Utils.findRequiredViewAsType(source, R.id.tv_person_icon, "field 'tvPersonicon'", TextView.class);
    target.imgEnterpriseIcon = Utils.findRequiredViewAsType(source, R.id.img_enterprise_icon, "field 'imgEnterpriseIcon'", ImageView.class);
    target.tvEnterpriseIcon = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_icon, "field 'tvEnterpriseIcon'", TextView.class);
    // Views that are both a field and a click source are looked up untyped first, then cast for
    // the field, while the untyped reference is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onClick'");
    target.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    view2131231271 = view;
    // All four listeners call one target.onClick, which branches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_group, "field 'rlGroup' and method 'onClick'");
    target.rlGroup = Utils.castView(view, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    view2131231268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_enterprise, "field 'rlEnterprise' and method 'onClick'");
    target.rlEnterprise = Utils.castView(view, R.id.rl_enterprise, "field 'rlEnterprise'", RelativeLayout.class);
    view2131231264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left is bound for its click only, so there is no cast and no field assignment.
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
    UserTypeChooseActivity target = this.target;
    // A repeated unbind fails here instead of releasing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.tvTitle = null;
    target.llToobar = null;
    target.imgPersonIcon = null;
    target.tvPersonicon = null;
    target.imgEnterpriseIcon = null;
    target.tvEnterpriseIcon = null;
    target.rlPerson = null;
    target.rlGroup = null;
    target.rlEnterprise = null;

    // Clearing each listener drops the view's reference to the anonymous listener that holds
    // target.
    view2131231271.setOnClickListener(null);
    view2131231271 = null;
    view2131231268.setOnClickListener(null);
    view2131231268 = null;
    view2131231264.setOnClickListener(null);
    view2131231264 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
