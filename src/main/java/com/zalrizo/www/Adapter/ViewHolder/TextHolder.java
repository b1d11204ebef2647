/*
 * Inflates the item_pic_text layout, finds its title once in onViewCreated, and on each bind sets
 * that title to the entry's dict value, with no click handling.
 */
package com.zalrizo.www.Adapter.ViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrizo.www.Adapter.ChooseWorkTypeAdapter;
import com.zalrizo.www.R;

public class TextHolder extends AbsChooseHolder {

    TextView title;

    public TextHolder(View itemView) {
        super(itemView);
    }

    public TextHolder(LayoutInflater inflater, ViewGroup parent) {
        super(inflater, R.layout.item_pic_text, parent);
    }

    @Override
    public void onViewCreated(View itemView) {
        title = itemView.findViewById(R.id.title);
    }

    @Override
    public void bindHolder(ChooseWorkTypeAdapter.MetaData date, int position) {
        title.setText(date.getDict_value());
    }
}
