/*
 * Shows one square ImageView per drawable resource in a RecyclerView. Each tap is passed to the
 * listener that is set at the time of the tap, together with the holder's current adapter
 * position. Callers map that position back to a resource with getItem.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** A grid of sticker images; a tap reports the position of the sticker tapped. */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.Holder> {
    private final int[] drawables;
    private OnItemClickListener listener;

    public StickerAdapter(int[] drawables) {
        this.drawables = drawables;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** The drawable resource at position. */
    public int getItem(int position) {
        // Throws ArrayIndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return drawables[position];
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        // Each cell is a quarter of the screen width on both sides, so four fit across a
        // full-width grid.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setPadding(8, 8, 8, 8);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(drawables[position]);
        // The listener and the position are both read when the tap happens, not when the view is
        // bound. A listener set later still gets taps, and the position reflects any moves made
        // since binding; it can be RecyclerView.NO_POSITION while the item is being removed.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawables.length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
