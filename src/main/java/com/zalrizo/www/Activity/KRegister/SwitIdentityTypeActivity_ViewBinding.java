/*
 * Connects SwitIdentityTypeActivity's annotated view fields and its onClick handler to the views
 * under a source view, and undoes this in unbind. The constructor looks up each required view,
 * casts it to its field's type, and gives each clickable view a DebouncingOnClickListener that
 * forwards to target.onClick. Clickable views are also kept in this object's own fields so unbind
 * can detach their listeners after clearing the target's fields.
 */
package com.zalrizo.www.Activity.KRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class SwitIdentityTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what makes a second unbind call throw.
   */
  private SwitIdentityTypeActivity target;

  /**
   * These fields keep the clickable views so their listeners can be removed later. For tv_back
   * this is the only stored reference, because the activity has no field for it.
   */
  private View view2131231396;

  private View view2131231374;

  private View view2131231373;

  private View view2131231369;

  private View view2131231368;

  private View view2131231367;

  private View view2131231366;

  private View view2131231365;

  @UiThread
  public SwitIdentityTypeActivity_ViewBinding(SwitIdentityTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitIdentityTypeActivity_ViewBinding(final SwitIdentityTypeActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception raised when the id is missing or the view
    // has the wrong type.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", ImageView.class);
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
    // The untyped view is kept for the listener and the stored reference, while the field receives
    // the cast copy.
    view = Utils.findRequiredView(source, R.id.tvWorkerRegister, "field 'tvWorkerRegister' and method 'onClick'");
    target.tvWorkerRegister = Utils.castView(view, R.id.tvWorkerRegister, "field 'tvWorkerRegister'", TextView.class);
    view2131231374 = view;
    // Every listener calls the same target.onClick, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWorker, "field 'tvWorker' and method 'onClick'");
    target.tvWorker = Utils.castView(view, R.id.tvWorker, "field 'tvWorker'", TextView.class);
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnterpriseRegister, "field 'tvEnterpriseRegister' and method 'onClick'");
    target.tvEnterpriseRegister = Utils.castView(view, R.id.tvEnterpriseRegister, "field 'tvEnterpriseRegister'", TextView.class);
    view2131231366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnterprise, "field 'tvEnterprise' and method 'onClick'");
    target.tvEnterprise = Utils.castView(view, R.id.tvEnterprise, "field 'tvEnterprise'", TextView.class);
    view2131231365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnterpriseUp, "field 'tvEnterpriseUp' and method 'onClick'");
    target.tvEnterpriseUp = Utils.castView(view, R.id.tvEnterpriseUp, "field 'tvEnterpriseUp'", TextView.class);
    view2131231367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGroupWorkerRegister, "field 'tvGroupWorkerRegister' and method 'onClick'");
    target.tvGroupWorkerRegister = Utils.castView(view, R.id.tvGroupWorkerRegister, "field 'tvGroupWorkerRegister'", TextView.class);
    view2131231369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGroupWorker, "field 'tvGroupWorker' and method 'onClick'");
    target.tvGroupWorker = Utils.castView(view, R.id.tvGroupWorker, "field 'tvGroupWorker'", TextView.class);
    view2131231368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_back is bound only for its click, so it is looked up without a cast and no activity field
    // is set.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view2131231396 = view;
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
    SwitIdentityTypeActivity target = this.target;
    // A second unbind call fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so this binding no longer points at the activity.
    this.target = null;

    // After these lines the activity's view fields are null, so no code may use them once unbind
    // has run.
    target.tvInfo = null;
    target.imgIdentity = null;
    target.llMenu = null;
    target.tvWorkerRegister = null;
    target.tvWorker = null;
    target.tvEnterpriseRegister = null;
    target.tvEnterprise = null;
    target.tvEnterpriseUp = null;
    target.tvGroupWorkerRegister = null;
    target.tvGroupWorker = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target.
    view2131231374.setOnClickListener(null);
    view2131231374 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131231366.setOnClickListener(null);
    view2131231366 = null;
    view2131231365.setOnClickListener(null);
    view2131231365 = null;
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
    view2131231369.setOnClickListener(null);
    view2131231369 = null;
    view2131231368.setOnClickListener(null);
    view2131231368 = null;
    view2131231396.setOnClickListener(null);
    view2131231396 = null;
  }
}
