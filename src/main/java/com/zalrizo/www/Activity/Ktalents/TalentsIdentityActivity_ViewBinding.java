/*
 * Binds the views of TalentsIdentityActivity by id into its annotated fields and sends clicks on
 * tv_right, iv_left, ll_user and ll_work_category to its onClick. Each clickable view is kept in a
 * field so that unbind can detach it. unbind clears everything once; a second call throws
 * IllegalStateException.
 */
package com.zalrizo.www.Activity.Ktalents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalrizo.www.R;

public class TalentsIdentityActivity_ViewBinding implements Unbinder {
    private TalentsIdentityActivity target;

    private View view2131230983;
    private View view2131231606;
    private View view2131231130;
    private View view2131231128;

    @UiThread
    public TalentsIdentityActivity_ViewBinding(TalentsIdentityActivity target) {
        // The decor view is the search root, so ids anywhere in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TalentsIdentityActivity_ViewBinding(final TalentsIdentityActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // tv_right is both a bound field and a click target, so it is looked up once, cast for the
        // field and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        // castView checks that the found view is a TextView before assigning it.
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view2131231606 = view;
        // The debouncing listener ignores a second tap that comes right after a handled one, so a
        // double tap cannot start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.tv_telephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tv_telephone'", TextView.class);
        target.et_team_name = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'et_team_name'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_work_category = Utils.findRequiredViewAsType(source, R.id.tv_work_category, "field 'tv_work_category'", TextView.class);
        // ll_team is bound as a plain View because the activity only changes its visibility.
        target.ll_team = Utils.findRequiredView(source, R.id.ll_team, "field 'll_team'");
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view2131230983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_user and ll_work_category are click targets only; the activity has no fields for
        // them, so they are held only here.
        view = Utils.findRequiredView(source, R.id.ll_user, "method 'onClick'");
        view2131231128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work_category, "method 'onClick'");
        view2131231130 = view;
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
        TalentsIdentityActivity target = this.target;
        // A null target means bindings were already cleared, and the method throws rather than
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_right = null;
        target.iv_user = null;
        target.et_name = null;
        target.tv_telephone = null;
        target.et_team_name = null;
        target.et_address = null;
        target.tv_work_category = null;
        target.ll_team = null;

        // Each stored click view gets its listener set to null, because those anonymous listeners
        // hold the activity.
        view2131231606.setOnClickListener(null);
        view2131231606 = null;
        view2131230983.setOnClickListener(null);
        view2131230983 = null;
        view2131231128.setOnClickListener(null);
        view2131231128 = null;
        view2131231130.setOnClickListener(null);
        view2131231130 = null;
    }
}
