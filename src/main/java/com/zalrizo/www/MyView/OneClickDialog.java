/*
 * A Dialog built around a view supplied by the caller. The constructor finds a title and an OK
 * TextView in that view, shows the type string as the title, and installs the view as content. The
 * public setContentView overloads are empty, so the view given at construction stays the only
 * content.
 */
package com.zalrizo.www.MyView;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.R;

public class OneClickDialog extends Dialog {
    private final View mView;
    private final String type;
    private TextView title;
	private TextView okButton;

	public OneClickDialog(Context context, String type, View mView) {
		super(context, R.style.ProgressDialogStyle);
        this.type = type;
        this.mView = mView;
        setCustomsDialog();
	}

	private void setCustomsDialog() {
		title = (TextView) mView.findViewById(R.id.title);
		okButton = (TextView) mView.findViewById(R.id.okButton);
        title.setText(type);
		// Calls super directly because this class's own setContentView overrides do nothing.
		super.setContentView(mView);
	}

	@Override
	public void setContentView(@NonNull View view) {

	}

	@Override
	public void setContentView(int layoutResID) {

	}

	@Override
	public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {

	}

	/**
	 * 确定键监听器
	 *
	 * @param listener
	 */
	public void setOnPositiveListener(View.OnClickListener listener) {
		// Only valid when mView contained a view with id okButton, since the lookup result is used
		// without a check.
		okButton.setOnClickListener(listener);
	}

}
