/*
 * Wraps a caller-inflated view that contains okButton and nullButton in a dialog using
 * ProgressDialogStyle, and lets the caller attach click listeners to those two buttons. The view
 * is installed once, at construction. Every setContentView overload is overridden to do nothing,
 * so later calls cannot replace it.
 */
package com.zalrizo.www.MyView;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.R;

public class JudgeDialog extends Dialog{

    private final View mView;
    private TextView okButton, nullButton;

    public JudgeDialog(Context context, View view, String isOne) {
        super(context, R.style.ProgressDialogStyle);
        mView = view;
        setCustomsDialog();
    }

    private void setCustomsDialog() {
        okButton = (TextView) mView.findViewById(R.id.okButton);
        nullButton = (TextView) mView.findViewById(R.id.nullButton);
        // Calls the superclass directly because this class's own setContentView overloads are
        // empty.
        super.setContentView(mView);
    }

    /**
     * The listener is attached as given; neither button dismisses the dialog by itself.
     */
    public void setOnPositiveListener(View.OnClickListener listener){
        okButton.setOnClickListener(listener);
    }

    public void setOnNegativeListener(View.OnClickListener listener){
        nullButton.setOnClickListener(listener);
    }

    @Override
    public void setContentView(int layoutResID) {

    }

    @Override
    public void setContentView(@NonNull View view) {

    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {

    }
}
