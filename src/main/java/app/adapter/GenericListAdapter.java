/*
 * Binds one of three item types into the shared row_list_item layout. Kind is fixed per adapter,
 * and each item is cast on bind to the model class that kind implies. The Row holder finds its
 * five views once. onBindViewHolder first hides the optional image, detail and link views, then
 * shows only those the item fills, so a recycled row never keeps another item's extras. Applicant
 * rows can open the resume address through an ACTION_VIEW intent.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvenor.jobsingermany.R;

import images.ImageLoader;

import java.util.ArrayList;

import model.CategoryItem;
import model.CityItem;
import model.UserItem;

/**
 * One list, three kinds of rows: 0 categories (name, image, job count), 1 cities (name, country),
 * 2 a job's applicants (name, email, phone, country, resume link).
 */
public class GenericListAdapter extends RecyclerView.Adapter<GenericListAdapter.Row> {
    public final Context context;
    /**
     * All entries must be of the class kind implies: CategoryItem for 0, CityItem for 1, UserItem
     * for any other value.
     */
    public final ArrayList items;
    public final int kind;

    public GenericListAdapter(Context context, ArrayList items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        Object item = items.get(position);
        // Reset on every bind because holders are reused; without it a city row could keep an
        // image left by a category bound earlier.
        row.image.setVisibility(View.GONE);
        row.detail.setVisibility(View.GONE);
        row.link.setVisibility(View.GONE);
        if (kind == 0) {
            CategoryItem category = (CategoryItem) item;
            row.title.setText(category.name);
            // For example, totalJobs 12 shows "12 Jobs".
            row.subtitle.setText(category.totalJobs + " Jobs");
            // A null or empty image address leaves the view hidden and starts no load.
            if (category.image != null && !category.image.isEmpty()) {
                row.image.setVisibility(View.VISIBLE);
                ImageLoader.with(context).load(category.image).into(row.image);
            }
        } else if (kind == 1) {
            CityItem city = (CityItem) item;
            row.title.setText(city.name);
            row.subtitle.setText(city.countryName);
        } else {
            UserItem user = (UserItem) item;
            row.title.setText(user.name);
            row.subtitle.setText(user.email);
            row.detail.setVisibility(View.VISIBLE);
            // Phone and country share one line, separated by two spaces.
            row.detail.setText(user.phone + "  " + user.countryName);
            if (user.image != null && !user.image.isEmpty()) {
                row.image.setVisibility(View.VISIBLE);
                ImageLoader.with(context).load(user.image).into(row.image);
            }
            row.link.setVisibility(View.VISIBLE);
            // A resume link needs hasResume to be exactly "1" and a non-empty resume address; a
            // "1" with an empty address still shows the no-resume text.
            if ("1".equals(user.hasResume) && user.resume != null && !user.resume.isEmpty()) {
                row.link.setText(R.string.view_resume);
                row.link.setOnClickListener(v -> context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(user.resume))));
            } else {
                row.link.setText(R.string.no_resume);
                // Clearing the listener matters for recycled rows; otherwise a row that once
                // showed a resume would still open that old address.
                row.link.setOnClickListener(null);
            }
        }
    }

    /**
     * Caches the row's five views at creation so binding does no lookups.
     */
    public static final class Row extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView subtitle;
        final TextView detail;
        final TextView link;

        Row(View view) {
            super(view);
            image = view.findViewById(R.id.image_item);
            title = view.findViewById(R.id.text_item_title);
            subtitle = view.findViewById(R.id.text_item_subtitle);
            detail = view.findViewById(R.id.text_item_detail);
            link = view.findViewById(R.id.text_item_link);
        }
    }
}
