/*
 * Shows a list of server beans in a RecyclerView, one ns_server_item row per bean, with its name,
 * image, a delay icon and a check icon. The selected row index lives in MMKV's default store under
 * the key "position". Each bind reads that index to choose the checked or unchecked icon. A row
 * click writes its own index there and rebinds the whole list, so the check mark moves to the
 * clicked row.
 */
package com.daltanex.normalspeed.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daltanex.normalspeed.R;
import com.daltanex.normalspeed.bean.NSServerBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class NSAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<NSServerBean> nsServerBeanList;
    /**
     * The list is kept by reference, not copied, so later changes to it appear after a notify
     * call.
     */
    public NSAdapter(List<NSServerBean> beans){
        this.nsServerBeanList = beans;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ns_server_item,parent,false);
        return new NSViewHolder(view);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        NSViewHolder nsHolder = (NSViewHolder) holder;
        NSServerBean bean = nsServerBeanList.get(position);
        nsHolder.nsServerNameView.setText(bean.getNsName());
        nsHolder.nsServerImageView.setImageResource(bean.getNsImage());

        // With nothing stored yet the index defaults to 0, so the first row shows as selected.
        int selectPosition = MMKV.defaultMMKV().decodeInt("position",0);
        if(selectPosition == position){
            nsHolder.nsCheckImageView.setImageResource(R.mipmap.j13_img);
        }else {
            nsHolder.nsCheckImageView.setImageResource(R.mipmap.j14_img);
        }

        // Delay levels 1 to 5 map to five icons in order. Any other value sets nothing, so a
        // recycled row keeps the delay icon from its previous bind.
        switch (bean.getNsDelay()){
            case 1:
                nsHolder.nsDelayImageView.setImageResource(R.mipmap.j8_img);
                break;
            case 2:
                nsHolder.nsDelayImageView.setImageResource(R.mipmap.j9_img);
                break;
            case 3:
                nsHolder.nsDelayImageView.setImageResource(R.mipmap.j10_img);
                break;
            case 4:
                nsHolder.nsDelayImageView.setImageResource(R.mipmap.j11_img);
                break;
            case 5:
                nsHolder.nsDelayImageView.setImageResource(R.mipmap.j12_img);
                break;
        }
        nsHolder.nsRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index saved is the one captured at bind time. notifyDataSetChanged rebinds
                // every row, so the previously checked row returns to the unchecked icon.
                MMKV.defaultMMKV().encode("position",position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return nsServerBeanList.size();
    }

    /**
     * Looks up the four child views once per inflated row, so each bind only sets values on them.
     */
    private class  NSViewHolder extends RecyclerView.ViewHolder{
        View nsRootView;
        TextView nsServerNameView;
        ImageView nsDelayImageView,nsServerImageView,nsCheckImageView;
        public NSViewHolder(View itemView) {
            super(itemView);
            nsRootView = itemView;
            nsServerNameView = nsRootView.findViewById(R.id.nsServerNameView);
            nsServerImageView = nsRootView.findViewById(R.id.nsServerImageView);
            nsDelayImageView = nsRootView.findViewById(R.id.nsDelayImageView);
            nsCheckImageView = nsRootView.findViewById(R.id.nsCheckImageView);
        }
    }
}
