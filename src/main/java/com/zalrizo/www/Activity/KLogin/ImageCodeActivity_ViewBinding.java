/*
 * Binds the five view fields of ImageCodeActivity to their views by id and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given root. findRequiredViewAsType fails if an id is absent or has another view type. unbind
 * nulls the stored target first, so a second call throws.
 */
package com.zalrizo.www.Activity.KLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class ImageCodeActivity_ViewBinding implements Unbinder {
  private ImageCodeActivity target;

  @UiThread
  public ImageCodeActivity_ViewBinding(ImageCodeActivity target) {
    // Uses the decor view as the search root, so every id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageCodeActivity_ViewBinding(ImageCodeActivity target, View source) {
    this.target = target;

    // Field names in the messages only appear in the error raised when a view is missing or
    // mistyped.
    target.tv_code_btn = Utils.findRequiredViewAsType(source, R.id.tv_code_btn, "field 'tv_code_btn'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'imageView'", ImageView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.code_view = Utils.findRequiredViewAsType(source, R.id.code_view, "field 'code_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageCodeActivity target = this.target;
    // The check and the nulling of target together make a repeated unbind throw instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code_btn = null;
    target.imageView = null;
    target.et_code = null;
    target.rootView = null;
    target.code_view = null;
  }
}
