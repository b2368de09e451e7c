package com.pelvivel.jk.weather.ad.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that inflates one item layout per row and reports row taps; subclasses
 * fill each row in onBindViewHolder(holder, data, position).
 */
public abstract class NAdapter<T> extends RecyclerView.Adapter<NAdapter.NViewHolder> {

    public Context context;
    public int layoutId;
    public OnItemClickListener<T> onItemClickListener;
    public List<T> dataList = new ArrayList<>();

    public NAdapter(Context context, int layoutId, OnItemClickListener<T> onItemClickListener) {
        this.context = context;
        this.layoutId = layoutId;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list itself, not a copy: callers that refill one list in place pass the same
     * instance each time.
     */
    public void replaceData(List<T> data) {
        dataList = data;
        notifyDataSetChanged();
    }

    public abstract void onBindViewHolder(NViewHolder holder, T data, int position);

    @NonNull
    @Override
    public NViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NViewHolder holder, int position) {
        T data = dataList.get(position);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, data, position);
            }
        });
        onBindViewHolder(holder, data, position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public static class NViewHolder extends RecyclerView.ViewHolder {
        public NViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T data, int position);
    }
}
