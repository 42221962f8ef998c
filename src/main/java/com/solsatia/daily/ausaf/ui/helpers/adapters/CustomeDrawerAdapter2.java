/*
 * Fills drawer rows from the DrawerItem list and the row layout the activity chooses, and reports
 * taps back through the activity as DrawerItemClick. Holders are recycled across positions, so
 * each bind sets every view it touches, including the name's visibility.
 */
package com.solsatia.daily.ausaf.ui.helpers.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsatia.daily.ausaf.models.DrawerItem;
import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.interfaceTM.DrawerItemClick;

import java.util.List;

/**
 * The drawer list: row 0 is the header and shows only its logo, every other row its icon and
 * name. A tap hands the row's position to the activity.
 */
public class CustomeDrawerAdapter2 extends RecyclerView.Adapter<CustomeDrawerAdapter2.ViewHolder> {

    /**
     * Holds the activity itself as the click interface. The assignment compiles only because
     * HomeActivity implements DrawerItemClick.
     */
    private DrawerItemClick onClick;
    private int layoutResID;
    private List<DrawerItem> drawerItemList;

    public CustomeDrawerAdapter2(HomeActivity activity, int layoutResourceID, List<DrawerItem> listItems) {
        this.onClick = activity;
        this.layoutResID = layoutResourceID;
        // Stored as passed, not copied, so the row count and contents always follow this list.
        this.drawerItemList = listItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResID, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DrawerItem item = drawerItemList.get(position);
        holder.icon.setImageResource(item.getImgResID());
        holder.name.setText(item.getName());
        // Visibility is set on every bind, not only for row 0. Otherwise a holder first used for
        // the header and later recycled for another row would keep its name hidden.
        holder.name.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return drawerItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView icon;
        TextView name;

        public ViewHolder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.drawer_icon);
            name = (TextView) v.findViewById(R.id.drawer_name);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the holder's current adapter position, so the header row 0 reports taps like
            // any other row.
            onClick.onRecyleViewClick(getAdapterPosition());
        }
    }
}
