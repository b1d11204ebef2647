/*
 * Binds the views of NewOutsourcingActivity's layout onto the activity's fields and wires click
 * handlers, using ButterKnife's helper Utils. The constructor looks up each view by id under a
 * root view and assigns it to the matching target field. For views that take clicks, it attaches a
 * debouncing listener that forwards to the single target.onClick. Each clickable view is also kept
 * in a private field, because unbind needs it to detach the listener. Create one binding after the
 * layout is inflated, and call unbind at most once.
 */
package com.zalrizo.www.Activity.KContractAwarding;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

/**
 * Implements ButterKnife's Unbinder contract. The constructor does all lookups eagerly. unbind
 * undoes them: it nulls every bound field on the activity and removes every listener this class
 * set.
 */
public class NewOutsourcingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. Holding it non-null is what marks the binding as
   * live. unbind sets it to null and checks it first, so a second unbind fails instead of running
   * twice.
   */
  private NewOutsourcingActivity target;

  /**
   * Views that received a click listener, kept so unbind can call setOnClickListener(null) on each
   * one. Most of these views are also stored on the target. The iv_left, tv_contunue and
   * tv_no_talk views appear only here, because the activity binds them for clicks alone and has no
   * field for them.
   */
  private View tvContractTypeRef;
  private View tvWorkCategoryRef;
  private View tvWorkTypeRef;
  private View tvPositionRef;
  private View tvNumberRef;
  private View tvAddressRef;
  private View tvScaleTypeRef;
  private View tvTotalRef;
  private View tvPayTypeRef;
  private View tvEndTimeRef;
  private View tvDetailRef;
  private View tvSupportingMaterialsRef;
  private View tvSubcontractorSizeRef;
  private View tvRecipientQualificationRef;
  private View tvSubmitRef;
  private View ivLeftRef;
  private View tvContunueRef;
  private View tvNoTalkRef;

  @UiThread
  public NewOutsourcingActivity_ViewBinding(NewOutsourcingActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window. The content view must already be set before this runs. Otherwise the
    // required lookups in the other constructor find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOutsourcingActivity_ViewBinding(final NewOutsourcingActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener. Each is
    // looked up once, cast into its field, saved in its Ref field, and then given a listener.
    View view;
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Two-step lookup for a view that is both a field and a click target. findRequiredView fetches
    // it untyped so the same instance can take the listener. castView then checks it is a TextView
    // before assigning it, and throws if the layout used another type.
    view = Utils.findRequiredView(source, R.id.tv_contract_type, "field 'tv_contract_type' and method 'onClick'");
    target.tv_contract_type = Utils.castView(view, R.id.tv_contract_type, "field 'tv_contract_type'", TextView.class);
    tvContractTypeRef = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onClick once. Every clickable view here gets its own instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same target.onClick with the clicked view. The
        // activity must tell the views apart by id, so a new clickable view needs a case there.
        target.onClick(p0);
      }
    });
    // Views bound as plain fields, with no listener. They need no Ref field and no listener
    // cleanup in unbind.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_work_category, "field 'tv_work_category' and method 'onClick'");
    target.tv_work_category = Utils.castView(view, R.id.tv_work_category, "field 'tv_work_category'", TextView.class);
    tvWorkCategoryRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_work_type = Utils.findRequiredViewAsType(source, R.id.ll_work_type, "field 'll_work_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_work_type, "field 'tv_work_type' and method 'onClick'");
    target.tv_work_type = Utils.castView(view, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    tvWorkTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_position = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tv_position' and method 'onClick'");
    target.tv_position = Utils.castView(view, R.id.tv_position, "field 'tv_position'", TextView.class);
    tvPositionRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number, "field 'tv_number' and method 'onClick'");
    target.tv_number = Utils.castView(view, R.id.tv_number, "field 'tv_number'", TextView.class);
    tvNumberRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    // The type argument of findRequiredViewAsType checks the view class in one step. An ImageView
    // id that maps to another widget type would throw here.
    target.iv_scale = Utils.findRequiredViewAsType(source, R.id.iv_scale, "field 'iv_scale'", ImageView.class);
    target.et_scale_number = Utils.findRequiredViewAsType(source, R.id.et_scale_number, "field 'et_scale_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_scale_type, "field 'tv_scale_type' and method 'onClick'");
    target.tv_scale_type = Utils.castView(view, R.id.tv_scale_type, "field 'tv_scale_type'", TextView.class);
    tvScaleTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_univalent = Utils.findRequiredViewAsType(source, R.id.et_univalent, "field 'et_univalent'", EditText.class);
    target.tv_univalent = Utils.findRequiredViewAsType(source, R.id.tv_univalent, "field 'tv_univalent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tv_total' and method 'onClick'");
    target.tv_total = Utils.castView(view, R.id.tv_total, "field 'tv_total'", TextView.class);
    tvTotalRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type' and method 'onClick'");
    target.tv_pay_type = Utils.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    tvPayTypeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onClick'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    tvDetailRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supporting_materials, "field 'tv_supporting_materials' and method 'onClick'");
    target.tv_supporting_materials = Utils.castView(view, R.id.tv_supporting_materials, "field 'tv_supporting_materials'", TextView.class);
    tvSupportingMaterialsRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subcontractor_size, "field 'tv_subcontractor_size' and method 'onClick'");
    target.tv_subcontractor_size = Utils.castView(view, R.id.tv_subcontractor_size, "field 'tv_subcontractor_size'", TextView.class);
    tvSubcontractorSizeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recipient_qualification, "field 'tv_recipient_qualification' and method 'onClick'");
    target.tv_recipient_qualification = Utils.castView(view, R.id.tv_recipient_qualification, "field 'tv_recipient_qualification'", TextView.class);
    tvRecipientQualificationRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_contacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'et_contacts'", EditText.class);
    target.et_telephone = Utils.findRequiredViewAsType(source, R.id.et_telephone, "field 'et_telephone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The image views below are only stored on the target. None of them receives a click listener.
    target.iv_contract_type = Utils.findRequiredViewAsType(source, R.id.iv_contract_type, "field 'iv_contract_type'", ImageView.class);
    target.iv_work_category = Utils.findRequiredViewAsType(source, R.id.iv_work_category, "field 'iv_work_category'", ImageView.class);
    target.iv_work_type = Utils.findRequiredViewAsType(source, R.id.iv_work_type, "field 'iv_work_type'", ImageView.class);
    target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
    target.iv_number = Utils.findRequiredViewAsType(source, R.id.iv_number, "field 'iv_number'", ImageView.class);
    target.iv_address = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'iv_address'", ImageView.class);
    target.iv_total = Utils.findRequiredViewAsType(source, R.id.iv_total, "field 'iv_total'", ImageView.class);
    target.iv_pay_type = Utils.findRequiredViewAsType(source, R.id.iv_pay_type, "field 'iv_pay_type'", ImageView.class);
    target.iv_end_time = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'iv_end_time'", ImageView.class);
    target.iv_supporting_materials = Utils.findRequiredViewAsType(source, R.id.iv_supporting_materials, "field 'iv_supporting_materials'", ImageView.class);
    target.iv_subcontractor_size = Utils.findRequiredViewAsType(source, R.id.iv_subcontractor_size, "field 'iv_subcontractor_size'", ImageView.class);
    target.iv_recipient_qualification = Utils.findRequiredViewAsType(source, R.id.iv_recipient_qualification, "field 'iv_recipient_qualification'", ImageView.class);
    // Bound as a plain View with no cast, so any widget type at R.id.view is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The RecyclerView is only stored on the target. Its adapter and layout manager are left to
    // the activity.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Bound for the click handler only; the description mentions just the method, since the
    // activity has no field for this view. Its Ref field is the only reference kept, which unbind
    // uses to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same click-only pattern as iv_left. The id spelling tv_contunue must match the layout
    // resource exactly.
    view = Utils.findRequiredView(source, R.id.tv_contunue, "method 'onClick'");
    tvContunueRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last click-only view; like the others it forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_no_talk, "method 'onClick'");
    tvNoTalkRef = view;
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
    NewOutsourcingActivity target = this.target;
    // Guards against a second unbind. After the first call target is null, so repeating the call
    // fails loudly instead of calling methods on the Ref fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the binding's own reference first. The rest of the method works on the local copy,
    // and the binding stops holding the activity.
    this.target = null;

    // Nulling each bound field drops the activity's references to the view hierarchy. Any code
    // that touches these fields after unbind will see null.
    target.home = null;
    target.tv_title = null;
    target.tv_contract_type = null;
    target.et_name = null;
    target.tv_work_category = null;
    target.ll_work_type = null;
    target.tv_work_type = null;
    target.ll_position = null;
    target.tv_position = null;
    target.tv_number = null;
    target.tv_address = null;
    target.et_detail_address = null;
    target.iv_scale = null;
    target.et_scale_number = null;
    target.tv_scale_type = null;
    target.et_univalent = null;
    target.tv_univalent = null;
    target.tv_total = null;
    target.tv_pay_type = null;
    target.tv_end_time = null;
    target.tv_detail = null;
    target.tv_supporting_materials = null;
    target.tv_subcontractor_size = null;
    target.tv_recipient_qualification = null;
    target.et_contacts = null;
    target.et_telephone = null;
    target.tv_submit = null;
    target.iv_contract_type = null;
    target.iv_work_category = null;
    target.iv_work_type = null;
    target.iv_position = null;
    target.iv_number = null;
    target.iv_address = null;
    target.iv_total = null;
    target.iv_pay_type = null;
    target.iv_end_time = null;
    target.iv_supporting_materials = null;
    target.iv_subcontractor_size = null;
    target.iv_recipient_qualification = null;
    target.view = null;
    target.ll_bottom = null;
    target.mRecyclerView = null;

    // Removing each listener matters because every listener captured the activity. Without this, a
    // surviving view would keep the activity reachable. Each Ref field is then nulled, which is
    // why a second unbind must never reach these lines.
    tvContractTypeRef.setOnClickListener(null);
    tvContractTypeRef = null;
    tvWorkCategoryRef.setOnClickListener(null);
    tvWorkCategoryRef = null;
    tvWorkTypeRef.setOnClickListener(null);
    tvWorkTypeRef = null;
    tvPositionRef.setOnClickListener(null);
    tvPositionRef = null;
    tvNumberRef.setOnClickListener(null);
    tvNumberRef = null;
    tvAddressRef.setOnClickListener(null);
    tvAddressRef = null;
    tvScaleTypeRef.setOnClickListener(null);
    tvScaleTypeRef = null;
    tvTotalRef.setOnClickListener(null);
    tvTotalRef = null;
    tvPayTypeRef.setOnClickListener(null);
    tvPayTypeRef = null;
    tvEndTimeRef.setOnClickListener(null);
    tvEndTimeRef = null;
    tvDetailRef.setOnClickListener(null);
    tvDetailRef = null;
    tvSupportingMaterialsRef.setOnClickListener(null);
    tvSupportingMaterialsRef = null;
    tvSubcontractorSizeRef.setOnClickListener(null);
    tvSubcontractorSizeRef = null;
    tvRecipientQualificationRef.setOnClickListener(null);
    tvRecipientQualificationRef = null;
    tvSubmitRef.setOnClickListener(null);
    tvSubmitRef = null;
    ivLeftRef.setOnClickListener(null);
    ivLeftRef = null;
    tvContunueRef.setOnClickListener(null);
    tvContunueRef = null;
    tvNoTalkRef.setOnClickListener(null);
    tvNoTalkRef = null;
  }
}
