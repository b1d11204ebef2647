/*
 * Binds OpenPositionActivity's form widgets: a header first, then three groups of fields prefixed
 * general, manage and skilled. It then attaches a debounced click listener to forty views, and
 * every one of them calls the activity's single onClick. Because every tap lands in that one
 * method, onClick has to tell the sources apart by the clicked view's id. The constructor does all
 * lookups and listener setup in one pass. unbind reverses it once, nulling each activity field and
 * removing every listener so the views stop pointing back to the activity.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

/**
 * Implements Unbinder, so whoever holds this object can release every binding with a single unbind
 * call.
 */
public class OpenPositionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the binding as already
   * released.
   */
  private OpenPositionActivity target;

  /**
   * One field per clickable view, named after the integer id used to find it. None of these are
   * activity fields. They exist only so unbind can reach each view again and remove its listener.
   */
  private View view2131230983;
  private View view2131231653;
  private View view2131231654;
  private View view2131231659;
  private View view2131231478;
  private View view2131231466;
  private View view2131231463;
  private View view2131231476;
  private View view2131231468;
  private View view2131231481;
  private View view2131231474;
  private View view2131231083;
  private View view2131231469;
  private View view2131231475;
  private View view2131231471;
  private View view2131231479;
  private View view2131231641;
  private View view2131231631;
  private View view2131231639;
  private View view2131231627;
  private View view2131231632;
  private View view2131231644;
  private View view2131231637;
  private View view2131231633;
  private View view2131231634;
  private View view2131231638;
  private View view2131231630;
  private View view2131231635;
  private View view2131231642;
  private View view2131231629;
  private View view2131231530;
  private View view2131231523;
  private View view2131231522;
  private View view2131231528;
  private View view2131231525;
  private View view2131231532;
  private View view2131231527;
  private View view2131231531;
  private View view2131231526;
  private View view2131231524;

  /**
   * This short form searches the whole window. The activity's content must already be set, or the
   * first required lookup throws.
   */
  @UiThread
  public OpenPositionActivity_ViewBinding(OpenPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the activity fields first and then wires the clickable views. A missing id or a wrong
   * widget type throws IllegalStateException partway through, which leaves the earlier fields
   * assigned and returns no binding object that could undo them.
   */
  @UiThread
  public OpenPositionActivity_ViewBinding(final OpenPositionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view; only the copy saved in a field outlives the constructor.
    View view;
    // Each typed lookup casts to the class passed in, and the string appears only in the error
    // raised when the id is absent or the type differs.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_talent_type = Utils.findRequiredViewAsType(source, R.id.tv_talent_type, "field 'tv_talent_type'", TextView.class);
    // ll_general, ll_manage and ll_skilled use lookups with no type, so their fields accept any
    // View, while the widgets around them are still type-checked one by one.
    target.ll_general = Utils.findRequiredView(source, R.id.ll_general, "field 'll_general'");
    target.tv_general_type = Utils.findRequiredViewAsType(source, R.id.tv_general_type, "field 'tv_general_type'", TextView.class);
    target.tv_general_number = Utils.findRequiredViewAsType(source, R.id.tv_general_number, "field 'tv_general_number'", TextView.class);
    // Fields prefixed et_ are cast to EditText, so the layout must declare an EditText or a
    // subclass under each of these ids; a plain TextView fails the cast.
    target.et_general_describe = Utils.findRequiredViewAsType(source, R.id.et_general_describe, "field 'et_general_describe'", EditText.class);
    target.tv_general_edu = Utils.findRequiredViewAsType(source, R.id.tv_general_edu, "field 'tv_general_edu'", TextView.class);
    target.tv_general_age = Utils.findRequiredViewAsType(source, R.id.tv_general_age, "field 'tv_general_age'", TextView.class);
    target.tv_general_sex = Utils.findRequiredViewAsType(source, R.id.tv_general_sex, "field 'tv_general_sex'", TextView.class);
    target.tv_general_native_place = Utils.findRequiredViewAsType(source, R.id.tv_general_native_place, "field 'tv_general_native_place'", TextView.class);
    // Each group repeats similar fields (education, age, sex, native place, work experience) under
    // its own prefix and its own id, so the groups share no widgets.
    target.tv_general_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_general_work_experience, "field 'tv_general_work_experience'", TextView.class);
    target.tv_general_proficiency = Utils.findRequiredViewAsType(source, R.id.tv_general_proficiency, "field 'tv_general_proficiency'", TextView.class);
    target.tv_general_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_general_pay_type, "field 'tv_general_pay_type'", TextView.class);
    target.tv_general_salary_range = Utils.findRequiredViewAsType(source, R.id.tv_general_salary_range, "field 'tv_general_salary_range'", TextView.class);
    target.tv_general_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_general_payment_method, "field 'tv_general_payment_method'", TextView.class);
    target.tv_general_welfare = Utils.findRequiredViewAsType(source, R.id.tv_general_welfare, "field 'tv_general_welfare'", TextView.class);
    // Each field is assigned on its own, so placing tv_manage_type before ll_manage has no effect
    // on the result.
    target.tv_manage_type = Utils.findRequiredViewAsType(source, R.id.tv_manage_type, "field 'tv_manage_type'", TextView.class);
    target.ll_manage = Utils.findRequiredView(source, R.id.ll_manage, "field 'll_manage'");
    target.tv_manage_number = Utils.findRequiredViewAsType(source, R.id.tv_manage_number, "field 'tv_manage_number'", TextView.class);
    target.et_manage_department = Utils.findRequiredViewAsType(source, R.id.et_manage_department, "field 'et_manage_department'", EditText.class);
    target.et_manage_describe = Utils.findRequiredViewAsType(source, R.id.et_manage_describe, "field 'et_manage_describe'", EditText.class);
    target.et_manage_lightspot = Utils.findRequiredViewAsType(source, R.id.et_manage_lightspot, "field 'et_manage_lightspot'", EditText.class);
    target.et_manage_nature = Utils.findRequiredViewAsType(source, R.id.et_manage_nature, "field 'et_manage_nature'", EditText.class);
    target.tv_manage_edu = Utils.findRequiredViewAsType(source, R.id.tv_manage_edu, "field 'tv_manage_edu'", TextView.class);
    target.tv_manage_age = Utils.findRequiredViewAsType(source, R.id.tv_manage_age, "field 'tv_manage_age'", TextView.class);
    target.tv_manage_sex = Utils.findRequiredViewAsType(source, R.id.tv_manage_sex, "field 'tv_manage_sex'", TextView.class);
    target.tv_manage_native_place = Utils.findRequiredViewAsType(source, R.id.tv_manage_native_place, "field 'tv_manage_native_place'", TextView.class);
    target.tv_manage_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_manage_work_experience, "field 'tv_manage_work_experience'", TextView.class);
    target.tv_manage_max_project = Utils.findRequiredViewAsType(source, R.id.tv_manage_max_project, "field 'tv_manage_max_project'", TextView.class);
    target.tv_manage_salary_range = Utils.findRequiredViewAsType(source, R.id.tv_manage_salary_range, "field 'tv_manage_salary_range'", TextView.class);
    target.tv_manage_welfare = Utils.findRequiredViewAsType(source, R.id.tv_manage_welfare, "field 'tv_manage_welfare'", TextView.class);
    target.ll_skilled = Utils.findRequiredView(source, R.id.ll_skilled, "field 'll_skilled'");
    // The radio group and both buttons are bound separately. Nothing in this binding listens for
    // checked changes, so any reaction to radio1 or radio2 has to be wired elsewhere.
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    // Unlike the three untyped group containers, ll_1 and ll_2 are cast to LinearLayout, so any
    // other layout class under these ids throws.
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.tv_skilled_type = Utils.findRequiredViewAsType(source, R.id.tv_skilled_type, "field 'tv_skilled_type'", TextView.class);
    target.tv_skilled_number = Utils.findRequiredViewAsType(source, R.id.tv_skilled_number, "field 'tv_skilled_number'", TextView.class);
    target.tv_skilled_edu = Utils.findRequiredViewAsType(source, R.id.tv_skilled_edu, "field 'tv_skilled_edu'", TextView.class);
    target.tv_skilled_age = Utils.findRequiredViewAsType(source, R.id.tv_skilled_age, "field 'tv_skilled_age'", TextView.class);
    target.tv_skilled_sex = Utils.findRequiredViewAsType(source, R.id.tv_skilled_sex, "field 'tv_skilled_sex'", TextView.class);
    target.tv_skilled_native_place = Utils.findRequiredViewAsType(source, R.id.tv_skilled_native_place, "field 'tv_skilled_native_place'", TextView.class);
    target.tv_skilled_work_experience = Utils.findRequiredViewAsType(source, R.id.tv_skilled_work_experience, "field 'tv_skilled_work_experience'", TextView.class);
    target.tv_skilled_proficiency = Utils.findRequiredViewAsType(source, R.id.tv_skilled_proficiency, "field 'tv_skilled_proficiency'", TextView.class);
    target.tv_skilled_certificate = Utils.findRequiredViewAsType(source, R.id.tv_skilled_certificate, "field 'tv_skilled_certificate'", TextView.class);
    target.tv_skilled_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_skilled_pay_type, "field 'tv_skilled_pay_type'", TextView.class);
    target.tv_skilled_salary_range = Utils.findRequiredViewAsType(source, R.id.tv_skilled_salary_range, "field 'tv_skilled_salary_range'", TextView.class);
    // The charge unit is cast to TextView and the unit cost beside it to EditText; each cast must
    // match the widget the layout declares.
    target.tv_skilled_charge_unit = Utils.findRequiredViewAsType(source, R.id.tv_skilled_charge_unit, "field 'tv_skilled_charge_unit'", TextView.class);
    target.et_skilled_unit_cost = Utils.findRequiredViewAsType(source, R.id.et_skilled_unit_cost, "field 'et_skilled_unit_cost'", EditText.class);
    target.tv_skilled_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_skilled_payment_method, "field 'tv_skilled_payment_method'", TextView.class);
    target.tv_skilled_welfare = Utils.findRequiredViewAsType(source, R.id.tv_skilled_welfare, "field 'tv_skilled_welfare'", TextView.class);
    target.et_skilled_describe = Utils.findRequiredViewAsType(source, R.id.et_skilled_describe, "field 'et_skilled_describe'", EditText.class);
    // home is the last activity field, and every lookup above must succeed before any click
    // listener below is attached.
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    // This id is a literal integer, so it must equal the id the layout's view gets in the built
    // resources. The description names only the method because no activity field holds this view.
    view = Utils.findRequiredView(source, 2131230983, "method 'onClick'");
    view2131230983 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view through as it is, so onClick receives the same instance stored in
        // the matching field here.
        target.onClick(clickedView);
      }
    });
    // Same steps as the block above: one lookup, one saved reference, and one debounced listener
    // that calls onClick.
    view = Utils.findRequiredView(source, 2131231653, "method 'onClick'");
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231654, "method 'onClick'");
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231659, "method 'onClick'");
    view2131231659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each listener is a separate anonymous object, but all forty capture the constructor
    // parameter target rather than this.target. Nulling this.target in unbind therefore does not
    // stop them; only removing the listener does.
    view = Utils.findRequiredView(source, 2131231478, "method 'onClick'");
    view2131231478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231466, "method 'onClick'");
    view2131231466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231463, "method 'onClick'");
    view2131231463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231476, "method 'onClick'");
    view2131231476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231468, "method 'onClick'");
    view2131231468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231481, "method 'onClick'");
    view2131231481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231474, "method 'onClick'");
    view2131231474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Setup follows the order the fields are declared in, not numeric id order. The listeners do
    // not depend on each other, so reordering these blocks changes nothing.
    view = Utils.findRequiredView(source, 2131231083, "method 'onClick'");
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231469, "method 'onClick'");
    view2131231469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231475, "method 'onClick'");
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231471, "method 'onClick'");
    view2131231471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231479, "method 'onClick'");
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Adding a clickable view takes three matching edits: a field, a block like this one, and a
    // clearing pair in unbind. Without the last one, the listener stays attached after release.
    view = Utils.findRequiredView(source, 2131231641, "method 'onClick'");
    view2131231641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231631, "method 'onClick'");
    view2131231631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231639, "method 'onClick'");
    view2131231639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The field and the listener both come from the same local, so the stored view is always the
    // one that carries the listener.
    view = Utils.findRequiredView(source, 2131231627, "method 'onClick'");
    view2131231627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231632, "method 'onClick'");
    view2131231632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231644, "method 'onClick'");
    view2131231644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231637, "method 'onClick'");
    view2131231637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231633, "method 'onClick'");
    view2131231633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231634, "method 'onClick'");
    view2131231634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views are not activity fields, so the activity has no reference to them and can
    // recognise them only by id inside onClick.
    view = Utils.findRequiredView(source, 2131231638, "method 'onClick'");
    view2131231638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231630, "method 'onClick'");
    view2131231630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231635, "method 'onClick'");
    view2131231635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231642, "method 'onClick'");
    view2131231642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231629, "method 'onClick'");
    view2131231629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Android passes the tapped view itself, so onClick can compare clickedView.getId() against
    // these same integer ids.
    view = Utils.findRequiredView(source, 2131231530, "method 'onClick'");
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231523, "method 'onClick'");
    view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231522, "method 'onClick'");
    view2131231522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The constructor runs on the UI thread, which also delivers clicks, so no tap can reach
    // onClick before every field and listener has been set.
    view = Utils.findRequiredView(source, 2131231528, "method 'onClick'");
    view2131231528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231525, "method 'onClick'");
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // All forty views share one handler, so a block added here without a matching case in onClick
    // sends taps to onClick with an id it may not handle.
    view = Utils.findRequiredView(source, 2131231532, "method 'onClick'");
    view2131231532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231527, "method 'onClick'");
    view2131231527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231531, "method 'onClick'");
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131231526, "method 'onClick'");
    view2131231526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last of the forty. After it, every field and listener is in place and the object can be
    // returned for a later unbind.
    view = Utils.findRequiredView(source, 2131231524, "method 'onClick'");
    view2131231524 = view;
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
    OpenPositionActivity target = this.target;
    // Copying this.target into a local first lets the method detect a repeated call and still
    // reach the activity after the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the widgets be released along with the view tree, and
    // activity code that reads them after unbind gets null.
    target.tv_name = null;
    target.tv_title = null;
    target.tv_talent_type = null;
    target.ll_general = null;
    target.tv_general_type = null;
    target.tv_general_number = null;
    target.et_general_describe = null;
    target.tv_general_edu = null;
    target.tv_general_age = null;
    target.tv_general_sex = null;
    target.tv_general_native_place = null;
    target.tv_general_work_experience = null;
    target.tv_general_proficiency = null;
    target.tv_general_pay_type = null;
    target.tv_general_salary_range = null;
    target.tv_general_payment_method = null;
    target.tv_general_welfare = null;
    target.tv_manage_type = null;
    target.ll_manage = null;
    target.tv_manage_number = null;
    target.et_manage_department = null;
    target.et_manage_describe = null;
    target.et_manage_lightspot = null;
    target.et_manage_nature = null;
    target.tv_manage_edu = null;
    target.tv_manage_age = null;
    target.tv_manage_sex = null;
    target.tv_manage_native_place = null;
    target.tv_manage_work_experience = null;
    target.tv_manage_max_project = null;
    target.tv_manage_salary_range = null;
    target.tv_manage_welfare = null;
    // The container and radio fields are cleared like the others; they had no listeners in this
    // class, so nothing more is needed for them.
    target.ll_skilled = null;
    target.mRadioGroup = null;
    target.radio1 = null;
    target.radio2 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.tv_skilled_type = null;
    target.tv_skilled_number = null;
    target.tv_skilled_edu = null;
    // Clearing matches the constructor's assignments one for one; a field bound above but left out
    // here would keep its widget after unbind.
    target.tv_skilled_age = null;
    target.tv_skilled_sex = null;
    target.tv_skilled_native_place = null;
    target.tv_skilled_work_experience = null;
    target.tv_skilled_proficiency = null;
    target.tv_skilled_certificate = null;
    target.tv_skilled_pay_type = null;
    target.tv_skilled_salary_range = null;
    target.tv_skilled_charge_unit = null;
    target.et_skilled_unit_cost = null;
    target.tv_skilled_payment_method = null;
    target.tv_skilled_welfare = null;
    target.et_skilled_describe = null;
    // home is the last activity field; the clickable views are cleared next through this object's
    // own fields.
    target.home = null;

    // Each listener is removed before its field is nulled; swapping the two lines would call
    // setOnClickListener on null and throw NullPointerException.
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
    view2131231659.setOnClickListener(null);
    view2131231659 = null;
    view2131231478.setOnClickListener(null);
    view2131231478 = null;
    view2131231466.setOnClickListener(null);
    view2131231466 = null;
    view2131231463.setOnClickListener(null);
    view2131231463 = null;
    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
    view2131231481.setOnClickListener(null);
    view2131231481 = null;
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    // Clearing follows the same order as setup, though the order among these pairs has no effect.
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231469.setOnClickListener(null);
    view2131231469 = null;
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131231471.setOnClickListener(null);
    view2131231471 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
    view2131231641.setOnClickListener(null);
    view2131231641 = null;
    view2131231631.setOnClickListener(null);
    view2131231631 = null;
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231627.setOnClickListener(null);
    view2131231627 = null;
    view2131231632.setOnClickListener(null);
    view2131231632 = null;
    view2131231644.setOnClickListener(null);
    view2131231644 = null;
    view2131231637.setOnClickListener(null);
    view2131231637 = null;
    view2131231633.setOnClickListener(null);
    view2131231633 = null;
    view2131231634.setOnClickListener(null);
    view2131231634 = null;
    view2131231638.setOnClickListener(null);
    view2131231638 = null;
    view2131231630.setOnClickListener(null);
    view2131231630 = null;
    view2131231635.setOnClickListener(null);
    view2131231635 = null;
    view2131231642.setOnClickListener(null);
    view2131231642 = null;
    // Removing a listener leaves the view in the layout and still visible, but its taps no longer
    // reach onClick.
    view2131231629.setOnClickListener(null);
    view2131231629 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131231523.setOnClickListener(null);
    view2131231523 = null;
    view2131231522.setOnClickListener(null);
    view2131231522 = null;
    view2131231528.setOnClickListener(null);
    view2131231528 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231532.setOnClickListener(null);
    view2131231532 = null;
    view2131231527.setOnClickListener(null);
    view2131231527 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231526.setOnClickListener(null);
    view2131231526 = null;
    // Last pair. After it the binding holds no views and no activity, and any further unbind
    // throws the state exception above.
    view2131231524.setOnClickListener(null);
    view2131231524 = null;
  }
}
