/*
 * Binds a list of Bookmark rows to a RecyclerView and passes taps to two listeners from the owning
 * screen: a tap on the row goes to the click listener, a tap on the delete control goes to the
 * delete listener. The adapter keeps a reference to the caller's list rather than its own copy, so
 * any change the caller makes to that list shows once the adapter is notified.
 */
package com.zalrinia.islamicapp.bookmark_book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinia.islamicapp.R;

import java.util.List;

/**
 * One row a bookmark: its name, its page counted from one, and a delete control.
 */
public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.ViewHolder> {
    public interface OnBookmarkDeleteListener {
        void onDelete(Bookmark bookmark);
    }

    public interface OnBookmarkClickListener {
        void onBookmarkClick(Bookmark bookmark);
    }

    /**
     * The caller's own list: its size and order set getItemCount and which bookmark each position
     * binds.
     */
    private final List<Bookmark> bookmarks;
    private final OnBookmarkDeleteListener deleteListener;
    private final OnBookmarkClickListener clickListener;
    private final Context context;

    public BookmarkAdapter(List<Bookmark> bookmarks, OnBookmarkDeleteListener deleteListener,
                           OnBookmarkClickListener clickListener, Context context) {
        this.bookmarks = bookmarks;
        this.deleteListener = deleteListener;
        this.clickListener = clickListener;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Bookmark bookmark = bookmarks.get(position);
        holder.name.setText(bookmark.getName());
        holder.page.setText("Page " + (bookmark.getPageNumber() + 1));
        // Holders are reused for other positions, so both listeners are set again on every bind;
        // each lambda captures the bookmark for this position.
        holder.itemView.setOnClickListener(view -> clickListener.onBookmarkClick(bookmark));
        holder.delete.setOnClickListener(view -> deleteListener.onDelete(bookmark));
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    /**
     * Looks up the row's three views once per holder, so binding a recycled row needs no further
     * view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView page;
        final View delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.bookmarkName);
            page = itemView.findViewById(R.id.bookmarkPage);
            delete = itemView.findViewById(R.id.deleteBookmark);
        }
    }
}
