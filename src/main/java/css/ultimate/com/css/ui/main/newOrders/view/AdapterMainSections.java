/*
 * Shows item groups as circular image tiles with names and highlights the group whose selected
 * flag is set. A tap clears the flag on every group and sets it on the tapped one. It then either
 * repaints the list and posts GetItemsEvent on EventBus when isFromCategories is true, or opens
 * CategoriesActivity with the group's G_CODE as "selected_group_code". The selection lives in the
 * ItemGroup objects of the list passed in, so it survives rebinding and is seen by any holder of
 * that same list.
 */
package css.ultimate.com.css.ui.main.newOrders.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import css.ultimate.com.css.R;
import css.ultimate.com.css.databinding.MainSectionItemBinding;
import css.ultimate.com.css.repository.server.responsebody.mainscreen.groups.ItemGroup;
import css.ultimate.com.css.ui.categories.view.CategoriesActivity;
import css.ultimate.com.css.ui.event.GetItemsEvent;
import css.ultimate.com.css.utilities.CommonMethods;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AdapterMainSections extends RecyclerView.Adapter<AdapterMainSections.MainSectionViewHolder> {
    public final Context context;
    ArrayList<ItemGroup> itemGroupList;
    ArrayList<ItemGroup> itemAllGroupList;
    boolean isFromCategories;


    public AdapterMainSections(Context context,ArrayList<ItemGroup> itemAllGroupList, ArrayList<ItemGroup> itemGroupList, boolean isFromCategories) {
        this.context = context;
        this.itemGroupList = itemGroupList;
        this.itemAllGroupList = itemAllGroupList;
        this.isFromCategories = isFromCategories;


    }


    @NonNull
    @Override
    public MainSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MainSectionViewHolder(MainSectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull MainSectionViewHolder holder, int position) {

        // Both branches set the circle background and the text color, because a recycled view
        // would otherwise keep the highlight of the group it showed before.
        if(itemGroupList.get(position).isSelected())
        {
            holder.ivSectionImg.setCircleBackgroundColor(ContextCompat.getColor(context,R.color.group_selected));
            holder.txtSectionName.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }else
        {
            holder.ivSectionImg.setCircleBackgroundColor(ContextCompat.getColor(context,R.color.white));
            holder.txtSectionName.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.txtSectionName.setText(itemGroupList.get(position).getG_NAME());
        // Group images load with Picasso's NO_CACHE policy and show the default category drawable
        // while loading and again on failure.
        Picasso.get().load(CommonMethods.getGrpImageUrl(context,itemGroupList.get(position).getG_CODE()))
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(context.getResources().getDrawable(R.drawable.ic_defaultcatimage))
                .into(holder.ivSectionImg, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        holder.ivSectionImg.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_defaultcatimage));
                    }
                });
        // Selection is single. With groups A (selected) and B, tapping B sets A to false and B to
        // true. notifyDataSetChanged is used instead of notifyItemChanged because the previously
        // selected row can be anywhere in the list.
        holder.itemView.setOnClickListener(view -> {
            for(int i=0;i<itemGroupList.size();i++)
            {
                itemGroupList.get(i).setSelected(false);
            }
            itemGroupList.get(holder.getAdapterPosition()).setSelected(true);
            if(isFromCategories)
            {
                // The event is posted after the flags change, so a subscriber that reads the
                // shared list finds the new selection.
                notifyDataSetChanged();
                EventBus.getDefault().post(new GetItemsEvent());
            }else
            {
                // This branch does not repaint the list; the flag change stays in the data and
                // appears the next time the rows are bound.
                Intent intent = new Intent(context, CategoriesActivity.class);
                intent.putExtra("selected_group_code",itemGroupList.get(holder.getAdapterPosition()).getG_CODE());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {

        return itemGroupList.size();
    }

    /**
     * A static holder, so it keeps no reference to the adapter; it only caches the name text and
     * the CircleImageView from the binding.
     */
    public static class MainSectionViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSectionName;
        public CircleImageView ivSectionImg;

        public MainSectionViewHolder(@NonNull MainSectionItemBinding binding) {
            super(binding.getRoot());
            txtSectionName = binding.txtCategoryname;
            ivSectionImg = binding.imgCat;


        }
    }
}
