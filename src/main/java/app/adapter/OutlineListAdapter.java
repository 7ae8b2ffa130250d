/*
 * Supplies the company rows of a paged list on top of PagedAdapter, which handles the loading row
 * and the load-more trigger. createRow inflates row_company into a CompanyRow that caches four
 * views. bindRow fills those views from a CompanyItem and forwards clicks to onItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickListener;

import com.belvenor.jobsingermany.R;

import images.ImageLoader;

import java.util.ArrayList;

import model.CompanyItem;

/**
 * Paged company rows (logo, name, city, job count); a click goes to onItemClickListener.
 */
public class OutlineListAdapter extends PagedAdapter {
    /**
     * Read at click time, so it can be assigned after the list is shown; clicks do nothing while
     * it is null.
     */
    public ClickListener onItemClickListener;

    public OutlineListAdapter(Context context, RecyclerView recyclerView, ArrayList items) {
        super(context, recyclerView, items);
    }

    @Override
    protected RecyclerView.ViewHolder createRow(ViewGroup parent) {
        return new CompanyRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_company, parent, false));
    }

    @Override
    protected void bindRow(RecyclerView.ViewHolder holder, Object item) {
        // Only non-null entries arrive here; an entry that is not a CompanyItem fails this cast.
        CompanyItem company = (CompanyItem) item;
        CompanyRow row = (CompanyRow) holder;
        row.name.setText(company.name);
        row.city.setText(company.cityName);
        // For example, totalJobs 4 shows "4 Jobs".
        row.jobs.setText(company.totalJobs + " Jobs");
        // No load starts for a null or empty logo address.
        if (company.logo != null && !company.logo.isEmpty()) {
            ImageLoader.with(context).load(company.logo).into(row.logo);
        }
        row.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCompanyClick(v, company);
            }
        });
    }

    static final class CompanyRow extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;
        final TextView city;
        final TextView jobs;

        CompanyRow(View view) {
            super(view);
            logo = view.findViewById(R.id.image_company_logo);
            name = view.findViewById(R.id.text_company_name);
            city = view.findViewById(R.id.text_company_city);
            jobs = view.findViewById(R.id.text_company_jobs);
        }
    }
}
