/*
 * Callback that receives the index of a tapped list item.
 */
package com.zalrizo.www.Listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
