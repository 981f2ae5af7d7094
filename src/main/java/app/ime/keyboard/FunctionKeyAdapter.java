/*
 * Shows function keys as single-line TextViews built in code and reports each tap by position to a
 * FunctionKeyListener. replaceItems stores the given CharSequences as they are. The listener gets
 * only a position, so the caller maps it back to its own key list.
 */
package app.ime.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.start.ime.R;

import java.util.ArrayList;
import java.util.List;

public class FunctionKeyAdapter extends RecyclerView.Adapter<FunctionKeyAdapter.FunctionKeyViewHolder> {

    public Context context;
    public ArrayList<CharSequence> items;
    public FunctionKeyListener listener;

    public FunctionKeyAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void setListener(FunctionKeyListener listener) {
        this.listener = listener;
    }

    /**
     * There is no null or empty guard: an empty list clears every key and refreshes the view, and
     * a null list throws a NullPointerException when it is iterated.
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
    public FunctionKeyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A text size of 12 uses sp, the TextView default unit, while the 150 height set below is
        // in raw pixels and does not scale with screen density.
        TextView textView = new TextView(context);
        textView.setTextSize(12);
        textView.setTextColor(0xFFFFFFFF);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setBackgroundResource(R.drawable.key_bg_func);
        ViewGroup.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150);
        textView.setLayoutParams(lp);
        return new FunctionKeyViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionKeyViewHolder holder, final int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(items.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound; replaceItems and clear
                // call notifyDataSetChanged, which rebinds the rows and so refreshes that
                // position.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface FunctionKeyListener {
        void onItemClick(int position);
    }

    public static class FunctionKeyViewHolder extends RecyclerView.ViewHolder {
        public FunctionKeyViewHolder(View view) {
            super(view);
        }
    }

    public static class FunctionKeyItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Stacked keys sit 6 pixels apart, 3 below one key plus 3 above the next; the side
            // insets are 1 pixel on the left and 2 on the right.
            outRect.set(1, 3, 2, 3);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }
    }
}
