/*
 * Base for the choose-list view holders: either constructor ends by handing the item view to the
 * subclass's onViewCreated, and the adapter later fills the row through bindHolder with a MetaData
 * entry and its position.
 */
package com.zalrizo.www.Adapter.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrizo.www.Adapter.ChooseWorkTypeAdapter;

public abstract class AbsChooseHolder extends RecyclerView.ViewHolder {
    /**
     * onViewCreated runs inside this super constructor, before subclass field initializers, so a
     * subclass field with an explicit initializer would overwrite what onViewCreated set.
     */
    public AbsChooseHolder(View itemView) {
        super(itemView);
        onViewCreated(itemView);
    }

    public AbsChooseHolder(LayoutInflater inflater,int layoutId ,ViewGroup parent){
        this(inflater.inflate(layoutId,parent,false));
    }

    public abstract void onViewCreated(View itemView);

    public abstract void bindHolder(ChooseWorkTypeAdapter.MetaData date, int position);
}
