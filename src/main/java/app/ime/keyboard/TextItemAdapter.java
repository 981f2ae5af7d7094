/*
 * Displays a strip of text choices as TextViews built in code and passes the tapped text and its
 * position to a TextSelectListener. Items are kept as the given CharSequence objects, and every
 * replaceItems or clear call refreshes the whole list.
 */
package app.ime.keyboard;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TextItemAdapter extends RecyclerView.Adapter<TextItemAdapter.TextItemViewHolder> {
    public Context context;
    public ArrayList<CharSequence> items;
    public TextSelectListener listener;

    public TextItemAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setListener(TextSelectListener listener) {
        this.listener = listener;
    }

    /**
     * An empty list clears the strip, and a null list throws because it is iterated without a
     * check.
     */
    public void replaceItems(List<CharSequence> items) {
        this.items.clear();
        for (CharSequence item : items) {
            this.items.add(item);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TextItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setTextSize(20);
        textView.setTextColor(0xFF616161);
        textView.setPadding(30, 0, 30, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        // The width wraps the text and the height fills the parent, which suits a horizontal list;
        // the 30-pixel side padding separates neighbours without an item decoration.
        ViewGroup.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(lp);

        return new TextItemViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull TextItemViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both the text and the index come from the position captured at bind time;
                    // replaceItems and clear call notifyDataSetChanged, which rebinds the rows and
                    // refreshes that position.
                    listener.onSelect(items.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface TextSelectListener {
        void onSelect(CharSequence text, int index);
    }

    public static class TextItemViewHolder extends RecyclerView.ViewHolder {
        public TextItemViewHolder(View view) {
            super(view);
        }
    }
}
