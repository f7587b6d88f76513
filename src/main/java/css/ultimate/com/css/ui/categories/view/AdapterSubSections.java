/*
 * Horizontal list of item sub-groups where a tap leaves only the tapped entry highlighted. The
 * selection lives in the isSelected flag of each ItemGroup in the shared list, so it survives
 * rebinds and anyone holding that list can see it. A tap clears every flag, sets the tapped one,
 * redraws every row and posts an OnSubCatClickEvent on the default EventBus. CategoriesActivity
 * reacts to that event by resetting its filter codes and reloading items.
 */
package css.ultimate.com.css.ui.categories.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.MainSubSectionItemBinding;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemGroup;
import css.ultimate.com.css.ui.event.OnSubCatClickEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AdapterSubSections extends RecyclerView.Adapter<AdapterSubSections.MainSectionViewHolder> {
    /**
     * The caller's list, not a copy; clearList and the selection flags change it in place.
     */
    ArrayList<ItemGroup> itemSubGroupList;
    public final Context context;

    public AdapterSubSections(Context context_, ArrayList<ItemGroup> itemSubGroupList_) {
        this.context = context_;
        this.itemSubGroupList = itemSubGroupList_;
    }

    public void clearList() {
        this.itemSubGroupList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public MainSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MainSubSectionItemBinding mainSubSectionItemBinding = MainSubSectionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new MainSectionViewHolder(mainSubSectionItemBinding);
    }

    @Override
    public void onBindViewHolder(MainSectionViewHolder holder, int position) {
        // Both branches set both the card color and the text color, because a recycled holder
        // would otherwise keep the colors of the row it last showed.
        if (itemSubGroupList.get(position).isSelected()) {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.order_not_approved_color));
            holder.txtSectionName.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gray_sub));
            holder.txtSectionName.setTextColor(ContextCompat.getColor(context, R.color.black));

        }
        holder.txtSectionName.setText(itemSubGroupList.get(position).getG_NAME());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every flag is cleared before the tapped one is set, and the whole list is
                // redrawn. The position of the previously selected row is not tracked, so a full
                // redraw is what repaints it.
                for (int i = 0; i < itemSubGroupList.size(); i++) {
                    itemSubGroupList.get(i).setSelected(false);
                }
                itemSubGroupList.get(holder.getAdapterPosition()).setSelected(true);
                notifyDataSetChanged();
                // The event carries no fields, so any code that needs the chosen sub-group has to
                // read it from the flags in the list.
                OnSubCatClickEvent event = new OnSubCatClickEvent();
                EventBus.getDefault().post(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemSubGroupList.size();
    }

    public static class MainSectionViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSectionName;
        public CardView cardView;

        public MainSectionViewHolder(MainSubSectionItemBinding itemView) {
            super(itemView.getRoot());
            txtSectionName = itemView.txtSubGroupName;
            cardView = itemView.imageHolder;

        }


    }

}
