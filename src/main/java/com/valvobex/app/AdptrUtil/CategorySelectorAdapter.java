/*
 * Lists categories for picking. HomeObject items become section titles, DataObject items become
 * selectable category rows, and anything else becomes a progress row. A tap only reports the row's
 * position through the abstract selectCategory. A row shows its mark when the item's longTap flag
 * is set, so whoever changes that flag must notify the adapter for the mark to update.
 */
package com.valvobex.app.AdptrUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvobex.app.ObjectUtil.DataObject;
import com.valvobex.app.ObjectUtil.HomeObject;
import com.valvobex.app.R;

import java.util.ArrayList;

public abstract class CategorySelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int PROGRESS = 0, TITLE = 1, CATEGORY = 2;
    private Context context;
    private ArrayList<Object> dataSet;

    public CategorySelectorAdapter(Context context, ArrayList<Object> dataSet) {
        this.context = context;
        this.dataSet = dataSet;
    }

    public abstract void selectCategory(int position);

    @Override
    public int getItemViewType(int position) {
        if (dataSet.get(position) instanceof HomeObject) {
            return TITLE;
        }
        // Null or any other object falls through to the progress row.
        return dataSet.get(position) instanceof DataObject ? CATEGORY : PROGRESS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TITLE ? R.layout.row_title : viewType == CATEGORY ? R.layout.row_category : R.layout.row_progress;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object item = dataSet.get(position);
        // Looked up for every row but used only for title and category rows, so the progress
        // layout needs no txt_title.
        TextView txtTitle = holder.itemView.findViewById(R.id.txt_title);
        if (item instanceof HomeObject) {
            txtTitle.setText(((HomeObject) item).getTitle());
        } else if (item instanceof DataObject) {
            DataObject category = (DataObject) item;
            txtTitle.setText(category.getCategoryTitle());
            // INVISIBLE rather than GONE keeps the mark's space, so titles stay aligned whether or
            // not a row is marked.
            holder.itemView.findViewById(R.id.image_mark).setVisibility(category.isLongTap() ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time so it stays right after rows shift.
                    selectCategory(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
