/*
 * Dialog with ProgressDialogStyle that wraps a view built by the caller and exposes click setters
 * for that view's tv_change and tv_authentication texts. The content is fixed at construction:
 * each public setContentView overload does nothing, so setCustomsDialog has to go through super.
 */
package com.zalrizo.www.MyView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.R;

public class AuthenticationDialog extends Dialog {
    private TextView tv_change,tv_authentication;
    private View mView;

    public AuthenticationDialog(Context context, View mView) {
        super(context,R.style.ProgressDialogStyle);
        this.mView = mView;
        setCustomsDialog();
    }

    private void setCustomsDialog() {
        tv_change = mView.findViewById(R.id.tv_change);
        tv_authentication = mView.findViewById(R.id.tv_authentication);
        // Must call super, because this class's own setContentView overrides ignore their
        // argument.
        super.setContentView(mView);
    }

    @Override
    public void setContentView(int layoutResID) {

    }

    @Override
    public void setContentView(View view) {

    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

    }

    /**
     * The supplied view must contain tv_change; if it does not, findViewById leaves the field null
     * and this call throws NullPointerException.
     */
    public void setOnChangeListener(View.OnClickListener listener) {
        tv_change.setOnClickListener(listener);
    }

    /**
     * Likewise, the supplied view must contain tv_authentication.
     */
    public void setOnAuthenticationListener(View.OnClickListener listener) {
        tv_authentication.setOnClickListener(listener);
    }
}
