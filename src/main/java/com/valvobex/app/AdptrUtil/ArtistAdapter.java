/*
 * Feeds a RecyclerView from one mixed list, where each element's class chooses its row: an artist
 * header with counts, wallpaper cells, an empty-state placeholder, an ad title row, or a progress
 * row for anything else. Taps go to ArtistCallback, and delete or close taps go to
 * DownloadCallback, always with the holder's current adapter position. A long tap on a wallpaper
 * sets its longTap flag, rebinds the row to show the action bar and reports the change through the
 * abstract select, which subclasses implement.
 */
package com.valvobex.app.AdptrUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvobex.app.InterfaceUtil.ArtistCallback;
import com.valvobex.app.InterfaceUtil.DownloadCallback;
import com.valvobex.app.ObjectUtil.AdObject;
import com.valvobex.app.ObjectUtil.ArtistHeaderObject;
import com.valvobex.app.ObjectUtil.DataObject;
import com.valvobex.app.ObjectUtil.EmptyObject;
import com.valvobex.app.R;

import java.util.ArrayList;

public abstract class ArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type values double as indexes into LAYOUTS, so both must keep the same order.
     */
    private static final int HEADER = 0, WALLPAPER = 1, PROGRESS = 2, EMPTY = 3, AD = 4;
    private static final int[] LAYOUTS = {R.layout.row_artist_header, R.layout.row_wallpaper,
            R.layout.row_progress, R.layout.row_empty, R.layout.row_title};
    private Context context;
    /**
     * Held by reference, not copied. The owner's changes show up once it notifies the adapter, and
     * the long tap below mutates items inside this list.
     */
    private ArrayList<Object> dataSet;
    private ArtistCallback artistCallback;
    private DownloadCallback downloadCallback;

    public ArtistAdapter(Context context, ArrayList<Object> dataSet, ArtistCallback artistCallback, DownloadCallback downloadCallback) {
        this.context = context;
        this.dataSet = dataSet;
        this.artistCallback = artistCallback;
        this.downloadCallback = downloadCallback;
    }

    /**
     * Called after a long tap marks the item at position; this class only ever passes true.
     */
    public abstract void select(boolean isSelected, int position);

    @Override
    public int getItemViewType(int position) {
        Object item = dataSet.get(position);
        if (item instanceof ArtistHeaderObject) {
            return HEADER;
        } else if (item instanceof DataObject) {
            return WALLPAPER;
        } else if (item instanceof EmptyObject) {
            return EMPTY;
        }
        // Any other object, including null, falls through to the progress row.
        return item instanceof AdObject ? AD : PROGRESS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; rows are bound by finding
        // views on itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(LAYOUTS[viewType], parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object item = dataSet.get(position);
        View view = holder.itemView;
        if (item instanceof ArtistHeaderObject) {
            ArtistHeaderObject header = (ArtistHeaderObject) item;
            ((TextView) view.findViewById(R.id.txt_post_count)).setText(context.getString(R.string.posts, header.getPostCount()));
            ((TextView) view.findViewById(R.id.txt_download_count)).setText(context.getString(R.string.downloads, header.getDownloadCount()));
            ((TextView) view.findViewById(R.id.txt_review_count)).setText(context.getString(R.string.reviews, header.getReviewCount()));
            View btnAdd = view.findViewById(R.id.btn_add);
            // The follow button only shows on a profile header; GONE frees its space otherwise.
            btnAdd.setVisibility(header.isProfile() ? View.VISIBLE : View.GONE);
            // Listeners are set on every bind, replacing the ones left by the previous item when a
            // view is recycled.
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    artistCallback.onFollow();
                }
            });
        } else if (item instanceof DataObject) {
            final DataObject wallpaper = (DataObject) item;
            ((TextView) view.findViewById(R.id.txt_title)).setText(wallpaper.getTitle());
            view.findViewById(R.id.layout_action).setVisibility(wallpaper.isLongTap() ? View.VISIBLE : View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View cell) {
                    // A section of -1 tells the callback that the position is a row of this list.
                    artistCallback.onSelect(-1, holder.getAdapterPosition());
                }
            });
            // Only one's own posts, marked with fromDownload, can be long tapped for delete
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View cell) {
                    // Returning false leaves the long press unconsumed, so nothing changes for
                    // posts without fromDownload.
                    if (!wallpaper.isFromDownload()) {
                        return false;
                    }
                    wallpaper.setLongTap(true);
                    // Rebinding picks up longTap and shows layout_action; select follows so the
                    // owner sees the new state.
                    notifyItemChanged(holder.getAdapterPosition());
                    select(true, holder.getAdapterPosition());
                    return true;
                }
            });
            view.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    // getAdapterPosition is read at tap time, because the bound position goes
                    // stale once rows move.
                    downloadCallback.onDelete(holder.getAdapterPosition());
                }
            });
            view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View button) {
                    downloadCallback.onClose(holder.getAdapterPosition());
                }
            });
        } else if (item instanceof EmptyObject) {
            ((ImageView) view.findViewById(R.id.image_placeholder)).setImageResource(((EmptyObject) item).getPlaceHolderIcon());
            ((TextView) view.findViewById(R.id.txt_title)).setText(((EmptyObject) item).getTitle());
        } else if (item instanceof AdObject) {
            ((TextView) view).setText(R.string.ad);
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
