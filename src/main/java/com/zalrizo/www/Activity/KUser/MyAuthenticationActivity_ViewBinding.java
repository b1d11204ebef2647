/*
 * Connects MyAuthenticationActivity's view fields and click handling to its layout. The
 * constructor looks up each required view by ID in source, assigns it to the matching field on the
 * activity, and attaches debouncing click listeners that all forward to the activity's single
 * onClick method. The four clickable views are also kept in fields here so that unbind can detach
 * their listeners later. unbind is meant to be called once after construction: it nulls the
 * activity's fields and listeners, and a second call throws IllegalStateException.
 */
package com.zalrizo.www.Activity.KUser;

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

public class MyAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MyAuthenticationActivity target;

  private View view2131231122;

  private View view2131231074;

  private View view2131231105;

  private View view2131230983;

  @UiThread
  public MyAuthenticationActivity_ViewBinding(MyAuthenticationActivity target) {
    // The window's decor view is the search root, so each ID only has to exist somewhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuthenticationActivity_ViewBinding(final MyAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent or the view is not of the given class; the
    // quoted text names the field in that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_team = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'iv_team'", ImageView.class);
    target.tv_auth_team = Utils.findRequiredViewAsType(source, R.id.tv_auth_team, "field 'tv_auth_team'", TextView.class);
    target.iv_company = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'iv_company'", ImageView.class);
    target.tv_auth_company = Utils.findRequiredViewAsType(source, R.id.tv_auth_company, "field 'tv_auth_company'", TextView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // in a holder field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_team, "field 'll_team' and method 'onClick'");
    target.ll_team = Utils.castView(view, R.id.ll_team, "field 'll_team'", LinearLayout.class);
    view2131231122 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company' and method 'onClick'");
    target.ll_company = Utils.castView(view, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgAuthHide = Utils.findRequiredViewAsType(source, R.id.img_auth_hide, "field 'imgAuthHide'", ImageView.class);
    target.imgAuthCompany = Utils.findRequiredViewAsType(source, R.id.img_auth_company_hide, "field 'imgAuthCompany'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_personage, "field 'llPersonage' and method 'onClick'");
    target.llPersonage = Utils.castView(view, R.id.ll_personage, "field 'llPersonage'", LinearLayout.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAuthPersonage = Utils.findRequiredViewAsType(source, R.id.tv_auth_personage, "field 'tvAuthPersonage'", TextView.class);
    target.img_personage_hide = Utils.findRequiredViewAsType(source, R.id.img_personage_hide, "field 'img_personage_hide'", ImageView.class);
    // iv_left is bound only for its click and has no field on the activity, yet its view is still
    // stored so unbind can remove the listener.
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
    MyAuthenticationActivity target = this.target;
    // A second unbind fails here rather than dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_team = null;
    target.tv_auth_team = null;
    target.iv_company = null;
    target.tv_auth_company = null;
    target.home = null;
    target.tv_company = null;
    target.ll_team = null;
    target.ll_company = null;
    target.imgAuthHide = null;
    target.imgAuthCompany = null;
    target.llPersonage = null;
    target.tvAuthPersonage = null;
    target.img_personage_hide = null;

    // The listeners are removed from the stored views so those views no longer reach the activity
    // through the anonymous listener classes.
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
