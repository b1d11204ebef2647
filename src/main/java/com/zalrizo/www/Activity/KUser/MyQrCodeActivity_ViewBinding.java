/*
 * Connects MyQrCodeActivity's five view fields and two click targets to its layout, routing both
 * clicks through debouncing listeners to the activity's onClick. The constructor must run before
 * the activity uses those fields. unbind nulls them, detaches the listeners from the two stored
 * views, and throws if called a second time.
 */
package com.zalrizo.www.Activity.KUser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;

  private View view2131230983;

  private View view2131231006;

  @UiThread
  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    // Searching from the decor view means the IDs may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
    this.target = target;

    View view;
    // iv_right is both a field and a click target, so it is found once, cast, stored for unbind
    // and given its listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups throw if the ID is missing or the view has the wrong class, naming the field
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgQrIcon = Utils.findRequiredViewAsType(source, R.id.img_qr_icon, "field 'imgQrIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    // iv_left has no field and is bound only for its click; the view is still kept so unbind can
    // clear the listener.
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
    MyQrCodeActivity target = this.target;
    // Guards against a repeated unbind; target is nulled first so a later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.tvTitle = null;
    target.imgQrIcon = null;
    target.tvName = null;
    target.tvQrCode = null;

    // Dropping the listeners stops the stored views from referencing the activity through them.
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
