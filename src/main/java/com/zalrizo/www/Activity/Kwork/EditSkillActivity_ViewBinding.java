/*
 * Connects EditSkillActivity's annotated fields to views found by id under a source view, and
 * wires four click sources (tv_right, tv_grade, tv_delete and iv_left) to its one onClick. The
 * one-argument constructor takes the window's decor view as the source, so it needs the content
 * view to be set already. unbind nulls every bound field, detaches each listener, and may run only
 * once.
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

public class EditSkillActivity_ViewBinding implements Unbinder {
  private EditSkillActivity target;

  /**
   * Each clickable view is held here so that unbind can detach its listener even after the
   * activity's fields have been cleared.
   */
  private View tvRightView;
  private View tvGradeView;
  private View tvDeleteView;
  private View ivLeftView;

  @UiThread
  public EditSkillActivity_ViewBinding(EditSkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSkillActivity_ViewBinding(final EditSkillActivity target, View source) {
    this.target = target;

    View view;
    // home must be a LinearLayout; the activity uses it as the view for hiding the keyboard and as
    // the popup anchor.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The same lookup fills the field and becomes the click source; the quoted text names both in
    // any missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // Repeated clicks are ignored until the main thread re-enables clicking, so a double tap on
    // save does not send two requests from this path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_grade, "field 'tv_grade' and method 'onClick'");
    target.tv_grade = Utils.castView(view, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    tvGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_skill_name = Utils.findRequiredViewAsType(source, R.id.et_skill_name, "field 'et_skill_name'", EditText.class);
    // iv_left is bound only for its click, since the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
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
    EditSkillActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_grade = null;
    target.tv_delete = null;
    target.et_skill_name = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvGradeView.setOnClickListener(null);
    tvGradeView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
