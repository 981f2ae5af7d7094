/*
 * Feeds a RecyclerView of input candidates: replaceItems and appendItems copy candidate text in as
 * Strings, and each bound row asks the BaseInterfaceImpl whether its candidate is an emoji and, if
 * so, shows the converted emoji string instead of the raw text. Rows are inflated from layout_item
 * and report clicks to a CandidateSelectListener. setInputInterface must run before the first
 * bind, because binding reads the page offset and the emoji data from that interface.
 */
package app.ime.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;
import com.tencent.start.ime.R;

import java.util.ArrayList;
import java.util.List;

public class CandidateAdapter extends RecyclerView.Adapter<CandidateAdapter.CandidateViewHolder> {

    public static final int DEFAULT_INDEX = 0;

    public Context context;
    public ArrayList<String> items;
    public CandidateSelectListener listener;
    public BaseInterfaceImpl inputInterface;

    public CandidateAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Null or empty input is ignored rather than clearing the list, so the old candidates stay on
     * screen; use clear to empty it. Entries are stored through toString, so later changes to a
     * mutable CharSequence are not seen.
     */
    public void replaceItems(List<CharSequence> items) {
        if (items != null && items.size() > 0) {
            this.items.clear();
            for (CharSequence item : items) {
                this.items.add(item.toString());
            }
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setListener(CandidateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Adds after the existing entries without clearing them; null or empty input changes nothing
     * and triggers no refresh.
     */
    public void appendItems(List<CharSequence> items) {
        if (items != null && items.size() > 0) {
            for (CharSequence item : items) {
                this.items.add(item.toString());
            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public CandidateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item, parent, false);
        return new CandidateViewHolder(view);
    }

    public void setInputInterface(BaseInterfaceImpl inputInterface) {
        this.inputInterface = inputInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull CandidateViewHolder holder, final int position) {
        // The adapter holds only the current page, so the offset turns a row position into the
        // candidate's global index: with an offset of 10, row 2 checks index 12.
        int pageOffset = inputInterface.getPageOffset();
        final int adapterPosition = holder.getAdapterPosition();
        int index = adapterPosition + pageOffset;
        final boolean emoji = inputInterface.isEmojiWord(index);
        String candidateText = items.get(holder.getAdapterPosition()).toString();
        if (emoji) {
            // Only the displayed text is converted to an emoji; the stored item keeps the raw
            // text, so a click still reports the original candidate.
            int code = inputInterface.getEmojiCode(candidateText);
            String emojiText = inputInterface.getEmojiGoogleUnicodeString(code);
            candidateText = emojiText;
        }
        TextView itemTextView = holder.itemView.findViewById(R.id.item_text);
        itemTextView.setText(candidateText);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time, so inserts or removals made after
                // binding are respected, and NO_POSITION drops the click. The code argument is the
                // holder's view type, which is 0 because getItemViewType is not overridden.
                int clickPosition = holder.getAdapterPosition();
                if (listener != null && clickPosition != RecyclerView.NO_POSITION) {
                    listener.onCandidateClick(items.get(clickPosition), clickPosition, holder.getItemViewType());
                }
            }
        });
    }

    /**
     * Returns the top candidate, or null when there are none.
     */
    public CharSequence getFirstItem() {
        if (items.size() > DEFAULT_INDEX) {
            return items.get(DEFAULT_INDEX);
        }
        return null;
    }

    /**
     * Negative or too-large indexes give null instead of throwing.
     */
    public CharSequence getItem(int index) {
        if (index < 0 || index >= items.size()) {
            return null;
        }

        return items.get(index);
    }

    @Override
    public int getItemCount() {
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface CandidateSelectListener {
        void onCandidateClick(CharSequence text, int index, int code);
    }

    public static class CandidateViewHolder extends RecyclerView.ViewHolder {

        public CandidateViewHolder(View view) {
            super(view);
        }
    }

    public static class CandidateItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDrawOver(c, parent, state);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Adds 12 pixels on each side of every candidate, so neighbours sit 24 pixels apart,
            // with no vertical gap.
            outRect.set(12, 0, 12, 0);
        }
    }
}
