/*
 * Binds a list of DataModel tiles to RecyclerView rows. onCreateViewHolder inflates a
 * recycler_view_item row, and onBindViewHolder hands the item at a position to that row's holder.
 * Each holder forwards taps to the one ItemListener given to the constructor. The list is kept by
 * reference, so a later change to it reaches the rows only once the adapter is told to rebind.
 */
package education.soe.liu.iacqa.MenuGrid;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import education.soe.liu.iacqa.R;

/**
 * One tile per DataModel: label, icon and background colour. A tap hands the tile's item to the
 * listener.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final ArrayList<DataModel> values;
    private final Context context;
    private final ItemListener listener;

    public RecyclerViewAdapter(Context context, ArrayList<DataModel> values, ItemListener listener) {
        this.context = context;
        this.values = values;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;
        ImageView imageView;
        /**
         * The item last bound to this holder. A recycled holder gets its new item on rebind, so a
         * tap reports the tile now on screen.
         */
        DataModel item;

        ViewHolder(View view) {
            super(view);
            // The click listener is set once per view. It need not be set again on rebind, because
            // onClick reads item only at tap time.
            view.setOnClickListener(this);
            textView = (TextView) view.findViewById(R.id.textView);
            imageView = (ImageView) view.findViewById(R.id.imageView);
        }

        void setData(DataModel item) {
            this.item = item;
            textView.setText(item.text);
            imageView.setImageResource(item.drawable);
            // Color.parseColor throws IllegalArgumentException for a string that is neither a
            // #RRGGBB or #AARRGGBB value nor a colour name it knows.
            itemView.setBackgroundColor(Color.parseColor(item.color));
        }

        @Override
        public void onClick(View view) {
            listener.onItemClick(item);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so values.get never goes out of range while
        // the list is unchanged.
        holder.setData(values.get(position));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public interface ItemListener {
        void onItemClick(DataModel item);
    }
}
