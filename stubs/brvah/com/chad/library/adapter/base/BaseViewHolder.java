// Stand-in for BaseRecyclerViewAdapterHelper 2.x: the row holder, routing child clicks to its adapter.
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    public View getConvertView() {
        return itemView;
    }

    public BaseViewHolder addOnClickListener(int... viewIds) {
        for (int id : viewIds) {
            itemView.findViewById(id).setOnClickListener(v -> {
                // No header count is subtracted from the position, unlike the library.
                int position = getAdapterPosition();
                BaseQuickAdapter.OnItemChildClickListener listener = adapter.mOnItemChildClickListener;
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemChildClick(adapter, v, position);
                }
            });
        }
        return this;
    }
}
